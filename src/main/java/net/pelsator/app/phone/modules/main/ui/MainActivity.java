/*
 * Hosts the main screen's three tabs, projects, notifications and personal settings, which a
 * bottom radio group switches between. onCreate either recovers the tab fragments by tag after
 * recreation or opens the projects tab. It then wires the radio group, attaches the presenter,
 * binds BimSocketService and requests the notice state. Last, it follows any notification payload
 * passed as NEW_MESSAGE. The presenter answers through the IMainView methods: the notice result
 * toggles a dot, and project loads show and dismiss a dialog before opening the project screen.
 * Tab fragments stay alive, and switching hides one and adds or shows another.
 */
package net.pelsator.app.phone.modules.main.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.phone.PhoneBaseActivity;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.main.DaggerMainComponent;
import net.pelsator.app.phone.di.main.MainComponent;
import net.pelsator.app.phone.di.main.MainModule;
import net.pelsator.app.phone.modules.main.presenter.MainPresenter;
import net.pelsator.app.phone.modules.message.ui.fragment.NoticeNumFragment;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectsFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.PersonalSettingsFragment;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.app.phone.services.BimSocketService;
import net.pelsator.base.HasComponent;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明: 主界面
 * 配套Fragment: ProjectsFragment,NoticeNumFragment,PersonalSettingsFragment
 */

public class MainActivity extends PhoneBaseActivity implements  IMainView,
        ProjectsFragment.OnProjectInListener,HasComponent<MainComponent>,
        BaseRecyclerViewAdapter.OnItemClickListener<VoProject> {

    /**
     * Filled by mainComponent.inject in initializeInjector, which onAttachFragment also runs if no
     * component exists yet.
     */
    @Inject MainPresenter mainPresenter;
    @BindView(R.id.rg_bottom_tab) RadioGroup rgBottomMenu;
    @BindView(R.id.rb_notification_aty_main) RadioButton rbNotification;
    @BindView(R.id.rb_project_aty_main) RadioButton rbProject;
    @BindView(R.id.rb_personal_settings_aty_main) RadioButton rbPersonalSettings;
    @BindView(R.id.iv_notification_new_aty_main) ImageView ivDot;
    /**
     * Cached tab fragments; each stays null until its tab is first shown or until onCreate finds
     * it by tag after recreation.
     */
    private ProjectsFragment projectsFragment;
    private NoticeNumFragment noticeNumFragment;
    private PersonalSettingsFragment personalSettingsFragment;
    /**
     * The visible tab's fragment; its tag is what onSaveInstanceState stores so the same tab
     * reopens after recreation.
     */
    private BaseFragment mCurrentFragment;
    private FragmentManager manager;
    private MainComponent mainComponent;

    /**
     * The message travels as the NEW_MESSAGE extra and is parsed as JSON by startMessage; a null
     * or empty value makes startMessage do nothing.
     */
    public static Intent getCallingIntent(Context context,String new_message){
        Intent intent = new Intent(context,MainActivity.class);
        intent.putExtra("NEW_MESSAGE",new_message);
        return intent;
    }

    /**
     * Builds the component once and injects this activity; the component is kept so getComponent
     * can hand it out through HasComponent.
     */
    @Override protected void initializeInjector() {
        mainComponent = DaggerMainComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .mainModule(new MainModule())
                .build();
        mainComponent.inject(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Restored fragments attach during super.onCreate, before onCreate assigns manager.
        // Injection may also not have happened yet by then, so both are filled here if missing.
        if (manager == null) {
            manager = getFragmentManager();
        }
        if (mainComponent == null) {
            initializeInjector();
        }
    }

    /**
     * A click on a project list item passes the whole object, so loading goes through
     * initProjectData rather than by id.
     */
    @Override
    public void onObjectItemClicked(int pos, VoProject project) {
        mainPresenter.initProjectData(project);
    }

    /**
     * On connection the presenter sets push options and binds the server, then the service starts
     * its upload thread with the application component; disconnection is ignored.
     */
    private ServiceConnection serviceConnection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mainPresenter.injectSocketIo(iBinder);
            ((BimSocketService.MyBinder)(iBinder)).getService().doInitUploadThread(getApplicationComponent());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_main, R.string.main_title);
        manager = this.getFragmentManager();
        // After recreation the framework has already re-added the fragments, so they are found by
        // tag, all hidden in one transaction, and only the saved tab is shown again. A saved tag
        // matching none of the three leaves every tab hidden and mCurrentFragment null.
        if(savedInstanceState!=null){
            projectsFragment = (ProjectsFragment) manager.findFragmentByTag("MAIN_PROJECTS_TAG");
            noticeNumFragment = (NoticeNumFragment) manager.findFragmentByTag("MAIN_NOTIFICATION_TAG");
            personalSettingsFragment = (PersonalSettingsFragment) manager.findFragmentByTag
                    ("MAIN_PERSONALSETTINGS_TAG");
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            if(projectsFragment!=null){
                fragmentTransaction.hide(projectsFragment);
            }
            if(noticeNumFragment!=null){
                fragmentTransaction.hide(noticeNumFragment);
            }
            if(personalSettingsFragment!=null){
                fragmentTransaction.hide(personalSettingsFragment);
            }
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at
            // the price that this change may not survive a later restore.
            fragmentTransaction.commitAllowingStateLoss();
            String currenttag = savedInstanceState.getString("KEY_CURRENT_TAG");
            if(BimTextUtils.equals(currenttag, "MAIN_PROJECTS_TAG")){
                switchtoProjects();
            }else if(BimTextUtils.equals(currenttag,"MAIN_NOTIFICATION_TAG")){
                switchtoNotification();
            }else if(BimTextUtils.equals(currenttag,"MAIN_PERSONALSETTINGS_TAG")){
                switchtoPersionalSettings();
            }
        }else {
            // The button is checked before the listener below is attached, so switchtoProjects is
            // called directly instead of through the listener.
            rbProject.setChecked(true);
            switchtoProjects();
        }
        rgBottomMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_project_aty_main:
                        switchtoProjects();
                        break;
                    case R.id.rb_notification_aty_main:
                        switchtoNotification();
                        break;
                    case R.id.rb_personal_settings_aty_main:
                        switchtoPersionalSettings();
                        break;
                }
            }
        });

        // The view is attached before the service bind and getNoticeNum, because the presenter
        // callbacks those start use it.
        mainPresenter.setAssociatedView(this);
        setPresenter(mainPresenter);

        Intent serviceIntent = new Intent(this.context(),BimSocketService.class);
        this.context().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        mainPresenter.getNoticeNum();

        //进入mainActivity后，如果解析到new_message的Intent，则进入相应界面
        startMessage();
    }

    /**
     * Opens a detail screen chosen by the payload's type prefix. An issue needs a non-empty
     * issueId. A task needs a non-empty taskId, or a toast is shown. Report and form open with
     * reportId or formId unchecked. JSONObject.getString throws JSONException for a missing key,
     * and the catch only prints it. So {"type":"task"} without a taskId key ends in the catch, not
     * the toast; the toast appears only for an empty taskId.
     */
    private void startMessage(){
        String json = getIntent().getStringExtra("NEW_MESSAGE");
        // This braceless if governs the whole try statement, so an empty or absent extra skips
        // parsing entirely.
        if(!TextUtils.isEmpty(json))
        try {
            JSONObject jsonObject = new JSONObject(json);
            String objType = jsonObject.getString("type");
            if (!TextUtils.isEmpty(objType)){
                if (objType.startsWith("issue")){
                    String issueId = jsonObject.getString("issueId");
                    if (!TextUtils.isEmpty(issueId)){
                        ViewNavigator.navigateToTopicDetailActivity(this.context(),issueId);
                    }
                } else if (objType.startsWith("task")){
                    String taskId = jsonObject.getString("taskId");
                    String planId = jsonObject.getString("planId");
                    if (!TextUtils.isEmpty(taskId)){
                        ViewNavigator.navigateToTaskDetailActivity(this.context(),planId,taskId);
                    }else {
                        this.showToastMessage(R.string.notice_task_error);
                    }
                }else if (objType.startsWith("report")){
                    String sheetId = jsonObject.getString("reportId");
                    ViewNavigator.navigateToSheetDetailActivity(-1,this.context(),sheetId);
                }else if (objType.startsWith("form")){
                    String sheetId = jsonObject.getString("formId");
                    this.startActivity(FormDetailActivity.getCallingIntent(this,sheetId,null));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override protected void onDestroy() {
        // The connection bound in onCreate is released before the base class tears down.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    /**
     * Only SUCCESS shows the dot; every other result, including null, hides it.
     */
    @Override public void renderNoticeData(ResultEnums result) {
        if (result == ResultEnums.SUCCESS){
            this.showNoticePrompt(true);
        }else {
            this.showNoticePrompt(false);
        }
    }

    @Override
    public void showProgressDialog(int resId) {
        // The int is a string resource id resolved here; the base-class overload receives null as
        // its first argument and the text as its second.
        this.showProgressDialog(null, getString(resId));
    }

    @Override
    public void dismissDialog() {
        this.dismissProgressDialog();
    }

    /**
     * If no tab was ever shown, no tag is saved, and recreation then shows no tab.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mCurrentFragment!=null){
            outState.putString("KEY_CURRENT_TAG", mCurrentFragment.getTag());
        }
    }

    /**
     * Stops the other list tab's loading indicator, then reuses the cached fragment or one found
     * by tag. A new ProjectsFragment is created only when both are absent. Finally it shows the
     * fragment and sets the title.
     */
    private void switchtoProjects(){
        if (noticeNumFragment!=null){
            noticeNumFragment.hideLoading();
        }
        if(projectsFragment==null){
            projectsFragment =
                    (ProjectsFragment) manager.findFragmentByTag("MAIN_PROJECTS_TAG");
            if(projectsFragment==null){
                projectsFragment =new ProjectsFragment();
            }
        }
        switchContent(projectsFragment, "MAIN_PROJECTS_TAG");
        changeTitleName(R.string.title_project_list);
    }

    private void switchtoNotification(){
        if(projectsFragment!=null){
            projectsFragment.hideLoading();
        }
        if(noticeNumFragment==null){
            noticeNumFragment =
                    (NoticeNumFragment) manager.findFragmentByTag("MAIN_NOTIFICATION_TAG");
            if(noticeNumFragment==null){
                noticeNumFragment =new NoticeNumFragment();
            }
        }
        switchContent(noticeNumFragment, "MAIN_NOTIFICATION_TAG");
        changeTitleName(R.string.title_notification);
    }

    /**
     * Same pattern, but it stops both list tabs' loading after the switch rather than before.
     */
    private void switchtoPersionalSettings(){
        if(personalSettingsFragment==null){
            personalSettingsFragment =
                    (PersonalSettingsFragment) manager.findFragmentByTag("MAIN_PERSONALSETTINGS_TAG");
            if(personalSettingsFragment==null){
                personalSettingsFragment =new PersonalSettingsFragment();
            }
        }
        switchContent(personalSettingsFragment, "MAIN_PERSONALSETTINGS_TAG");
        if (noticeNumFragment!=null){
            noticeNumFragment.hideLoading();
        }
        if (projectsFragment!=null){
            projectsFragment.hideLoading();
        }
        changeTitleName(R.string.title_personal_settings);
    }

    /**
     * On the first call the target is added if needed and then shown. Later calls hide the current
     * fragment and add or show the target in one transaction, and picking the current tab again
     * does nothing. For example, with projects showing, the first switch to notifications hides
     * projects and adds notifications under MAIN_NOTIFICATION_TAG. Going back then hides
     * notifications and just shows projects, which is still added.
     */
    private void switchContent(BaseFragment to, String tag) {
        // With nothing current, add and show are separate commits; a fragment recovered by tag is
        // already added, so only the show runs.
        if (mCurrentFragment == null) {
            if (!to.isAdded()) {
                // 先判断是否被add过
                manager.beginTransaction().add(R.id.fl_content_aty_main,
                        to, tag).commitAllowingStateLoss(); // add到Activity中
            }
            manager.beginTransaction()
                    .show(to).commitAllowingStateLoss(); // 显示该fragment
            mCurrentFragment = to;
        } else if (mCurrentFragment != to) {
            if (!to.isAdded()) {
                // 先判断是否被add过
                manager.beginTransaction().hide(mCurrentFragment).add(R.id.
                        fl_content_aty_main, to,tag).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                manager.beginTransaction().hide(mCurrentFragment)
                        .show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
            mCurrentFragment = to;

        }
    }

    public void showNoticePrompt(boolean showNoticePrompt){
        if (showNoticePrompt){
            ivDot.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the dot's space in the layout, so surrounding views
            // do not shift when it toggles.
            ivDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public MainComponent getComponent() {
        // Null until initializeInjector has run.
        return mainComponent;
    }

    @Override
    public void doneInitProj() {
        // Reached from the presenter's onNext once a project load, by object or by id, emits
        // progress.
        ViewNavigator.navigateToProjectMainActivity(this.context());
    }

    @Override public Context context() {
        return this;
    }


    @Override
    public Context appContext() {
        // The presenter uses this application context for its push calls rather than the activity
        // itself.
        return this.getApplicationContext();
    }

    @Override public void showError(@NonNull String errorMessage) {
        showToastMessage(errorMessage);
    }


    /**
     * Called by ProjectsFragment through OnProjectInListener; loading by id ends in the same
     * dialog handling and doneInitProj as an item click.
     */
    @Override
    public void initProject(String projectId) {
        mainPresenter.initProjectDataById(projectId);
    }
}
