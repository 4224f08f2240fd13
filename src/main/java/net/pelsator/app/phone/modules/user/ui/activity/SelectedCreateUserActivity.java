/*
 * Hosts SelectedCreateUserFragment to show a list of chosen users supplied by the caller.
 * getCallingIntent stores the list as an extra, onCreate forwards the whole extras Bundle to the
 * fragment, and back presses go to the fragment first.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.ui.fragment.SelectedCreateUserFragment;
import net.pelsator.base.view.BaseActivity;

public class SelectedCreateUserActivity extends BaseActivity {
    private SelectedCreateUserFragment selectedCreateUserFragment;
    /**
     * Nothing is injected for this screen, so the override is empty.
     */
    @Override
    protected void initializeInjector() {

    }


    public static Intent getCallingIntent(Context context, ArrayList<BoUserMin> selected) {
        Intent intent = new Intent(context, SelectedCreateUserActivity.class);
        // ArrayList is Serializable, so this call uses the Serializable putExtra overload.
        intent.putExtra("SELECTED_USER", selected);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_selected_user);
        // The whole extras Bundle, including SELECTED_USER, is passed to newInstance.
        selectedCreateUserFragment = SelectedCreateUserFragment.newInstance(getIntent().getExtras());
        addFragment(R.id.fragmentContainer,selectedCreateUserFragment);
    }

    @Override
    public void onBackPressed() {
        // If the fragment returns true, it has handled back itself. Otherwise, or if the fragment
        // was never created, the default handling finishes the screen.
        if (selectedCreateUserFragment==null||!selectedCreateUserFragment.onBackPressed()){
            super.onBackPressed();
        }
    }


}
