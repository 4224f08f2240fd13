/*
 * Feeds a ViewPager with one page per SheetTypeEnum constant, titled from that constant's string
 * resource. setPendingType decides which fragment kind getItem hands out: SheetsFragment lists or
 * SheetSelectStateFragment pages, each kept in its own lazily made two-slot array so a position
 * reuses the same fragment. FragmentPagerAdapter calls getItem only for positions that have no
 * fragment in the FragmentManager yet, so the pending type is best set before the pager first
 * fills.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import javax.inject.Inject;

import net.pelsator.app.common.constant.SheetTypeEnum;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetSelectStateFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsFragment;
import net.pelsator.base.view.BaseComponentFragment;

public class SheetPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    SheetSelectStateFragment[] mFragments;
    SheetsFragment[] mListFragments;
    private int pengdingType;

    private int currentPosition = -1;

    @Inject
    public SheetPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * 设置待办的类型
     */
    public void setPendingType(int pendingType) {
        pengdingType = pendingType;
    }

    @Override
    public Fragment getItem(int position) {
        BaseComponentFragment fragment;

        // pending type 1 shows plain sheet lists, anything else the state selection pages
        if (pengdingType != 1) {
            if (mFragments == null) {
                mFragments = new SheetSelectStateFragment[2];
            }
            // Each slot is created once via newInstance(position) and returned again on later
            // calls for the same position.
            if (mFragments[position] == null) {
                mFragments[position] = SheetSelectStateFragment.newInstance(position);
            }
            fragment = mFragments[position];
        } else {
            if (mListFragments == null) {
                mListFragments = new SheetsFragment[2];
            }
            if (mListFragments[position] == null) {
                mListFragments[position] = SheetsFragment.newInstance(position);
            }
            fragment = mListFragments[position];
        }
        return fragment;
    }


    @Override
    public int getCount() {
        // The page count tracks the enum, so adding a SheetTypeEnum constant adds a page.
        return SheetTypeEnum.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // getValue is used as a string resource id and resolved through the stored context.
        return mContext.getString(SheetTypeEnum.values()[position].getValue());
    }
}
