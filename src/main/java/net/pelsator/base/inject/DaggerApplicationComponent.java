/*
 * Implements ApplicationComponent by creating one provider per binding and wrapping each in
 * DoubleCheck, so every accessor returns the same instance for the lifetime of this component.
 * Builder collects the required ApplicationModule, build() constructs the component, and
 * initialize() creates the providers in dependency order, passing earlier providers into later
 * factories. The context provider feeds the cache, network status, data operators and image loader
 * factories. Each later object in that chain receives the shared earlier ones.
 */
package net.pelsator.base.inject;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.application.UIThread;
import net.pelsator.base.application.UIThread_Factory;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.executor.JobExecutor;
import net.pelsator.base.executor.JobExecutor_Factory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseActivity;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field holds a DoubleCheck-wrapped provider, assigned once in initialize() and read by the
   * matching accessor.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<JobExecutor> jobExecutorProvider;
  private Provider<IThreadExecutor> provideThreadExecutorProvider;
  private Provider<UIThread> uIThreadProvider;
  private Provider<IPostExecutionThread> providePostExecutionThreadProvider;
  private Provider<AppBaseCache> provideAppCacheOperatorsProvider;
  private Provider<AppNetStatus> provideAppNetStatusProvider;
  private Provider<AppDataOperatorsImpl> provideAppdataOperatorsProvider;
  private Provider<BimImageLoader> provideBimImageLoaderProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked that a module
   * is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the current value of a provider field. Every field
   * must be assigned before any factory that takes it is created. For example, moving the cache
   * assignment below the network status one would pass null into the network status factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the first get() result with double-checked locking, which gives the
    // singleton scope; the Context itself is created lazily on first request.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // JobExecutor gets its own memoized provider, which the module's thread executor factory then
    // receives to produce the IThreadExecutor binding.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));

    // UIThread follows the same pattern as JobExecutor, feeding the module factory that exposes it
    // as IPostExecutionThread.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));

    this.provideAppCacheOperatorsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppCacheOperatorsFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // Takes the same cache provider that appBaseCache() reads, so the network status and direct
    // callers share one AppBaseCache instance.
    this.provideAppNetStatusProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppNetStatusFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideAppCacheOperatorsProvider));

    // Depends on context, cache and network status, so it must come after all three; every
    // consumer gets the single Context held by the same provider.
    this.provideAppdataOperatorsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppdataOperatorsFactory.create(
                builder.applicationModule,
                provideApplicationContextProvider,
                provideAppCacheOperatorsProvider,
                provideAppNetStatusProvider));

    // Comes last in the chain because it uses the data operators and network status providers
    // created just above.
    this.provideBimImageLoaderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBimImageLoaderFactory.create(
                builder.applicationModule,
                provideAppdataOperatorsProvider,
                provideAppNetStatusProvider,
                provideApplicationContextProvider));
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // The no-op injector leaves the BaseActivity's fields untouched, so this call has no effect on
    // the activity.
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public Context context() {
    // The first call creates the Context through the module; later calls, like those of the other
    // accessors below, return the memoized instance.
    return provideApplicationContextProvider.get();
  }

  @Override
  public IThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public IPostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public AppBaseCache appBaseCache() {
    return provideAppCacheOperatorsProvider.get();
  }

  @Override
  public AppNetStatus appNetStatus() {
    return provideAppNetStatusProvider.get();
  }

  @Override
  public AppDataOperatorsImpl appDataOperators() {
    return provideAppdataOperatorsProvider.get();
  }

  @Override
  public BimImageLoader bimImageLoader() {
    return provideBimImageLoaderProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the module class when applicationModule(...)
     * was never called, since every factory needs the module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null immediately with NullPointerException; calling it again replaces the earlier
      // module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
