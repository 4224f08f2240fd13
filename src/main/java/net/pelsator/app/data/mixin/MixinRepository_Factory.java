/*
 * Dagger factory for MixinRepository that holds one provider per constructor argument. Each get
 * call asks every provider for a value and builds a new repository, passing network status, remote
 * source and local source in constructor order. Whether those dependencies are shared instances is
 * decided by the providers passed to the constructor or to create.
 */
package net.pelsator.app.data.mixin;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class MixinRepository_Factory implements Factory<MixinRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider;

  private final Provider<MixinLocalDataSource> mixinLocalDataSourceProvider;

  public MixinRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider,
      Provider<MixinLocalDataSource> mixinLocalDataSourceProvider) {
    // Each assert runs only when assertions are enabled; otherwise a null provider fails only when
    // get is called.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert mixinRemoteDataSourceProvider != null;
    this.mixinRemoteDataSourceProvider = mixinRemoteDataSourceProvider;
    assert mixinLocalDataSourceProvider != null;
    this.mixinLocalDataSourceProvider = mixinLocalDataSourceProvider;
  }

  @Override
  public MixinRepository get() {
    // The providers are queried again on every call, so a new repository is made each time.
    return new MixinRepository(
        appNetStatusProvider.get(),
        mixinRemoteDataSourceProvider.get(),
        mixinLocalDataSourceProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<MixinRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider,
      Provider<MixinLocalDataSource> mixinLocalDataSourceProvider) {
    return new MixinRepository_Factory(
        appNetStatusProvider, mixinRemoteDataSourceProvider, mixinLocalDataSourceProvider);
  }
}
