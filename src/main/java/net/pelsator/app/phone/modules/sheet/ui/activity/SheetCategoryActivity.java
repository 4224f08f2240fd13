package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.sheet.adapter.SheetPagerAdapter;
import net.pelsator.base.view.BaseActivity;

/**
 * Sheets overview with one tab for common sheets and one for custom forms. By default each tab
 * shows the counts per state; with type 1 each tab lists the sheets waiting for the current user.
 * The menu starts a new sheet.
 */
public class SheetCategoryActivity extends BaseActivity {

    private static final String KEY_PENDING_TYPE = "SHEET_PENDING_TYPE";

    private TabLayout tabSheetCategory;
    private ViewPager vpSheetCategory;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SheetCategoryActivity.class);
    }

    /**
     * Type 1 lists the pending sheets and forms instead of the state counts.
     */
    public static Intent getCallingIntent(Context context, int type) {
        Intent intent = new Intent(context, SheetCategoryActivity.class);
        intent.putExtra(KEY_PENDING_TYPE, type);
        return intent;
    }

    @Override
    protected void initializeInjector() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_sheet_category, true, R.string.common_string_sheet, true);
        tabSheetCategory = (TabLayout) findViewById(R.id.tab_sheet_category);
        vpSheetCategory = (ViewPager) findViewById(R.id.vp_sheet_category);

        SheetPagerAdapter sheetPagerAdapter = new SheetPagerAdapter(this, getFragmentManager());
        // The type must be set before the pager asks for its first page.
        sheetPagerAdapter.setPendingType(getIntent().getIntExtra(KEY_PENDING_TYPE, 0));
        vpSheetCategory.setAdapter(sheetPagerAdapter);
        tabSheetCategory.setupWithViewPager(vpSheetCategory);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sheet_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_sheet_category_create) {
            startActivity(SheetCreateTemplateActivity.getCallingIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
