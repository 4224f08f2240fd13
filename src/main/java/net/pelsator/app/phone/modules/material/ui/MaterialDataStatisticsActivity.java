/*
 * Entry of the material statistics: statistics over the whole project, or over models chosen on
 * the model list first.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;

public class MaterialDataStatisticsActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MaterialDataStatisticsActivity.class);
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_material_data_statistics, true, R.string.material_data_statistics, true);
    }

    @OnClick({R.id.tv_material_statistics_project, R.id.tv_material_statistics_model})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_material_statistics_project:
                // no model ids: the statistics cover the whole project
                ViewNavigator.navigateToMaterialStatisticsFilterActivity(this, null, false);
                break;
            case R.id.tv_material_statistics_model:
                ViewNavigator.navigateToMaterialStatisticsModelActivity(this);
                break;
            default:
                break;
        }
    }
}
