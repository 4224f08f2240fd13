/*
 * Lets the user fill in a new sheet from a template and submit it. onCreate reads the template id,
 * template name and selection ids from the arguments, and onViewCreated wires the buttons and asks
 * the presenter for the template trace. That trace arrives in showTrace, which fills the adapter
 * and then requests a saved draft that may replace the fields through showDraftForm. A commit
 * either goes straight to the presenter or first passes through the assign-checker screen, and a
 * picked image passes through an image editor before reaching the adapter. A draft is saved on
 * every pause until commitSuccess marks the sheet committed.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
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
import com.pelsator.ibim_sheet.model.VoCommitTrace;
import com.pelsator.ibim_sheet.model.VoField;
import com.pelsator.ibim_sheet.model.VoState;
import com.pelsator.ibim_sheet.module.contract.BacklogFormContract;
import com.pelsator.ibim_sheet.module.presenter.FormCreeatePresenter;
import com.pelsator.ibim_sheet.module.ui.activity.AssignCheckerActivity;
import com.pelsator.ibim_sheet.module.ui.activity.PreviewActivity;
import com.pelsator.ibim_sheet.module.ui.adapter.FieldsAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.IntentUtils;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseComponentFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation pairs this class with FormCreateFragmentPermissionsDispatcher, which routes the
 * camera check to the annotated methods below.
 */
@RuntimePermissions
public class FormCreateFragment extends BaseComponentFragment implements
    BacklogFormContract.IFormCreateView {
  public static final String TAG = FormCreateFragment.class.getSimpleName();
  /**
   * Both injected fields are set by commonComponent.inject in initializeInjector, and onCreate
   * already calls mPresenter, so injection has to be done before then.
   */
  @Inject FieldsAdapter fieldsAdapter;
  @Inject FormCreeatePresenter mPresenter;
  private RecyclerView rvFields;
  private RecyclerView rvFiles;
  private TextView tvError;
  private TextView tvReset;
  private TextView tvPreview;
  private TextView tvCommit;
  private TextView tvPass;
  private TextView tvReject;
  private LinearLayout llEditSheetName;
  private EditText etSheetName;
  /**
   * Stays null when there are no arguments or no such key, and commitSuccess checks for null and
   * empty before choosing how to finish.
   */
  private ArrayList<String> selectionIds;
  private String templateId;
  private String templateName;

  @Override protected void initializeInjector() {
    CommonComponent commonComponent = DaggerCommonComponent.builder()
        .applicationComponent(getApplicationComponent())
        .fragmentModule(getFragmentModule())
        .commonModule(new CommonModule())
        .build();
    commonComponent.inject(this);
  }

  /**
   * Arguments are read only when present, so without them templateId stays null and setTemplateId
   * is never called.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      templateId = getArguments().getString("TEMPLATE_ID");
      templateName = getArguments().getString("TEMPLATE_NAME");
      selectionIds = getArguments().getStringArrayList("SHEET_KEY_SELECTIONSET_ID");
      mPresenter.setTemplateId(templateId);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = createView(inflater, container, R.layout.fragment_form_detail);
    // The presenter is attached here and detached in onDestroy rather than onDestroyView, so it
    // stays attached across a view rebuild.
    mPresenter.attachView(this);
    rvFields = (RecyclerView) view.findViewById(R.id.rv_fields);
    rvFiles = (RecyclerView) view.findViewById(R.id.rv_files);
    tvError = (TextView) view.findViewById(R.id.tv_error);
    tvReset = (TextView) view.findViewById(R.id.tv_reset);
    tvPreview = (TextView) view.findViewById(R.id.tv_preview);
    tvCommit = (TextView) view.findViewById(R.id.tv_commit);
    tvPass = (TextView) view.findViewById(R.id.tv_pass);
    tvReject = (TextView) view.findViewById(R.id.tv_reject);
    llEditSheetName = (LinearLayout) view.findViewById(R.id.ll_edit_sheet_name);
    // The name row is forced visible and prefilled with the template name, so a commit with an
    // untouched field submits the template name.
    llEditSheetName.setVisibility(View.VISIBLE);
    etSheetName = (EditText) view.findViewById(R.id.edt_sheet_name);
    etSheetName.setText(templateName);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Preview overrides the trace's name only when the field is non-blank; a blank field keeps the
    // name the trace already had.
    tvPreview.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String s = etSheetName.getText().toString().trim();
        if (!TextUtils.isEmpty(s)) {
          currentTrace.setTemplateName(s);
        }
        mPresenter.previewForm(currentTrace);
      }
    });
    tvCommit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String sheetname = etSheetName.getText().toString().trim();
        // A commit needs both a non-blank sheet name and every mandatory field filled, as judged
        // by the adapter.
        if (TextUtils.isEmpty(sheetname) || !fieldsAdapter.isAllMustInput()) {
          showToastMessage(R.string.prompt_must_not_input);//必输项
        } else {
          // With no next states the form is created at once; otherwise the user chooses assignees
          // first and creation resumes in onActivityResult under request code 101.
          if (currentTrace.getNexts() == null || currentTrace.getNexts().isEmpty()) {
            currentTrace.setTemplateName(sheetname);
            mPresenter.createForm(currentTrace, selectionIds);
          } else {//需要跳转到指派人
            Intent intent = AssignCheckerActivity.getCallingIntent(getActivity(), currentTrace.getNexts());
            startActivityForResult(intent, 101);
          }
        }
      }
    });
    // The add-image tap goes through the dispatcher, so the camera permission is checked before
    // the picker opens.
    fieldsAdapter.setAddImageListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        FormCreateFragmentPermissionsDispatcher.moveToImageSelectorWithCheck(FormCreateFragment.this);
      }
    });
    rvFields.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    rvFields.setAdapter(fieldsAdapter);
    // The trace is requested last, after the adapter is bound to rvFields, so showTrace fills a
    // list that is already displayed.
    mPresenter.getTemplateTrace();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    // Keeps the entered values as a draft until the form is committed.
    if (currentTrace != null && !committed) {
      // The adapter's current list is saved, so edits made on top of a restored draft are kept as
      // well.
      mPresenter.saveDraftForm(fieldsAdapter.getObjectList());
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  /**
   * Null until showTrace receives a non-null trace; the click handlers, onPause and
   * onActivityResult all read it.
   */
  VoCommitTrace currentTrace;
  /**
   * Stays false until commitSuccess; it stops onPause from writing a draft back after the draft
   * was cleared.
   */
  private boolean committed;

  public static FormCreateFragment getInstance(Bundle args) {
    FormCreateFragment fragment = new FormCreateFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Shows commit and preview only once a trace has been loaded.
   */
  private void initButtons() {
    if (currentTrace != null) {
      tvCommit.setVisibility(View.VISIBLE);
      tvPreview.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The template fields go to the adapter first, then the presenter is asked for a draft that may
   * replace them; a null trace leaves the screen unchanged.
   */
  @Override
  public void showTrace(VoCommitTrace vo) {
    if (vo != null) {
      BaseActivity baseActivity = (BaseActivity) getActivity();
      if (baseActivity != null) {
        baseActivity.setTitle(vo.getName());
      }
      currentTrace = vo;
      fieldsAdapter.setEditable(true);
      fieldsAdapter.setObjectList(vo.getFields());
      mPresenter.getDraftForm(vo.getFields());
      initButtons();
    }
  }

  /**
   * A null list means there is no draft, so the template fields loaded in showTrace stay in place.
   */
  @Override
  public void showDraftForm(List<VoField> voFields) {
    if (voFields != null) {
      fieldsAdapter.setObjectList(voFields);
    }
  }

  /**
   * committed is set before the draft is cleared and the activity finishes, so the onPause that
   * follows finish does not save the draft again.
   */
  @Override
  public void commitSuccess() {
    showToastMessage(R.string.backlogform_commit_successful);
    committed = true;
    mPresenter.clearDraftForm();
    // RESULT_OK is returned only when the screen was opened with selection ids; otherwise the
    // activity finishes without setting a result.
    if (selectionIds != null && !selectionIds.isEmpty()) {
      Intent intent = new Intent();
      getActivity().setResult(Activity.RESULT_OK, intent);
      getActivity().finish();
    } else {
      getActivity().finish();
    }
  }

  @Override
  public void preview(String path) {
    startActivity(PreviewActivity.getCallingIntent(getActivity(), path));
  }

  @Override public void showError(int errId) {
    showToastMessage(errId);
  }

  @Override public void showLoading() {
    showProgressDialog(null, getString(R.string.dialog_loading), false, false);
  }

  @Override public void hideLoading() {
    dismissProgressDialog();
  }

  @Override public Context context() {
    return getActivity();
  }

  @Override public Context appContext() {
    return getActivity().getApplicationContext();
  }

  @Override public void showError(@NonNull String message) {
    showToastMessage(message);
  }

  /**
   * Three request codes form chains: 4095 is the Matisse picker from moveToImageSelector, 3333 is
   * the image editor it leads to, and 101 is AssignCheckerActivity started by the commit button.
   * Results other than RESULT_OK are ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 4095) {
        if (data != null) {
          List<String> images = Matisse.obtainPathResult(data);
          // Only the first path is edited, which matches maxSelectable(1) in the picker.
          if (images != null && !images.isEmpty()) {
            Intent intent = new Intent(context(), ImageEditActivity.class);
            intent.putExtra("IMAGE_EDIT_PATH", images.get(0));
            startActivityForResult(intent, 3333);
          }
        }
      } else if (requestCode == 3333) {//编辑图片返回
        String editImgPath = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
        fieldsAdapter.onImageSelected(editImgPath);
      } else if (requestCode == 101) {
        // The chosen states replace the trace's next states, and the typed sheet name is applied
        // before the form is created.
        List<VoState> states = data.getParcelableArrayListExtra("next");
        currentTrace.setNexts(states);
        String sheetname = etSheetName.getText().toString().trim();
        if (!TextUtils.isEmpty(sheetname)) {
          currentTrace.setTemplateName(sheetname);
        }
        currentTrace.setTemplateName(sheetname);
        mPresenter.createForm(currentTrace, selectionIds);
      }
    }
  }

  /**
   * Opens Matisse for a single image, images only, with camera capture stored through the file
   * provider authority "<package name>.provider"; the result returns under 4095.
   */
  @NeedsPermission
  public void moveToImageSelector() {
    Matisse.from(getActivity())
        .choose(MimeType.ofImage(), false)
        .showSingleMediaType(true)
        .theme(R.style.Matisse)
        .countable(false)
        .captureStrategy(
            new CaptureStrategy(true,  getActivity().getPackageName() + ".provider"))
        .capture(true)
        .maxSelectable(1)
        .imageEngine(new GlideEngine())
        .forResult(4095);
  }

  /**
   * Allow calls request.proceed, which asks for the permission again with request code 0; Deny
   * calls cancel, which does nothing.
   */
  @OnShowRationale
  void showRationaleForCamera(final PermissionRequest request) {
    new AlertDialog.Builder(context())
        .setTitle(R.string.permission_title)
        .setMessage(R.string.permission_camera_rationale)
        .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            request.proceed();
          }
        })
        .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            request.cancel();
          }
        })
        .show();
  }

  /**
   * Shown after a denial when the system no longer offers a rationale; OK opens this app's detail
   * settings and Cancel only closes the dialog.
   */
  @OnNeverAskAgain
  void showNeverAskForCamera() {
    new AlertDialog.Builder(context())
        .setTitle(R.string.permission_title)
        .setMessage(R.string.permission_camera_never_ask_again)
        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            IntentUtils.moveToAppDetailSetting(context());
          }
        })
        .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
          }
        })
        .show();
  }

  /**
   * The dispatcher needs this forwarded result, otherwise a grant would never open the picker.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    FormCreateFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }
}
