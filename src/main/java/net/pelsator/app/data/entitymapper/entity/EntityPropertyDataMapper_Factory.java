/*
 * Dagger factory for EntityPropertyDataMapper: each get() asks the provider for an
 * AppDataOperatorsImpl, passes it to a new mapper's constructor and then runs the members injector
 * on that mapper.
 */
package net.pelsator.app.data.entitymapper.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class EntityPropertyDataMapper_Factory implements Factory<EntityPropertyDataMapper> {
  /**
   * Both fields are set by the constructor and read by get().
   */
  private MembersInjector<EntityPropertyDataMapper> entityPropertyDataMapperMembersInjector;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public EntityPropertyDataMapper_Factory(
      MembersInjector<EntityPropertyDataMapper> entityPropertyDataMapperMembersInjector,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    this.entityPropertyDataMapperMembersInjector = entityPropertyDataMapperMembersInjector;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public EntityPropertyDataMapper get() {
    // The provider is queried on every call, so whether mappers share one operators instance
    // depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        entityPropertyDataMapperMembersInjector,
        new EntityPropertyDataMapper(appDataOperatorsProvider.get()));
  }
}
