package net.pelsator.app.phone.modules.moments.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.moments.ui.fragment.MomentMainFragment;
import net.pelsator.base.view.BaseActivity;

/**
 * Project moments: hosts MomentMainFragment, which lists the current project's moments and starts
 * publishing. The fragment opens the publish screen for a result through this activity, so the
 * result is handed on to it here.
 */
public class MomentsActivity extends BaseActivity {

    private MomentMainFragment momentMainFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MomentsActivity.class);
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_moments, true);
        if (savedInstanceState == null) {
            momentMainFragment = MomentMainFragment.newInstance(getIntent().getExtras());
            addFragment(R.id.fragmentContainer, momentMainFragment);
        } else {
            momentMainFragment = (MomentMainFragment) getFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (momentMainFragment != null) {
            momentMainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
