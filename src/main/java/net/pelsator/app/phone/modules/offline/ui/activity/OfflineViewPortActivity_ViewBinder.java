/*
 * Binds the activity's @BindView fields by delegating to OfflineViewPortActivity_ViewBinding,
 * whose returned Unbinder later releases those view references.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineViewPortActivity_ViewBinder implements ViewBinder<OfflineViewPortActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineViewPortActivity target, Object source) {
    return new OfflineViewPortActivity_ViewBinding<>(target, finder, source);
  }
}
