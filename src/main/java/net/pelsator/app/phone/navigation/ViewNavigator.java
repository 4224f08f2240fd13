/*
 * Static helpers that open the app's screens and the system app-details settings page. Each method
 * first null-checks its Context or Fragment and does nothing if it is null. Otherwise it gets an
 * Intent from the target activity's static factory and launches it. There are two launch styles.
 * startActivity is for plain navigation. startActivityForResult is for screens whose answer the
 * caller reads back in onActivityResult under the requestCode it passed in.
 * navigateToAppDetailSetting is the one method that builds its Intent by hand instead of through a
 * factory.
 */
package net.pelsator.app.phone.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.domain.businessobject.topic.BoTopicScreen;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.modules.document.ui.activity.DocumentSingleActivity;
import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialDataStatisticsActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialDetailsActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialSearchActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsFilterStateDataActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsFilterTemplateRoleActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsModelActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsMyFilterActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceNewActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialTrackingActivity;
import net.pelsator.app.phone.modules.material.ui.activity.MaterialStatisticsFilterListActivity;
import net.pelsator.app.phone.modules.message.ui.activity.NoticeListActivity;
import net.pelsator.app.phone.modules.mixins.ui.activity.MixinsActivity;
import net.pelsator.app.phone.modules.model.ui.activity.ModelListActivity;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentCreateActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentsActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineViewPortActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectCreateActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectFuncEditActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.app.phone.modules.scan.view.ScanResultActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionSetListActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetApprovalActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCategoryActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCategoryListActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetDetailActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetExamineActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskDetailActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskEditActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskResponseCreateActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskResponseRecordActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskScreenActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicCreateActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicDetailActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicResponseActivity;
import net.pelsator.app.phone.modules.user.ui.activity.AboutUsActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CompleteUserInfoActivity;
import net.pelsator.app.phone.modules.user.ui.activity.DataCleanActivity;
import net.pelsator.app.phone.modules.user.ui.activity.LoginActivity;
import net.pelsator.app.phone.modules.user.ui.activity.NetworkSettingsActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepOneActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepThreeActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepTwoActivity;
import net.pelsator.app.phone.modules.user.ui.activity.SelectedUserActivity;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.basebusiness.view.ui.activity.ImagesPreviewActivity;

/**
 * Has no fields and keeps no state between calls, and every method is static, so there is nothing
 * to set up and calls can come in any order.
 */
public class ViewNavigator {

    /**
     * The type string goes to MainActivity's factory unchanged. A null type is accepted, because
     * the one-argument overload below passes exactly that.
     */
    public static void navigateToMainActivity(Context context, String type) {
        if (context != null) {
            Intent intentToLaunch = MainActivity.getCallingIntent(context, type);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Delegates with a null type, so it shares the null check and launch path of the two-argument
     * overload instead of repeating them.
     */
    public static void navigateToMainActivity(Context context) {
        ViewNavigator.navigateToMainActivity(context, null);
    }

    /**
     * The optional intent goes to LoginActivity's factory next to the context. Passing null is
     * allowed by the annotation; how the intent is used is up to that factory.
     */
    public static void navigateToLoginActivity(Context context, @Nullable Intent intent) {
        if (context != null) {
            Intent loginIntent = LoginActivity.getCallingIntent(context, intent);
            context.startActivity(loginIntent);
        }
    }

    public static void navigateToProjectMainActivity(Context context) {
        if (context != null) {
            Intent intent = ProjectMainActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public static void navigateToProjectNewCreateActivity(Context context) {
        if (context != null) {
            Intent intent = ProjectCreateActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Uses plain startActivity, so whatever the scanner produces is not delivered back to the
     * caller's onActivityResult. Use one of the navigateToQrCodelScanAtyResult overloads when the
     * caller needs the scan result.
     */
    public static void navigateToQrCodelScanActivity(Context context, QrCodeScanActivity.ScanType type, QrCodeScanActivity.ResultType resultType) {
        if (context != null) {
            Intent intent = QrCodeScanActivity.getCallingIntent(context, type, resultType);
            context.startActivity(intent);
        }
    }

    /**
     * The Context must really be an Activity: the cast throws ClassCastException for an
     * application or service context. The result then arrives in that activity's onActivityResult,
     * tagged with requestCode.
     */
    public static void navigateToQrCodelScanAtyResult(Context context, QrCodeScanActivity.ScanType type, QrCodeScanActivity.ResultType resultType, int requestCode) {
        if (context != null) {
            Intent intent = QrCodeScanActivity.getCallingIntent(context, type, resultType);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment variant: the Intent is built from the host activity, but it is launched through the
     * fragment, so the fragment's own onActivityResult gets the result. getActivity() is null
     * while the fragment is detached, so call this only while it is attached.
     */
    public static void navigateToQrCodelScanAtyResult(Fragment fragment, QrCodeScanActivity.ScanType type, QrCodeScanActivity.ResultType resultType, int requestCode) {
        if (fragment != null) {
            Intent intent = QrCodeScanActivity.getCallingIntent(fragment.getActivity(), type, resultType);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same fragment-for-result pattern as the scanner overload above. The search screen takes no
     * input besides the request code.
     */
    public static void navigateToMaterialSearchAtyResult(Fragment fragment, int requestCode) {
        if (fragment != null) {
            Intent intent = MaterialSearchActivity.getCallingIntent(fragment.getActivity());
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the entity screen by display name plus model id; the overload below identifies the
     * entity by a single guid instead.
     */
    public static void navigateToEntityActivity(Context context, String name, String modelId) {
        if (context != null) {
            Intent intent = EntityActivity.getCallingIntent(context, name, modelId);
            context.startActivity(intent);
        }
    }

    /**
     * Only the guid is forwarded; the factory chosen by argument count decides how EntityActivity
     * reads it.
     */
    public static void navigateToEntityActivity(Context context,String guid) {
        if (context != null) {
            Intent intent = EntityActivity.getCallingIntent(context, guid);
            context.startActivity(intent);
        }
    }

    public static void navigateToModelListActivity(Context context) {
        if (context != null) {
            Intent intent = ModelListActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * The integer statistic type is passed through as-is and is not checked here. Its meaning is
     * defined by MaterialTrackingActivity's factory, together with the model and element ids.
     */
    public static void navigateToMaterialTrackingActivity(Context context, int materialStatisticType, String modelId, String elementId) {
        if (context != null) {
            Intent intent = MaterialTrackingActivity.getCallingIntent(context, materialStatisticType, modelId, elementId);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the model viewer with no model or zoom data; the two overloads below share a different
     * three-argument factory.
     */
    public static void navigateToModelViewActivity(Context context) {
        if (context != null) {
            Intent intent = ModelViewActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Passes null for the zoom list so the factory receives only a model id. For example, modelId
     * "m1" gives the call getCallingIntent(context, null, "m1").
     */
    public static void navigateToModelViewActivity(Context context, String modelId) {
        if (context != null) {
            Intent intent = ModelViewActivity.getCallingIntent(context, null, modelId);
            context.startActivity(intent);
        }
    }

    /**
     * Mirror of the overload above: the zoom list is passed and the model id slot is null. Neither
     * of these two overloads ever fills both slots.
     */
    public static void navigateToModelViewActivity(Context context, List<BoZoomInfo> boZoomInfoList) {
        if (context != null) {
            Intent intent = ModelViewActivity.getCallingIntent(context, boZoomInfoList, null);
            context.startActivity(intent);
        }
    }

    public static void navigateToMaterialTraceActivity(Context context) {
        if (context != null) {
            Intent intent = MaterialTraceActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * The uuid list is handed to the trace screen's factory as-is; the no-argument overload above
     * opens the same screen without it.
     */
    public static void navigateToMaterialTraceActivity(Context context, List<String> uuids) {
        if (context != null) {
            Intent intent = MaterialTraceActivity.getCallingIntent(context, uuids);
            context.startActivity(intent);
        }
    }

    /**
     * Despite the method name, the target is MaterialDetailsActivity, opened for the given
     * material. The result is routed back to the fragment under requestCode.
     */
    public static void navigateToMaterialTraceDetailActivity(Fragment fragment, VoMaterial voMaterial, int requestCode) {
        if (fragment != null) {
            Intent intent = MaterialDetailsActivity.getCallingIntent(fragment.getActivity(), voMaterial);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static void navigateToMaterialTraceNewActivity(Context context) {
        if (context != null) {
            Intent intent = MaterialTraceNewActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * The modelIds list and the modelLimited flag both go to the filter-list factory. It is a
     * plain launch, so the list screen returns nothing to the caller.
     */
    public static void navigateToMaterialStatisticsFilterActivity(Context context, ArrayList<String> modelIds, boolean modelLimited) {
        if (context != null) {
            Intent intent = MaterialStatisticsFilterListActivity.getCallingIntent(context, modelIds, modelLimited);
            context.startActivity(intent);
        }
    }

    public static void navigateToMaterialDataStatisticsActivity(Context context) {
        if (context != null) {
            Intent intent = MaterialDataStatisticsActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public static void navigateToMaterialStatisticsModelActivity(Context context) {
        if (context != null) {
            Intent intent = MaterialStatisticsModelActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike the name suggests, this opens MaterialStatisticsFilterTemplateRoleActivity with the
     * template id and the current filter data. The Context must be an Activity because of the
     * cast, and the chosen filter comes back under requestCode.
     */
    public static void navigateToMaterialStatisticsFilterDataActivity(Context context, int requestCode, int templateId, BoFilterData boFilterData) {
        if (context != null) {
            Intent intent = MaterialStatisticsFilterTemplateRoleActivity.getCallingIntent(context, templateId, boFilterData);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same Activity-cast result pattern: the saved filter data goes in, and the caller reads the
     * edited selection in onActivityResult.
     */
    public static void navigateToMaterialStatisticsMyFilterActivity(Context context, int requestCode, BoMaterialMyFilterData boMaterialMyFilterData) {
        if (context != null) {
            Intent intent = MaterialStatisticsMyFilterActivity.getCallingIntent(context, boMaterialMyFilterData);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The material state list is forwarded for selection, and the result returns under
     * requestCode. The Context must be an Activity.
     */
    public static void navigateToMaterialStatisticsFilterStateDateActivity(Context context, int requestCode, ArrayList<BoMaterialState> boMaterialStateList) {
        if (context != null) {
            Intent intent = MaterialStatisticsFilterStateDataActivity.getCallingIntent(context, boMaterialStateList);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static void navigateToTopicActivity(Context context) {
        if (context != null) {
            Intent intent = TopicActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Calls TopicActivity's three-argument factory with a fixed first argument of 0 plus the
     * screen filter. The no-argument overload above uses a separate factory.
     */
    public static void navigateToTopicActivity(Context context, BoTopicScreen topicScreen) {
        if (context != null) {
            Intent intent = TopicActivity.getCallingIntent(context, 0, topicScreen);
            context.startActivity(intent);
        }
    }

    /**
     * Only the topic id is passed; the detail screen is expected to load the rest itself.
     */
    public static void navigateToTopicDetailActivity(Context context, String boTopicInfoId) {
        if (context != null) {
            Intent intent = TopicDetailActivity.getCallingIntent(context, boTopicInfoId);
            context.startActivity(intent);
        }
    }

    public static void navigateToTopicCreateActivity(Context context) {
        if (context != null) {
            Intent intent = TopicCreateActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Starts topic creation from a view point id and an image path; the next overload starts it
     * from linked entities, models and attachments instead.
     */
    public static void navigateToTopicCreateActivity(Context context, String viewpointId, String imagePath) {
        if (context != null) {
            Intent intent = TopicCreateActivity.getCallingIntent(context, viewpointId, imagePath);
            context.startActivity(intent);
        }
    }

    /**
     * All three lists are forwarded unchanged. Whether empty or null lists are accepted depends on
     * TopicCreateActivity's factory.
     */
    public static void navigateToTopicCreateActivity(Context context, List<BoLinkedEntity> boLinkedEntityList, List<String> modelIdList, List<String> attachmentUuidList) {
        if (context != null) {
            Intent intent = TopicCreateActivity.getCallingIntent(context, boLinkedEntityList, modelIdList, attachmentUuidList);
            context.startActivity(intent);
        }
    }

    /**
     * Group ids are given as a list here, and the current selection is passed as boUserMinList so
     * the picker can show it. The Context must be an Activity, and the picked users come back
     * under requestCode.
     */
    public static void navigateToSelectUserActivity(Context context, int requestCode, String topicId, ArrayList<String> groupIdList, ArrayList<BoUserMin> boUserMinList) {
        if (context != null) {
            Intent intent = SelectedUserActivity.getCallingIntent(context, topicId, groupIdList, boUserMinList);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same as the overload above, plus the single flag, which is forwarded to the picker's
     * five-argument factory.
     */
    public static void navigateToSelectUserActivity(Context context, int requestCode, String topicId, ArrayList<String> groupIdList, ArrayList<BoUserMin> boUserMinList, boolean single) {
        if (context != null) {
            Intent intent = SelectedUserActivity.getCallingIntent(context, topicId, groupIdList, boUserMinList, single);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment variant that takes one groupId string instead of a list. The result is delivered to
     * the fragment.
     */
    public static void navigateToSelectUserActivity(Fragment fragment, int requestCode, String topicId, String groupId, ArrayList<BoUserMin> boUserMinArrayList) {
        if (fragment != null) {
            Intent intent = SelectedUserActivity.getCallingIntent(fragment.getActivity(), topicId, groupId, boUserMinArrayList);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens a response screen for the given topic and response id.
     */
    public static void navigateToTopicResponseActivity(Context context, String boTopicInfoId, String responseId) {
        if (context != null) {
            Intent intent = TopicResponseActivity.getCallingIntent(context, boTopicInfoId, responseId);
            context.startActivity(intent);
        }
    }

    public static void navigateToAboutUsActivity(Context context) {
        if (context != null) {
            Intent intent = AboutUsActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Calls NetworkSettingsActivity's factory under its own spelling, getCallingInstent; renaming
     * either side must keep the two in step.
     */
    public static void navigateToNetworkSetting(Context context) {
        if (context != null) {
            Intent intent = NetworkSettingsActivity.getCallingInstent(context);
            context.startActivity(intent);
        }
    }

    public static void navigateToTaskActivity(Context context) {
        if (context != null) {
            Intent intent = TaskActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * selected and deleteable are ints, not booleans, and are passed through unchanged. The
     * Context must be an Activity for the result launch.
     */
    public static void navigateToSheetCategoryListActivity(Context context, int selected, int deleteable, int requestCode) {
        if (context != null) {
            Intent intent = SheetCategoryListActivity.getCallingIntent(context, selected, deleteable);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static void navigateToSheetCategoryActivity(Context context) {
        if (context != null) {
            Intent intent = SheetCategoryActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * The int type picks how SheetCategoryActivity opens; the no-argument overload above calls the
     * factory without it.
     */
    public static void navigateToSheetCategoryActivity(Context context,int type) {
        if (context != null) {
            Intent intent = SheetCategoryActivity.getCallingIntent(context,type);
            context.startActivity(intent);
        }
    }

    /**
     * Everything the approval screen needs travels in the nested SheetApprovalActivity.DataHolder.
     * The outcome returns under the request code passed as requesrCode.
     */
    public static void navigateToSheetApprovalActivity(Context context, SheetApprovalActivity.DataHolder dataHolder, int requesrCode) {
        if (context != null) {
            Intent intent = SheetApprovalActivity.getCallingIntent(context, dataHolder);
            ((Activity) context).startActivityForResult(intent, requesrCode);
        }
    }

    /**
     * function and screen go to TaskActivity's factory together; the no-argument overload above
     * opens the same activity unfiltered.
     */
    public static void navigateToTaskActivity(Context context, int function, BoTaskScreen screen) {
        if (context != null) {
            Intent intent = TaskActivity.getCallingIntent(context, function, screen);
            context.startActivity(intent);
        }
    }

    /**
     * The task detail is passed in, and the caller gets notified through onActivityResult once a
     * response is created. The Context must be an Activity.
     */
    public static void navigateToTaskResponseCreateActivity(Context context, BoTaskDetail boTaskDetail, int requestcode) {
        if (context != null) {
            Intent intent = TaskResponseCreateActivity.getCallingIntent(context, boTaskDetail);
            ((Activity) context).startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Fragment variant: the edit screen's result comes back to the fragment under requestEdit.
     */
    public static void navigateToTaskEditActivity(Fragment fragment, BoTaskDetail detail, int requestEdit) {
        if (fragment != null) {
            Intent intent = TaskEditActivity.getCallingIntent(fragment.getActivity(), detail);
            fragment.startActivityForResult(intent, requestEdit);
        }
    }

    /**
     * A task is identified here by a plan id and a task id together.
     */
    public static void navigateToTaskDetailActivity(Context context, String planId, String taskId) {
        if (context != null) {
            Intent intent = TaskDetailActivity.getCallingIntent(context, planId, taskId);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the system settings page for this app's own package, so the user can change its
     * permissions or other per-app settings.
     */
    public static void navigateToAppDetailSetting(Context context) {
        if (context != null) {
            Intent intent = new Intent();
            // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, including a non-Activity
            // one, without an exception.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String packageName = context.getPackageName();
            // APPLICATION_DETAILS_SETTINGS exists from API level 9. The data Uri has the form
            // "package:<name>", for example "package:net.pelsator.app.phone".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                // A raw action string is used instead of a Settings constant; it resolves to the
                // app-details screen.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", packageName, null));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                // Before API 9 there is no app-details action, so the intent names the settings
                // component explicitly and passes the package name as an extra under that key
                // instead of a data Uri.
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", packageName);
            }
            // Launched even if no handler exists. The intent is not checked first, so a device
            // without a matching settings screen raises ActivityNotFoundException from
            // startActivity.
            context.startActivity(intent);
        }
    }

    /**
     * The int type is forwarded unchanged to choose which notice list is shown.
     */
    public static void navigateToNoticeListActivity(Context context, int type) {
        if (context != null) {
            Intent intent = NoticeListActivity.getCallingIntent(context, type);
            context.startActivity(intent);
        }
    }

    public static void navigateToRegisterStepOneActivity(Context context) {
        if (context != null) {
            Intent intent = RegisterStepOneActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Each registration step gets only what its factory asks for: the second step a name, the
     * third step a mobile number.
     */
    public static void navigateToRegisterStepTwoActivity(Context context, String name) {
        if (context != null) {
            Intent intent = RegisterStepTwoActivity.getCallingIntent(context, name);
            context.startActivity(intent);
        }
    }

    public static void navigateToRegisterStepThreeActivity(Context context, String mobile) {
        if (context != null) {
            Intent intent = RegisterStepThreeActivity.getCallingIntent(context, mobile);
            context.startActivity(intent);
        }
    }

    /**
     * The password is handed to the factory as a plain String next to the user info.
     */
    public static void navigateToCompleteUserInfoActivity(Context context, BoUserInfo boUserInfo, String passWord) {
        if (context != null) {
            Intent intent = CompleteUserInfoActivity.getCallingIntent(context, boUserInfo, passWord);
            context.startActivity(intent);
        }
    }

    /**
     * Note the parameter order: requestCode comes before the Context here, unlike most methods in
     * this class. The Context must be an Activity, and a title is passed along with the sheet id.
     */
    public static void navigateToSheetDetailActivity(int requestCode,Context context, String sheetId, String title) {
        if (context != null) {
            Intent intent = SheetDetailActivity.getCallingIntent(context, sheetId, title);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same order and result pattern as the overload above, without a title.
     */
    public static void navigateToSheetDetailActivity(int requestCode, Context context, String sheetId) {
        if (context != null) {
            Intent intent = SheetDetailActivity.getCallingIntent(context, sheetId);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static void navigateToSheetExamineActivity(Context context, String sheetId) {
        if (context != null) {
            Intent intent = SheetExamineActivity.getCallingIntent(context, sheetId);
            context.startActivity(intent);
        }
    }


    /**
     * The task is identified by planId, taskId and taskGuid together.
     */
    public static void navigateToTaskResponseRecordActivity(Context context, String planId, String taskId, String taskGuid) {
        if (context != null) {
            Intent intent = TaskResponseRecordActivity.getCallingIntent(context, planId, taskId, taskGuid);
            context.startActivity(intent);
        }
    }

    /**
     * requestCode is only passed into the preview intent. The launch itself is plain
     * startActivity, so no result reaches the caller's onActivityResult. currentIndex selects
     * which of the urls is shown first.
     */
    public static void navigateToImagesPreviewActivity(Context context, int requestCode,List<String> urls, int currentIndex) {
        if (context != null) {
            Intent intent = ImagesPreviewActivity.getCallingIntent(context, requestCode, urls, currentIndex);
            context.startActivity(intent);
        }
    }

    /**
     * The three offline screens below each open with no arguments and return nothing to the
     * caller.
     */
    public static void navigateToOfflineActivity(Context context) {
        if (context != null) {
            Intent intent = OfflineActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public static void navigateToOfflineTopicActivity(Context context) {
        if (context != null) {
            Intent intent = OfflineTopicListActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public static void navigateToOfflineViewPortActivity(Context context) {
        if (context != null) {
            Intent intent = OfflineViewPortActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * Only the model id is forwarded to the mixins screen.
     */
    public static void navigateToMixinActivity(Context context, String modelId) {
        if (context != null) {
            Intent intent = MixinsActivity.getCallingIntent(context, modelId);
            context.startActivity(intent);
        }
    }

    /**
     * Fragment variant: the current task filter goes in, and the edited filter returns to the
     * fragment under requestCode.
     */
    public static void navigateToTaskScreenActivity(Fragment fragment, int requestCode, BoTaskScreen boTaskScreen) {
        if (fragment != null) {
            Intent intent = TaskScreenActivity.getCallingIntent(fragment.getActivity(), boTaskScreen);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Adds a model string to the same launch, via the factory's three-argument form.
     */
    public static void navigateToTaskScreenActivity(Fragment fragment, int requestCode, String model, BoTaskScreen boTaskScreen) {
        if (fragment != null) {
            Intent intent = TaskScreenActivity.getCallingIntent(fragment.getActivity(), model, boTaskScreen);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The model id list is forwarded as an ArrayList; it is a plain launch with no result.
     */
    public static void navigateToSelectionSetListActivity(Context context, ArrayList<String> modelIds) {
        if (context != null) {
            Intent intent = SelectionSetListActivity.getCallingIntent(context, modelIds);
            context.startActivity(intent);
        }
    }

    public static void navigateToSelectionInfoActivity(Context context, String selectionId) {
        if (context != null) {
            Intent intent = SelectionInfoActivity.getCallingIntent(context, selectionId);
            context.startActivity(intent);
        }
    }

    public static void navigateToMomentsActivity(Context context) {
        if (context != null) {
            Intent intent = MomentsActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * The Context must be an Activity. The caller learns that a moment was created through
     * onActivityResult with requestCode.
     */
    public static void navigateToMomentCreateActivity(Context context, int requestCode) {
        if (context != null) {
            Intent intent = MomentCreateActivity.getCallingIntent(context);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Shows a scan outcome made of attachment uuids, model ids and linked entities. All three
     * lists are forwarded unchanged.
     */
    public static void navigateToScanResultActivity(Context context, List<String> attachmentUuids,
                                                    List<String> models,
                                                    List<BoLinkedEntity> linkedEntities) {
        if (context != null) {
            Intent intent = ScanResultActivity.getCallingIntent(context, attachmentUuids, models, linkedEntities);
            context.startActivity(intent);
        }
    }

    /**
     * The doc id list is passed as an ArrayList to the single-document screen.
     */
    public static void navigateToDocumentSingleActivity(Context context, ArrayList<String> docIds) {
        if (context != null) {
            Intent intent = DocumentSingleActivity.getCallingIntent(context, docIds);
            context.startActivity(intent);
        }
    }

    /**
     * requestCode comes first here, as in the sheet-detail methods. The function list goes to the
     * edit screen, and the edited list returns to the Activity that is cast from context.
     */
    public static void navigateToProjectFuncEditActivityForResult(int requestCode, Context context, ArrayList<BoFunction> boFunctionArrayList) {
        if (context != null) {
            Intent intent = ProjectFuncEditActivity.getCallingIntent(context, boFunctionArrayList);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * A plain launch with no arguments and no result.
     */
    public static void navigateToDataCleanActivity(Context context) {
        if (context != null) {
            Intent intent = DataCleanActivity.getCallingIntent(context);
            context.startActivity(intent);
        }
    }
}
