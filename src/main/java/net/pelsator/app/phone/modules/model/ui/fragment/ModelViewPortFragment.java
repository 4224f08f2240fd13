/*
 * Manages the list of saved model viewports. It loads them, restores one into the model view,
 * creates new ones from a screen capture, deletes them, and opens topic creation for the selected
 * one. The presenter does the work and calls back through the IModelViewPortView methods, and the
 * fragment then updates the adapter or the hosting ModelViewActivity. The adapter holds the
 * current selection, which the topic and delete buttons read. onCreateView configures the injected
 * adapter, so initializeInjector must have run by then.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.BIMModelControl;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.model.DaggerModelViewPortComponent;
import net.pelsator.app.phone.di.model.ModelViewPortComponent;
import net.pelsator.app.phone.di.model.ModelViewPortModule;
import net.pelsator.app.phone.modules.model.IModelContract;
import net.pelsator.app.phone.modules.model.adapter.ModelViewPortAdapter;
import net.pelsator.app.phone.modules.model.presenter.ModelViewPortPresenter;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ModelViewPortFragment extends BaseComponentFragment implements IModelContract.IModelViewPortView {

    @Inject
    ModelViewPortAdapter modelViewPortAdapter;

    @Inject
    ModelViewPortPresenter modelViewPortPresenter;

    @BindView(R.id.frag_model_viewport_rv)
    RecyclerView fragModelViewportRv;
    @BindView(R.id.frag_model_viewport_topic)
    TextView fragModelViewportTopic;
    @BindView(R.id.frag_model_viewport_delete)
    TextView fragModelViewportDelete;
    /**
     * Created on the first showLoading call and reused for later messages; it is handed to the
     * base class for dismissal in onDestroyView.
     */
    private ProgressDialog progressDialog;

    private ModelViewPortComponent modelViewPortComponent;

    @Override
    protected void initializeInjector() {
        // Builds the viewport component from the base class's application component and fragment
        // module, then injects the adapter and the presenter.
        modelViewPortComponent = DaggerModelViewPortComponent.builder().applicationComponent(getApplicationComponent()).fragmentModule(getFragmentModule())
                .modelViewPortModule(new ModelViewPortModule()).build();
        modelViewPortComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view = createView(inflater, container, R.layout.fragment_model_viewport);

        modelViewPortAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoViewPort>() {
            @Override
            public void onObjectItemClicked(int pos, final BoViewPort boViewPort) {
                // The row is marked as selected first, so the topic and delete buttons act on it
                // even when the restore is refused below.
                modelViewPortAdapter.setChoisePoint(pos);

                // TextUtils.isEmpty covers both null and an empty string. Such a viewport is not
                // restored; the user sees an alert instead of a presenter call.
                if (TextUtils.isEmpty(boViewPort.getPosmes())) {
                    new android.app.AlertDialog.Builder(context()).setTitle(R.string.attention_title).setMessage(R.string.model_viewport_low_version)
                            .setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    modelViewPortPresenter.restoreViewPort(boViewPort);
                }
            }
        });

        // When the adapter reports a chosen point, the topic and delete labels turn blue.
        modelViewPortAdapter.setChoisePointListener(new ModelViewPortAdapter.ChoisePointListener() {
            @Override
            public void onChoisePoint() {
                fragModelViewportTopic.setTextColor(getResources().getColor(R.color.common_text_blue));
                fragModelViewportDelete.setTextColor(getResources().getColor(R.color.common_text_blue));
            }
        });

        // The horizontal orientation puts the viewports in a single row that scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fragModelViewportRv.setLayoutManager(linearLayoutManager);
        fragModelViewportRv.setAdapter(modelViewPortAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setAssociatedView links the presenter to this view for its callbacks; setPresenter
        // registers the same presenter with the base class.
        modelViewPortPresenter.setAssociatedView(this);
        setPresenter(modelViewPortPresenter);
    }

    /**
     * Loading is asynchronous from this fragment's side; the list arrives later in
     * renderModelViewPortData.
     */
    public void getModelViewPort() {
        modelViewPortPresenter.getModelViewPort();
    }

    /**
     * Unlike the item click, this restores without checking for an empty posmes.
     */
    public void zoomViewPort(BoViewPort boViewPort){
        modelViewPortPresenter.restoreViewPort(boViewPort);
    }

    @Override
    public void renderModelViewPortData(List<BoViewPort> boViewPortList) {
        modelViewPortAdapter.setObjectList(boViewPortList);
        if (getActivity() instanceof ModelViewActivity) {
            ModelViewActivity activity = (ModelViewActivity) getActivity();
            activity.openViewPort();
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(R.string.model_view_fragment_loading_viewport));
        progressDialog.show();
    }

    @Override
    public void showLoading(@StringRes int stringRes) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(context().getResources().getString(stringRes));
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or if the dialog is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context context() {
        // getActivity is null while the fragment is detached, so every dialog built from context()
        // needs an attached fragment. appContext dereferences the activity and throws in that
        // state.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {

    }

    @OnClick({R.id.frag_model_viewport_addtv, R.id.frag_model_viewport_topic, R.id.frag_model_viewport_delete})
    public void onClick(View view) {
        // One handler serves the three buttons bound by @OnClick and picks the branch by view id.
        switch (view.getId()) {
            case R.id.frag_model_viewport_addtv:
                // Viewports can be created only in single mode, and the cast requires the host to
                // be a ModelViewActivity. In any other mode an alert is shown instead.
                if (BIMModelControl.getInstance().isSingleMode()) {
                    ((ModelViewActivity)getActivity()).getScreenPic(true);
                } else {
                    new android.app.AlertDialog.Builder(context()).setTitle(R.string.attention_title).setMessage(R.string.model_viewport_can_not_create)
                            .setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
                break;
            case R.id.frag_model_viewport_topic:
                // Permission is checked before the selection, so a user without it sees the
                // permission message even when nothing is selected.
                if (!modelViewPortPresenter.haveCreateTopicAuth()) {
                    showToastMessage(R.string.topic_authmessage);
                } else {
                    BoViewPort boViewPort = modelViewPortAdapter.getChoisePoint();
                    if (boViewPort == null) {
                        showToastMessage(R.string.model_viewport_choise_first);
                    } else {
                        String vpId = boViewPort.getId();
                        String vpPic = boViewPort.getPicture();
                        // Topic creation receives the selected viewport's id and picture.
                        ViewNavigator.navigateToTopicCreateActivity(context(), vpId, vpPic);
                    }
                }
                break;
            case R.id.frag_model_viewport_delete:
                // Deleting needs both a selection and a confirmation.
                if (modelViewPortAdapter.getChoisePoint() == null) {
                    showToastMessage(R.string.model_viewport_choise_first);
                } else {
                    new android.app.AlertDialog.Builder(context()).setTitle(R.string.attention_title)
                            .setMessage(R.string.model_viewport_deletenow)
                            .setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                    // The selection is read again when OK is pressed, not when the
                                    // dialog opened.
                                    modelViewPortPresenter.deleteViewPort(modelViewPortAdapter.getChoisePoint());
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(android.R.string.cancel,new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
                break;
        }
    }

    /**
     * The image path and name go to the presenter unchanged.
     */
    public void uploadViewPort(String imagePath, String viewPortName) {
        modelViewPortPresenter.uploadViewPort(imagePath,viewPortName);
    }

    @Override
    public void uploadViewPortDone(BoViewPort boViewPort) {
        // After appending, notifyDataSetChanged redraws every row, not just the new one.
        modelViewPortAdapter.addData(boViewPort);
        modelViewPortAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteViewPortDone(BoViewPort boViewPort) {
        // Removes the given viewport from the adapter and redraws the whole list.
        modelViewPortAdapter.deleteData(boViewPort);
        modelViewPortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@StringRes int stringRes) {
        showToastMessage(stringRes);
    }

    @Override
    public void restoreSuccess() {
        // The host is checked before the cast because getActivity returns null once the fragment
        // is detached, and a different host activity does not have updateCutState.
        Activity fragmentActivity =  getActivity() ;
        if (fragmentActivity!=null && fragmentActivity instanceof ModelViewActivity)
        {
            ModelViewActivity modelViewActivity = (ModelViewActivity) fragmentActivity;
            modelViewActivity.updateCutState();
        }
    }

    @Override
    public void onDestroyView() {
        // The loading dialog, still null if showLoading never ran, is passed to the base class
        // before the view is torn down.
        dimissAllDialog(progressDialog);
        super.onDestroyView();
    }
}
