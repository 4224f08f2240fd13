/*
 * Shows a static about screen: getCallingIntent builds the explicit intent that starts it, and
 * onCreate passes the layout, a true flag and the title resource to createView.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_about_us,true, R.string.title_about_us);
    }

    @Override
    protected void initializeInjector() {

    }
}
