/*
 * Dagger members injector for OfflineMaterialActivity. It keeps one Provider per injected field,
 * and injectMembers assigns each field from its provider. Whether each call yields a new or a
 * shared instance depends on the providers handed to create.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineMaterialPresenter;

public final class OfflineMaterialActivity_MembersInjector implements MembersInjector<OfflineMaterialActivity> {
  private final Provider<OfflineMaterialPresenter> offlineMaterialPresenterProvider;

  private final Provider<MaterialTraceAdapter> materialTraceAdapterProvider;

  public OfflineMaterialActivity_MembersInjector(
      Provider<OfflineMaterialPresenter> offlineMaterialPresenterProvider, 
      Provider<MaterialTraceAdapter> materialTraceAdapterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // until injectMembers calls get on it.
    assert offlineMaterialPresenterProvider != null;
    this.offlineMaterialPresenterProvider = offlineMaterialPresenterProvider;
    assert materialTraceAdapterProvider != null;
    this.materialTraceAdapterProvider = materialTraceAdapterProvider;
  }

  public static MembersInjector<OfflineMaterialActivity> create(
      Provider<OfflineMaterialPresenter> offlineMaterialPresenterProvider,
      Provider<MaterialTraceAdapter> materialTraceAdapterProvider) {
    return new OfflineMaterialActivity_MembersInjector(offlineMaterialPresenterProvider, materialTraceAdapterProvider);
  }

  @Override
  public void injectMembers(OfflineMaterialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which works because they are package-private and this
    // class is in the activity's package.
    instance.offlineMaterialPresenter = offlineMaterialPresenterProvider.get();
    instance.materialTraceAdapter = materialTraceAdapterProvider.get();
  }
}
