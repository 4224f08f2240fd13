/*
 * Backs a ViewPager with two fragments: page 0 shows a ModelLastedFragment and page 1 a
 * ModelListFragment. Each fragment is created lazily and kept in a field, so the public getters
 * and getItem return the same instance. Page titles and the page count come from
 * ModelListTypeEnum. setPrimaryItem keeps a flag that callers read through isModelList to know
 * which page is showing.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import net.pelsator.app.common.constant.ModelListTypeEnum;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelLastedFragment;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelListFragment;
import net.pelsator.base.view.BaseComponentFragment;

public class ModelPageAdapter extends FragmentPagerAdapter {

    private ModelListFragment modelListFragment;
    private ModelLastedFragment modelLastedFragment;
    private final Context mContext;
    /**
     * Stays false until setPrimaryItem reports a ModelListFragment as the current page, and flips
     * back whenever another page becomes primary.
     */
    private boolean isModelList = false;

    public ModelPageAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public ModelListFragment getModelListFragment() {
        if (modelListFragment == null) {
            modelListFragment = new ModelListFragment();
        }
        return modelListFragment;
    }

    public ModelLastedFragment getModelLastedFragment() {
        if (modelLastedFragment == null) {
            modelLastedFragment = new ModelLastedFragment();
        }
        return modelLastedFragment;
    }

    public boolean isModelList() {
        return isModelList;
    }

    /**
     * Any position other than 0 or 1 returns null.
     */
    @Override
    public Fragment getItem(int position) {
        BaseComponentFragment baseComponentFragment = null;
        if (position == 0) {
            if (null == modelLastedFragment) {
                modelLastedFragment = new ModelLastedFragment();
            }
            baseComponentFragment = modelLastedFragment;
        } else if (position == 1) {
            if (null == modelListFragment) {
                modelListFragment = new ModelListFragment();
            }
            baseComponentFragment = modelListFragment;
        }
        return baseComponentFragment;
    }

    @Override
    public int getCount() {
        // The count is tied to the number of ModelListTypeEnum constants, which getPageTitle also
        // indexes by position.
        return ModelListTypeEnum.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each enum constant's getValue is used as a string resource id. A position at or beyond
        // the enum length throws ArrayIndexOutOfBoundsException.
        return mContext.getString(ModelListTypeEnum.values()[position].getValue());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The flag is set before delegating, so it reflects the page the pager now treats as
        // current.
        isModelList = object instanceof ModelListFragment;
        super.setPrimaryItem(container, position, object);
    }
}
