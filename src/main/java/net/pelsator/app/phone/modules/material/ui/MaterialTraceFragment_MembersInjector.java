/*
 * Fills the fragment's three injected fields (adapter, network status and presenter) from
 * providers passed in at construction. create is a static factory that does the same as the
 * constructor. injectMembers must run before the fragment uses any of these fields.
 */
package net.pelsator.app.phone.modules.material.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTracePresenter;
import net.pelsator.base.global.AppNetStatus;

public final class MaterialTraceFragment_MembersInjector implements MembersInjector<MaterialTraceFragment> {
  private final Provider<MaterialTraceAdapter> materialTraceAdapterProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<MaterialTracePresenter> materialTracePresenterProvider;

  public MaterialTraceFragment_MembersInjector(Provider<MaterialTraceAdapter> materialTraceAdapterProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<MaterialTracePresenter> materialTracePresenterProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails later, inside injectMembers.
    assert materialTraceAdapterProvider != null;
    this.materialTraceAdapterProvider = materialTraceAdapterProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert materialTracePresenterProvider != null;
    this.materialTracePresenterProvider = materialTracePresenterProvider;
  }

  public static MembersInjector<MaterialTraceFragment> create(Provider<MaterialTraceAdapter> materialTraceAdapterProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<MaterialTracePresenter> materialTracePresenterProvider) {  
      return new MaterialTraceFragment_MembersInjector(materialTraceAdapterProvider, appNetStatusProvider, materialTracePresenterProvider);
  }

  @Override
  public void injectMembers(MaterialTraceFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injectMembers call asks each provider once, so whether the fragment gets a shared or a
    // fresh object depends on how that provider is scoped.
    instance.materialTraceAdapter = materialTraceAdapterProvider.get();
    instance.appNetStatus = appNetStatusProvider.get();
    instance.materialTracePresenter = materialTracePresenterProvider.get();
  }
}
