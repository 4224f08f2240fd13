/*
 * Hosts an AssignToFragment in one container and hands it the launching intent's extras.
 * getCallingIntent fills those extras with a list of VoState stored under the key "next". The
 * fragment is created and added only on a fresh start, so after a restore no new one is added and
 * checkerFragment stays null.
 */
package com.pelsator.ibim_sheet.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.model.VoState;
import com.pelsator.ibim_sheet.module.ui.fragment.AssignToFragment;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.base.view.BaseActivity;

public class AssignCheckerActivity extends BaseActivity{
   private AssignToFragment checkerFragment;

    @Override protected void initializeInjector() {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_assign_checker, true, R.string.formchoice_titleformaudit);
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            checkerFragment = AssignToFragment.getInstance(bundle);
            addFragment(R.id.assginchecker_framlayout, checkerFragment);
        }
    }

    /**
     * Callers must pass an ArrayList, because the list is cast to one before it is stored as a
     * parcelable extra under "next".
     */
    public static Intent getCallingIntent(Context context, List<VoState> nextList) {
        Intent intent = new Intent(context, AssignCheckerActivity.class);
        intent.putParcelableArrayListExtra("next", (ArrayList<VoState>) nextList);
        return intent;
    }
}
