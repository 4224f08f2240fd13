package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsFragment;
import net.pelsator.base.view.BaseActivity;

/**
 * Hosts the paged list of the common sheets (page 0) or custom forms (page 1) in one state; the
 * state is an index into SheetStateTypeEnum.
 */
public class SheetCategoryListActivity extends BaseActivity {

    private static final String KEY_SHOW_PAGE = "SHOW_PAGE";
    private static final String KEY_STATE_POSITION = "SHEET_STATE_POSITION";

    private SheetsFragment sheetsFragment;

    public static Intent getCallingIntent(Context context, int selected, int statePosition) {
        Intent intent = new Intent(context, SheetCategoryListActivity.class);
        intent.putExtra(KEY_SHOW_PAGE, selected);
        intent.putExtra(KEY_STATE_POSITION, statePosition);
        return intent;
    }

    @Override
    protected void initializeInjector() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int showPage = getIntent().getIntExtra(KEY_SHOW_PAGE, 0);
        int statePosition = getIntent().getIntExtra(KEY_STATE_POSITION, 0);
        createView(R.layout.activity_layout, true, SheetStateTypeEnum.values()[statePosition].getValue(), true);
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_SHOW_PAGE, showPage);
            bundle.putInt(KEY_STATE_POSITION, statePosition);
            sheetsFragment = SheetsFragment.newInstance(bundle);
            addFragment(R.id.fragmentContainer, sheetsFragment);
        } else {
            sheetsFragment = (SheetsFragment) getFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sheet detail is started from the activity, so its result is handed to the list.
        if (sheetsFragment != null) {
            sheetsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
