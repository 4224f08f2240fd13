/*
 * Keeps the pages of the model control screen in the order addFragment receives them and gives
 * them to the pager by position. Each addition notifies the pager so the new page shows;
 * getPageTitle picks a string resource by the fragment's class and gives null for any other class.
 */
package net.pelsator.modelview.simple;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.modelview.R;

/**
 * Pages of the model control screen in the order they are added; the floor page and the entity
 * page are titled after their content.
 */
public class ModelControlPageAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final List<Fragment> fragments = new ArrayList<>();

    public ModelControlPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // Makes the pager ask getCount again and show the added page.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount, or the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment instanceof ModelFloorFragment) {
            return context.getString(R.string.data_entity_floor);
        }
        if (fragment instanceof EntityShowFragment) {
            return context.getString(R.string.model_type);
        }
        return null;
    }
}
