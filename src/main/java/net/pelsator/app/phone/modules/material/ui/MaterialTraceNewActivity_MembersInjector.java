package net.pelsator.app.phone.modules.material.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialTraceNewAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceNewPresenter;

public final class MaterialTraceNewActivity_MembersInjector implements MembersInjector<MaterialTraceNewActivity> {
  private final Provider<MaterialTraceNewPresenter> materialTraceNewPresenterProvider;

  private final Provider<MaterialTraceNewAdapter> materialTraceNewAdapterProvider;

  public MaterialTraceNewActivity_MembersInjector(
      Provider<MaterialTraceNewPresenter> materialTraceNewPresenterProvider,
      Provider<MaterialTraceNewAdapter> materialTraceNewAdapterProvider) {
    assert materialTraceNewPresenterProvider != null;
    this.materialTraceNewPresenterProvider = materialTraceNewPresenterProvider;
    assert materialTraceNewAdapterProvider != null;
    this.materialTraceNewAdapterProvider = materialTraceNewAdapterProvider;
  }

  public static MembersInjector<MaterialTraceNewActivity> create(
      Provider<MaterialTraceNewPresenter> materialTraceNewPresenterProvider,
      Provider<MaterialTraceNewAdapter> materialTraceNewAdapterProvider) {
    return new MaterialTraceNewActivity_MembersInjector(materialTraceNewPresenterProvider, materialTraceNewAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialTraceNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.materialTraceNewPresenter = materialTraceNewPresenterProvider.get();
    instance.materialTraceNewAdapter = materialTraceNewAdapterProvider.get();
  }
}
