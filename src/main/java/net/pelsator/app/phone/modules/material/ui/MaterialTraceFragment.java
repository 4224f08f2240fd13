/*
 * Shows the locally kept list of traced materials, lets the user select, delete, edit and upload
 * them, and stamps each item with the device's current address. The injected presenter loads,
 * saves and posts the list and reports back through the view methods such as renderMaterialList,
 * postSuccess and showProgress. The injected adapter holds the items and their selection, and it
 * reports checkbox taps, detail clicks and swipe deletes back here. Each change to the list is
 * followed by saveAll, so the stored copy follows the adapter. A one-shot AMap location client,
 * created only once the runtime permissions are held, fills a one-entry spinner with the address,
 * and checkLocation copies that address onto all items.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.common.logger.BLog;
import net.pelsator.app.common.widget.swipehelper.SwipeOpenItemTouchHelper;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.material.DaggerMaterialComponent;
import net.pelsator.app.phone.di.material.MaterialComponent;
import net.pelsator.app.phone.di.material.MaterialModule;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTracePresenter;
import net.pelsator.app.phone.modules.material.ui.activity.VolumeSettingActivity;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.view.BaseComponentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.subjects.AsyncSubject;

/**
 * Besides the presenter's view contract, it implements the adapter's three callback interfaces, so
 * the adapter calls removePosition, checkBoxCheck and checkDetail here. The class annotation lets
 * the permission dispatcher route the permission-annotated methods below.
 */
@RuntimePermissions
public class MaterialTraceFragment extends BaseComponentFragment implements
        IMaterialContract.IMaterialTraceView,
        MaterialTraceAdapter.ButtonCallbacks,
        MaterialTraceAdapter.CheckBoxClick,
        MaterialTraceAdapter.OnDetailClick {

    @BindView(R.id.frag_material_trace_rv)
    RecyclerView fragMaterialTraceRv;
    /**
     * Select-all toggle. checkSelectedAll sets its label and a tap goes to onClickSelected.
     */
    @BindView(R.id.frag_material_choice_tv)
    TextView fragMaterialChoiseTv;
    /**
     * Spinner that holds at most one entry, the current address supplied by the location
     * callbacks.
     */
    @BindView(R.id.frag_material_baidu)
    Spinner fragMaterialBaidu;
    /**
     * Pull-to-refresh wraps the list. A pull reloads through getMaterialList, and showLoading and
     * hideLoading drive its spinner.
     */
    @BindView(R.id.material_swip)
    SwipeRefreshLayout materialSwip;
    /**
     * Empty-state text. checkEmpty shows it only when the adapter has no items.
     */
    @BindView(R.id.frag_material_info_tv)
    TextView fragMaterialInfoTv;
    @Inject
    MaterialTraceAdapter materialTraceAdapter;
    @Inject
    MaterialTracePresenter materialTracePresenter;
    @Inject
    AppNetStatus appNetStatus;
    private MaterialComponent materialComponent;

    /**
     * Backed by poiValueList. Each successful fix clears that list and adds one address, so
     * getItem(0) in checkLocation is always the latest address.
     */
    private ArrayAdapter<String> baiduAdapter;
    private List<String> poiValueList;
    /**
     * Stays null until initBaiduAdapter runs. onResume, onPause, onDestroy and
     * checkMaterialLocation all check for null because the permissions may have been refused.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationListener locationListener = null;
    private AMapLocationListener singleListener = null;

    /**
     * Created lazily by showUpdateDialog and dropped in onDestroyView, so a later call builds a
     * new dialog for the current activity.
     */
    private ProgressDialog mProgressDialog;
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means OFFLINE_UPLOAD_REFRESH events
        // are handled only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void initializeInjector() {
        // Builds the material component from the application component and fragment module, then
        // injects the adapter, presenter and network status. Those fields are used from
        // onCreateView on, so injection must already have happened by then.
        materialComponent = DaggerMaterialComponent.builder().applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule()).materialModule(new MaterialModule()).build();
        materialComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the scan and search menu never
        // appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so createView has to bind them
        // before it returns.
        View view = createView(inflater, container, R.layout.fragment_material_trace);
        fragMaterialTraceRv.setLayoutManager(new LinearLayoutManager(context()));
        // Routes the adapter's swipe-delete, detail and checkbox callbacks back to this fragment.
        materialTraceAdapter.setButtonCallbacks(this);
        materialTraceAdapter.setOnDetailClick(this);
        materialTraceAdapter.setCheckBoxClick(this);
        materialTraceAdapter.setType(1);
        fragMaterialTraceRv.setAdapter(materialTraceAdapter);
        // Adds swipe-to-open rows. setCloseOnAction closes an opened row once its action is taken,
        // and a saved state restores the helper's swipe state after recreation.
        SwipeOpenItemTouchHelper helper = new SwipeOpenItemTouchHelper(new SwipeOpenItemTouchHelper.SimpleCallback(48));
        helper.attachToRecyclerView(fragMaterialTraceRv);
        helper.setCloseOnAction(true);
        if(savedInstanceState!=null){
            helper.restoreInstanceState(savedInstanceState);
        }
        // The presenter reports back through this view, so the view has to be attached before any
        // load starts in onViewCreated.
        materialTracePresenter.setAssociatedView(this);
        setPresenter(materialTracePresenter);
        materialSwip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole list from the presenter.
                getMaterialList();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Location setup goes first. The dispatcher runs initBaiduAdapter at once when all four
        // permissions are held; otherwise it asks for them and finishes in
        // onRequestPermissionsResult.
        MaterialTraceFragmentPermissionsDispatcher.initBaiduAdapterWithCheck(this);
        // A non-empty MATERIAL_ADD_UUID list means the items are added by uuid through the
        // presenter instead of a plain reload. A missing argument bundle, an absent key or an
        // empty list all fall back to getMaterialList.
        if(getArguments()!=null && !getArguments().isEmpty()){
            List<String> uuids = getArguments().getStringArrayList("MATERIAL_ADD_UUID");
            if(uuids!=null&&uuids.size()>0){
                refershData(uuids);
            }else{
                getMaterialList();
            }
        }else{
            getMaterialList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions depend on the presenter's auth check; without it only a toast is
        // shown. The return value is whatever super gives.
        if(getAuth()){
            if (item.getItemId() == R.id.menu_aty_material_scan) {
                // Scanning needs the camera permission. Search (request 1010) and scan (request
                // 1011) both end in addToDb.
                MaterialTraceFragmentPermissionsDispatcher.moveToScanWithCheck(this);
            } else if (item.getItemId() == R.id.menu_aty_material_search) {
                ViewNavigator.navigateToMaterialSearchAtyResult(this, 1010);
            }
        }else{
            showToastMessage(R.string.material_read_noauth);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_aty_material_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The option asks for a single fix, so each resume requests a fresh one. The null check
        // covers the case where the permissions were never granted.
        if (null != mLocationClient && !mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        // Stops any fix still in progress while the fragment is paused.
        if (null != mLocationClient && mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        // Dismisses the dialog before the view goes so it does not outlive its window. The field
        // is then cleared, so the next showUpdateDialog creates a new dialog.
        dismissUpdateDialog();
        mProgressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the location client and tells the presenter to stop any running work.
        if (null != mLocationClient) mLocationClient.onDestroy();
        materialTracePresenter.halfwayStop();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results go to super. An OK result is handled here by request code,
        // and super is not called.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // 1010 comes back from the search screen and 1011 from the scanner. Both carry uuids
            // under RESULT_ENTITY.
            if (requestCode == 1010) {
                addToDb(data);
            }
            if (requestCode == 1011) {
                addToDb(data);
            }
            // 1012 is the single-item detail screen. The edited item replaces its match in the
            // adapter, then the list is saved.
            if (requestCode == 1012) {
                if(data==null){
                    return;
                }
                VoMaterial voMaterial = data.getParcelableExtra("KEY_MATERIAL");
                if(voMaterial!=null){
                    materialTraceAdapter.updateMaterial(voMaterial);
                    saveAll();
                }
            }
            // 1013 is the volume-setting screen, which returns the edited list of selected items.
            if(requestCode==1013){
                if(data==null){
                    return;
                }
                List<VoMaterial> voMaterials = data.getParcelableArrayListExtra("KEY_MATERIAL");
                if(voMaterials!=null){
                    materialTraceAdapter.updateMaterials(voMaterials);
                    saveAll();
                }
            }
        }
    }

    /**
     * Ignores a null intent and an absent or empty uuid list, so the presenter is asked to add
     * only when there is something to add.
     */
    private void addToDb(Intent data) {
        if (data != null) {
            List<String> uuids = data.getStringArrayListExtra("RESULT_ENTITY");
            if (uuids != null && !uuids.isEmpty()) {
                materialTracePresenter.addToDb(uuids);
            }
        }
    }

    /**
     * Runs only once the location and storage permissions are held. It builds the spinner's list
     * and adapter first, because the location listener writes into them. It then sets up a single
     * high-accuracy, GPS-first fix with address lookup, no cached location and a 5000 ms network
     * timeout.
     */
    @SuppressWarnings("MissingPermission")
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            })
    void initBaiduAdapter() {
        poiValueList = new ArrayList<>();
        baiduAdapter = new ArrayAdapter<>(context(), R.layout.item_simple_text1, poiValueList);
        fragMaterialBaidu.setAdapter(baiduAdapter);

        mLocationClient = new AMapLocationClient(context());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(true);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        option.setHttpTimeOut(5000);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        locationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location or a nonzero error code is ignored, which leaves the last
                // address in place. On success the spinner list is replaced by the single address,
                // and checkLocation writes it onto every item and saves.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    poiValueList.clear();
                    String poiName = aMapLocation.getAddress();
                    poiValueList.add(poiName);
                    baiduAdapter.notifyDataSetChanged();
                    BLog.d("Location:" + poiName);
                    checkLocation();
                }
            }
        };
        mLocationClient.setLocationListener(locationListener);
        // Starts the first fix right away; later fixes come from onResume.
        if (null != mLocationClient && !mLocationClient.isStarted()) {
            mLocationClient.startLocation();
        }
    }

    /**
     * Shown when a reason should be given before asking again. Allow continues the request, and
     * Deny cancels it, which leads to the denied handler.
     */
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void showRationaleForLocation(final PermissionRequest request) {
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_location_rationale)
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

    /**
     * Without these permissions initBaiduAdapter never runs, so the spinner stays empty and
     * checkMaterialLocation emits null.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void showDeniedForLocation() {
        showToastMessage(R.string.permission_location_denied);
    }

    /**
     * After the user chooses not to be asked again, the request can no longer be shown, so OK
     * opens the app's system settings page instead.
     */
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void showNeverAskForLocation() {
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_location_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher. When the permissions are granted it calls
        // initBaiduAdapter or moveToScan; otherwise it calls the matching denied or never-ask
        // handler.
        MaterialTraceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    void moveToScan() {
        // Opens the QR scanner in result mode for entity uuids. The answer returns as request
        // 1011.
        ViewNavigator.navigateToQrCodelScanAtyResult(this, QrCodeScanActivity.ScanType.RESULT,
                QrCodeScanActivity.ResultType.ENTITY, 1011);
    }

    /*****************************  CAMERA PERMISSION  **************************/
    @OnShowRationale({Manifest.permission.CAMERA})
    void showRationaleForCamera(final PermissionRequest request) {
        // Same flow as the location rationale, but for the camera that moveToScan needs.
        new AlertDialog.Builder(context())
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

    @OnPermissionDenied({Manifest.permission.CAMERA})
    void showDeniedForCamera() {
        showToastMessage(R.string.permission_camera_denied);
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void showNeverAskForCamera() {
        // Both buttons close the dialog; OK also opens the app's settings page.
        new AlertDialog.Builder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ViewNavigator.navigateToAppDetailSetting(context());
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    public void getMaterialList() {
        // Asks the presenter to reload; the results arrive through renderMaterialList.
        materialTracePresenter.getTraceMaterials();
    }

    public void refershData(List<String> uuids){
        // Adds the given uuids through the presenter's addToDb, the same path a scan or search
        // result takes.
        materialTracePresenter.addToDb(uuids);
    }

    @Override
    public void showProgress(int msg) {
        showUpdateDialog(getString(msg));
    }


    /**
     * Reuses one dialog across calls and only updates the message when it is already showing. Back
     * can cancel it but a touch outside can't, and cancelling tells the presenter to stop the
     * running work.
     */
    private void showUpdateDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setTitle(null);
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                materialTracePresenter.halfwayStop();
            }
        });
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        dismissUpdateDialog();
    }

    private void dismissUpdateDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void postSuccess(List<String> uuids) {
        // After an upload the sent uuids are dropped from the adapter. The list is then saved, and
        // the select-all label and the empty view are refreshed.
        materialTraceAdapter.removeSuccess(uuids);
        saveAll();
        checkSelectedAll();
        checkEmpty();
    }

    @Override
    public void showRepeatDialog(int repeated) {
        // The repeated count fills the material_repeated message.
        String message = getString(R.string.material_repeated,repeated);
        String title = getString(R.string.attention_title);
        showDialog(title,message,R.string.common_ok);
    }

    @Override
    public Observable<String> checkMaterialLocation() {
        // An AsyncSubject gives subscribers only the last value, and only after completion. Each
        // branch therefore emits once and completes, and late subscribers still receive the value.
        // It emits null when there is no client, no last known location, or that location has a
        // nonzero error code. Otherwise the address goes into the spinner, is written onto all
        // items, and is emitted.
        AsyncSubject<String>  observable = AsyncSubject.create();
        if(null == mLocationClient){
            observable.onNext(null);
            observable.onCompleted();
        }else{
            AMapLocation aMapLocation = mLocationClient.getLastKnownLocation();
            if(aMapLocation == null){
                observable.onNext(null);
                observable.onCompleted();
            }else if(aMapLocation.getErrorCode() != 0){
                observable.onNext(null);
                observable.onCompleted();
            }else{
                poiValueList.clear();
                String poiName = aMapLocation.getAddress();
                poiValueList.add(poiName);
                baiduAdapter.notifyDataSetChanged();
                observable.onNext(poiName);
                observable.onCompleted();
                BLog.d("Location:" + poiName);
                checkLocation();
            }
        }
        return observable;
    }

    @Override
    public void checkBoxCheck(int postion) {
        // Flips one row's selection from the adapter's checkbox callback, saves, and refreshes the
        // select-all label.
        materialTraceAdapter.setSelected(postion);
        saveAll();
        checkSelectedAll();
    }

    @Override
    public void removePosition(final int position) {
        // Called by the adapter for a swiped row's delete. The row is removed only after the user
        // confirms.
        new AlertDialog.Builder(context())
                .setTitle(R.string.attention_title)
                .setMessage(R.string.material_delete_message)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        materialTraceAdapter.removeDataPostion(position);
                        saveAll();
                        checkSelectedAll();
                        checkEmpty();
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void saveAll() {
        // Persists the adapter's whole current list through the presenter. It is called after each
        // change so storage follows the screen.
        materialTracePresenter.saveTraceMaterials(materialTraceAdapter.getObjectList());
    }

    private void checkSelectedAll() {
        // When every item is selected, the label offers to clear the selection; otherwise it
        // offers to select all. This method also saves the list.
        if (materialTraceAdapter.isSelectedAll()) {
            fragMaterialChoiseTv.setText(R.string.material_all_no_choise);
        } else {
            fragMaterialChoiseTv.setText(R.string.material_all_choise);
        }
        saveAll();
    }

    @Override
    public void renderMaterialList(List<VoMaterial> boMaterialList) {
        // Replaces the adapter's contents with the loaded list. When the list is null or empty,
        // the adapter is left cleared and redrawn. The current address is then written onto the
        // loaded items, and the label and the empty view are refreshed.
        materialTraceAdapter.clearData();
        if (boMaterialList != null && boMaterialList.size() > 0) {
            materialTraceAdapter.setObjectList(boMaterialList);
        } else {
            materialTraceAdapter.clearData();
            materialTraceAdapter.notifyDataSetChanged();
        }
        checkLocation();
        checkSelectedAll();
        checkEmpty();
    }

    private void checkEmpty() {
        if (materialTraceAdapter.getItemCount() == 0) {
            fragMaterialInfoTv.setVisibility(View.VISIBLE);
        } else {
            fragMaterialInfoTv.setVisibility(View.GONE);
        }
    }

    private void checkLocation() {
        // the adapter only exists once the location permission was granted
        if (baiduAdapter != null && !baiduAdapter.isEmpty()) {
            // The spinner holds at most one entry, so item 0 is the latest address. It overwrites
            // the location of every item and the list is saved. With no address yet, or no items,
            // nothing changes.
            String location = baiduAdapter.getItem(0);
            List<VoMaterial> objects = materialTraceAdapter.getObjectList();
            if (objects != null && !objects.isEmpty()) {
                for (VoMaterial obj : objects) {
                    obj.setLocation(location);
                }
                saveAll();
            }
        }
    }


    @Override
    public void showLoading() {
        materialSwip.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        materialSwip.setRefreshing(false);
    }

    @Override
    public Context context() {
        // Returns null once the fragment is detached from its activity.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return this.getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @OnClick({R.id.frag_material_choice_tv})
    public void onClickSelected(View view) {
        switch (view.getId()) {
            case R.id.frag_material_choice_tv:
                // Toggles between all selected and none, based on the adapter's current state.
                boolean isAllSelected = materialTraceAdapter.isSelectedAll();
                materialTraceAdapter.setSelected(!isAllSelected);
                checkSelectedAll();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.frag_material_delete_tv, R.id.frag_material_update_tv, R.id.frag_material_photo_tv})
    public void onClick(View view) {
        // With nothing selected, delete shows a toast, while update and photo return without any
        // message.
        if (materialTraceAdapter.getSelected().isEmpty()) {
            if (view.getId() == R.id.frag_material_delete_tv) {
                showToastMessage(R.string.material_delete_empty);
            }
            return;
        }
        switch (view.getId()) {
            case R.id.frag_material_delete_tv:
                // Deletes every selected item after the user confirms.
                new AlertDialog.Builder(context())
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.material_delete_message)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<VoMaterial> selected = materialTraceAdapter.getSelected();
                                materialTraceAdapter.removeDatas(selected);
                                saveAll();
                                checkSelectedAll();
                                checkEmpty();
                            }
                        })
                        .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.frag_material_update_tv:
                // Upload needs a confirmation first, and doUpdate then checks the network.
                new AlertDialog.Builder(context())
                        .setTitle(R.string.attention_title)
                        .setMessage(R.string.material_tace_commit)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                doUpdate();
                            }
                        })
                        .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.frag_material_photo_tv:
                // One selected item opens its detail screen (result 1012); several open volume
                // setting for all of them (result 1013).
                List<VoMaterial> selected = materialTraceAdapter.getSelected();
                if(!selected.isEmpty()){
                    if(selected.size()==1){
                        moveToMaterialDetail(selected.get(0));
                    }else{
                        moveToVolumeSetting(selected);
                    }
                }else{
                    showToastMessage(R.string.material_state_no_volume_setting);
                }
                break;
        }
    }

    private void doUpdate() {
        // When online, the selection is posted right away. When offline, the user must confirm a
        // second time before the same post is made.
        if (appNetStatus.isNetworkConnected()) {
            List<VoMaterial> selected = materialTraceAdapter.getSelected();
            materialTracePresenter.postMaterialList(selected);
        } else {
            new AlertDialog.Builder(context())
                    .setTitle(R.string.attention_title)
                    .setMessage(R.string.material_tace_commit_offline)
                    .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<VoMaterial> selected = materialTraceAdapter.getSelected();
                            materialTracePresenter.postMaterialList(selected);
                        }
                    })
                    .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    private void moveToMaterialDetail(VoMaterial voMaterial) {
            // Also used by checkDetail. The edited item comes back as request 1012.
            ViewNavigator.navigateToMaterialTraceDetailActivity(this,voMaterial,1012);
    }

    private void moveToVolumeSetting(List<VoMaterial> voMaterials) {
        startActivityForResult(VolumeSettingActivity.getCallingIntent(context(),voMaterials),1013);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        if (baseEvent != null) {
            if ("OFFLINE_UPLOAD_REFRESH".equals(baseEvent.getTAG())) {
                materialTracePresenter.getTraceMaterials();
            }
        }
    }

    public boolean getAuth(){
        // Passes through the presenter's authorization check, which decides whether the scan and
        // search menu items work.
        return materialTracePresenter.getAuth();
    }

    @Override
    public void checkDetail(VoMaterial voMaterial) {
        moveToMaterialDetail(voMaterial);
    }
}
