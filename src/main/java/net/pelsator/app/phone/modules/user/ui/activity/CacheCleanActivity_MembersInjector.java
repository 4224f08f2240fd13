/*
 * Fills the two @Inject fields of CacheCleanActivity from Dagger providers; the fields are
 * package-private so this class in the same package can assign them directly.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.CacheCleanPresenter;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class CacheCleanActivity_MembersInjector
    implements MembersInjector<CacheCleanActivity> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<CacheCleanPresenter> cacheCleanPresenterProvider;

  public CacheCleanActivity_MembersInjector(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<CacheCleanPresenter> cacheCleanPresenterProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert cacheCleanPresenterProvider != null;
    this.cacheCleanPresenterProvider = cacheCleanPresenterProvider;
  }

  public static MembersInjector<CacheCleanActivity> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<CacheCleanPresenter> cacheCleanPresenterProvider) {
    return new CacheCleanActivity_MembersInjector(
        appDataOperatorsProvider, cacheCleanPresenterProvider);
  }

  @Override
  public void injectMembers(CacheCleanActivity instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again, so whether a repeated injection gets the same
    // objects depends on the providers' scope.
    instance.appDataOperators = appDataOperatorsProvider.get();
    instance.cacheCleanPresenter = cacheCleanPresenterProvider.get();
  }
}
