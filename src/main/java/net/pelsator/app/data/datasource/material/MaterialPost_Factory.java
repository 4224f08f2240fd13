/*
 * Dagger factory that creates a new MaterialPost on each get() from its two providers. Because
 * each get() yields a fresh instance, the upload state held in MaterialPost (response list and
 * photo counts) is not shared between instances.
 */
package net.pelsator.app.data.datasource.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class MaterialPost_Factory implements Factory<MaterialPost> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  public MaterialPost_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider fails later in
    // get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public MaterialPost get() {
    return new MaterialPost(
        appDataOperatorsProvider.get(), appNetStatusProvider.get());
  }

  public static Factory<MaterialPost> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new MaterialPost_Factory(appDataOperatorsProvider, appNetStatusProvider);
  }
}
