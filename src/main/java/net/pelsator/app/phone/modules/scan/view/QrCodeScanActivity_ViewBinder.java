/*
 * Gives ButterKnife a binder for QrCodeScanActivity: bind builds a QrCodeScanActivity_ViewBinding,
 * which does the view lookups, and returns it so the bindings can be cleared later.
 */
package net.pelsator.app.phone.modules.scan.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class QrCodeScanActivity_ViewBinder implements ViewBinder<QrCodeScanActivity> {
  @Override
  public Unbinder bind(Finder finder, QrCodeScanActivity target,
      Object source) {
    return new QrCodeScanActivity_ViewBinding<>(target, finder, source);
  }
}
