/*
 * Binder entry point that wraps a splash fragment in a view binding, which looks up its five views
 * from the given source.
 */
package net.pelsator.app.phone.modules.splash.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashFragment_ViewBinder implements ViewBinder<SplashFragment> {
  @Override
  public Unbinder bind(Finder finder, SplashFragment target, Object source) {
    return new SplashFragment_ViewBinding<>(target, finder, source);
  }
}
