/*
 * Hosts tabbed info pages for one selection set, whose id arrives as the SELECTION_SET_ID intent
 * extra. It builds its own SelectionSetPropComponent and injects the cache. In onCreate it sizes a
 * page adapter by the user's tier and links the ViewPager to the TabLayout. The component is
 * handed out through getComponent, and results from activities it started are passed on to the
 * page on screen.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import javax.inject.Inject;

import net.pelsator.app.common.constant.SelectionSetInfoEnum;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.selectionset.DaggerSelectionSetPropComponent;
import net.pelsator.app.phone.di.selectionset.SelectionSetPropComponent;
import net.pelsator.app.phone.di.selectionset.SelectionSetPropModule;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionSetPageAdapter;
import net.pelsator.base.HasComponent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseActivity;

public class SelectionInfoActivity extends BaseActivity implements HasComponent<SelectionSetPropComponent> {
    @BindView(R.id.tab_container)
    TabLayout tabContainer;
    @BindView(R.id.vp_frg_container)
    ViewPager vpFrgContainer;

    SelectionSetPageAdapter pageAdapter;
    @Inject
    AppBaseCache appBaseCache;

    /**
     * The id stored here is read back in onCreate and given to the page adapter.
     */
    public static Intent getCallingIntent(Context context,String selectionId){
        Intent intent = new Intent(context,SelectionInfoActivity.class);
        intent.putExtra("SELECTION_SET_ID",selectionId);
        return intent;
    }

    private SelectionSetPropComponent selectionSetPropComponent;

    @Override
    public SelectionSetPropComponent getComponent() {
        return selectionSetPropComponent;
    }
    @Override
    protected void initializeInjector() {
        // The component is kept in a field so getComponent returns this same instance rather than
        // building a new graph.
        selectionSetPropComponent = DaggerSelectionSetPropComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .selectionSetPropModule(new SelectionSetPropModule())
                .build();
        selectionSetPropComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_entity_layout,true,R.string.selection_set_title,true);

        // Only premium users see every info page
        int pageSize = 2;

        if(appBaseCache!=null&&appBaseCache.isPremium()) {
           pageSize = SelectionSetInfoEnum.values().length;
        }
        pageAdapter = new SelectionSetPageAdapter(this,getFragmentManager(),pageSize,getIntent().getStringExtra("SELECTION_SET_ID"));
        vpFrgContainer.setAdapter(pageAdapter);
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not recreate them.
        vpFrgContainer.setOffscreenPageLimit(pageSize);
        tabContainer.setupWithViewPager(vpFrgContainer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the page currently shown, which the adapter looks up by the pager's
        // current index.
        pageAdapter.getCurrent(vpFrgContainer.getCurrentItem()).onActivityResult(requestCode,resultCode,data);
    }
}
