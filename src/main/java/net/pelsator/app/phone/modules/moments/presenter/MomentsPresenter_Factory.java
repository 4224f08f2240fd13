/*
 * Supplies MomentsPresenter instances for Dagger. Each get call takes one instance from each of
 * the three providers and passes them to the presenter constructor. It then hands the new
 * presenter to the members injector before returning it, so member injection always runs after
 * construction.
 */
package net.pelsator.app.phone.modules.moments.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MomentsPresenter_Factory implements Factory<MomentsPresenter> {
  private final MembersInjector<MomentsPresenter> momentsPresenterMembersInjector;

  private final Provider<AuthCache> authCacheProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<MomentManager> momentManagerProvider;

  public MomentsPresenter_Factory(
      MembersInjector<MomentsPresenter> momentsPresenterMembersInjector,
      Provider<AuthCache> authCacheProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<MomentManager> momentManagerProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored, and the call on it in get throws.
    assert momentsPresenterMembersInjector != null;
    this.momentsPresenterMembersInjector = momentsPresenterMembersInjector;
    assert authCacheProvider != null;
    this.authCacheProvider = authCacheProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert momentManagerProvider != null;
    this.momentManagerProvider = momentManagerProvider;
  }

  @Override
  public MomentsPresenter get() {
    return MembersInjectors.injectMembers(
        momentsPresenterMembersInjector,
        new MomentsPresenter(
            authCacheProvider.get(), appDataOperatorsProvider.get(), momentManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory; no presenter exists
   * until get is called.
   */
  public static Factory<MomentsPresenter> create(
      MembersInjector<MomentsPresenter> momentsPresenterMembersInjector,
      Provider<AuthCache> authCacheProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<MomentManager> momentManagerProvider) {
    return new MomentsPresenter_Factory(
        momentsPresenterMembersInjector,
        authCacheProvider,
        appDataOperatorsProvider,
        momentManagerProvider);
  }
}
