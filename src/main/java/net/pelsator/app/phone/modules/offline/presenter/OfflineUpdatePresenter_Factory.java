/*
 * Builds OfflineUpdatePresenter instances on request. Each get call pulls values from three
 * providers, passes them to the presenter's constructor, and then runs a members injector over the
 * new object before returning it. The providers and the injector are fixed at construction, and
 * the factory keeps no other state, so get can be called any number of times.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public final class OfflineUpdatePresenter_Factory implements Factory<OfflineUpdatePresenter> {
  /**
   * Applied after construction, so any injected fields or methods on the presenter are filled in
   * once the constructor has already run.
   */
  private final MembersInjector<OfflineUpdatePresenter> offlineUpdatePresenterMembersInjector;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public OfflineUpdatePresenter_Factory(
      MembersInjector<OfflineUpdatePresenter> offlineUpdatePresenterMembersInjector,
      Provider<UpdateManager> updateManagerProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert offlineUpdatePresenterMembersInjector != null;
    this.offlineUpdatePresenterMembersInjector = offlineUpdatePresenterMembersInjector;
    assert updateManagerProvider != null;
    this.updateManagerProvider = updateManagerProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public OfflineUpdatePresenter get() {  
    // Every call asks each provider again, so whether presenters share dependencies is decided by
    // the providers, not by this factory.
    return MembersInjectors.injectMembers(
        offlineUpdatePresenterMembersInjector,
        new OfflineUpdatePresenter(
            updateManagerProvider.get(), appBaseCacheProvider.get(), appNetStatusProvider.get()));
  }

  /**
   * Static entry point that forwards to the constructor; the arguments must be given in the same
   * order.
   */
  public static Factory<OfflineUpdatePresenter> create(
      MembersInjector<OfflineUpdatePresenter> offlineUpdatePresenterMembersInjector,
      Provider<UpdateManager> updateManagerProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {  
    return new OfflineUpdatePresenter_Factory(
        offlineUpdatePresenterMembersInjector,
        updateManagerProvider,
        appBaseCacheProvider,
        appNetStatusProvider);
  }
}
