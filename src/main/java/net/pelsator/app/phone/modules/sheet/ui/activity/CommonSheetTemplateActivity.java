package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetTemplateListFragment;
import net.pelsator.base.view.BaseActivity;

/**
 * Hosts the common-sheet template browser; the selection-set ids travel on to the new sheet.
 */
public class CommonSheetTemplateActivity extends BaseActivity {

    public static Intent getIntent(Context context, ArrayList<String> selectionSetIds) {
        Intent intent = new Intent(context, CommonSheetTemplateActivity.class);
        intent.putStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID", selectionSetIds);
        return intent;
    }

    @Override
    protected void initializeInjector() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_layout, true, R.string.sheet_select_template, true);
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, SheetTemplateListFragment.newInstance(getIntent().getExtras()));
        }
    }
}
