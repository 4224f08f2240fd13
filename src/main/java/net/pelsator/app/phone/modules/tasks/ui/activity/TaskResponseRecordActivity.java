/*
 * Shows the response records of a user on a task. The factory stores the plan, task and user ids
 * under the KEY_ extras. onCreate reads them and leaves at once if the task or user id is
 * rejected; otherwise it adds a TaskResponseRecordFragment built from all three.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseRecordFragment;
import net.pelsator.base.view.BaseActivity;

public class TaskResponseRecordActivity extends BaseActivity {

    TaskResponseRecordFragment recordFragment;

    public static Intent getCallingIntent(Context context, String planId, String taskId, String userId) {
        Intent intent = new Intent(context, TaskResponseRecordActivity.class);
        intent.putExtra("KEY_PLAN_ID", planId);
        intent.putExtra("KEY_TASK_ID", taskId);
        intent.putExtra("KEY_USER_ID", userId);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.createView(R.layout.activity_layout, true, R.string.title_aty_task_response_records);
        String planId = getIntent().getStringExtra("KEY_PLAN_ID");
        String taskId = getIntent().getStringExtra("KEY_TASK_ID");
        String userId = getIntent().getStringExtra("KEY_USER_ID");
        // Only taskId and userId go to BimTextUtils.isNull; planId is passed to the fragment
        // without a check and may be null.
        if (BimTextUtils.isNull(taskId, userId)) {
            finish();
        } else {
            // The fragment is built only when the field is still unset.
            if (recordFragment == null) {
                recordFragment = TaskResponseRecordFragment.getInstance(planId, taskId, userId);
            }
            addFragment(R.id.fragmentContainer, recordFragment);
        }
    }
}
