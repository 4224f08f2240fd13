/*
 * Trace history of one material, opened from a trace record row. It hosts a
 * MaterialTraceHisFragment for the entity uuid and passes on the caller's tag, which decides
 * whether the fragment offers "add to trace".
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseActivity;

public class MaterialTrackingActivity extends BaseActivity {

    /**
     * The value is read as an entity uuid (sourceType BIM_SOURCE_COMMON_UUID, the only type the
     * callers use); navigatorTag is the caller's tag.
     */
    public static Intent getCallingIntent(Context context, int sourceType, String value, String navigatorTag) {
        Intent intent = new Intent(context, MaterialTrackingActivity.class);
        intent.putExtra("MATERIAL_RECODE_VALUE", value);
        intent.putExtra("NAVIGATOR_TAG", navigatorTag);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.material_tracking, true);
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, MaterialTraceHisFragment.newInstance(
                    getIntent().getStringExtra("MATERIAL_RECODE_VALUE"), getIntent().getStringExtra("NAVIGATOR_TAG")));
        }
    }
}
