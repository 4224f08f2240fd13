/*
 * Builds a MaterialStatisticsAdapter for injection. Each get call creates a new adapter from the
 * context the provider supplies, then runs the members injector on it before returning it.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialStatisticsAdapter_Factory implements Factory<MaterialStatisticsAdapter> {
  private final MembersInjector<MaterialStatisticsAdapter> materialStatisticsAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public MaterialStatisticsAdapter_Factory(
      MembersInjector<MaterialStatisticsAdapter> materialStatisticsAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments pass
    // through.
    assert materialStatisticsAdapterMembersInjector != null;
    this.materialStatisticsAdapterMembersInjector = materialStatisticsAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialStatisticsAdapter get() {
    return MembersInjectors.injectMembers(
        materialStatisticsAdapterMembersInjector, new MaterialStatisticsAdapter(contextProvider.get()));  }

  /**
   * Static entry point that does the same as calling the constructor with the same two arguments.
   */
  public static Factory<MaterialStatisticsAdapter> create(
      MembersInjector<MaterialStatisticsAdapter> materialStatisticsAdapterMembersInjector,
      Provider<Context> contextProvider) {    return new MaterialStatisticsAdapter_Factory(materialStatisticsAdapterMembersInjector, contextProvider);
  }
}
