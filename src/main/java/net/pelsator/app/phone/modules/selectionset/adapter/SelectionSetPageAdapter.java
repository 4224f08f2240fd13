/*
 * Supplies the pages of a selection-set detail pager. Positions 0 to 6 each map to one fragment
 * type, all built for the same selectionId. A fragment is created on its first request and kept in
 * an array, so later requests for that position return the same instance. getCount reports the
 * pageSize passed in, titles come from SelectionSetInfoEnum by position, and getCurrent reads the
 * array so callers can reach an existing page.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.common.constant.SelectionSetInfoEnum;
import net.pelsator.app.common.constant.SheetTypeEnum;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionEntityFragment;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionProptiesFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsRelatedFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicListFragment;
import net.pelsator.base.view.BaseFragment;

public class SelectionSetPageAdapter extends FragmentPagerAdapter {
    private String TAG = "SelectionSetPageAdapter";
    /**
     * Sets both what getCount reports and the length of the fragment array.
     */
    private int pageSize = 0;
    /**
     * Page fragments indexed by position, allocated on the first getItem call. A slot stays null
     * until its page has been requested.
     */
    private BaseFragment[] fragments;
    private String selectionId;
    private Context context;

    public SelectionSetPageAdapter(Context context, FragmentManager fragmentManager, int pageSize, String selectionId) {
        super(fragmentManager);
        this.pageSize = pageSize;
        this.selectionId = selectionId;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Allocated here rather than in the constructor, with the length taken from the pageSize
        // given there.
        if (fragments == null) {
            fragments = new BaseFragment[pageSize];
        }
        // Each case builds its fragment only when the slot is empty, so repeated getItem calls for
        // a position share one instance.
        switch (position) {

            case 0:
                if (fragments[position] == null){
                fragments[position] = SelectionProptiesFragment.newInstance(selectionId);}
                break;
            case 1:
                if(fragments[position] == null){
                fragments[position] = SelectionEntityFragment.newInstance(selectionId);}
                break;
            case 2:
                //document list
                if(fragments[position] == null){
                    fragments[position] = DocumentListFragment.newInstance(7, selectionId);}
                break;
            case 3:
                if(fragments[position] == null){
                    // Pages 3 and 4 use the same fragment class and source type and differ only in
                    // the sheet type key: COMMON here and CUSTOM in the next case.
                    fragments[position] = SheetsRelatedFragment.newInstanceFromScan(TAG, BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType(), selectionId, SheetTypeEnum.COMMON.getKey());
                }
                break;
            case 4:
                if(fragments[position] == null){
                    fragments[position] = SheetsRelatedFragment.newInstanceFromScan(TAG, BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType(), selectionId, SheetTypeEnum.CUSTOM.getKey());
                }
                break;
            case 5:
                if(fragments[position] == null){
                    fragments[position] = NoAssignTaskListFragment.newInstance(BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType(), selectionId);}
                break;
            case 6:
                if(fragments[position] == null){
                    fragments[position] = TopicListFragment.newInstance(BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType(), selectionId);}
                break;
            default:break;

        }

        // Returns the stored instance, whether it was just created or made by an earlier call.
        return fragments[position];

    }

    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the enum in declaration order, so page N takes the Nth SelectionSetInfoEnum
        // constant, whose value is resolved as a string resource.
        return context.getString(SelectionSetInfoEnum.values()[position].getValue());
    }

    public BaseFragment getCurrent(int currentItem){
        // Reads the stored fragment without creating it. A page getItem has not yet built gives
        // null.
        return fragments[currentItem];
    }
}
