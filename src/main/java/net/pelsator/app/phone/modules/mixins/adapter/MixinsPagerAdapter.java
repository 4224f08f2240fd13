/*
 * Supplies the pages of a mixin's detail pager: its properties, its related documents and its
 * related sheets, each a fragment built for mixinId. The page count is capped at the number of
 * MixinsTypeEnum constants, fragments are created lazily and kept per position, and each page
 * title comes from the enum constant at the same index, so the switch order and the enum order
 * must agree.
 */
package net.pelsator.app.phone.modules.mixins.adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import net.pelsator.app.common.constant.CommonSheetTypeEnum;
import net.pelsator.app.common.constant.MixinsTypeEnum;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;
import net.pelsator.app.phone.modules.mixins.ui.fragment.MixinPropertiesFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsRelatedFragment;
import net.pelsator.base.view.BaseFragment;

public class MixinsPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private int pageSize;
    private String mixinId;
    /**
     * Allocated on the first getItem call with one slot per MixinsTypeEnum constant; a filled slot
     * is handed back on later calls for the same position.
     */
    private BaseFragment[] fragments;

    public MixinsPagerAdapter(Context context, FragmentManager fm, String mixinId, int pageSize) {
        super(fm);
        this.mixinId = mixinId;
        // Caps the page count at the enum size; with 3 constants, a request for 5 pages gives 3
        // and a request for 2 gives 2.
        this.pageSize = pageSize > MixinsTypeEnum.values().length ? MixinsTypeEnum.values().length : pageSize;
        this.context = context;
    }

    @Override
    public BaseFragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // the position, and this cache also covers repeated calls made directly on the adapter.
        if(fragments == null){
            this.fragments = new BaseFragment[MixinsTypeEnum.values().length];
        }
        BaseFragment fragment = null;
        switch (position) {
            //属性
            case 0:
                fragment = fragments[position];
                if(fragment == null){
                    fragments[position] = MixinPropertiesFragment.newInstance(mixinId);
                    fragment = fragments[position];
                }
                break;
            //关联文档
            case 1:
                fragment = fragments[position];
                if(fragment == null){
                    fragments[position] = DocumentListFragment.newInstance(6, mixinId);
                    fragment = fragments[position];
                }
                break;
            //关联表单
            case 2:
                fragment = fragments[position];
                if(fragment == null){
                    fragments[position] = SheetsRelatedFragment.newInstance(CommonSheetTypeEnum.MIXIN.getKey(), mixinId);
                    fragment = fragments[position];
                }
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageSize;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the string resource held by the enum constant at this position, resolved
        // through the context passed to the constructor.
        return context.getString(MixinsTypeEnum.values()[position].getValue());
    }

}
