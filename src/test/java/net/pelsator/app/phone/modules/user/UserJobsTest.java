/*
 * Robolectric tests that walk the user part of the app screen by screen against a StubServer:
 * login, three-step registration, profile completion, settings, cache and data cleaning, feedback,
 * logout and the user pickers. Tests move between screens as the app does: a click starts an
 * activity, next() takes the started intent and checks its target class, and the test builds that
 * activity from the intent. Asynchronous work is awaited with AppTestSupport.waitFor or settle().
 * Results are then checked in the shared AppBaseCache, the DAO tables, files on disk and the
 * server's records. The login controller field holds any login screen a test opens, so tearDown
 * can shut it down.
 */
package net.pelsator.app.phone.modules.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.CodeUtils;
import net.pelsator.app.common.util.LanguageHelper;
import net.pelsator.app.phone.AppTestSupport;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.user.ui.activity.AboutUsActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CacheCleanActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CompleteUserInfoActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CustomerAdvicesActivity;
import net.pelsator.app.phone.modules.user.ui.activity.DataCleanActivity;
import net.pelsator.app.phone.modules.user.ui.activity.LoginActivity;
import net.pelsator.app.phone.modules.user.ui.activity.NetworkSettingsActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepOneActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepThreeActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepTwoActivity;
import net.pelsator.app.phone.modules.user.ui.activity.SelectedCreateUserActivity;
import net.pelsator.app.phone.modules.user.ui.activity.SelectedUserActivity;
import net.pelsator.app.phone.modules.user.ui.activity.UserDetailActivity;
import net.pelsator.app.phone.viewwidget.EditSpinner;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.database.DbServerAddr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import stubs.server.StubServer;

/** The user part's jobs, each through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees only its own accounts,
     * topics and counters.
     */
    private StubServer server;
    /**
     * The application context, used for resource strings and for building calling intents.
     */
    private Context app;
    /** A login screen subscribes to the static EventBus until it stops, so each test stops its own. */
    private ActivityController<LoginActivity> login;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        if (login != null) {
            // Runs pause, stop and destroy in lifecycle order, so the screen's own teardown
            // callbacks run before the next test begins.
            login.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void logsInWithTypedAddressAndKeepsSession() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity screen = loginScreen(login);
        String bare = server.url().substring("http://".length());
        ((EditSpinner) screen.findViewById(R.id.edt_address_aty_login)).setText(bare);
        ((EditText) screen.findViewById(R.id.et_uname_aty_login)).setText("demo");
        ((EditText) screen.findViewById(R.id.et_pwd_aty_login)).setText("demo123");
        click(screen.findViewById(R.id.btn_login_aty_login));
        next(screen, MainActivity.class);

        assertEquals(server.url(), cache().getServerAddr());
        // Only the "sid=" prefix of the session id is fixed; the user id must be the one the
        // server assigns to demo.
        assertTrue(cache().getSessionId().startsWith("sid="));
        assertEquals("u-demo", cache().getUserId());
        DbServerAddr row = AppTestSupport.operators().getDaoSession().getDbServerAddrDao().load("default");
        assertEquals("demo", row.getCurrentUserName());
        // The saved address row keeps the user name but not the password, and its login state is
        // 1; logsOut expects the same field to return to 0.
        assertNull(row.getCurrentUserPass());
        assertEquals(1, row.getLoginState());
    }

    // The word beside a saved address's delete mark deletes that address, as the mark does
    @Test
    public void savedAddressIsDeletedByItsWord() throws Exception {
        DbServerAddr row = new DbServerAddr(server.url());
        // The server URL comes first in the history, so the second address sits at list position
        // 1.
        row.setHistories(new ArrayList<>(Arrays.asList(server.url(), "http://old.example:8080")));
        AppTestSupport.operators().getDaoSession().getDbServerAddrDao().insertOrReplace(row);
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Clicking child 1 of the address EditSpinner opens the history list as a ListPopupWindow,
        // which is then read through its shadow.
        click(((ViewGroup) loginScreen(login).findViewById(R.id.edt_address_aty_login)).getChildAt(1));
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // The row for position 1 is built from the adapter and its delete word is clicked; exactly
        // one entry must remain, the server URL.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.tv_server_address_del));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(server.url(), list.getAdapter().getItem(0));
    }

    @Test
    public void signInElsewhereLogsOutAndWarns() throws Exception {
        AppTestSupport.login(server, "demo", "demo123");
        // With LOGIN_FROM_SERVICE_DEVICE in the intent, the login screen must clear the session
        // and user id and show a dialog to warn the user.
        Intent fromService = new Intent().putExtra("LOGIN_FROM_SERVICE_DEVICE", "android");
        login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.getCallingIntent(app, fromService)).setup();
        AppTestSupport.waitFor(() -> cache().getSessionId() == null);
        assertNull(cache().getUserId());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // On a fresh install, Register on the login screen reaches the default address
    @Test
    public void registerStepOneChecksCaptchaAndFreeNumber() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        click(loginScreen(login).findViewById(R.id.btn_register_aty_login));
        RegisterStepOneActivity one = Robolectric.buildActivity(RegisterStepOneActivity.class,
                next(login.get(), RegisterStepOneActivity.class)).setup().get();
        ((EditText) one.findViewById(R.id.edt_check_number)).setText(CodeUtils.getInstance().getCode());
        ((EditText) one.findViewById(R.id.edt_user_number)).setText("13900000009");
        click(one.findViewById(R.id.btn_next_step_aty_register));
        assertEquals("13900000009", next(one, RegisterStepTwoActivity.class).getStringExtra("phoneKey"));
    }

    @Test
    public void registerStepTwoChecksSmsCode() throws Exception {
        // Registration is entered here without going through login, so the Retrofit client is
        // pointed at the server first.
        AppTestSupport.operators().initRetrofitClient(server.url());
        Intent three = smsStep("13900000009");
        assertEquals("13900000009", three.getStringExtra("phoneKey"));
    }

    @Test
    public void registerStepThreeCreatesAccount() throws Exception {
        AppTestSupport.operators().initRetrofitClient(server.url());
        Intent complete = register("carol", "carol123", "13900000009");
        // The password typed in step three must be handed on as userpassKey, and the server must
        // now know the account.
        assertEquals("carol123", complete.getStringExtra("userpassKey"));
        assertNotNull(server.userId("carol"));
    }

    @Test
    public void completedProfileThenNewAccountLogsIn() throws Exception {
        AppTestSupport.operators().initRetrofitClient(server.url());
        // The login screen stays below registration with the typed address, as in the app.
        login = Robolectric.buildActivity(LoginActivity.class).setup();
        loginScreen(login);
        ((EditSpinner) login.get().findViewById(R.id.edt_address_aty_login)).setText(server.url());
        // The login screen gets the server URL and then moves to the background, as it would sit
        // under the registration screens.
        login.pause().stop();

        Intent intent = register("carol", "carol123", "13900000009");
        CompleteUserInfoActivity complete = Robolectric.buildActivity(CompleteUserInfoActivity.class, intent).setup().get();
        ((EditText) complete.findViewById(R.id.edt_user_nick_name)).setText("Carol");
        ((EditText) complete.findViewById(R.id.edt_user_email)).setText("carol@example.com");
        click(complete.findViewById(R.id.btn_save_user_info));
        AppTestSupport.waitFor(complete::isFinishing);

        // After the profile screen finishes, the restarted login screen must reach main on its
        // own, with no click, signed in as the new account with its nickname.
        login.restart().resume();
        next(login.get(), MainActivity.class);
        assertEquals("Carol", cache().getUserNickName());
        assertEquals(server.userId("carol"), cache().getUserId());
    }

    @Test
    public void settingsShowsProfileSummary() throws Exception {
        MainActivity main = settings();
        TextView name = main.findViewById(R.id.tv_user_name_frg_persional_settings);
        // The name label is filled asynchronously, so the test waits for "Demo" before it reads
        // the membership label.
        AppTestSupport.waitFor(() -> "Demo".equals(name.getText().toString()));
        assertEquals(app.getString(R.string.setting_common_user),
                ((TextView) main.findViewById(R.id.tv_user_premium_frg_persional_settings)).getText().toString());
        AppTestSupport.screenshot(main, "user-settings");
    }

    @Test
    public void changesAvatarByPickCropUpload() throws Exception {
        MainActivity main = settings();
        TextView name = main.findViewById(R.id.tv_user_name_frg_persional_settings);
        AppTestSupport.waitFor(() -> "Demo".equals(name.getText().toString()));
        click(main.findViewById(R.id.ll_user_info_frg_persional_settings));
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, next(main, UserDetailActivity.class)).setup().get();

        click(detail.findViewById(R.id.ll_user_avatar));
        // The avatar click starts the picker for a result; the test answers with one selected path
        // in Matisse's result extra.
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture().getAbsolutePath());
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        Intent cropIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The picked path must be handed to the crop screen as imageInfo.
        assertEquals(paths.get(0), cropIntent.getStringExtra("imageInfo"));
        // CropActivity decodes with BitmapFactory.decodeFile, which this JVM's Robolectric cannot run
        // without --add-opens java.base/java.io; its answer (a square JPEG path) is given here.
        File cropped = new File(app.getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(detail).receiveResult(cropIntent, Activity.RESULT_OK, new Intent().putExtra("cropResult", cropped.getAbsolutePath()));

        // Success shows in two ways, the avatar in the cache and the success toast; after settle,
        // exactly one toast must have been shown, so no second message followed the upload.
        AppTestSupport.waitFor(() -> cache().getUserAvatar() != null);
        AppTestSupport.waitFor(() -> app.getString(R.string.user_upload_success).equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void changesLanguageToChinese() throws Exception {
        MainActivity main = settings();
        click(main.findViewById(R.id.ll_lauguage_frg_presonal_settings));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.bim_language_dialog_checked);
        // Child 2 of the language group is chosen, and the locale must end as "zh".
        group.getChildAt(2).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posted before the locale is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("zh", LanguageHelper.getInstance().getLocal());
        // A newly built main screen must show the settings tab in Chinese, so the choice applies
        // to activities created afterwards.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("设置", ((TextView) again.findViewById(R.id.rb_personal_settings_aty_main)).getText().toString());
        AppTestSupport.screenshot(again, "user-chinese");
    }

    @Test
    public void turnsPushNoticesOff() throws Exception {
        MainActivity main = settings();
        Switch notice = main.findViewById(R.id.sw_notice_frg_persional_settings);
        // Checking and then unchecking makes sure a change event fires even if the switch was
        // already off; afterwards both the cache flag and JPush must report notices stopped.
        notice.setChecked(true);
        notice.setChecked(false);
        assertFalse(cache().getPersonalNoticeSettings());
        assertTrue(JPushInterface.isPushStopped(app));
    }

    @Test
    public void networkSettingsAreStored() throws Exception {
        MainActivity main = settings();
        click(main.findViewById(R.id.ll_network_frg_settings));
        NetworkSettingsActivity net = Robolectric.buildActivity(NetworkSettingsActivity.class, next(main, NetworkSettingsActivity.class)).setup().get();
        // The switches are expected to write into the application component's AppNetStatus, which
        // is read back directly.
        AppNetStatus status = ((AndroidApplication) app).getApplicationComponent().appNetStatus();
        ((Switch) net.findViewById(R.id.sw_notice_frg_persional_upload)).setChecked(false);
        ((Switch) net.findViewById(R.id.sw_notice_frg_persional_no_wifi_upload)).setChecked(false);
        ((Switch) net.findViewById(R.id.sw_notice_frg_persional_model_data_update)).setChecked(true);
        ((Switch) net.findViewById(R.id.sw_download_remind_frg_persional_settings)).setChecked(false);
        // The flags are read in the same order as the switches were set; only the third is on, so
        // a switch wired to the wrong flag makes an assertion fail.
        assertFalse(status.getWIFIUploadSettings());
        assertFalse(status.getNoWIFIUploadSettings());
        assertTrue(status.getSyncOfflineSettings());
        assertFalse(status.getNoWIFIDownloadSettings());
    }

    @Test
    public void clearsCacheThenResetsAndLogsOut() throws Exception {
        MainActivity main = settings();
        // A file placed in the network cache directory must be deleted by clearing the cache.
        File cached = write(new File(BaseConstants.getNetCacheDir(), "topics.json"));
        click(main.findViewById(R.id.ll_clear_chache_frg_presonal_settings));
        CacheCleanActivity clean = Robolectric.buildActivity(CacheCleanActivity.class, next(main, CacheCleanActivity.class)).setup().get();
        click(clean.findViewById(R.id.ll_clear_chache));
        clickOk();
        AppTestSupport.waitFor(() -> !cached.exists());

        // Clearing all data goes further than clearing the cache: it must open the login screen
        // and drop the session.
        click(clean.findViewById(R.id.ll_clear_all_data));
        clickOk();
        next(clean, LoginActivity.class);
        assertNull(cache().getSessionId());
    }

    @Test
    public void deletesOneProjectsModelData() throws Exception {
        AppTestSupport.login(server, "demo", "demo123");
        // The model file sits in p-tower's directory; the project must then be listed as "Demo
        // Tower" before it can be chosen.
        File model = write(new File(BaseConstants.getModelDir("p-tower"), "m.yz"));
        DataCleanActivity data = Robolectric.buildActivity(DataCleanActivity.class).setup().get();
        RecyclerView list = data.findViewById(R.id.rv_frag_all_data_clean);
        AppTestSupport.waitFor(() -> withText(list, "Demo Tower") != null);
        click(withText(list, "Demo Tower"));
        // Lets the row selection be handled before the clean-model button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(data.findViewById(R.id.tv_clean_model));
        clickOk();
        AppTestSupport.waitFor(() -> !model.exists());
    }

    @Test
    public void sendsFeedback() throws Exception {
        MainActivity main = settings();
        click(main.findViewById(R.id.ll_feed_back_frg_persional_settings));
        CustomerAdvicesActivity advice = Robolectric.buildActivity(CustomerAdvicesActivity.class, next(main, CustomerAdvicesActivity.class)).setup().get();
        ((EditText) advice.findViewById(R.id.edt_content_aty_advice)).setText("Upload hangs");
        ((EditText) advice.findViewById(R.id.edt_email_aty_advice)).setText("demo@example.com");
        click(advice.findViewById(R.id.btn_send_aty_advice));
        AppTestSupport.waitFor(advice::isFinishing);
        // Sending must finish the screen and leave exactly one advice on the server.
        assertEquals(1, server.count("advices"));
    }

    @Test
    public void opensAbout() throws Exception {
        MainActivity main = settings();
        click(main.findViewById(R.id.ll_about_us_frg_persional_settings));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next(main, AboutUsActivity.class)).setup().get();
        View content = about.getWindow().getDecorView();
        // Each string looked up by resource id must appear somewhere under the decor view.
        assertNotNull(withText(content, app.getString(R.string.app_name)));
        assertNotNull(withText(content, app.getString(R.string.about_app_version)));
        assertNotNull(withText(content, app.getString(R.string.about_app_intro)));
        AppTestSupport.screenshot(about, "user-about");
    }

    @Test
    public void logsOut() throws Exception {
        MainActivity main = settings();
        click(main.findViewById(R.id.ll_logout_frg_persional_settings));
        clickOk();
        next(main, LoginActivity.class);
        // Logout must set the stored login state back to 0 and drop the session; after settle, no
        // toast may have been shown.
        AppTestSupport.waitFor(() -> AppTestSupport.operators().getDaoSession().getDbServerAddrDao().load("default").getLoginState() == 0);
        assertNull(cache().getSessionId());
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picksProjectMembersExcludingSelf() throws Exception {
        AppTestSupport.login(server, "demo", "demo123");
        cache().setProjectId("p-tower");
        // Opened from topic creation with the topic's group.
        Intent intent = SelectedUserActivity.getCallingIntent(app, "SELECTED_USER_TOPIC", "g-structure", new ArrayList<>());
        SelectedUserActivity pick = Robolectric.buildActivity(SelectedUserActivity.class, intent).setup().get();
        RecyclerView users = pick.findViewById(R.id.rv_users);
        AppTestSupport.waitFor(() -> withText(users, "Alice") != null);
        assertNotNull(withText(users, "Bob"));
        // The picker must list the other project members and leave out the signed-in user.
        assertNull(withText(users, "Demo"));
    }

    @Test
    public void picksCreatorsFromTree() throws Exception {
        AppTestSupport.login(server, "demo", "demo123");
        cache().setProjectId("p-tower");
        Intent intent = SelectedCreateUserActivity.getCallingIntent(app, new ArrayList<>());
        SelectedCreateUserActivity pick = Robolectric.buildActivity(SelectedCreateUserActivity.class, intent).setup().get();
        RecyclerView tree = pick.findViewById(R.id.rv_contacts);
        // Waiting for the group name and then for a member checks that both levels of the tree
        // appear.
        AppTestSupport.waitFor(() -> withText(tree, "Structural team") != null);
        AppTestSupport.waitFor(() -> withText(tree, "Alice") != null);
        AppTestSupport.screenshot(pick, "user-creators");
    }

    // When the tree does not load (here: a project the account left), a search finds nothing
    @Test
    public void searchesCreatorsWhenTreeDidNotLoad() throws Exception {
        AppTestSupport.login(server, "demo", "demo123");
        cache().setProjectId("p-left");
        Intent intent = SelectedCreateUserActivity.getCallingIntent(app, new ArrayList<>());
        SelectedCreateUserActivity pick = Robolectric.buildActivity(SelectedCreateUserActivity.class, intent).setup().get();
        settle();
        SearchView search = searchView(pick.getWindow().getDecorView());
        search.setIconified(false);
        search.setQuery("Alice", true);
        // The error layout must be visible after the search.
        assertEquals(View.VISIBLE, pick.findViewById(R.id.rl_error).getVisibility());
    }

    /** Step two sends the SMS code on entry; types it in: returns the intent of step three. */
    private Intent smsStep(String phone) throws Exception {
        RegisterStepTwoActivity two = Robolectric.buildActivity(RegisterStepTwoActivity.class,
                RegisterStepTwoActivity.getCallingIntent(app, phone)).setup().get();
        String sent = app.getString(R.string.prompt_send_auth_code_success);
        // Waits for the send-success toast, so the server has issued the code before lastSmsCode
        // reads it.
        AppTestSupport.waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) two.findViewById(R.id.edt_user_check_number)).setText(server.lastSmsCode(phone));
        click(two.findViewById(R.id.btn_next_step_aty_register));
        return next(two, RegisterStepThreeActivity.class);
    }

    /** Steps two and three of registration: returns the intent of the profile screen. */
    private Intent register(String name, String password, String phone) throws Exception {
        // Step three is built from the intent that step two started, so the phone number travels
        // on through the flow.
        RegisterStepThreeActivity three = Robolectric.buildActivity(RegisterStepThreeActivity.class, smsStep(phone)).setup().get();
        ((EditText) three.findViewById(R.id.edt_user_name)).setText(name);
        ((EditText) three.findViewById(R.id.edt_user_password)).setText(password);
        click(three.findViewById(R.id.btn_register_aty_register));
        return next(three, CompleteUserInfoActivity.class);
    }

    /** Waits until the login screen has loaded its page (the stored or default address). */
    static LoginActivity loginScreen(ActivityController<LoginActivity> controller) throws Exception {
        EditSpinner address = controller.get().findViewById(R.id.edt_address_aty_login);
        AppTestSupport.waitFor(() -> withText(address, "://") != null);
        return controller.get();
    }

    /** Logged in as demo, the main screen on its personal-settings tab. */
    private MainActivity settings() throws Exception {
        AppTestSupport.login(server, "demo", "demo123");
        AppTestSupport.bindSocketService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_personal_settings_aty_main));
        // The name label's view exists only after the settings fragment is inflated following the
        // tab click.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.tv_user_name_frg_persional_settings) != null);
        return main;
    }

    /** Lets the requests and callbacks the last step started finish. */
    private static void settle() throws Exception {
        // Ten rounds of a 50 ms sleep followed by idling the main looper give background work
        // about 500 ms, and run the callbacks it posts in between.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets earlier posts (ButterKnife re-arms its click debounce by one) run, then clicks. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Idles first so the dialog has appeared; it may be a support AlertDialog or a framework one,
     * and either way its positive button is clicked.
     */
    private static void clickOk() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** The list row (or its view) whose text contains this, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (withText(child, text) != null) {
                    // Inside a RecyclerView the whole matching row is returned; elsewhere the
                    // search goes on down to the deepest view whose text matches, so a match under
                    // a list gives the row to click.
                    return root instanceof RecyclerView ? child : withText(child, text);
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first SearchView found under root, or null if there is
     * none.
     */
    private static SearchView searchView(View root) {
        if (root instanceof SearchView) {
            return (SearchView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes a 40 by 30 PNG into the cache directory to act as the picked image.
     */
    private File picture() throws Exception {
        File file = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Creates the parent directories and writes three bytes, so the file exists and tests can wait
     * for its deletion.
     */
    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private static AppBaseCache cache() {
        return AppTestSupport.operators().getAppBaseCache();
    }

    /**
     * Waits until the activity has started another one; on timeout it fails naming the expected
     * screen and the latest toast, so the failure shows what the app reported.
     */
    private static Intent next(final Activity from, Class<?> expected) throws Exception {
        try {
            AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + expected.getSimpleName() + "; toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Takes the intent off the queue so the next call sees the following start, then checks
        // its target class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
