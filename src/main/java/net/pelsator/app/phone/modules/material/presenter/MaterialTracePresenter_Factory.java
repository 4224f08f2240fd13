/*
 * Builds MaterialTracePresenter instances for dependency injection. It keeps one provider for each
 * constructor argument plus a members injector. Each get() pulls a value from every provider,
 * constructs a new presenter and then runs the injector over it. create is a static shorthand for
 * the constructor.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialTracePresenter_Factory implements Factory<MaterialTracePresenter> {
  /**
   * Applies any field or method injection to the presenter after it has been constructed in get().
   */
  private final MembersInjector<MaterialTracePresenter>
      materialTracePresenterMembersInjector;
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AuthCache> authCacheProvider;
  private final Provider<MaterialManager> materialManagerProvider;
  public MaterialTracePresenter_Factory(
      MembersInjector<MaterialTracePresenter>
          materialTracePresenterMembersInjector,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AuthCache> authCacheProvider,
      Provider<MaterialManager> materialManagerProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is
    // accepted and fails later, inside get().
    assert materialTracePresenterMembersInjector != null;
    this.materialTracePresenterMembersInjector = materialTracePresenterMembersInjector;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
      assert authCacheProvider != null;
      this.authCacheProvider = authCacheProvider;
      assert materialManagerProvider != null;
    this.materialManagerProvider = materialManagerProvider;
  }

  @Override
  public MaterialTracePresenter get() {
    // No instance is cached, so every call creates a new presenter, and injectMembers returns the
    // same object it injected.
    return MembersInjectors.injectMembers(
        materialTracePresenterMembersInjector,
        new MaterialTracePresenter(
            appDataOperatorsProvider.get(),
                authCacheProvider.get(),
            materialManagerProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and returns a new factory.
   */
  public static Factory<MaterialTracePresenter> create(
      MembersInjector<MaterialTracePresenter>
          materialTracePresenterMembersInjector,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AuthCache> authCacheProvider,
      Provider<MaterialManager> materialManagerProvider) {
    return new MaterialTracePresenter_Factory(
        materialTracePresenterMembersInjector,
            appDataOperatorsProvider,
            authCacheProvider,
            materialManagerProvider);
  }
}
