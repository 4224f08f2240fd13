/*
 * Lets the user choose between common and custom sheet templates. Optional selection-set ids
 * arrive as an intent extra and are passed on to whichever template screen is opened. With
 * selection sets, the custom screen is started for a result, and RESULT_OK under request code 17
 * closes this screen with RESULT_OK as well, passing the success to its own caller. Without them,
 * both screens are started plainly.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsator.ibim_sheet.module.ui.activity.CustomSheetTemplateActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;

public class SheetCreateTemplateActivity extends BaseActivity {

    @Inject
    ViewNavigator mViewNavigator;
    @BindView(R.id.ll_custom_sheet)
    LinearLayout llcustomSheet;
    private ArrayList<String> selectionSets;

    /**
     * selectionIds must be an ArrayList or null, because it is cast.
     */
    public static Intent getCallingIntent(Context context,List<String> selectionIds){
        Intent intent = new Intent(context,SheetCreateTemplateActivity.class);
        intent.putStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID",(ArrayList<String>) selectionIds);
        return intent;
    }

    public static Intent getCallingIntent(Context context){
        return new Intent(context,SheetCreateTemplateActivity.class);
    }

    @Override
    protected void initializeInjector() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_select_template_sheet,true,R.string.sheet_select_template);
        if (getIntent() != null){
            // Stays null when the screen was opened with the overload that carries no list.
            selectionSets = getIntent().getStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID");
        }
    }

    @OnClick({R.id.ll_common_sheet,R.id.ll_custom_sheet})
    void Onclick(View view){
        switch (view.getId()){
            case R.id.ll_common_sheet:
                // The common-template screen is always started without a result, even when
                // selection sets are present.
                startActivity(CommonSheetTemplateActivity.getIntent(mContext,selectionSets));
                break;
            case R.id.ll_custom_sheet:
                if(selectionSets != null && !selectionSets.isEmpty()){
                    // Request code 17 here must match the check in onActivityResult.
                    startActivityForResult(CustomSheetTemplateActivity.getCallingIntent(mContext,selectionSets),17);
                }else {
                    startActivity(CustomSheetTemplateActivity.getCallingIntent(mContext));
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 17){
            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
