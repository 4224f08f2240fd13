/*
 * Hosts the material trace screen by placing a MaterialTraceFragment in the shared activity layout
 * and passing it the launching intent's extras. Callers build the intent with one of the
 * getCallingIntent overloads, which can carry a UUID list under MATERIAL_ADD_UUID.
 * onActivityResult only reads results with request code 20 and result code 25, taking a QR code
 * list from UHF_RESULT_QRCODES.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.BaseUHFActivity;

/**
 * Material trace activity.
 */
public class MaterialTraceActivity extends BaseUHFActivity {
    /*Fragment*/
    private MaterialTraceFragment materialTraceFragment;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MaterialTraceActivity.class);
    }

    public static Intent getCallingIntent(Context context, List<String> uuids) {
        Intent intent = new Intent(context, MaterialTraceActivity.class);
        Bundle bundle = new Bundle();
        // The list must be an ArrayList because it is cast before it is stored; any other List
        // type throws ClassCastException here.
        bundle.putStringArrayList("MATERIAL_ADD_UUID", (ArrayList<String>) uuids);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void handleDecode(String result) {

    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.material_trace, true);
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, and this field then stays null.
        if (savedInstanceState == null) {
            materialTraceFragment = new MaterialTraceFragment();
            addFragment(R.id.fragmentContainer, materialTraceFragment);
            // getExtras returns null for the no-argument overload, so the fragment then gets no
            // arguments.
            materialTraceFragment.setArguments(getIntent().getExtras());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20 && resultCode == 25) {
            List<String> qrCodes = data.getStringArrayListExtra("UHF_RESULT_QRCODES");
            if (qrCodes != null && qrCodes.size() > 0) {
            }
        }
    }
}
