/*
 * Binds the fragment's view fields and click handlers by delegating to
 * OfflineUpdateFragment_ViewBinding; the returned Unbinder releases them.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineUpdateFragment_ViewBinder implements ViewBinder<OfflineUpdateFragment> {
  @Override
  public Unbinder bind(Finder finder, OfflineUpdateFragment target, Object source) {
    return new OfflineUpdateFragment_ViewBinding<>(target, finder, source);
  }
}
