/*
 * Supplies the tabbed pages for one scanned entity, built from a model id and a code value. Each
 * position maps to one fixed fragment kind. A fragment is created on first request and kept in the
 * public fragments array, so later calls and getCurrent return the same instance. The page count
 * and the tab titles both come from EntityTypeEnum, with titles looked up by position in its
 * values.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.common.constant.EntityTypeEnum;
import net.pelsator.app.common.constant.SheetTypeEnum;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;
import net.pelsator.app.phone.modules.entity.ui.fragment.EntityPropertiesFragment;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceHisFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsRelatedFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicListFragment;
import net.pelsator.base.view.BaseFragment;

public class EntityPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String modelId;
    private String codeValue;
    /**
     * Number of pages shown; the constructor never lets it exceed the count of EntityTypeEnum
     * values.
     */
    private int pageSize = 0;
    /**
     * Cache indexed by position, filled lazily. It is null until getItem first runs, and each slot
     * stays null until its page is requested.
     */
    public BaseFragment[] fragments;




    public EntityPagerAdapter(Context context, FragmentManager fm, String modelId, String codeValue, int pageSize) {
        super(fm);
        this.modelId = modelId;
        this.codeValue = codeValue;
        // Clamping keeps getPageTitle's index into EntityTypeEnum.values() in range: asking for
        // more pages than the enum has values yields exactly that many pages.
        this.pageSize = pageSize > EntityTypeEnum.values().length ? EntityTypeEnum.values().length : pageSize;
        this.context = context;
    }

    @Override
    public BaseFragment getItem(int position) {
        BaseFragment fragment = null;
        // Sized to the enum rather than to pageSize, so every position below getCount has a slot.
        if(null == fragments) {
            fragments = new BaseFragment[EntityTypeEnum.values().length];
        }
        switch (position){
            case 0:
                if(null == fragments[position]) {
                    fragments[position] = EntityPropertiesFragment.newInstance(modelId,codeValue);
                }
                fragment = fragments[position];
                break;

            case 1:
                if(null==fragments[position]){
                    // document source type differs when the scanned code is a URL
                    int type = 4;
                    if (RegexUtils.isUrl(codeValue)) type = 5;
                    // A URL code builds the list from the code value alone; any other code also
                    // passes the model id.
                    fragments[position] = type == 5 ? DocumentListFragment.newInstance(type, codeValue) : DocumentListFragment.newInstance(type,modelId,codeValue);
                }
                fragment = fragments[position];
                break;
            case 2:
                if(null==fragments[position]){
                    // Positions 2 and 3 both show related sheets for the code value and differ
                    // only in the sheet type key: common here, custom at position 3.
                    fragments[position] = SheetsRelatedFragment.newInstanceFromScan("EntityPagerAdapter",
                            BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType(), codeValue,
                            SheetTypeEnum.COMMON.getKey());

                }
                fragment = fragments[position];
                break;
            case 3:
                if(null==fragments[position]){
                    fragments[position] = SheetsRelatedFragment.newInstanceFromScan("EntityPagerAdapter",
                            BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType(), codeValue,
                            SheetTypeEnum.CUSTOM.getKey());

                }
                fragment = fragments[position];
                break;

            case 4:
                if(null==fragments[position]){
                    fragments[position] = MaterialTraceHisFragment.newInstance(codeValue,null);
                }
                fragment = fragments[position];
                break;
            case 5:
                if(null==fragments[position]){
                    fragments[position] = NoAssignTaskListFragment.newInstance(BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType(), codeValue);
                }
                fragment = fragments[position];
                break;

            case 6:
                if(null==fragments[position]){
                    fragments[position] = TopicListFragment.newInstance(BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType(), codeValue);
                }
                fragment = fragments[position];
                break;

        }
        // Positions with no case, 7 and above, return null.
        return fragment;
    }

    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes the enum values in declaration order, so tab order follows
        // EntityTypeEnum.
        return context.getString(EntityTypeEnum.values()[position].getValue());
    }


    /**
     * 根据当前位置获取界面
     * @param postion
     * @return
     */
    public BaseFragment getCurrent(int postion){
        // Call only after getItem has run, since the array is null before that; a page not yet
        // created returns null.
        return fragments[postion];
    }


}
