/*
 * Shows how much stored data one project holds, in total, in models and in documents, and lets the
 * user clear each after a confirmation dialog. The host activity supplies the sizes as a
 * BoCleanData looked up by project id. The host must be a DataCleanActivity, since it is cast to
 * one for that lookup and for the loading dialog. initData must run before the view is created so
 * that initViewData can find the project; initViewData then sets each control's text, colour and
 * clickability, and runs again whenever the fragment is shown. The presenter performs the clears
 * and reports back through the three Done callbacks, which zero the matching sizes in boCleanData
 * and refresh the labels.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoCleanData;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.CleanDataComponent;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.presenter.ProjectDataCleanPresenter;
import net.pelsator.app.phone.modules.user.ui.activity.DataCleanActivity;
import net.pelsator.base.view.BaseFragment;

public class ProjectDataCleanFragment extends BaseFragment implements IUserContract.IProjectDataCleanView {

    /**
     * Returns a fresh fragment with no project; initData must be called on it before its view is
     * created.
     */
    public static final ProjectDataCleanFragment getInstance(){
        return new ProjectDataCleanFragment();
    }

    @Inject
    ProjectDataCleanPresenter projectDataCleanPresenter;

    @BindView(R.id.tv_size_proj_data_all_size)
    TextView tvSizeProjDataAllSize;
    @BindView(R.id.bt_proj_data_clean)
    Button btProjDataClean;

    @BindView(R.id.tv_clean_model_data_size)
    TextView tvCleanModelDataSize;
    @BindView(R.id.tv_clean_model)
    TextView tvCleanModel;

    @BindView(R.id.tv_clean_doc_data_size)
    TextView tvCleanDocDataSize;
    @BindView(R.id.tv_clean_doc)
    TextView tvCleanDoc;

    /**
     * Set by initData and then overwritten with the project id from boCleanData once that is
     * loaded; every clear request sends this id.
     */
    private String projectId;
    /**
     * Cached sizes for the project, shared with the Done callbacks, which change it in place; it
     * stays null until a lookup runs.
     */
    private BoCleanData boCleanData;
    public void initData(String projectId){
        this.projectId = projectId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated reads projectDataCleanPresenter; the host
        // must provide a CleanDataComponent.
        getActivityComponent(CleanDataComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.frag_proj_data_clean);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the presenter is attached, so the labels first reflect the sizes cached by
        // the activity.
        initViewData();
        setPresenter(projectDataCleanPresenter);
        projectDataCleanPresenter.setAssociatedView(this);

        btProjDataClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear runs only from the dialog's OK callback; dismissing the dialog
                // otherwise leaves the data and the labels unchanged.
                BimDialogUtils.createSimpleDialog(context(), R.string.attention_title, R.string.setting_clean_info, new BimDialogUtils.OnOkListener() {
                    @Override
                    public void doConcrete() {
                        projectDataCleanPresenter.clearProjectData(projectId);
                    }
                }).show();
            }
        });

        tvCleanModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BimDialogUtils.createSimpleDialog(context(), R.string.attention_title, R.string.setting_clean_model_info, new BimDialogUtils.OnOkListener() {
                    @Override
                    public void doConcrete() {
                        projectDataCleanPresenter.clearProjectModelData(projectId);
                    }
                }).show();
            }
        });

        tvCleanDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BimDialogUtils.createSimpleDialog(context(), R.string.attention_title, R.string.setting_clean_doc_info, new BimDialogUtils.OnOkListener() {
                    @Override
                    public void doConcrete() {
                        projectDataCleanPresenter.clearProjectDocData(projectId);
                    }
                }).show();
            }
        });

    }

    /**
     * When projectId is empty the lookup is skipped and boCleanData keeps its earlier value. That
     * value is null on first use, so all three controls are switched off.
     */
    private void initViewData(){
        if(!TextUtils.isEmpty(projectId)){
            boCleanData = ((DataCleanActivity)getActivity()).getCleanDataByProjectId(projectId);
        }

        if(boCleanData !=  null) {
            projectId = boCleanData.getProjectId();
            //all
            if(boCleanData.getDataTotalSize() > 0 ) {
                cleanButtonInit(true);
                tvSizeProjDataAllSize.setText(BimTextUtils.byteToString(boCleanData.getDataTotalSize()));
            }else{
                cleanButtonInit(false);
            }
            //doc
            if(boCleanData.getProjectDocSize() > 0){
                cleanDocInit(true);
                tvCleanDocDataSize.setText(BimTextUtils.byteToString(boCleanData.getProjectDocSize()));
            }else{
                cleanDocInit(false);
            }
            //model
            if(boCleanData.getProjectModelSize() > 0 ){
                cleanModelInit(true);
                tvCleanModelDataSize.setText(BimTextUtils.byteToString(boCleanData.getProjectModelSize()));
            }else{
                cleanModelInit(false);
            }
        }else{
            cleanButtonInit(false);
            cleanModelInit(false);
            cleanDocInit(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again re-reads the sizes from the activity, so the labels follow
        // whatever the activity now returns for this project.
        if(!hidden){
            initViewData();
        }
    }

    /**
     * true gives the primary colour and clickability, false gives the grey colour. cleanModelInit
     * and cleanDocInit follow the same pattern, and the document one also swaps its background
     * drawable.
     */
    private void cleanButtonInit(boolean bl){
        if(bl){
            btProjDataClean.setClickable(true);
            btProjDataClean.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }else{
            btProjDataClean.setClickable(false);
            btProjDataClean.setBackgroundColor(getResources().getColor(R.color.text_user_free));
        }
    }

    private void cleanModelInit(boolean bl){
        if(bl){
            tvCleanModel.setClickable(true);
            tvCleanModel.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else{
            tvCleanModel.setClickable(false);
            tvCleanModel.setTextColor(getResources().getColor(R.color.text_user_free));
        }
    }

    private void cleanDocInit(boolean bl){
        if(bl){
            tvCleanDoc.setClickable(true);
            tvCleanDoc.setBackground(getResources().getDrawable(R.drawable.bg_tag_data_clean));
            tvCleanDoc.setTextColor(getResources().getColor(R.color.colorPrimary));
        }else{
            tvCleanDoc.setBackground(getResources().getDrawable(R.drawable.bg_tag_data_clean_transparent));
            tvCleanDoc.setClickable(false);
            tvCleanDoc.setTextColor(getResources().getColor(R.color.colorPrimaryTrasparent));
        }
    }

    /**
     * Clearing everything reuses both partial handlers. After the document handler zeroes the doc
     * size, the model handler finds a doc size of 0 and writes "0.0 B" to the total, so the total
     * ends at zero whatever the sizes were. boCleanData must be non-null here.
     */
    @Override
    public void clearProjectDataDone() {
        tvSizeProjDataAllSize.setText("0.0 B");
        cleanButtonInit(false);
        clearProjectDocDataDone();
        clearProjectModelDataDone();
        boCleanData.setDataTotalSize(0);
    }

    /**
     * The total label falls back to what remains in documents. For example, with 2048 document
     * bytes and 4096 model bytes, clearing models sets the model size to 0 and the total to
     * byteToString(2048). With no documents left, it shows "0.0 B" and greys the main button.
     */
    @Override
    public void clearProjectModelDataDone() {
        tvCleanModelDataSize.setText("0.0 B");
        boCleanData.setProjectModelSize(0);
        cleanModelInit(false);
        if(boCleanData.getProjectDocSize() > 0) {
            tvSizeProjDataAllSize.setText(BimTextUtils.byteToString(boCleanData.getProjectDocSize()));
        }else{
            tvSizeProjDataAllSize.setText("0.0 B");
            cleanButtonInit(false);
        }
    }

    /**
     * Mirrors the model case: the total label falls back to the remaining model size, or to zero
     * with the main button greyed out.
     */
    @Override
    public void clearProjectDocDataDone() {
        tvCleanDocDataSize.setText("0.0 B");
        boCleanData.setProjectDocSize(0);
        cleanDocInit(false);
        if(boCleanData.getProjectModelSize() > 0) {
            tvSizeProjDataAllSize.setText(BimTextUtils.byteToString(boCleanData.getProjectModelSize()));
        }else{
            tvSizeProjDataAllSize.setText("0.0 B");
            cleanButtonInit(false);
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String errorMessage) {

    }

    /**
     * Delegates to the host's dialog, so this view can show loading only inside a
     * DataCleanActivity.
     */
    @Override
    public void showLoading() {
        ((DataCleanActivity)getActivity()).showDialog();
    }

    @Override
    public void hideLoading() {
        ((DataCleanActivity)getActivity()).closeDialog();
    }
}
