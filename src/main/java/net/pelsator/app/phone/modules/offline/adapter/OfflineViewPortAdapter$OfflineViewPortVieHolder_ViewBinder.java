/*
 * Hands a view port row holder, a finder and the source to a new binding, which fills the holder's
 * three view fields and returns the Unbinder clearing them.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineViewPortAdapter$OfflineViewPortVieHolder_ViewBinder implements ViewBinder<OfflineViewPortAdapter.OfflineViewPortVieHolder> {
  @Override
  public Unbinder bind(Finder finder, final OfflineViewPortAdapter.OfflineViewPortVieHolder target, Object source) {
    return new OfflineViewPortAdapter$OfflineViewPortVieHolder_ViewBinding<>(target, finder, source);
  }
}
