/*
 * Shows the offline section as a tabbed screen: a ViewPager filled by OfflinePageAdapter, with a
 * TabLayout mirroring its pages. onCreate lays out the screen and then calls initView, which reads
 * both view fields, so they must be bound by then.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.offline.adapter.OfflinePageAdapter;
import net.pelsator.base.view.BaseActivity;

public class OfflineActivity extends BaseActivity {


    @BindView(R.id.vp_aty_offline)
    ViewPager vpAtyOffline;
    @BindView(R.id.tab_container)
    TabLayout tabContainer;

    private OfflinePageAdapter offlinePageAdapter;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, OfflineActivity.class);
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_offline_main, true, R.string.offline_title, true);
        initView();

    }

    /**
     * The adapter is built only when the field is still null, so a second initView call reuses it;
     * it gets this activity and the platform FragmentManager.
     */
    private void initView() {
        if (offlinePageAdapter==null){
            offlinePageAdapter=new OfflinePageAdapter(this,getFragmentManager());
        }
        vpAtyOffline.setAdapter(offlinePageAdapter);
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on every switch.
        vpAtyOffline.setOffscreenPageLimit(2);
        // Must come after setAdapter, because the TabLayout builds its tabs from the pager's
        // adapter at this call.
        tabContainer.setupWithViewPager(vpAtyOffline);
        vpAtyOffline.setCurrentItem(0);
    }
}
