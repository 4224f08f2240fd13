/*
 * Opens the edit screen for a task. The factory packs a BoTaskDetail under "detailKey", and
 * onCreate reads it back and gives it to a new TaskEditFragment placed in the fragment container.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskEditFragment;
import net.pelsator.base.view.BaseActivity;

public class TaskEditActivity extends BaseActivity {

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout,  true, R.string.title_aty_task_edit);
        // Null when the intent lacks the extra; it is passed to the fragment as is.
        BoTaskDetail detail = getIntent().getParcelableExtra("detailKey");
        addFragment(R.id.fragmentContainer,  TaskEditFragment.newInstance(detail));
    }

    public static Intent getCallingIntent(Context context, BoTaskDetail detail) {
        Intent intent = new Intent(context, TaskEditActivity.class);
        intent.putExtra("detailKey", detail);
        return intent;
    }
}
