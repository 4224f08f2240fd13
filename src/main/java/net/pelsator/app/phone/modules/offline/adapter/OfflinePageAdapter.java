/*
 * Supplies the offline screen's pages to a FragmentPagerAdapter. getCount is the length of TITLES,
 * getPageTitle resolves the string resource at that index through the stored Context, and getItem
 * returns the cached update or upload fragment.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUpdateFragment;
import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUploadFragment;

/**
 * Two-page pager of the offline screen: page 0 updates the project's offline data, page 1 uploads
 * what was saved offline. Each fragment is built once and then reused.
 */
public class OfflinePageAdapter extends FragmentPagerAdapter {

    /**
     * Its length sets the page count, and its order must match getItem: index 0 is update, 1 is
     * upload.
     */
    private static final int[] TITLES = {R.string.offline_tab_update, R.string.offline_tab_upload};

    private final Context mContext;
    private OfflineUpdateFragment offlineUpdateFragment;
    private OfflineUploadFragment offlineUploadFragment;

    public OfflinePageAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 falls through to the upload page, so both 1 and an
        // out-of-range value get it; getPageTitle instead throws ArrayIndexOutOfBoundsException
        // for positions outside 0..1.
        if (position == 0) {
            if (offlineUpdateFragment == null) {
                offlineUpdateFragment = new OfflineUpdateFragment();
            }
            return offlineUpdateFragment;
        }
        if (offlineUploadFragment == null) {
            offlineUploadFragment = new OfflineUploadFragment();
        }
        return offlineUploadFragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(TITLES[position]);
    }
}
