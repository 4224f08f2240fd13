package net.pelsator.app.data.entitymapper.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class EntityPropertyDataMapper_Factory implements Factory<EntityPropertyDataMapper> {
  /**
   * Neither field is ever assigned in the shown code, so get() depends on them being set
   * elsewhere.
   */
  private MembersInjector<EntityPropertyDataMapper> entityPropertyDataMapperMembersInjector;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  @Override
  public EntityPropertyDataMapper get() {
    // The operators provider is asked for a value on every call, and each call yields a new
    // mapper.
    return MembersInjectors.injectMembers(
        entityPropertyDataMapperMembersInjector,
        new EntityPropertyDataMapper(appDataOperatorsProvider.get()));
  }
}
