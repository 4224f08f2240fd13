/*
 * Hosts two tabbed pages, the floor fragment and the entity show fragment, in a ViewPager bound to
 * a TabLayout. Back presses go first to the fragment on the visible page, and the activity
 * finishes only when that fragment does not consume them.
 */
package net.pelsator.modelview.simple;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import net.pelsator.base.view.BaseActivity;
import net.pelsator.modelview.R;

public class ModelControlActivity extends BaseActivity {
    TabLayout tabContainer;
    ViewPager viewPager;
    ModelControlPageAdapter pageAdapter;
    private EntityShowFragment entityShowFragment;
    private ModelFloorFragment floorFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_model_control, true, R.string.model_control);
        tabContainer = (TabLayout) findViewById(R.id.tab_container);
        viewPager = (ViewPager) findViewById(R.id.vp_model_container);
        pageAdapter = new ModelControlPageAdapter(this, getFragmentManager());
        floorFragment = new ModelFloorFragment();
        entityShowFragment = new EntityShowFragment();
        // The order of adding sets the page indices, 0 for the floor fragment and 1 for the entity
        // fragment, and onBackPressed relies on that order.
        pageAdapter.addFragment(floorFragment);
        pageAdapter.addFragment(entityShowFragment);
        viewPager.setAdapter(pageAdapter);
        tabContainer.setupWithViewPager(viewPager);
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    public void onBackPressed() {
        // An empty branch means the page's fragment reported the back press as handled, so the
        // activity stays open.
        if(viewPager.getCurrentItem() == 0){
            if(floorFragment != null && floorFragment.onBackPressed()){

            }else{
                super.onBackPressed();
            }
        }else{
            if(entityShowFragment != null && entityShowFragment.onBackPressed()){

            }else{
                super.onBackPressed();
            }
        }
    }
}
