/*
 * Fills the injected fields of a MaterialSearchActivity from two providers, taking a fresh get()
 * from each on every injection. The constructor and create both assert that neither provider is
 * null. injectMembers then assigns materialAddAdapter and materialSearchPresenter directly, so
 * those fields must stay non-private.
 */
package net.pelsator.app.phone.modules.material.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialAddAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialSearchPresenter;

public final class MaterialSearchActivity_MembersInjector implements MembersInjector<MaterialSearchActivity> {
  private final Provider<MaterialAddAdapter> materialAddAdapterProvider;

  private final Provider<MaterialSearchPresenter> materialSearchPresenterProvider;

  public MaterialSearchActivity_MembersInjector(
      Provider<MaterialAddAdapter> materialAddAdapterProvider, Provider<MaterialSearchPresenter> materialSearchPresenterProvider) {  
    assert materialAddAdapterProvider != null;
    this.materialAddAdapterProvider = materialAddAdapterProvider;
    assert materialSearchPresenterProvider != null;
    this.materialSearchPresenterProvider = materialSearchPresenterProvider;
  }

  public static MembersInjector<MaterialSearchActivity> create(
      Provider<MaterialAddAdapter> materialAddAdapterProvider, Provider<MaterialSearchPresenter> materialSearchPresenterProvider) {  
      return new MaterialSearchActivity_MembersInjector(materialAddAdapterProvider, materialSearchPresenterProvider);
  }

  @Override
  public void injectMembers(MaterialSearchActivity instance) {  
    // A null activity fails at once with NullPointerException, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.materialAddAdapter = materialAddAdapterProvider.get();
    instance.materialSearchPresenter = materialSearchPresenterProvider.get();
  }
}
