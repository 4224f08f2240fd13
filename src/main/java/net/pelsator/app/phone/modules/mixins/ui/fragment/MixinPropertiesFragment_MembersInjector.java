/*
 * Fills MixinPropertiesFragment's injected adapter and presenter. injectMembers rejects a null
 * fragment with NullPointerException, then takes one instance from each provider and assigns it to
 * the matching field. The constructor asserts both providers are non-null before storing them, and
 * create only forwards to it.
 */
package net.pelsator.app.phone.modules.mixins.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.mixins.adapter.MixinPropertiesAdapter;
import net.pelsator.app.phone.modules.mixins.presenter.MixinPropertiesPresenter;

public final class MixinPropertiesFragment_MembersInjector
    implements MembersInjector<MixinPropertiesFragment> {
  private final Provider<MixinPropertiesAdapter> propertiesAdapterProvider;
  private final Provider<MixinPropertiesPresenter> propertiesPresenterProvider;

  public MixinPropertiesFragment_MembersInjector(
      Provider<MixinPropertiesAdapter> propertiesAdapterProvider,
      Provider<MixinPropertiesPresenter> propertiesPresenterProvider) {
    assert propertiesAdapterProvider != null;
    this.propertiesAdapterProvider = propertiesAdapterProvider;
    assert propertiesPresenterProvider != null;
    this.propertiesPresenterProvider = propertiesPresenterProvider;
  }

  public static MembersInjector<MixinPropertiesFragment> create(
      Provider<MixinPropertiesAdapter> propertiesAdapterProvider,
      Provider<MixinPropertiesPresenter> propertiesPresenterProvider) {
    return new MixinPropertiesFragment_MembersInjector(propertiesAdapterProvider,propertiesPresenterProvider) ;
  }

  @Override public void injectMembers(MixinPropertiesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment reads both fields in onCreate and onViewCreated, so injection must run before
    // those.
    instance.propertiesAdapter = propertiesAdapterProvider.get();
    instance.propertiesPresenter = propertiesPresenterProvider.get();
  }
}
