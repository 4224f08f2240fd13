/*
 * Dagger factory that builds a new MaterialDbOps on every get() call, asking its provider for an
 * AppDataOperatorsImpl each time; the static create() only wraps the provider and resolves
 * nothing.
 */
package net.pelsator.app.data.datasource.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialDbOps_Factory implements Factory<MaterialDbOps> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MaterialDbOps_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // This null check runs only when JVM assertions are enabled; otherwise a null provider fails
    // later in get() with a NullPointerException.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MaterialDbOps get() {
    return new MaterialDbOps(
        appDataOperatorsProvider.get());
  }

  public static Factory<MaterialDbOps> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new MaterialDbOps_Factory(appDataOperatorsProvider);
  }
}
