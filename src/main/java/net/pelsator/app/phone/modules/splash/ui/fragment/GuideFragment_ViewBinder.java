/*
 * Binder entry point that wraps a guide fragment in a view binding, which looks up its four views
 * from the given source.
 */
package net.pelsator.app.phone.modules.splash.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideFragment_ViewBinder implements ViewBinder<GuideFragment> {
  @Override
  public Unbinder bind(Finder finder, GuideFragment target, Object source) {
    return new GuideFragment_ViewBinding<>(target, finder, source);
  }
}
