/*
 * Hosts the volume-setting fragment and hands it the intent extras, including the selected
 * materials list, which the fragment builds itself from.
 */
package net.pelsator.app.phone.modules.material.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.material.ui.fragment.VolumeSettingFragment;
import net.pelsator.base.view.BaseActivity;

public class VolumeSettingActivity extends BaseActivity {

    private VolumeSettingFragment volumeSettingFragment;

    @Override protected void initializeInjector() {

    }

    /**
     * The list must be an ArrayList whose elements are Parcelable, because of the cast; it travels
     * under the key "SELECT_LIST".
     */
    public static Intent getCallingIntent(Context context, List<VoMaterial> list) {
        Intent intent = new Intent(context, VolumeSettingActivity.class);
        intent.putParcelableArrayListExtra("SELECT_LIST", (ArrayList<? extends Parcelable>) list);
        return intent;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.material_volum_setting, true);

        // A fragment is built on every creation but added only on the first. After a recreation
        // this field holds a fresh instance that is never attached, and the fragment on screen is
        // the one the fragment manager restored.
        volumeSettingFragment = VolumeSettingFragment.newInstance(getIntent().getExtras());

        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, volumeSettingFragment);
        }
    }
}
