/*
 * Hosts the trace-setting fragment, passing it the launching intent's extras unchanged.
 * getCallingIntent packs the chosen template ids and two state strings under the keys the fragment
 * receives. The fragment is added only on first creation; after a recreation the fragment manager
 * restores the existing one, so none is added twice.
 */
package net.pelsator.app.phone.modules.material.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.ui.fragment.MaterialTraceSettingFragment;
import net.pelsator.base.view.BaseActivity;

public class MaterialTraceSettingActivity extends BaseActivity {

    @Override protected void initializeInjector() {

    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.material_trace_setting, true);
        // A non-null bundle means the activity is being recreated, so the earlier fragment is
        // restored rather than added again.
        if (savedInstanceState == null) {
            MaterialTraceSettingFragment fragment = MaterialTraceSettingFragment.newInstance(getIntent().getExtras());

            addFragment(R.id.fragmentContainer, fragment);
        }
    }

    /**
     * tracesTemplateIds must be an ArrayList or null, because of the cast; any other List type
     * throws a ClassCastException.
     */
    public static Intent getCallingIntent(Context context, List<String> tracesTemplateIds, String currentState, String selectedState) {
        Intent intent = new Intent(context, MaterialTraceSettingActivity.class);
        // Passing null omits the ids extra, while both state strings are always stored, even when
        // null.
        if (tracesTemplateIds != null) {
            intent.putStringArrayListExtra("SELECT_MATERIAL_TRACES_IDS", (ArrayList<String>) tracesTemplateIds);
        }
        intent.putExtra("NOW_STATE", currentState);
        intent.putExtra("SELECT_STATE", selectedState);
        return intent;
    }
}
