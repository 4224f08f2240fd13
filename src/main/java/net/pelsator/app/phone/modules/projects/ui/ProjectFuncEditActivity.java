package net.pelsator.app.phone.modules.projects.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.phone.PhoneBaseActivity;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectFuncEditFragment;

/**
 * Hosts ProjectFuncEditFragment, handing it the current usual functions under "INTENT_FUNCS".
 * The fragment saves the edit, sets RESULT_OK on success and finishes this activity.
 */
public class ProjectFuncEditActivity extends PhoneBaseActivity {
    private static final String INTENT_FUNCS = "INTENT_FUNCS";

    public static Intent getCallingIntent(Context context, ArrayList<BoFunction> functions) {
        Intent intent = new Intent(context, ProjectFuncEditActivity.class);
        intent.putParcelableArrayListExtra(INTENT_FUNCS, functions);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        // The fragment builds its own component.
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_project_func_edit, true);
        // On recreation the framework restores the fragment with its arguments.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            ArrayList<BoFunction> functions = getIntent().getParcelableArrayListExtra(INTENT_FUNCS);
            args.putParcelableArrayList(INTENT_FUNCS, functions);
            ProjectFuncEditFragment fragment = new ProjectFuncEditFragment();
            fragment.setArguments(args);
            addFragment(R.id.fragmentContainer, fragment);
        }
    }
}
