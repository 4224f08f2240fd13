/*
 * Fills the three @Inject fields of PersonalSettingsFragment from providers supplied at
 * construction; create is a static factory for the same object. The asserts check each provider
 * for null only when assertions are enabled. injectMembers throws NullPointerException for a null
 * fragment. It then calls get on each provider once per injection, so whether instances are shared
 * between fragments depends on how each provider is scoped.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.PersonalSettingsPresenter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;

public final class PersonalSettingsFragment_MembersInjector implements MembersInjector<PersonalSettingsFragment> {
  private final Provider<PersonalSettingsPresenter> personalSettingsPresenterProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public PersonalSettingsFragment_MembersInjector(Provider<PersonalSettingsPresenter> personalSettingsPresenterProvider, Provider<BimImageLoader> bimImageLoaderProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
    assert personalSettingsPresenterProvider != null;
    this.personalSettingsPresenterProvider = personalSettingsPresenterProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<PersonalSettingsFragment> create(Provider<PersonalSettingsPresenter> personalSettingsPresenterProvider, Provider<BimImageLoader> bimImageLoaderProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
      return new PersonalSettingsFragment_MembersInjector(personalSettingsPresenterProvider, bimImageLoaderProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(PersonalSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time, so the fragment receives whatever the provider yields at
    // that moment.
    instance.personalSettingsPresenter = personalSettingsPresenterProvider.get();
    instance.bimImageLoader = bimImageLoaderProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
