/*
 * Lists documents from one of several sources chosen by an integer tag, lets the user open files
 * or step into folders, and adds photos as new documents. The tag, read in onCreate, sets the
 * injected presenter's document type and filters; onViewCreated then connects the adapter and asks
 * the presenter for documents, which arrive through updateDocuments. Folder navigation is a stack
 * in dirInfos whose head decides the presenter code and the back label. Adding a photo is a chain
 * of results: camera permission, image picker, image editor, directory picker, then a dialog whose
 * saved info goes to presenter.createDocument.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.document.BoDocumentPhotoInfo;
import net.pelsator.app.domain.businessobject.document.VoDocumentInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.document.DaggerDocumentComponent;
import net.pelsator.app.phone.di.document.DocumentComponent;
import net.pelsator.app.phone.di.document.DocumentModule;
import net.pelsator.app.phone.di.mixin.MixinModule;
import net.pelsator.app.phone.modules.document.AddPictureDialog;
import net.pelsator.app.phone.modules.document.IDocumentListContract;
import net.pelsator.app.phone.modules.document.adapter.DocumentListAdapter;
import net.pelsator.app.phone.modules.document.event.DocumentEvent;
import net.pelsator.app.phone.modules.document.presenter.DocumentListPresenter;
import net.pelsator.app.phone.modules.document.react.DirectoryReactActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.view.ui.activity.FileDownloadActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * @Tag 0 全部
 * @Tag 1 常用文件
 * @Tag 2 建模文件
 * @Tag 3 成果文件
 * @Tag 4 关联文件 => bundle {"uuid" => uuid, "model" => modelId}
 */
@RuntimePermissions
public class DocumentListFragment extends BaseComponentFragment implements IDocumentListContract.DocumentListView {

    @BindView(R.id.rv_document_list)
    RecyclerView rvDocumentList;
    @BindView(R.id.rf_swipe_container)
    SwipeRefreshLayout rfSwipeContainer;
    @Inject
    DocumentListAdapter documentListAdapter;
    @Inject
    DocumentListPresenter documentListPresenter;
    @BindView(R.id.tv_document_back)
    TextView tvDocumentBack;

    /**
     * Component built in initializeInjector that fills the injected adapter and presenter.
     */
    private DocumentComponent documentComponent;

    /**
     * Path of the edited image, held between the editor result and the directory result that shows
     * the save dialog; cleared once the dialog is built or when the edit returns no path.
     */
    private String tempPath = null;
    /**
     * Whether the add-picture menu is inflated; modes 6 and 8 turn it off.
     */
    private boolean showMenu = true;
    /**
     * Folder stack, head first: the head's id becomes the presenter code and its root flag decides
     * whether the back label shows. Empty unless mode 6 seeds a root or the user opens a folder.
     */
    private LinkedList<VoDocumentInfo> dirInfos = new LinkedList<>();

    /**
     * Mode from the arguments; stays 0 when there are no arguments, which loads all documents.
     */
    private int tag;
    private boolean isChild;

    @Override
    protected void initializeInjector() {
        documentComponent = DaggerDocumentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .documentModule(new DocumentModule())
                .mixinModule(new MixinModule())
                .build();
        documentComponent.inject(this);
    }

    /**
     * For modes without a model or element filter: uuid and model are stored as empty strings.
     */
    public static DocumentListFragment newInstance(int tag) {
        return newInstance(tag,"","");
    }

    /**
     * Mode 4 reads uuid and model from these arguments; other modes ignore them.
     */
    public static DocumentListFragment newInstance(int tag, String model, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        bundle.putString("uuid", uuid);
        bundle.putString("model", model);
        DocumentListFragment fragment = new DocumentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For modes 5, 6 and 7, which read code as a code, a mixin id or a selection id respectively.
     */
    public static DocumentListFragment newInstance(int tag, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        bundle.putString("code", code);
        DocumentListFragment fragment = new DocumentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the caller's bundle as the arguments and writes tag into it, so the caller's bundle
     * changes too.
     */
    public static DocumentListFragment newInstance(int tag, Bundle bundle) {
        DocumentListFragment fragment = new DocumentListFragment();
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setPresenter(documentListPresenter);
        // Without arguments tag stays 0 and the switch picks ALL. Each case sets the presenter's
        // document type plus the filter that type needs.
        if (getArguments() != null) tag = getArguments().getInt("tag");
        switch (tag) {
            case 0:
                documentListPresenter.setDocType("ALL");
                break;
            case 1:
                documentListPresenter.setDocType("FREQUENT");
                break;
            case 2:
                documentListPresenter.setDocType("DWG");
                break;
            case 3:
                documentListPresenter.setDocType("COMPLETED");
                break;
            case 4:
                documentListPresenter.setDocType("ASSOCIATED");
                String uuid = getArguments().getString("uuid");
                String modelId = getArguments().getString("model");
                documentListPresenter.setUUID(uuid);
                documentListPresenter.setModelId(modelId);
                break;

            case 5:
                documentListPresenter.setDocType("ASSOCIATED_CODE");
                String code = getArguments().getString("code");
                documentListPresenter.setCode(code);
                break;
            case 6:
                documentListPresenter.setDocType("MIXIN");
                String mixinId = getArguments().getString("code");
                // The mixin id seeds the folder stack as its root, so going back from subfolders
                // stops here with the back label hidden.
                dirInfos.addFirst(new VoDocumentInfo(mixinId, true));
                documentListPresenter.setCode(mixinId);
                showMenu = false;
                break;
            case 7:
                documentListPresenter.setDocType("TAG_SELECTION");
                String selectionId = getArguments().getString("code");
                documentListPresenter.setSelectionId(selectionId);
                break;
            case 8:
                documentListPresenter.setDocType("TAG_TASK");
                // Reads the id list that DocumentSingleActivity stores under INTENT_DOC_SINGLE.
                ArrayList<String> docIds = getArguments().getStringArrayList("INTENT_DOC_SINGLE");
                documentListPresenter.setDocIdList(docIds);
                showMenu = false;
                break;
            default:
                documentListPresenter.setDocType("ALL");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_document_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The label's visibility is set again from the folder stack by updateDirs and
        // updateDocuments.
        if (isChild) {
            tvDocumentBack.setVisibility(View.VISIBLE);
        } else {
            tvDocumentBack.setVisibility(View.GONE);
        }
        // Registers this fragment with the presenter before the first getDocuments call at the end
        // of this method.
        documentListPresenter.setAssociatedView(this);
        rvDocumentList.setLayoutManager(new LinearLayoutManager(context()));
        rvDocumentList.setAdapter(documentListAdapter);
        documentListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BoDocumentInfo>() {
            @Override
            public void onObjectItemClicked(int pos, BoDocumentInfo objects) {
                // Folders are pushed on the stack; entries with neither a file id nor a PDF id
                // only show a toast; everything else opens the download screen.
                if ("dir".equals(objects.getType())) {
                    moveToChild(objects);
                } else if (TextUtils.isEmpty(objects.getFileId()) && TextUtils.isEmpty(objects.getPdfId())) {
                    showToastMessage(R.string.document_have_no_data);
                } else {
                    //文本类型文件不传PDF信息
                    boolean isTextType = DocumentUtils.getTypeBySuffix(objects.getSuffix()).equals("text");
                    Intent intent = FileDownloadActivity.getCallingIntent(getActivity(),
                            objects.getName(),
                            objects.getFileId(),
                            objects.getSuffix(),
                            isTextType ? null : objects.getPdfId(),
                            objects.getLocalPath(),
                            isTextType ? null : objects.getPdfPath(),
                            objects.getFileSize());
                    // Request code 110 makes onActivityResult reload the list when that screen
                    // returns RESULT_OK.
                    startActivityForResult(intent, 110);
                }
            }
        });
        rfSwipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                documentListPresenter.getDocuments();
            }
        });

        // First load once the view is ready; pull to refresh, the refresh event and several
        // results reload through the same call.
        documentListPresenter.getDocuments();
    }


    /**
     * @param voFile 跳转下级目录
     */
    private void moveToChild(BoDocumentInfo voFile) {
        // The pushed entry is never a root, so updateDirs shows the back label, marks the
        // presenter as inside a child folder and loads that folder by id.
        dirInfos.addFirst(new VoDocumentInfo(voFile.getId(), false));
        updateDirs();
    }

    /**
     * Applies the stack head: hides the back label at a root and shows it otherwise, tells the
     * presenter which, sets its code to the head id and reloads. With an empty stack it does
     * nothing. Example: in mode 6 with mixin M, opening folder F gives stack [F, M], code F, back
     * shown; back then gives [M], code M, back hidden.
     */
    private void updateDirs() {
        VoDocumentInfo voFile = dirInfos.peekFirst();
        if (voFile != null) {
            if (voFile.isRoot()) {
                tvDocumentBack.setVisibility(View.GONE);
                documentListPresenter.setIsChild(false);
            } else {
                tvDocumentBack.setVisibility(View.VISIBLE);
                documentListPresenter.setIsChild(true);
            }
            documentListPresenter.setCode(voFile.getId());
            documentListPresenter.getDocuments();
        }
    }

    @OnClick(R.id.tv_document_back)
    public void onClickBack() {
        // Requires a non-empty stack, since removeFirst throws NoSuchElementException otherwise.
        dirInfos.removeFirst();
        if (dirInfos.isEmpty()) {
            tvDocumentBack.setVisibility(View.GONE);
            documentListPresenter.setIsChild(false);
            documentListPresenter.setCode(getArguments() != null ? getArguments().getString("code") : null);
            documentListPresenter.getDocuments();
        }
        updateDirs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; each request code is either one step of the photo
        // chain or the return from the download screen.
        if (resultCode == Activity.RESULT_OK) {
            // 4095 is the code passed to Matisse in moveToPhotoSelector.
            if (requestCode == 4095) {
                List<String> strings = Matisse.obtainPathResult(data);
                // Continues only when exactly one path came back, matching maxSelectable(1); that
                // image goes to the editor under IMAGE_EDIT_PATH.
                if (strings != null && strings.size() > 0 && strings.size() == 1) {
                    Intent intent = new Intent(context(), ImageEditActivity.class);
                    intent.putExtra("IMAGE_EDIT_PATH", strings.get(0));
                    startActivityForResult(intent, 3333);
                }
            } else if (requestCode == 3333) {
                // The editor's output path is kept in tempPath for the dialog shown after a
                // directory is picked; an empty path resets it and ends the chain.
                String path = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
                if (!TextUtils.isEmpty(path)) {
                    //图片处理成功
                    tempPath = path;
                    Intent intent = DirectoryReactActivity.getCallingIntent((context()));
                    startActivityForResult(intent, 101);
                } else {
                    tempPath = null;
                }
            } else if (requestCode == 101) {
                // The picked directory id becomes the parent of the new document; the listener
                // below captures it.
                String id = data.getStringExtra("data");
                AddPictureDialog addPictureDialog = new AddPictureDialog(context(), R.style.DocumentAddDialogStyle, tempPath);
                addPictureDialog.show();
                // The listener is set after show and may fire later; the dialog already received
                // tempPath in its constructor, so clearing the field below does not change what
                // this save uses.
                addPictureDialog.setSavePictureListener(new AddPictureDialog.SavePictureListener() {
                    @Override
                    public void SavePictureListener(boolean isSave, BoDocumentPhotoInfo boDocumentPhotoInfo) {
                        // Fills the photo record with the presenter's current uuid, model and
                        // selection filters plus the chosen parent before sending it.
                        if (isSave) {
                            //保存到后台
                            String uuid = documentListPresenter.getUuid();
                            String modelId = documentListPresenter.getModelId();
                            String selectionId = documentListPresenter.getSelectionId();
                            boDocumentPhotoInfo.setUuid(uuid);
                            boDocumentPhotoInfo.setModelId(modelId);
                            boDocumentPhotoInfo.setParentId(id);
                            boDocumentPhotoInfo.setSelectionId(selectionId);
                            documentListPresenter.createDocument(boDocumentPhotoInfo);
                        } else {
                            showToastMessage(R.string.dialog_input_hint);
                        }
                    }
                });
                tempPath = null;
            } else if (requestCode == 110) {
                documentListPresenter.getDocuments();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Modes 6 and 8 skip the add-picture menu.
        if (showMenu)
            inflater.inflate(R.menu.menu_document_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_picture_add) {
            // Goes through the permissions dispatcher, which calls moveToPhotoSelector only once
            // the camera permission is granted, possibly after the rationale dialog.
            DocumentListFragmentPermissionsDispatcher.moveToPhotoSelectorWithCheck(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void moveToPhotoSelector() {
        // Opens a single-image picker that also offers taking a photo, using the provider
        // authority built from the package name; its result comes back to this fragment as
        // request 4095.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .theme(R.style.Matisse)
                .countable(false)
                .captureStrategy(new CaptureStrategy(true, getActivity().getPackageName() + ".provider"))
                .capture(true)
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .forResult(4095);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(final PermissionRequest request) {
        // Allow resumes the pending permission request and deny cancels it.
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int
                            which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.deny, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int
                            which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        showToastMessage(R.string.permission_camera_denied);
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        // OK opens the app's system settings page, where the permission can still be granted;
        // cancel only closes the dialog.
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int
                            which) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int
                                    which) {

                            }
                        })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call moveToPhotoSelector or the denied and
        // never-ask handlers.
        DocumentListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        // Subscribed only between onStart and onStop, so refresh events posted while stopped are
        // not received.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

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
    public void showError(String msg) {
        showToastMessage(msg);
    }

    /**
     * Any RefreshResponse posted while the fragment is started reloads the list on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(DocumentEvent.RefreshResponse event) {
        documentListPresenter.getDocuments();
    }

    /**
     * Shows the loaded list and reapplies the back label and child flag from the stack head,
     * without reloading as updateDirs does.
     */
    @Override
    public void updateDocuments(List<BoDocumentInfo> boDocumentInfo) {
        documentListAdapter.setObjectList(boDocumentInfo);
        VoDocumentInfo voFile = dirInfos.peekFirst();
        if (voFile != null) {
            if (voFile.isRoot()) {
                tvDocumentBack.setVisibility(View.GONE);
                documentListPresenter.setIsChild(false);
            } else {
                tvDocumentBack.setVisibility(View.VISIBLE);
                documentListPresenter.setIsChild(true);
            }
        }
    }

    @Override
    public void showCreateCase(ResultEnums resultEnums) {
        // Success shows a toast and reloads so the new photo appears; failure only shows a toast;
        // other results are ignored.
        switch (resultEnums) {
            case SUCCESS:
                showToastMessage(R.string.document_add_photo_success);
                documentListPresenter.getDocuments();
                break;
            case FAILED:
                showToastMessage(R.string.document_add_photo_failed);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The pull-to-refresh spinner is the loading indicator for every load.
        rfSwipeContainer.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        rfSwipeContainer.setRefreshing(false);
    }


}
