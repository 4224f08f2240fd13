/*
 * Hosts the form for adding a response to a task. The BoTaskDetail travels under "detailKey", is
 * read in onCreate and given to a TaskResponseCreateFragment. The fragment reference is kept so
 * that results from activities started during the form can be forwarded to it.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseCreateFragment;
import net.pelsator.base.view.BaseActivity;

public class TaskResponseCreateActivity extends BaseActivity {

    TaskResponseCreateFragment taskResponseCreateFragment;

    @Override
    protected void initializeInjector() {
    }

    /**
     * Uses the same extra key as TaskEditActivity, so one BoTaskDetail can be passed to either
     * screen.
     */
    public static Intent getCallingIntent(Context context, BoTaskDetail detail) {
        Intent intent = new Intent(context, TaskResponseCreateActivity.class);
        intent.putExtra("detailKey", detail);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_task_create_response);
        BoTaskDetail taskDetail = getIntent().getParcelableExtra("detailKey");
        this.taskResponseCreateFragment = TaskResponseCreateFragment.newInstance(taskDetail);
        addFragment(R.id.fragmentContainer,  this.taskResponseCreateFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check keeps the forward from failing if the field was never set.
        if (taskResponseCreateFragment != null) taskResponseCreateFragment.onActivityResult(requestCode, resultCode, data);
    }
}
