/*
 * Shows the task lists as swipeable pages under a tab strip. A caller builds the launch intent
 * with one of the two factories. onCreate reads the page index and filter back from the same extra
 * keys and hands both, plus the page titles, to TasksListPagerAdapter. It then ties the tabs to
 * the pager and selects the requested page.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.adapter.TasksListPagerAdapter;
import net.pelsator.base.view.BaseActivity;

public class TaskActivity extends BaseActivity {
    @BindView(R.id.vp_frg_container)
    ViewPager vpFrgContainer;
    @BindView(R.id.tab_container)
    TabLayout tabContainer;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TaskActivity.class);
    }

    /**
     * The page index and BoTaskScreen filter are stored under "showpage" and "key_screen", the
     * keys onCreate reads back.
     */
    public static Intent getCallingIntent(Context context, int showpage, BoTaskScreen taskScreen) {
        Intent intent = new Intent(context, TaskActivity.class);
        intent.putExtra("showpage", showpage);
        intent.putExtra("key_screen", taskScreen);
        return intent;
    }


    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_task_layout, true, R.string.title_aty_task);
        // Without extras, as with the one-argument factory, page falls back to 0 and taskScreen is
        // null.
        int page = getIntent().getIntExtra("showpage", 0);
        BoTaskScreen taskScreen = getIntent().getParcelableExtra("key_screen");
        vpFrgContainer.setAdapter(new TasksListPagerAdapter(getFragmentManager(), taskScreen, page, getResources().getStringArray(R.array.task_page_title)));
        tabContainer.setupWithViewPager(vpFrgContainer);
        vpFrgContainer.setCurrentItem(page);
    }

}
