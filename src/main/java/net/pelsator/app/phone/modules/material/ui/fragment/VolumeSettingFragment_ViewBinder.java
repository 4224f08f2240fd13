/*
 * Hands a VolumeSettingFragment and its view source to VolumeSettingFragment_ViewBinding, whose
 * constructor does the lookups; the returned Unbinder undoes them.
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VolumeSettingFragment_ViewBinder
    implements ViewBinder<VolumeSettingFragment> {
  @Override
  public Unbinder bind(Finder finder, VolumeSettingFragment target, Object source) {
    return new VolumeSettingFragment_ViewBinding<>(target, finder, source);
  }
}
