/*
 * Gives ButterKnife a binding for MaterialTraceSettingFragment: bind builds a new binding object
 * from the target, finder and source and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all") public final class MaterialTraceSettingFragment_ViewBinder implements ViewBinder<MaterialTraceSettingFragment> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceSettingFragment target, Object source) {
    return new MaterialTraceSettingFragment_ViewBinding<>(target, finder, source);
  }
}
