/*
 * Shows a tabbed document screen: a pager whose pages come from DocumentListPagerAdapter, titled
 * from the document list string array, linked to a tab strip. Both views are Butter Knife fields
 * and are used right after createView, which must have bound them.
 */
package net.pelsator.app.phone.modules.document.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.document.adapter.DocumentListPagerAdapter;
import net.pelsator.base.view.BaseActivity;

public class DocumentActivity extends BaseActivity {
    @BindView(R.id.tab_container)
    TabLayout tabContainer;
    @BindView(R.id.vp_frg_container)
    ViewPager vpFrgContainer;

    @Override
    protected void initializeInjector() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_document_layout, true, R.string.title_aty_document);
        vpFrgContainer.setAdapter(new DocumentListPagerAdapter(this.getFragmentManager(),
                getResources().getStringArray(R.array.document_list_array)));
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild those fragments.
        vpFrgContainer.setOffscreenPageLimit(4);
        // Runs after setAdapter, because the tab strip fills its tabs from the adapter's page
        // titles when it is linked.
        tabContainer.setupWithViewPager(vpFrgContainer);
    }
}
