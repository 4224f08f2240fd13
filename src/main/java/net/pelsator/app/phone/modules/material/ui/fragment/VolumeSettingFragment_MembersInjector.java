/*
 * Fills the mPhotoAdapter field of a VolumeSettingFragment from a supplied Provider. create or the
 * constructor stores the provider, and each injectMembers call asks it for a PhotoAdapter and
 * assigns the result, so injection has to happen before the fragment first reads that field.
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;

public final class VolumeSettingFragment_MembersInjector
    implements MembersInjector<VolumeSettingFragment> {
  private final Provider<PhotoAdapter> mPhotoAdapterProvider;

  public VolumeSettingFragment_MembersInjector(Provider<PhotoAdapter> mPhotoAdapterProvider) {
    // The null check runs only when Java assertions are enabled, so a null provider would
    // otherwise surface later, on the first injectMembers call.
    assert mPhotoAdapterProvider != null;
    this.mPhotoAdapterProvider = mPhotoAdapterProvider;
  }

  public static MembersInjector<VolumeSettingFragment> create(
      Provider<PhotoAdapter> mPhotoAdapterProvider) {
    return new VolumeSettingFragment_MembersInjector(mPhotoAdapterProvider);
  }

  @Override
  public void injectMembers(VolumeSettingFragment instance) {
    // A null fragment is rejected before the provider is asked, so no adapter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhotoAdapter = mPhotoAdapterProvider.get();
  }
}
