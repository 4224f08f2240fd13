/*
 * Passes the fragment, finder and view source to AllDataCleanFragment_ViewBinding, which performs
 * the lookups and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllDataCleanFragment_ViewBinder
    implements ViewBinder<AllDataCleanFragment> {
  @Override
  public Unbinder bind(Finder finder, AllDataCleanFragment target, Object source) {
    return new AllDataCleanFragment_ViewBinding<>(target, finder, source);
  }
}
