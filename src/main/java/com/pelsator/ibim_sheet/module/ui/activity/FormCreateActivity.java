/*
 * Hosts FormCreateFragment and passes it the launch extras: the template id and name, plus,
 * optionally, a list of selection-set ids. Activity results that arrive here are forwarded to that
 * fragment.
 */
package com.pelsator.ibim_sheet.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.module.ui.fragment.FormCreateFragment;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.base.view.BaseActivity;

public class FormCreateActivity extends BaseActivity {

	private FormCreateFragment createFragment;

	@Override protected void initializeInjector() {

	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createView(R.layout.activity_layout, true, R.string.sheet_create_template_title);
		// The fragment is added only on first creation; after a restore createFragment is looked
		// up again in the container so results are still forwarded.
		if (savedInstanceState == null) {
			createFragment = FormCreateFragment.getInstance(getIntent().getExtras());
			addFragment(R.id.fragmentContainer, createFragment);
		} else {
			createFragment = (FormCreateFragment) getFragmentManager().findFragmentById(R.id.fragmentContainer);
		}
	}

	/**
	 * CustomSheetTemplateActivity uses this variant, started for a result, when selection-set ids
	 * exist. The ids must be an ArrayList because of the cast.
	 */
	public static Intent getCallingIntent(Context context, String templateName, String templateId, List<String> ids) {
		Intent intent = new Intent(context, FormCreateActivity.class);
		intent.putExtra("TEMPLATE_ID", templateId);
		intent.putExtra("TEMPLATE_NAME", templateName);
		intent.putStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID", (ArrayList<String>) ids);
		return intent;
	}

	/**
	 * Here the "SHEET_KEY_SELECTIONSET_ID" extra is simply absent from the bundle the fragment
	 * receives.
	 */
	public static Intent getCallingIntent(Context context, String templateName, String templateId) {
		Intent intent = new Intent(context, FormCreateActivity.class);
		intent.putExtra("TEMPLATE_ID", templateId);
		intent.putExtra("TEMPLATE_NAME", templateName);
		return intent;
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// createFragment is null if the container lookup found nothing, so results are forwarded
		// only when a fragment is held.
		if (createFragment != null) {
			createFragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
