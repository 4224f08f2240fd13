/*
 * Binds a MomentCreateActivity by building MomentCreateActivity_ViewBinding with the target,
 * finder and source, and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MomentCreateActivity_ViewBinder implements ViewBinder<MomentCreateActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MomentCreateActivity target, Object source) {
    return new MomentCreateActivity_ViewBinding<>(target, finder, source);
  }
}
