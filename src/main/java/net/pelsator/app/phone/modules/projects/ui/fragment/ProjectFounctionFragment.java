/*
 * Shows a project's functions in a RecyclerView fed by a presenter, following a view and presenter
 * contract. Dagger fills the adapter and presenter in initializeInjector, and onAttach picks up a
 * click listener from the host activity. onViewCreated wires the listener, layout manager and
 * adapter together before asking the presenter for the list. The presenter answers through
 * showFuncList, which hands the items to the adapter. refreshFucList repeats the request, and
 * getFunctions reads back what the adapter holds.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.projects.DaggerProjectFounctionComponent;
import net.pelsator.app.phone.di.projects.FunctionListModule;
import net.pelsator.app.phone.di.projects.ProjectFounctionComponent;
import net.pelsator.app.phone.modules.projects.IProjectContract;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFunctionManager;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFunctionsAdapter;
import net.pelsator.app.phone.modules.projects.presenter.FunctionListPresenter;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ProjectFounctionFragment extends BaseComponentFragment implements IProjectContract.IProjectFounctionView, HasComponent<ProjectFounctionComponent> {

    @BindView(R.id.rv_project_founctions)
    RecyclerView rvProjectFounctions;

    @Inject
    ProjectFunctionsAdapter founctionsAdapter;
    @Inject
    FunctionListPresenter functionListPresenter;

    /**
     * Taken from the host activity when it implements the item-click interface. Otherwise it stays
     * null, and null is what the adapter receives in onViewCreated.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener onFunctionClickListener;
    /**
     * Null until initializeInjector builds it. getComponent returns whatever is stored here.
     */
    private ProjectFounctionComponent founctionComponent;


    @Override
    protected void initializeInjector() {
        // The component is built with a new FunctionListModule, kept for getComponent, and used at
        // once to fill the fields marked for injection.
        this.founctionComponent = DaggerProjectFounctionComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .functionListModule(new FunctionListModule())
                .build();
        this.founctionComponent.inject(this);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // onAttach runs before onViewCreated, so the listener found here is ready when it is
        // passed to the adapter.
        if (context instanceof BaseRecyclerViewAdapter.OnItemClickListener) {
            this.onFunctionClickListener = (BaseRecyclerViewAdapter.OnItemClickListener) context;
        }
    }

    public ArrayList<BoFunction> getFunctions() {
        // The cast requires the adapter to be holding an ArrayList at the time of the call.
        return (ArrayList<BoFunction>) founctionsAdapter.getObjectList();
    }

    public void refreshFucList() {
        functionListPresenter.getFunctionList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_project_founction);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener, layout manager and adapter are all set before the presenter is asked, so
        // the first result lands in a ready list.
        founctionsAdapter.setOnItemClickListener(onFunctionClickListener);
        rvProjectFounctions.setLayoutManager(new ProjectFunctionManager(context(), 4));
        rvProjectFounctions.setAdapter(founctionsAdapter);
        // The view is attached to the presenter before getFunctionList, because the result comes
        // back through this object's showFuncList.
        functionListPresenter.setAssociatedView(this);
        setPresenter(functionListPresenter);
        functionListPresenter.getFunctionList();
    }

    @Override
    public void showFuncList(List<BoFunction> boFunctionList) {
        // A null or empty result leaves the adapter's current items in place rather than clearing
        // them.
        if (boFunctionList != null && boFunctionList.size() > 0) {
            founctionsAdapter.setObjectList(boFunctionList);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }

    @Override
    public ProjectFounctionComponent getComponent() {
        return founctionComponent;
    }
}
