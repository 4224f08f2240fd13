/*
 * Shows one form's current trace as a list of fields and a list of attached files, with action
 * buttons chosen by the trace's status. onCreate reads the arguments and gives the presenter the
 * form id. onViewCreated wires the click handlers and then asks the presenter for the trace. The
 * trace comes back through showTrace and is kept in currentTrace for preview, pass, reject and
 * commit. Adding an image to a field runs a camera permission check, then a choice between camera
 * and gallery, then an image editor, and onActivityResult routes each step's result by request
 * code.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.inject.CommonComponent;
import com.pelsator.ibim_sheet.inject.CommonModule;
import com.pelsator.ibim_sheet.inject.DaggerCommonComponent;
import com.pelsator.ibim_sheet.model.VoCurrentTrace;
import com.pelsator.ibim_sheet.model.VoFile;
import com.pelsator.ibim_sheet.model.VoState;
import com.pelsator.ibim_sheet.module.contract.BacklogFormContract;
import com.pelsator.ibim_sheet.module.presenter.FormDetailPresenter;
import com.pelsator.ibim_sheet.module.ui.activity.AssignCheckerActivity;
import com.pelsator.ibim_sheet.module.ui.activity.PreviewActivity;
import com.pelsator.ibim_sheet.module.ui.adapter.FieldsAdapter;
import com.pelsator.ibim_sheet.module.ui.adapter.FilesListAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.IntentUtils;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.utils.ImageSelectCallBack;
import net.pelsator.basebusiness.utils.ImageSelectType;
import net.pelsator.basebusiness.utils.ImageSelectUtils;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FormDetailFragment extends BaseComponentFragment implements BacklogFormContract.IBacklogFormView{
    public static final String TAG = FormDetailFragment.class.getSimpleName();


    /**
     * The injected fields are package-private so FormDetailFragment_MembersInjector can assign
     * them; they stay null until the component built in initializeInjector injects this fragment.
     */
    @Inject
    FormDetailPresenter mPresenter;
    @Inject
    FieldsAdapter fieldsAdapter;
    @Inject
    FilesListAdapter filesListAdapter;

    private RecyclerView rvFields;
    private RecyclerView rvFiles;
    private TextView tvError;
    private TextView tvPreview;
    private TextView tvCommit;
    private TextView tvPass;
    private TextView tvReject;
    private TextView tvFileCount;
    private EditText etSheetName; 

    /**
     * Null until showTrace stores the presenter's trace; the preview handler checks for null
     * before using it.
     */
    VoCurrentTrace currentTrace;
    private LinearLayout llFiles;
    private LinearLayout llEditSheetName;
    private String formName;

    /**
     * Only DRAFT changes the layout: it reveals the editable sheet name row.
     */
    private SheetStateTypeEnum sheetStateTypeEnum;
    private String formId;

    @Override
    protected void initializeInjector() {
        // Builds the component from the application and fragment scopes plus a new CommonModule;
        // inject then fills the presenter and both adapters.
        CommonComponent commonComponent = DaggerCommonComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .commonModule(new CommonModule())
                .build();
        commonComponent.inject(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys are FORM_ID, FORM_NAME and FORM_TYPE; with no bundle none of them is read and
        // the presenter gets no form id.
        if (getArguments() != null) {
            formId = getArguments().getString("FORM_ID");
            formName = getArguments().getString("FORM_NAME");
            sheetStateTypeEnum = (SheetStateTypeEnum)getArguments().getSerializable("FORM_TYPE");
            // The presenter needs the id before onViewCreated calls getFormCurrentTrace.
            mPresenter.setFormId(formId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, R.layout.fragment_form_detail);
        // Attached here and detached in onDestroy, so presenter callbacks can touch the views
        // found just below.
        mPresenter.attachView(this);
        rvFields = (RecyclerView) view.findViewById(R.id.rv_fields);
        rvFiles = (RecyclerView) view.findViewById(R.id.rv_files);
        tvError = (TextView) view.findViewById(R.id.tv_error);
        tvPreview = (TextView) view.findViewById(R.id.tv_preview);
        tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        tvPass = (TextView) view.findViewById(R.id.tv_pass);
        tvReject = (TextView) view.findViewById(R.id.tv_reject);
        tvFileCount = (TextView) view.findViewById(R.id.tv_file_cout);
        llFiles = (LinearLayout) view.findViewById(R.id.ll_files);
        llEditSheetName = (LinearLayout) view.findViewById(R.id.ll_edit_sheet_name);
        etSheetName = (EditText) view.findViewById(R.id.edt_sheet_name);
        // For a draft, the name row is prefilled with FORM_NAME; checkMust later copies any
        // non-blank edit back into the trace.
        if(null!=sheetStateTypeEnum){
            if(sheetStateTypeEnum==SheetStateTypeEnum.DRAFT){
                llEditSheetName.setVisibility(View.VISIBLE);
                etSheetName.setText(formName);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An editable trace goes to the one-argument previewForm; a missing or read-only
                // trace uses the overload that takes no trace.
                if(currentTrace!=null&&currentTrace.isEditable()){
                    mPresenter.previewForm(currentTrace);
                }else{
                    mPresenter.previewForm();
                }
            }
        });
        // Reject and pass share the required-field check and differ only in the flag given to
        // updateCurrentTrace: true for reject, false for pass.
        tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsAdapter.isAllMustInput()) {
                    mPresenter.updateCurrentTrace(currentTrace, true);
                } else {
                    showToastMessage(R.string.prompt_must_not_input);
                }
            }
        });
        tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldsAdapter.isAllMustInput()) {
                    mPresenter.updateCurrentTrace(currentTrace, false);
                } else {
                    showToastMessage(R.string.prompt_must_not_input);
                }
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkMust();
            }
        });
        fieldsAdapter.setAddImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher so moveToImageSelector runs only once CAMERA is
                // granted, possibly after a rationale dialog or a system prompt.
                FormDetailFragmentPermissionsDispatcher.moveToImageSelectorWithCheck(FormDetailFragment.this);
            }
        });
        rvFields.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvFields.setAdapter(fieldsAdapter);

        filesListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoFile>() {
            @Override
            public void onObjectItemClicked(int pos, VoFile voFile) {
                // Text files send no PDF view and no PDF path to the download screen; every other
                // type sends both.
                boolean isText = DocumentUtils.getTypeBySuffix(voFile.getSuffix()).equals("text");
                Intent intent = FileDownloadActivity.getCallingIntent(getActivity(), voFile.getName(), voFile.getFileId(), voFile.getSuffix(),
                        isText ? null : voFile.getPdfView(), voFile.getPath(), !isText ? voFile.getPdfPath() : null, voFile.getLength());
                startActivity(intent);
            }
        });
        rvFiles.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvFiles.setAdapter(filesListAdapter);

        // Requested last, after both adapters are attached, so showTrace has adapters to fill.
        mPresenter.getFormCurrentTrace();
    }

    /**
     * Copies a non-blank edited sheet name into the trace; a blank name leaves the template name
     * unchanged. If every required field is filled, it commits directly when the trace has no next
     * states. Otherwise it opens AssignCheckerActivity with request code 101, and the result
     * handler stores the chosen states and then commits.
     */
    private void checkMust() {
        String sheetname = etSheetName.getText().toString().trim();
        if(!TextUtils.isEmpty(sheetname)){
            currentTrace.setTemplateName(sheetname);
        }
        if (fieldsAdapter.isAllMustInput()) {
            if (currentTrace.getNexts() == null || currentTrace.getNexts().isEmpty()) {
                mPresenter.commitCurrentTrace(currentTrace);
            } else {
                Intent intent = AssignCheckerActivity.getCallingIntent(getActivity(), currentTrace.getNexts());
                startActivityForResult(intent, 101);
            }
        } else {
            showToastMessage(R.string.prompt_must_not_input);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Builds the fragment from a bundle carrying the FORM_ID, FORM_NAME and FORM_TYPE keys read in
     * onCreate.
     */
    public static FormDetailFragment getInstance(Bundle args) {
        FormDetailFragment formDetailFragment = new FormDetailFragment();
        formDetailFragment.setArguments(args);
        return formDetailFragment;
    }

    @Override
    public void showTrace(VoCurrentTrace vo) {
        if (vo == null) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity)getActivity();
        if(baseActivity!=null){
            baseActivity.setTitle(vo.getName());
        }
        currentTrace = vo;
        fieldsAdapter.setEditable(vo.isEditable());
        fieldsAdapter.setObjectList(vo.getFields());

        if(vo.getFiles()!=null&&!vo.getFiles().isEmpty()){
            llFiles.setVisibility(View.VISIBLE);
            int count = vo.getFiles().size();
            String countText = "("+count+")";
            tvFileCount.setText(countText);
            filesListAdapter.setObjectList(vo.getFiles());
        }

        initButtons();
    }

    @Override
    public void rejectSuccess() {
        // Each success callback shows its message and finishes the host activity with RESULT_OK
        // for whatever started it for a result.
        showToastMessage(R.string.backlogform_reject_successful);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void passSuccess() {
        showToastMessage(R.string.backlog_examine_successful);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void commitSuccess() {
        showToastMessage(R.string.backlogform_commit_successful);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Only makes buttons visible and never hides them, so buttons shown for an earlier trace stay
     * shown. Status 3 shows preview only, and statuses 2 and 0 add commit. Status 1 adds pass and
     * reject only when the trace is editable. Any other status, or a null trace, shows nothing.
     */
    private void initButtons() {
        if (currentTrace != null) {
            if (currentTrace.getCurrentStatus() == 3) {
                tvPreview.setVisibility(View.VISIBLE);
            }else if(currentTrace.getCurrentStatus() == 2){
                tvCommit.setVisibility(View.VISIBLE);
                tvPreview.setVisibility(View.VISIBLE);
            } else if(currentTrace.getCurrentStatus() == 1) {
                if (currentTrace.isEditable()) {
                    tvPass.setVisibility(View.VISIBLE);
                    tvReject.setVisibility(View.VISIBLE);
                }
                tvPreview.setVisibility(View.VISIBLE);
            }else if(currentTrace.getCurrentStatus() == 0){
                tvCommit.setVisibility(View.VISIBLE);
                tvPreview.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void preview(String string) {
        startActivity(PreviewActivity.getCallingIntent(getActivity(), string));
    }

    @Override
    public void showError(@StringRes int errId) {
        showToastMessage(errId);
    }

    @Override
    public void showLoading() {
        showProgressDialog(null, getString(R.string.dialog_loading), false, false);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public Context appContext() {
        return context().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera results match on request code 275 with result code 2 rather than RESULT_OK, and
        // the captured path goes to the editor under request code 3333.
        if (requestCode == 275 && 2 == resultCode) {
            // Photo taken with the camera: open it in the image editor
            String path = data.getStringExtra("path");
            // A null or empty path ends the flow with no image added.
            if (!BimTextUtils.isNull(path)) {
                Intent intent = new Intent(context(), ImageEditActivity.class);
                intent.putExtra("IMAGE_EDIT_PATH", path);
                startActivityForResult(intent, 3333);
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if(requestCode == 4095){
                    if (data != null) {
                        // The gallery picker uses request code 4095 and allows one selection, so
                        // only the first path is edited.
                        List<String> images = Matisse.obtainPathResult(data);
                        if (images != null && !images.isEmpty()) {
                             Intent intent = new Intent(context(), ImageEditActivity.class);
                             intent.putExtra("IMAGE_EDIT_PATH", images.get(0));
                             startActivityForResult(intent, 3333);
                        }
                    }
                }else if(requestCode == 3333){
                    // The editor's output path goes to the fields adapter, which completes the
                    // flow its add-image listener started.
                    String editImgPath = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
                    fieldsAdapter.onImageSelected(editImgPath);
                }else if(requestCode == 101){
                    // The states chosen in AssignCheckerActivity replace the trace's next list
                    // before the commit that checkMust deferred.
                    List<VoState> states = data.getParcelableArrayListExtra("next");
                    currentTrace.setNexts(states);
                    mPresenter.commitCurrentTrace(currentTrace);
                }
            }
        }
    }


    /**
     * Offers two buttons in a selection dialog. The camera option starts CameraActivity in
     * capture-only mode with request code 275. The media option opens a single-image picker with
     * request code 4095. Both results continue in onActivityResult.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void moveToImageSelector() {
        ImageSelectType[] imageButtonType = new ImageSelectType[]{
                ImageSelectType.TYPE_TAKE_SHOOT,
                ImageSelectType.TYPE_SELECT_MEDIA
        };
        ImageSelectUtils.showSelectDialog(getActivity(), new ImageSelectCallBack() {
            @Override
            public void onImageButtonSelect(ImageSelectType imageSelectType) {
                switch (imageSelectType) {
                    case TYPE_TAKE_SHOOT:
                        startActivityForResult(CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_ONLY_CAPTURE),
                                275);

                        break;
                    case TYPE_SELECT_MEDIA:
                        // capture(false) hides the picker's own camera button; taking a photo goes
                        // through the other dialog option instead.
                        Matisse.from(getActivity())
                                .choose(MimeType.ofImage(), false)
                                .showSingleMediaType(true)
                                .theme(R.style.Matisse)
                                .countable(false)
                                .captureStrategy(
                                        new CaptureStrategy(true, getActivity().getPackageName() + ".provider"))
                                .capture(false)
                                .maxSelectable(1)
                                .imageEngine(new GlideEngine())
                                .forResult(4095);
                        break;
                    default:
                        break;
                }
            }
        }, imageButtonType);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(final PermissionRequest request) {
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IntentUtils.moveToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher acts only on its own request code and ignores any other.
        FormDetailFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
