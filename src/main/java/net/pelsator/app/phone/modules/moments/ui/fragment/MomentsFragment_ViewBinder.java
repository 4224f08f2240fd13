/*
 * Connects a MomentsFragment to its view lookups by returning a binding that finds every view when
 * it is built.
 */
package net.pelsator.app.phone.modules.moments.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MomentsFragment_ViewBinder implements ViewBinder<MomentsFragment> {
  @Override
  public Unbinder bind(Finder finder, final MomentsFragment target, Object source) {
    // The returned Unbinder is what later clears the fields.
    return new MomentsFragment_ViewBinding<>(target, finder, source);
  }
}
