/*
 * Lets the user attach photos and choose a next trace state for a batch of materials, then returns
 * the updated batch. The materials arrive as "SELECT_LIST" in the arguments. The photo grid grows
 * through a camera-guarded chooser that either shoots a picture or picks images with Matisse, and
 * single pictures pass through ImageEditActivity first. Each child screen reports back through
 * onActivityResult, keyed by its request code. A chosen state is stamped onto matching materials
 * at once, but photos are copied onto every material only when the confirm menu item sends the
 * list back as "KEY_MATERIAL".
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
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
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.widget.imageedit.ImageEditActivity;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.businessobject.material.VoTemplateState;
import net.pelsator.app.domain.businessobject.moments.PictureItem;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialComponent;
import net.pelsator.app.phone.di.material.MaterialComponent;
import net.pelsator.app.phone.di.material.MaterialModule;
import net.pelsator.app.phone.modules.material.ui.activity.MaterialTraceSettingActivity;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.utils.ImageSelectCallBack;
import net.pelsator.basebusiness.utils.ImageSelectType;
import net.pelsator.basebusiness.utils.ImageSelectUtils;
import net.pelsator.basebusiness.view.ui.activity.CameraActivity;
import net.pelsator.basebusiness.view.ui.activity.VideoActivity;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class VolumeSettingFragment extends BaseComponentFragment {
    @BindView(R.id.atyMaterialDetialsPhotos)
    RecyclerView atyMaterialDetialsPhotos;
    @BindView(R.id.tv_state_setting)
    TextView mTvStateSetting;
    @BindView(R.id.atyMaterialDetialsPicNum)
    TextView tvPicNumber;

    private MaterialComponent materialComponent;

    @Inject
    PhotoAdapter mPhotoAdapter;

    /**
     * The materials being edited. updateAll and updateAllImages change these objects in place, and
     * this same list is returned as the result.
     */
    private List<VoMaterial> selectList;
    /**
     * The last state chosen on the state screen. Its id is passed back as the preselected state
     * when that screen is opened again.
     */
    private VoTemplateState state;

    @Override protected void initializeInjector() {
        materialComponent = DaggerMaterialComponent.builder()
                .applicationComponent(getApplicationComponent()).fragmentModule(getFragmentModule())
                .materialModule(new MaterialModule())
                .build();
        materialComponent.inject(this);
    }

    public static VolumeSettingFragment newInstance(Bundle bundle) {
        VolumeSettingFragment fragment = new VolumeSettingFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the confirm item never appears.
        setHasOptionsMenu(true);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_volume_setting);
    }


    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null){
            selectList = getArguments().getParcelableArrayList("SELECT_LIST");
        }

        // Three-column photo grid.
        atyMaterialDetialsPhotos.setLayoutManager(new GridLayoutManager(context(), 3));
        atyMaterialDetialsPhotos.setAdapter(mPhotoAdapter);
        // The counter is refreshed after a delete because the adapter's path count changes.
        mPhotoAdapter.setDelClickListener(new PhotoAdapter.PicDelClickListener() {
            @Override
            public void onDel(PictureItem item) {
                mPhotoAdapter.deleteData(item);
                updatePhotoNum();
            }
        });

        // Dispatches on the item's type string. The "add" tile goes through the camera-permission
        // check, an image opens the preview at its position, and a video plays in VideoActivity.
        // Any other type does nothing.
        mPhotoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PictureItem>() {
            @Override public void onObjectItemClicked(int pos, PictureItem pictureItem) {
                if ("add".equals(pictureItem.getType())) {
                    VolumeSettingFragmentPermissionsDispatcher.moveToPhotoSelectorWithCheck(VolumeSettingFragment.this);
                } else if ("image".equals(pictureItem.getType())) {
                    ViewNavigator.navigateToImagesPreviewActivity(context(), 0,
                            mPhotoAdapter.getImagePaths(), pos);
                } else if("video".equals(pictureItem.getType())){
                    Intent intent = new Intent(context(), VideoActivity.class);
                    intent.putExtra("path", pictureItem.getPath());
                    startActivity(intent);
                }
            }
        });

        updatePhotoNum();
    }

    /**
     * Shows the adapter's path count over its maximum, e.g. 2 paths with a maximum of 9 reads
     * "2/9".
     */
    private void updatePhotoNum(){
        tvPicNumber.setText(mPhotoAdapter.getPaths().size() + "/" + String.valueOf(mPhotoAdapter.getMaxSize()));
    }
    /**
     * Reached only through the dispatcher once the camera permission is held, which is why it is
     * package-private. Returns without showing anything when the adapter reports no remaining
     * slots. Otherwise it offers shooting a picture or picking from media.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void moveToPhotoSelector() {
        final int max = mPhotoAdapter.getRemain();
        if(max > 0) {
            ImageSelectType[] imageSelectTypes =
                    new ImageSelectType[] { ImageSelectType.TYPE_TAKE_SHOOT,
                            ImageSelectType.TYPE_SELECT_MEDIA };

            ImageSelectUtils.showSelectDialog(getActivity(), new ImageSelectCallBack() {
                @Override
                public void onImageButtonSelect(ImageSelectType imageSelectType) {
                    switch (imageSelectType) {
                        case TYPE_TAKE_SHOOT:
                            // The camera's answer returns under request code 275 and is handled in
                            // onActivityResult.
                            startActivityForResult(
                                    CameraActivity.getCallingIntent(context(), JCameraView.BUTTON_STATE_ONLY_CAPTURE),
                                    275);
                            break;
                        case TYPE_SELECT_MEDIA:
                            // Images only, with at most max items (the adapter's remaining count
                            // at the moment the dialog opened). The result returns under request
                            // code 4095.
                            Matisse.from(VolumeSettingFragment.this)
                                    .choose(MimeType.ofImage(), true)
                                    .showSingleMediaType(true)
                                    .theme(R.style.Matisse)
                                    .countable(false)
                                    .captureStrategy(new CaptureStrategy(true,
                                            getActivity().getPackageName() + ".provider"))
                                    .maxSelectable(max)
                                    .singleVideo(true)
                                    .imageEngine(new GlideEngine())
                                    .forResult(4095);

                            break;
                        default:
                            break;
                    }
                }
            }, imageSelectTypes);
        }
    }

    /**
     * Called by the dispatcher when a rationale should be shown. Allow continues the system
     * permission request, and Deny cancels it, which ends in the denied toast.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(context()).setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        showToastMessage(R.string.permission_camera_denied);
    }

    /**
     * Shown after a refusal with no rationale left to show. OK opens the app's system settings
     * page, where the permission can still be granted, and Cancel only closes the dialog.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        new AlertDialog.Builder(context()).setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // Forwarding to the dispatcher is what lets a granted camera permission continue into
        // moveToPhotoSelector.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        VolumeSettingFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
                grantResults);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_func_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public Context context() { return getActivity();}

    @OnClick(R.id.ll_state_setting) void onClick(View v){
        switch (v.getId()){
            case R.id.ll_state_setting:
                // Opens the state screen with the templates of all selected materials, a null
                // third argument, and the id of the previously chosen state (null on first use).
                // The choice comes back under request code 999.
                startActivityForResult(MaterialTraceSettingActivity.getCallingIntent(getActivity(), getTraceTemplateIds(), null, state==null ? null:state.getId()), 999);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A camera answer with result code 2 sends the shot's path to the editor under 3333. This
        // test sits before the RESULT_OK branch because that result code is 2, not RESULT_OK.
        if (requestCode == 275 && 2 == resultCode) {
            String picPath = data.getStringExtra("path");
            Intent intent = new Intent(context(), ImageEditActivity.class);
            intent.putExtra("IMAGE_EDIT_PATH", picPath);
            startActivityForResult(intent, 3333);
        }else if(resultCode == Activity.RESULT_OK){
            if (requestCode == 4095) {
                List<String> paths = Matisse.obtainPathResult(data);
                if (paths != null) {
                    // A single picked file goes to the editor only when its suffix counts as an
                    // image, and otherwise it is not added. Several files are added to the grid
                    // directly, without editing, and the counter is refreshed.
                    if (paths.size() == 1) {
                        String image = paths.get(0);
                        String suffix = BimTextUtils.getSuffix(image);
                        if (DocumentUtils.isImage(suffix)) {
                            Intent intent = new Intent(context(), ImageEditActivity.class);
                            intent.putExtra("IMAGE_EDIT_PATH", paths.get(0));
                            startActivityForResult(intent, 3333);
                        }
                    } else {
                        if(paths.size() > 0){
                            mPhotoAdapter.addItems(paths);
                        }
                        updatePhotoNum();
                    }
                }
            } else if(requestCode == 3333){
                // An edited picture is added only when the editor returned a non-empty path.
                String editImgPath = data.getStringExtra("IMAGE_EDIT_RESULT_PICPATH");
                if(!TextUtils.isEmpty(editImgPath)){
                    mPhotoAdapter.addItem(editImgPath);
                    updatePhotoNum();
                }
            } else if(requestCode == 999){
                // If the extra is missing, the state becomes null, the label is cleared to "", and
                // updateAll returns early, so the materials keep their next states.
                state = data.getParcelableExtra("SELECT_STATE");
                String stateSrt = "";
                if(state != null){
                    stateSrt = state.getName();
                }

                updateAll(state);
                mTvStateSetting.setText(stateSrt);
            }
        }
    }

    /**
     * Sets the next state only on materials whose trace template is in the state's template ids,
     * and the rest keep theirs. E.g. a state for templates [A] applied to materials with templates
     * A and B changes only the first. Does nothing when either the list or the state is null.
     */
    private void updateAll(VoTemplateState state){
        if(selectList == null || state == null){
            return;
        }

        for(VoMaterial voMaterial : selectList){
            if(state.getTemplateIds() != null && state.getTemplateIds().contains(voMaterial.getTraceTemplate())){
                voMaterial.setNextState(state.getId());
                voMaterial.setNextStateName(state.getName());
            }
        }
    }

    /**
     * Appends the grid's image paths to each selected material's pictures and keeps only the first
     * 9. E.g. 7 existing plus 4 new gives 11, trimmed to 9, so the last 2 new paths are not kept.
     * Returns early when there is no list or the grid has no images.
     */
    private void updateAllImages(){
        if(selectList == null){
            return;
        }

        List<String> paths = mPhotoAdapter.getImagePaths();
        if(paths == null || paths.isEmpty()){
            return;
        }

        for(VoMaterial voMaterial : selectList){
            List<String> voMaterialPaths = voMaterial.getPictures();
            if(voMaterialPaths == null){
                voMaterialPaths = new ArrayList<>();
            }

            voMaterialPaths.addAll(paths);
            if(voMaterialPaths.size() > 9){
                // subList yields a view of the first 9 entries, and that view is what gets stored
                // on the material.
                voMaterialPaths = voMaterialPaths.subList(0, 9);
            }
            voMaterial.setPictures(voMaterialPaths);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_func_edit_ok) {
            Intent intent = new Intent();

            // Photos are copied onto the materials only here, so they reach the result only when
            // the user confirms.
            updateAllImages();

            // The cast relies on selectList being an ArrayList, which is what
            // getParcelableArrayList supplies.
            intent.putParcelableArrayListExtra("KEY_MATERIAL", (ArrayList<? extends Parcelable>) selectList);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects each selected material's trace template in list order, duplicates included, e.g.
     * materials with A, A, B give [A, A, B]. Returns an empty list when nothing is selected.
     */
    private List<String> getTraceTemplateIds(){
        List<String> ids = new ArrayList<>();
        if(selectList != null && selectList.size() > 0){
            for(VoMaterial boMaterial : selectList){
                ids.add(boMaterial.getTraceTemplate());
            }
        }
        return ids;
    }
}
