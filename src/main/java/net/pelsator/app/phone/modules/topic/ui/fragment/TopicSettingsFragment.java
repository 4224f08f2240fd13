/*
 * Edits one topic's settings (category, system type, priority, deadline and linked entities) on
 * the BoTopicInfo passed in through newInstance. Every control's listener writes its change
 * straight into that one topicInfo object. The OK menu item hands topicInfo to
 * settingsPresenter.updateTopic, and the presenter calls back into updateFinished to return it to
 * the activity. The presenter also fills the two spinners through renderTopicCategory and
 * renderTopicSystemType, which preselect the entry whose id matches topicInfo. Linked entities
 * come from a QR scan that first needs the CAMERA permission; the scan result arrives in
 * onActivityResult under request code 1001.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.qrcode.QrCodeFragmentModule;
import net.pelsator.app.phone.di.topic.DaggerTopicComponent;
import net.pelsator.app.phone.di.topic.TopicComponent;
import net.pelsator.app.phone.di.topic.TopicModule;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.adapter.TopicCategorySpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicSystemTypeSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.event.TopicEvent;
import net.pelsator.app.phone.modules.topic.presenter.TopicSettingsPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher uses this annotation for TopicSettingsFragmentPermissionsDispatcher, which
 * wraps moveToCodelSca and calls the rationale, denied and never-ask-again methods below.
 */
@RuntimePermissions
public class TopicSettingsFragment extends BaseComponentFragment implements DatePicker.OnDateChangedListener, ITopicContract.ITopicSettingsView {
    @BindView(R.id.sp_topic_categories_frg_topic_settings)
    Spinner spTopicCategories;
    @BindView(R.id.ll_topic_uuids_frg_topic_settings)
    LinearLayout llTopicUuids;

    @BindView(R.id.dp_plans_deadline_frg_topic_settings)
    DatePicker dpTopicDeadline;
    @BindView(R.id.sw_activity_deadtime_frg_topic_settings)
    Switch swTopicDeadline;
    @BindView(R.id.rg_topic_priority_frg_topic_settings)
    RadioGroup rgTopicPriority;
    @BindView(R.id.sp_topic_system_type_frg_topic_settings)
    Spinner spTopicSystemType;
    @BindView(R.id.tv_entity_tilte_view_frg_topic_settings)
    TextView entityTv;
    @BindView(R.id.iv_topic_settings_scan)
    ImageView scanIamge;

    /**
     * Set by topicComponent.inject in initializeInjector; the two adapters are the same instances
     * attached to the spinners and read back by position in the spinner listeners.
     */
    @Inject
    TopicSettingsPresenter settingsPresenter;
    @Inject
    TopicCategorySpinnerAdapter categorySpinnerAdapter;
    @Inject
    TopicSystemTypeSpinnerAdapter typeSpinnerAdapter;

    /**
     * Created on first showProgressDialog and reused for every later message.
     */
    private ProgressDialog progressDialog;
    private TopicComponent topicComponent;

    /**
     * The shared object that every listener changes in place and that OK submits; it stays null
     * when the fragment has no arguments, and then most listeners skip their writes.
     */
    private BoTopicInfo topicInfo;
    /**
     * Starts true so the OK item is visible; initData replaces it with topicInfo.isEditState().
     */
    private boolean canEdit = true;

    @Override
    protected void initializeInjector() {
        topicComponent = DaggerTopicComponent.builder().applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule()).topicModule(new TopicModule()).qrCodeFragmentModule(new QrCodeFragmentModule()).build();
        topicComponent.inject(this);
    }

    /**
     * The topic is stored under "key_topic", the key that onViewCreated reads and that
     * updateFinished uses for the result Intent.
     */
    public static TopicSettingsFragment newInstance(BoTopicInfo topicInfo) {
        TopicSettingsFragment topicSettingsFragment = new TopicSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_topic", topicInfo);
        topicSettingsFragment.setArguments(bundle);
        return topicSettingsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment never gets onCreateOptionsMenu, and the OK item that saves the
        // topic never appears.
        setHasOptionsMenu(true);
        setPresenter(settingsPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_topic_settings);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before getTopicSetOptions so that the presenter's render callbacks
        // have a target.
        settingsPresenter.setAssociatedView(this);
        spTopicCategories.setAdapter(categorySpinnerAdapter);
        spTopicSystemType.setAdapter(typeSpinnerAdapter);
        // topicInfo must be read before getTopicSetOptions and initData, because both render
        // methods and initData take their preselection and state from it.
        if(getArguments() != null){
            topicInfo = getArguments().getParcelable("key_topic");
        }
        settingsPresenter.getTopicSetOptions();
        // initData runs before any listener below is attached, so its switch check, radio check
        // and date setup do not trigger writes into topicInfo.
        initData(topicInfo);
        // The click goes through the dispatcher rather than calling moveToCodelSca directly, so
        // the CAMERA permission is checked or requested first.
        scanIamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicSettingsFragmentPermissionsDispatcher.moveToCodelScaWithCheck(TopicSettingsFragment.this);
            }
        });
        // The word beside the scan image scans as the image does.
        view.findViewById(R.id.tv_topic_scan).setOnClickListener(v -> scanIamge.performClick());
        // Turning the switch on stores the picker's current date as the deadline; turning it off
        // hides the picker and clears the deadline to null.
        swTopicDeadline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dpTopicDeadline.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if(topicInfo != null){
                    if(isChecked){
                        // DatePicker months are zero-based, like Calendar.MONTH in initData, so
                        // the same convention reaches getDateStringWithDay from both places.
                        int year = dpTopicDeadline.getYear();
                        int month = dpTopicDeadline.getMonth();
                        int day = dpTopicDeadline.getDayOfMonth();
                        String deadLine = BimDateUtils.getDateStringWithDay(year, month, day);
                        topicInfo.setDeadline(deadLine);
                    }else{
                        topicInfo.setDeadline(null);
                    }
                }
            }
        });

        // The three radio ids map to priorities 0, 1 and 2; any other id leaves the priority
        // unchanged.
        rgTopicPriority.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if(topicInfo!=null){
                    switch (checkedId){
                        case R.id.rb_topic_priority_0:
                            topicInfo.setPriority(0);
                            break;
                        case R.id.rb_topic_priority_1:
                            topicInfo.setPriority(1);
                            break;
                        case R.id.rb_topic_priority_2:
                            topicInfo.setPriority(2);
                            break;
                    }
                }
            }
        });
        // An entry whose id is empty clears both the id and the name, so such an entry stores "no
        // system type" instead of a blank id.
        spTopicSystemType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(topicInfo!=null){
                    BoTopicSystem system = typeSpinnerAdapter.getItem(position);
                    if(BimTextUtils.isNull(system.getId())){
                        topicInfo.setSystemTypeId(null);
                        topicInfo.setSystemType(null);
                    }else {
                        topicInfo.setSystemTypeId(system.getId());
                        topicInfo.setSystemType(system.getName());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if(topicInfo!=null){
                    topicInfo.setSystemTypeId(null);
                    topicInfo.setSystemType(null);
                }
            }
        });
        // Follows the same rule as the system type spinner: an entry with an empty id clears both
        // the category id and the category name.
        spTopicCategories.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(topicInfo != null){
                    BoTopicCategory item = categorySpinnerAdapter.getItem(position);
                    if(BimTextUtils.isNull(item.getId())){
                        topicInfo.setCategory(null);
                        topicInfo.setCategoryId(null);
                    }else{
                        topicInfo.setCategoryId(item.getId());
                        topicInfo.setCategory(item.getName());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                topicInfo.setCategory(null);
                topicInfo.setCategoryId(null);
            }
        });
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.comm_ok, menu);
        // Read-only topics get no OK item; the value comes from canEdit, which initData sets from
        // isEditState.
        menu.findItem(R.id.menu_common_ok).setVisible(canEdit);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_common_ok:
                // Sends the topicInfo object as the listeners have changed it; on success the
                // presenter is expected to call updateFinished.
                settingsPresenter.updateTopic(topicInfo);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Copies topicInfo into the controls and sets which of them stay editable; it does nothing
     * when topicInfo is null.
     */
    private void initData(BoTopicInfo topicInfo) {
        //update ui
        if (topicInfo != null) {
            // For state 1 the deadline switch is hidden and the picker disabled; any other state
            // keeps both usable.
            if(topicInfo.getState()==1){
                swTopicDeadline.setVisibility(View.GONE);
                dpTopicDeadline.setEnabled(false);
            }else{
                dpTopicDeadline.setEnabled(true);
                swTopicDeadline.setVisibility(View.VISIBLE);
            }
            // The entity label shows when the topic has selection sets or linked entities; entity
            // uuids are not checked here, unlike in checkRelationEntity.
            if((topicInfo.getSelectionSetIds()!=null&&topicInfo.getSelectionSetIds().size()>0)||
                    (topicInfo.getLinkedEntities()!=null&&topicInfo.getLinkedEntities().size()>0)){
                entityTv.setVisibility(View.VISIBLE);
            }else {
                entityTv.setVisibility(View.GONE);
            }
            int priority = topicInfo.getPriority();
            // Values above 2 are capped so getChildAt stays within the three radio buttons; for
            // example, priority 5 becomes 2 and checks the third child.
            priority = priority > 2 ? 2 : priority;
            rgTopicPriority.check(rgTopicPriority.getChildAt(priority).getId());
            if(!BimTextUtils.isNull(topicInfo.getDeadline())){
                // A deadline that cannot be parsed falls back to today's date in the picker; the
                // stored deadline string itself is not changed here.
                Date date = BimDateUtils.parseWithDay(topicInfo.getDeadline());
                if(date!=null){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    // init also registers this fragment as the picker's change listener, which is
                    // how onDateChanged receives edits.
                    dpTopicDeadline.init(year, month, day, this);
                }else{
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    dpTopicDeadline.init(year, month, day, this);
                }
                // Only a topic that already has a deadline starts with the switch on and the
                // picker visible.
                swTopicDeadline.setChecked(true);
                dpTopicDeadline.setVisibility(View.VISIBLE);
            }else{
                // Without a deadline the picker starts at today, still with this listener.
                Calendar calendar = Calendar.getInstance();
                dpTopicDeadline.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
            }
            canEdit = topicInfo.isEditState();
            swTopicDeadline.setClickable(canEdit);
            llTopicUuids.setEnabled(canEdit);
            spTopicCategories.setEnabled(canEdit);
            spTopicSystemType.setEnabled(canEdit);
            // Each radio button is disabled one by one, because disabling the group alone does not
            // stop its children from being clicked.
            for(int i=0;i<rgTopicPriority.getChildCount();i++){
                rgTopicPriority.getChildAt(i).setEnabled(canEdit);
            }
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
        showToastMessage(message);
    }

    @Override
    public void showProgressDialog(@StringRes int stringRes) {
        // One dialog is reused, and each call only replaces its message before showing it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(stringRes));
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Picks the position whose id equals topicInfo's category id, or 0 when there is no id or no
     * match. For example, an id matching the third entry selects position 2.
     */
    @Override
    public void renderTopicCategory(List<BoTopicCategory> boTopicCategoryList) {
        int current = 0;
        if (topicInfo != null) {
            String categoryId = topicInfo.getCategoryId();
            if(!BimTextUtils.isNull(categoryId)){
                for (int i=0;i<boTopicCategoryList.size();i++) {
                    BoTopicCategory boTopicCategory = boTopicCategoryList.get(i);
                    String itemCategoryId = boTopicCategory.getId();
                    if(categoryId.equals(itemCategoryId)){
                        current = i;
                        break;
                    }
                }
            }
        }
        categorySpinnerAdapter.setTopiccategories(boTopicCategoryList);
        // The false argument skips the animation; the selection still reaches the spinner
        // listener, which writes that entry's id and name into topicInfo.
        spTopicCategories.setSelection(current, false);
    }

    @Override
    public void renderTopicSystemType(List<BoTopicSystem> boTopicSystemList) {
        int current = 0;
        if(topicInfo!=null){
            String systemTypeId = topicInfo.getSystemTypeId();
            if(!BimTextUtils.isNull(systemTypeId)){
                for(int i=0;i<boTopicSystemList.size();i++){
                    BoTopicSystem boTopicSystem = boTopicSystemList.get(i);
                    String itemSystemTypeId = boTopicSystem.getId();
                    if(systemTypeId.equals(itemSystemTypeId)){
                        current = i;
                        break;
                    }
                }
            }
        }
        // Works the same way as renderTopicCategory: it matches on the system type id and defaults
        // to position 0.
        typeSpinnerAdapter.setSystemtypes(boTopicSystemList);
        spTopicSystemType.setSelection(current, false);
    }

    /**
     * Replaces all three link lists with the scan result rather than merging them, then refreshes
     * the entity label.
     */
    public void updateQrCodes(List<String> selectionIds, List<BoLinkedEntity> linkedEntities, List<String> uuids) {
        if (topicInfo != null) {
            topicInfo.setSelectionSetIds(selectionIds);
            topicInfo.setLinkedEntities(linkedEntities);
            topicInfo.setEntityIdList(uuids);
            checkRelationEntity(selectionIds,linkedEntities,uuids);
        }
    }
    public void checkRelationEntity(List<String> selectionIds, List<BoLinkedEntity> linkedEntities, List<String> uuids){
        // Unlike the check in initData, this one also counts entity uuids, so a scan that returns
        // only uuids still shows the label.
        if (selectionIds!=null&&!selectionIds.isEmpty()||
                linkedEntities!=null&&!linkedEntities.isEmpty()||
                uuids!=null&&!uuids.isEmpty()) {
            entityTv.setVisibility(View.VISIBLE);
        }else {
            entityTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@StringRes int stringRes) {
        showToastMessage(stringRes);
    }

    @Override
    public void updateFinished() {
        Intent data = new Intent();
        data.putExtra("key_topic", topicInfo);
        // Besides returning the edited topic to the calling activity, a RefreshList event is
        // posted so subscribed lists can reload.
        EventBus.getDefault().post(new TopicEvent.RefreshList());
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Only date changes from this fragment's own picker are handled, and they are stored only
        // while the deadline switch is on.
        if (topicInfo != null && view == dpTopicDeadline) {
            boolean isChecked = swTopicDeadline.isChecked();
            if (isChecked) {
                String deadLine = BimDateUtils.getDateStringWithDay(year, monthOfYear, dayOfMonth);
                topicInfo.setDeadline(deadLine);
            } else {
                topicInfo.setDeadline(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 1001 is the request code that moveToCodelSca passes to the scanner; other requests,
        // cancellations and empty intents are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            List<String> selectionIds = data.getStringArrayListExtra("RESULT_SELECTION");
            List<String> uuids = data.getStringArrayListExtra("RESULT_ENTITY");
            List<BoLinkedEntity> linkedEntities = data.getParcelableArrayListExtra("RESULT_LINKED_ENTITY");
            // && binds tighter than ||, so the result is true when at least one of the three lists
            // is non-null and non-empty.
            boolean hasResult = selectionIds!=null&&!selectionIds.isEmpty()||uuids!=null&& !uuids.isEmpty()||linkedEntities!=null&& !linkedEntities.isEmpty();
            if(!hasResult){
                // A scan that returns none of the three lists leaves topicInfo unchanged and only
                // shows a message.
                showMessage(R.string.topic_relate_old_qrcode);
            }else{
                updateQrCodes(selectionIds, linkedEntities, uuids);
                showMessage(R.string.topic_uuid_success);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher needs the result to decide whether to open the scanner or call the denied
        // or never-ask-again handler.
        TopicSettingsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void moveToCodelSca() {
        // Opens the scanner in result mode for resources; its answer returns to onActivityResult
        // under request code 1001.
        ViewNavigator.navigateToQrCodelScanAtyResult(context(), QrCodeScanActivity.ScanType.RESULT, QrCodeScanActivity.ResultType.RESOURCE, 1001);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationaleForCamera(final PermissionRequest request) {
        // The dialog lets the user continue the pending request with proceed or drop it with
        // cancel, which the dispatcher then reports as a denial.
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

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        // After a plain denial the user only sees a toast, and the scanner is not opened.
        showToastMessage(R.string.permission_camera_denied);
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera() {
        BimDialogUtils.createAdjustTitleDialogBuilder(context())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_camera_never_ask_again)
                .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Once the system stops asking, the only way to grant the camera is the
                        // app's settings page, which this button opens.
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
}
