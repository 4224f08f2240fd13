/*
 * Gives ButterKnife a binder for ScanResultActivity: bind builds a ScanResultActivity_ViewBinding,
 * which does the view lookups, and returns it so the bindings can be cleared later.
 */
package net.pelsator.app.phone.modules.scan.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ScanResultActivity_ViewBinder implements ViewBinder<ScanResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanResultActivity target,
      Object source) {
    return new ScanResultActivity_ViewBinding<>(target, finder, source);
  }
}
