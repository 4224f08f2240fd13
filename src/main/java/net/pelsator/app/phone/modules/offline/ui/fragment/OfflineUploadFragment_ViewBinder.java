/*
 * Binding an OfflineUploadFragment builds an OfflineUploadFragment_ViewBinding against the given
 * finder and source, and the binding doubles as the Unbinder.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineUploadFragment_ViewBinder
    implements ViewBinder<OfflineUploadFragment> {
  @Override
  public Unbinder bind(Finder finder, OfflineUploadFragment target, Object source) {
    return new OfflineUploadFragment_ViewBinding<>(target, finder, source);
  }
}
