/*
 * Handles JPush broadcasts and acts only when the user opens a notification. The notification's
 * custom JSON gives a "type" prefix and an id. If the app process is alive and an activity is on
 * top, the matching detail screen opens from that activity. Otherwise the app's launch screen
 * starts with the raw JSON as NEW_MESSAGE. Types with no branch, and prefixes whose branch is
 * empty, open nothing.
 */
package net.pelsator.app.phone.services;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity;

import java.util.List;

import net.pelsator.app.phone.modules.moments.ui.activity.MomentDetailActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetDetailActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskDetailActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicDetailActivity;
import net.pelsator.base.application.CustomActivityManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = JPushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // EXTRA_EXTRA carries the custom JSON payload attached to the notification.
        String msgValue = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            startToDetail(context, msgValue);
        }
    }

    /**
     * Returns true only when a running process has exactly this package's name. Processes of the
     * same app with a ":suffix" name do not match.
     */
    public static boolean isApplicationAlive(Context ctx) {


        ActivityManager manager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager
                .getRunningAppProcesses();
        if (!procInfos.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                if (procInfo.processName.equals(ctx.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty value does nothing. Types are matched by prefix, so "task" and "taskDone" both open
     * a task, and the first matching prefix wins. A missing id field throws JSONException, which
     * is printed and stops navigation.
     */
    private void startToDetail(Context context, String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                String type = jsonObject.getString("type");
                if (!TextUtils.isEmpty(type)) {
                    // The current top activity becomes the launch context, so the detail screen
                    // opens over the running app.
                    Activity activity = CustomActivityManager.getInstance().getTopicActivity();
                    if (isApplicationAlive(context) && activity != null) {
                        if (type.startsWith("issue")) {  // 决策
                            String issueId = jsonObject.getString("issueId");
                            // Only the issue branch checks its id for emptiness before navigating.
                            if (!TextUtils.isEmpty(issueId)) {
                                startToTopic(activity, issueId);
                            }
                        } else if (type.startsWith("task")) {  //任务
                            String taskId = jsonObject.getString("taskId");
                            // planId is optional; an empty string is passed when the payload has
                            // none.
                            String planId = "";
                            if (jsonObject.has("planId")) {
                                planId = jsonObject.getString("planId");
                            }
                            startToTask(activity, planId, taskId);
                        } else if (type.startsWith("moment")) {  //现场
                            String momentId = jsonObject.getString("momentId");
                            startToMoment(activity, momentId);
                        } else if (type.startsWith("report")) {  //表单
                            String sheetId = jsonObject.getString("reportId");
                            startToSheet(activity, sheetId);
                        } else if (type.startsWith("form")) {  //表单
                            String formId = jsonObject.getString("formId");
                            startToForm(activity, formId);
                        } else if (type.startsWith("circle")) {  //社区
                        } else if (type.startsWith("system")) {  //系统
                        } else if (type.startsWith("project")) {  //项目
                        }
                    }else{
                        // When there is no live process or top activity, the launcher activity
                        // starts and handles the payload itself.
                        startLunchIntent(context, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void startToForm(Context context, String formId) {
        Intent intent = FormDetailActivity.getCallingIntent(context, formId, null);
        // setFlags replaces any flags the calling intent carried with FLAG_ACTIVITY_NEW_TASK; the
        // other start helpers do the same.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startToMoment(Context context, String moemntId) {
        Intent intent = MomentDetailActivity.getCallingIntent(context, moemntId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startToTopic(Context context, String topicId) {
        Intent intent = TopicDetailActivity.getCallingIntent(context, topicId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startToSheet(Context context, String sheetId) {
        Intent intent = SheetDetailActivity.getCallingIntent(context, sheetId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startToTask(Context context, String planId, String taskId) {
        Intent intent = TaskDetailActivity.getCallingIntent(context, planId, taskId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    private void startLunchIntent(Context context, String value){
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("net.yzbim.androidapp");
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The unparsed JSON string is passed as NEW_MESSAGE so the launched screen can route it.
        launchIntent.putExtra("NEW_MESSAGE", value);
        context.startActivity(launchIntent);
    }
}
