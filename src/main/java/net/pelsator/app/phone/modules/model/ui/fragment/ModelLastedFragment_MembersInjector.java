/*
 * Fills the three @Inject fields of ModelLastedFragment from Dagger providers. create and the
 * constructor only store the providers, and injectMembers calls get on each provider every time it
 * injects, so whether instances are shared depends on how those providers are scoped.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.model.adapter.ModelLastedListAdapter;
import net.pelsator.app.phone.modules.model.presenter.ModelLastedListPresenter;
import net.pelsator.base.global.AppNetStatus;

public final class ModelLastedFragment_MembersInjector implements MembersInjector<ModelLastedFragment> {
  private final Provider<ModelLastedListAdapter> modelLastedListAdapterProvider;
  private final Provider<ModelLastedListPresenter> modelLastedListPresenterProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;

  public ModelLastedFragment_MembersInjector(Provider<ModelLastedListAdapter> modelLastedListAdapterProvider, Provider<ModelLastedListPresenter> modelLastedListPresenterProvider, Provider<AppNetStatus> appNetStatusProvider) {  
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider fails later in injectMembers.
    assert modelLastedListAdapterProvider != null;
    this.modelLastedListAdapterProvider = modelLastedListAdapterProvider;  
    assert modelLastedListPresenterProvider != null;
    this.modelLastedListPresenterProvider = modelLastedListPresenterProvider;  
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  public static MembersInjector<ModelLastedFragment> create(Provider<ModelLastedListAdapter> modelLastedListAdapterProvider, Provider<ModelLastedListPresenter> modelLastedListPresenterProvider, Provider<AppNetStatus> appNetStatusProvider) {  
      return new ModelLastedFragment_MembersInjector(modelLastedListAdapterProvider, modelLastedListPresenterProvider, appNetStatusProvider);
  }

  @Override
  public void injectMembers(ModelLastedFragment instance) {  
    // A null fragment fails with a clear message before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay non-private in ModelLastedFragment, which
    // shares this package.
    instance.modelLastedListAdapter = modelLastedListAdapterProvider.get();
    instance.modelLastedListPresenter = modelLastedListPresenterProvider.get();
    instance.appNetStatus = appNetStatusProvider.get();
  }
}
