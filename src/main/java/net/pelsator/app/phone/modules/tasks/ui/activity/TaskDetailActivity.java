/*
 * Hosts a TaskDetailFragment for one task. The factory puts the plan and task ids under "plan" and
 * "task", and onCreate passes the whole extras Bundle to the fragment, so the fragment receives
 * those keys unchanged.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskDetailFragment;
import net.pelsator.base.view.BaseActivity;

/**
 * 详细信息Activity
 */

public class TaskDetailActivity extends BaseActivity {

    private TaskDetailFragment fragment;

    @Override
    protected void initializeInjector() {

    }

    public static Intent getCallingIntent(Context context, String planId, String taskId) {
        Intent intent = new Intent(context, TaskDetailActivity.class);
        intent.putExtra("plan", planId);
        intent.putExtra("task", taskId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_task_detail);
        // getExtras carries the plan and task ids set by getCallingIntent.
        fragment = TaskDetailFragment.newInstance(getIntent().getExtras());
        addFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arriving at this activity are handed to the fragment created in onCreate.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

}
