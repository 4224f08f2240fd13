/*
 * Lets the user edit which project functions are marked usual, using two lists: the usual ones
 * passed in through the fragment arguments and all functions loaded by a presenter. onViewCreated
 * records the ids of the usual functions and fills the usual list. It then wires add and delete
 * callbacks between the two adapters, asks the presenter for all functions and enables drag
 * reordering of the usual list. reloadAllFunctions flags each loaded function whose id was
 * recorded. The confirm menu item sends the usual list to the presenter, and updateDone closes the
 * host activity with a result.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.projects.DaggerProjectFounctionComponent;
import net.pelsator.app.phone.di.projects.FunctionListModule;
import net.pelsator.app.phone.modules.projects.IProjectContract;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncAllAdapter;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncUsualAdapter;
import net.pelsator.app.phone.modules.projects.presenter.FunctionEditPresenter;
import net.pelsator.base.view.BaseComponentFragment;

public class ProjectFuncEditFragment extends BaseComponentFragment implements IProjectContract.IProjectFunctionEditView {
    @BindView(R.id.rv_usual_fuc_aty_fuc_edit) RecyclerView rvUsualFucAtyFucEdit;
    @BindView(R.id.rv_all_fuc_aty_fuc_edit) RecyclerView rvAllFucAtyFucEdit;
    @Inject
    ProjectFuncUsualAdapter projectFuncUsualAdapter;
    @Inject
    ProjectFuncAllAdapter projectFuncAllAdapter;
    @Inject
    FunctionEditPresenter functionEditPresenter;
    /**
     * The functions received under the INTENT_FUNCS argument key. The same list is handed to the
     * usual adapter.
     */
    private ArrayList<BoFunction> boFunctions;
    /**
     * Ids of the functions that were usual when the screen opened. It is filled once in
     * onViewCreated and read only by reloadAllFunctions.
     */
    private List<String> usualFunctionIds;

    @Override
    protected void initializeInjector() {
        // Unlike the function list fragment, this fragment does not keep the built component; the
        // component only injects this fragment.
        DaggerProjectFounctionComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .functionListModule(new FunctionListModule())
                .build().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below would not be called
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.activity_proj_fuc_edit);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPresenter(functionEditPresenter);
        functionEditPresenter.setAssociatedView(this);

        // A missing key yields null. Null skips the id loop below and is passed on to the usual
        // adapter as it is.
        boFunctions = getArguments().getParcelableArrayList("INTENT_FUNCS");
        // The ids are gathered before getAllFunctions is requested, so the list is complete by the
        // time reloadAllFunctions reads it.
        usualFunctionIds = new ArrayList<>();

        if (boFunctions != null && boFunctions.size() > 0) {
            for (BoFunction boFunction : boFunctions) {
                usualFunctionIds.add(boFunction.getFunctionId());
            }
        }
        rvUsualFucAtyFucEdit.setLayoutManager(new GridLayoutManager(context(), 4));
        rvUsualFucAtyFucEdit.setAdapter(projectFuncUsualAdapter);
        projectFuncUsualAdapter.setObjectList(boFunctions);

        // Removing a usual function takes the item at the given position out of the usual adapter
        // and redraws it. The removed id is then passed to the all-functions adapter through
        // refreshData.
        projectFuncUsualAdapter.setOnDeleteListener(new ProjectFuncUsualAdapter.OnDeleteListener() {
            @Override
            public void deleteObj(int position, String functionId) {
                projectFuncUsualAdapter.removeDataPostion(position);
                projectFuncUsualAdapter.notifyDataSetChanged();
                projectFuncAllAdapter.refreshData(functionId);

            }
        });
        // Adding from the full list puts the same BoFunction object into the usual adapter and
        // then marks it usual. The full list is redrawn afterwards so it shows the new flag.
        projectFuncAllAdapter.setAddListener(new ProjectFuncAllAdapter.OnAddListener() {
            @Override
            public void addObj(BoFunction boFunction) {
                projectFuncUsualAdapter.addData(boFunction);
                projectFuncUsualAdapter.notifyDataSetChanged();
                boFunction.setUsual(true);
                projectFuncAllAdapter.notifyDataSetChanged();
            }
        });

        rvAllFucAtyFucEdit.setLayoutManager(new GridLayoutManager(context(), 4));
        rvAllFucAtyFucEdit.setAdapter(projectFuncAllAdapter);

        // The answer arrives through reloadAllFunctions.
        functionEditPresenter.getAllFunctions();

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions to suit the four-column grid. The
                // swipe flags are 0, so swiping never starts and onSwiped stays empty.
                int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The positions come from the view holders as they stand at the moment of the
                // move. Returning true tells ItemTouchHelper the move was applied.
                projectFuncUsualAdapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press on any item starts a drag, so no separate drag handle is needed.
                return true;
            }
        });
        // The helper is attached only to the usual list, so the full list cannot be reordered.
        itemTouchHelper.attachToRecyclerView(rvUsualFucAtyFucEdit);
    }

    @Override
    public void reloadAllFunctions(List<BoFunction> boFunctionList) {
        if (boFunctionList != null && boFunctionList.size() > 0) {
            for (BoFunction boFunction : boFunctionList) {
                // Example: with usual ids A and C, a loaded list A, B, C gets A and C flagged
                // usual, while B keeps whatever flag it already had.
                if (usualFunctionIds.contains(boFunction.getFunctionId())) {
                    boFunction.setUsual(true);
                }
            }
            // A null or empty result leaves the full-list adapter unchanged.
            projectFuncAllAdapter.setObjectList(boFunctionList);
        }
    }


    @Override
    public void updateDone(ResultEnums resultEnums) {
        // RESULT_OK is set only on SUCCESS, but the activity finishes for every result, so any
        // other result closes the screen with the default result.
        if (resultEnums == ResultEnums.SUCCESS) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_func_edit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_func_edit_ok) {
            // The usual adapter's list is sent in its current order, so reordering done by
            // dragging is part of the update.
            functionEditPresenter.updateUsualFunctions(projectFuncUsualAdapter.getObjectList());
        }
        // Every item, the confirm item included, still goes on to the default handling.
        return super.onOptionsItemSelected(item);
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
}
