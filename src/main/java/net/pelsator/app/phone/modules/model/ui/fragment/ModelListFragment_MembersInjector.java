/*
 * Fills the three injected fields of a ModelListFragment from Dagger providers. The constructor,
 * or the static create factory, stores one provider per field. injectMembers asks each provider
 * for a value at call time rather than at construction, so whether the fragment gets a shared or a
 * new instance depends on how each provider is scoped.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.model.adapter.ModelSearchAdapter;
import net.pelsator.app.phone.modules.model.presenter.ModelListPresenter;
import net.pelsator.base.global.AppNetStatus;

public final class ModelListFragment_MembersInjector
    implements MembersInjector<ModelListFragment> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<ModelListPresenter> modelListPresenterProvider;

  private final Provider<ModelSearchAdapter> modelSearchAdapterProvider;

  public ModelListFragment_MembersInjector(Provider<AppNetStatus> appNetStatusProvider, Provider<ModelListPresenter> modelListPresenterProvider, Provider<ModelSearchAdapter> modelSearchAdapterProvider) {  
      // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
      // null provider is stored and fails later, inside injectMembers.
      assert appNetStatusProvider != null;
      this.appNetStatusProvider = appNetStatusProvider;
      assert modelListPresenterProvider != null;
      this.modelListPresenterProvider = modelListPresenterProvider;
      assert modelSearchAdapterProvider != null;
      this.modelSearchAdapterProvider = modelSearchAdapterProvider;
  }

  @Override
  public void injectMembers(ModelListFragment instance) {
    // A null fragment is rejected up front with a message that names the cause, instead of failing
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs here, once per injection, in field declaration order.
    instance.appNetStatus = appNetStatusProvider.get();
    instance.modelListPresenter = modelListPresenterProvider.get();
    instance.modelSearchAdapter = modelSearchAdapterProvider.get();
  }

  public static MembersInjector<ModelListFragment> create(Provider<AppNetStatus> appNetStatusProvider, Provider<ModelListPresenter> modelListPresenterProvider, Provider<ModelSearchAdapter> modelSearchAdapterProvider) {  
      return new ModelListFragment_MembersInjector(appNetStatusProvider, modelListPresenterProvider, modelSearchAdapterProvider);
  }
}
