/*
 * Dagger factory for ExpandPropertiesDataMapper: each get() pulls an ExpandPropertyDataMapper from
 * the provider, passes it to a new mapper's constructor and runs the stored members injector on
 * the result.
 */
package net.pelsator.app.data.entitymapper.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpandPropertiesDataMapper_Factory implements Factory<ExpandPropertiesDataMapper> {
  private MembersInjector<ExpandPropertiesDataMapper> expandPropertiesDataMapperMembersInjector;
  /**
   * Read on every get(), so the nested mapper is a new or a shared instance according to the
   * provider's scoping.
   */
  private Provider<ExpandPropertyDataMapper> expandPropertyDataMapperProvider;

  public ExpandPropertiesDataMapper_Factory(
      MembersInjector<ExpandPropertiesDataMapper> expandPropertiesDataMapperMembersInjector,
      Provider<ExpandPropertyDataMapper> expandPropertyDataMapperProvider) {
    this.expandPropertiesDataMapperMembersInjector = expandPropertiesDataMapperMembersInjector;
    this.expandPropertyDataMapperProvider = expandPropertyDataMapperProvider;
  }

  @Override
  public ExpandPropertiesDataMapper get() {
    return MembersInjectors.injectMembers(
        expandPropertiesDataMapperMembersInjector,
        new ExpandPropertiesDataMapper(expandPropertyDataMapperProvider.get()));
  }
}
