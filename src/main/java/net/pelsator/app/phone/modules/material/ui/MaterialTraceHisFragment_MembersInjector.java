/*
 * Fills the history fragment's presenter and adapter fields from two providers given at
 * construction; create is a static factory that does the same as the constructor. injectMembers
 * must run before the fragment's onViewCreated uses either field.
 */
package net.pelsator.app.phone.modules.material.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialTraceHisAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceHisPresenter;

public final class MaterialTraceHisFragment_MembersInjector implements MembersInjector<MaterialTraceHisFragment> {
  private final Provider<MaterialTraceHisPresenter> materialTraceHisPresenterProvider;
  private final Provider<MaterialTraceHisAdapter> materialTraceHisAdapterProvider;

  public MaterialTraceHisFragment_MembersInjector(Provider<MaterialTraceHisPresenter> materialTraceHisPresenterProvider, Provider<MaterialTraceHisAdapter> materialTraceHisAdapterProvider) {  
    // Asserts run only when assertions are enabled, so otherwise a null provider goes unnoticed
    // until injectMembers.
    assert materialTraceHisPresenterProvider != null;
    this.materialTraceHisPresenterProvider = materialTraceHisPresenterProvider;
    assert materialTraceHisAdapterProvider != null;
    this.materialTraceHisAdapterProvider = materialTraceHisAdapterProvider;
  }

  public static MembersInjector<MaterialTraceHisFragment> create(Provider<MaterialTraceHisPresenter> materialTraceHisPresenterProvider, Provider<MaterialTraceHisAdapter> materialTraceHisAdapterProvider) {  
      return new MaterialTraceHisFragment_MembersInjector(materialTraceHisPresenterProvider, materialTraceHisAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialTraceHisFragment instance) {
    // A null fragment fails here before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the adapter; each provider is asked once per injection, so
    // scoping is up to the providers.
    instance.materialTraceHisPresenter = materialTraceHisPresenterProvider.get();
    instance.materialTraceHisAdapter = materialTraceHisAdapterProvider.get();
  }
}
