/*
 * Shows model settings by inflating the shared container layout with a title and adding a new
 * ModelSettingsFragment into it. initializeInjector is left empty because nothing is injected
 * here.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelSettingsFragment;
import net.pelsator.base.view.BaseActivity;

public class ModelSettingsActivity extends BaseActivity {

    @Override
    protected void initializeInjector() {

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.title_aty_model_settings);
        addFragment(R.id.fragmentContainer, new ModelSettingsFragment());
    }
}
