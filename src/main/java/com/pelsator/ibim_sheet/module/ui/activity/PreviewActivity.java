/*
 * Shows a preview through PreviewFragment and passes it the launch extras, where getCallingIntent
 * has stored the path under "PREVIEW_PATH". The fragment is created and added only on a fresh
 * start.
 */
package com.pelsator.ibim_sheet.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.module.ui.fragment.PreviewFragment;

import net.pelsator.base.view.BaseActivity;

public class PreviewActivity extends BaseActivity {

	@Override protected void initializeInjector() {

	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createView(R.layout.activity_layout, true, R.string.livepreviewactivity_preview);
		// On re-creation nothing is added, so a second fragment is not stacked on the one restored
		// into the container.
		if (null == savedInstanceState){
			PreviewFragment fragment = PreviewFragment.getInstance(getIntent().getExtras());
			addFragment(R.id.fragmentContainer, fragment);
		}
	}

	public static Intent getCallingIntent(Context context, String path) {
		Intent intent = new Intent(context, PreviewActivity.class);
		intent.putExtra("PREVIEW_PATH", path);
		return intent;
	}
}
