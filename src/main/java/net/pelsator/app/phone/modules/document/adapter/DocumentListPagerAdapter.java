/*
 * Supplies one DocumentListFragment per title to a pager. Each page index is passed to
 * newInstance, and the titles array gives both the page count and each page's label.
 */
package net.pelsator.app.phone.modules.document.adapter;

import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;

public class DocumentListPagerAdapter extends FragmentPagerAdapter {

  private String[] titles;
  /**
   * Created on the first getItem call with the same length as titles. Once a slot is filled, it is
   * reused for that position.
   */
  private DocumentListFragment[] fragments;

  public DocumentListPagerAdapter(FragmentManager fm, String[] titles) {
    super(fm);
    this.titles = titles;
  }

  @Override public DocumentListFragment getItem(int position) {
    if (fragments == null) {
      fragments = new DocumentListFragment[titles.length];
    }
    // For position 1, the first call creates newInstance(1) and stores it; later calls return that
    // same fragment.
    if (fragments[position] == null) {
      DocumentListFragment documentListFragment =
          DocumentListFragment.newInstance(position);
      fragments[position] = documentListFragment;
    }
    return fragments[position];
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override public CharSequence getPageTitle(int position) {
    return titles[position];
  }


}
