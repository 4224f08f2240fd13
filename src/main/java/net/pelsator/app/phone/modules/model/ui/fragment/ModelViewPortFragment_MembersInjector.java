/*
 * Fills the two injected fields of a ModelViewPortFragment with Dagger. It holds one provider for
 * the adapter and one for the presenter, and injectMembers pulls a value from each and writes it
 * straight into the fragment. Callers obtain an instance through create() and then call
 * injectMembers once the fragment exists.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.model.adapter.ModelViewPortAdapter;
import net.pelsator.app.phone.modules.model.presenter.ModelViewPortPresenter;

public final class ModelViewPortFragment_MembersInjector implements MembersInjector<ModelViewPortFragment> {
  private final Provider<ModelViewPortAdapter> modelViewPortAdapterProvider;
  private final Provider<ModelViewPortPresenter> modelViewPortPresenterProvider;

  /**
   * Each assert runs only when the JVM has assertions enabled, so a null provider otherwise passes
   * here and fails later at the first get().
   */
  public ModelViewPortFragment_MembersInjector(
      Provider<ModelViewPortAdapter> modelViewPortAdapterProvider, 
      Provider<ModelViewPortPresenter> modelViewPortPresenterProvider) {
    assert modelViewPortAdapterProvider != null;
    this.modelViewPortAdapterProvider = modelViewPortAdapterProvider;
    assert modelViewPortPresenterProvider != null;
    this.modelViewPortPresenterProvider = modelViewPortPresenterProvider;
  }

  /**
   * Static entry point that only forwards both providers to the constructor; it adds no caching or
   * checking of its own.
   */
  public static MembersInjector<ModelViewPortFragment> create(
      Provider<ModelViewPortAdapter> modelViewPortAdapterProvider, 
      Provider<ModelViewPortPresenter> modelViewPortPresenterProvider) {
    return new ModelViewPortFragment_MembersInjector(
        modelViewPortAdapterProvider, modelViewPortPresenterProvider);
  }

  @Override
  public void injectMembers(ModelViewPortFragment instance) {
    // An explicit null check gives a clear message instead of a bare failure on the first field
    // write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private in the fragment; whether each
    // get() returns a new or shared instance depends on the provider's binding.
    instance.modelViewPortAdapter = modelViewPortAdapterProvider.get();
    instance.modelViewPortPresenter = modelViewPortPresenterProvider.get();
  }
}
