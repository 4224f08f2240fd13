/*
 * Shows a form's details through FormDetailFragment. The screen is titled with the "FORM_NAME"
 * extra, or with a default string when that extra is null. The launch extras (form id, name and,
 * optionally, a SheetStateTypeEnum under "FORM_TYPE") reach the fragment unchanged. AppBaseCache
 * is injected so that finishing the screen clears its temporary project.
 */
package com.pelsator.ibim_sheet.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.inject.CommonActivityComponent;
import com.pelsator.ibim_sheet.inject.DaggerCommonActivityComponent;
import com.pelsator.ibim_sheet.module.ui.fragment.FormDetailFragment;

import javax.inject.Inject;

import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseActivity;

/**
 * form detail
 */

public class FormDetailActivity extends BaseActivity {

    private CommonActivityComponent commonComponent;
    private FormDetailFragment formDetailFragment;

    /**
     * Assigned when initializeInjector injects this activity; finish depends on it being set.
     */
    @Inject AppBaseCache appBaseCache;

    @Override
    protected void initializeInjector() {
        // This component is built without an explicit CommonActivityModule, unlike the one in
        // CustomSheetTemplateActivity.
        commonComponent = DaggerCommonActivityComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        commonComponent.inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String formTitle = getIntent().getStringExtra("FORM_NAME");
        createView(R.layout.activity_layout, true, formTitle == null ? getString(R.string.title_form_detail) : formTitle);
        // The fragment is added only on first creation; after a restore formDetailFragment is
        // looked up again in the container so results are still forwarded.
        if (savedInstanceState == null) {
            formDetailFragment = FormDetailFragment.getInstance(getIntent().getExtras());
            addFragment(R.id.fragmentContainer, formDetailFragment);
        } else {
            formDetailFragment = (FormDetailFragment) getFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }

    public static Intent getCallingIntent(Context context, String formId, String formName, SheetStateTypeEnum formState) {
        Intent intent = new Intent(context, FormDetailActivity.class);
        intent.putExtra("FORM_ID", formId);
        intent.putExtra("FORM_NAME", formName);
        // Java enums are Serializable, so the state travels through the Serializable overload of
        // putExtra.
        intent.putExtra("FORM_TYPE", formState);
        return intent;
    }

    /**
     * Without a state, the "FORM_TYPE" extra is absent from the bundle given to the fragment.
     */
    public static Intent getCallingIntent(Context context, String formId, String formName) {
        Intent intent = new Intent(context, FormDetailActivity.class);
        intent.putExtra("FORM_ID", formId);
        intent.putExtra("FORM_NAME", formName);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragment held in the container.
        if (formDetailFragment != null) {
            formDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The cache's temporary project is cleared on every finish call, after the superclass has
        // handled finishing, so it does not outlive this screen.
        appBaseCache.setTempProject(null);
    }
}
