/*
 * Dagger factory for EntityBaseInfoDataMapper: each get() creates a fresh mapper with its
 * no-argument constructor and passes it through the members injector given at construction.
 */
package net.pelsator.app.data.entitymapper.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EntityBaseInfoDataMapper_Factory implements Factory<EntityBaseInfoDataMapper> {
  private final MembersInjector<EntityBaseInfoDataMapper> entityBaseInfoDataMapperMembersInjector;

  public EntityBaseInfoDataMapper_Factory(
      MembersInjector<EntityBaseInfoDataMapper> entityBaseInfoDataMapperMembersInjector) {
    // This check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored as is.
    assert entityBaseInfoDataMapperMembersInjector != null;
    this.entityBaseInfoDataMapperMembersInjector = entityBaseInfoDataMapperMembersInjector;
  }

  @Override
  public EntityBaseInfoDataMapper get() {
    return MembersInjectors.injectMembers(
        entityBaseInfoDataMapperMembersInjector, new EntityBaseInfoDataMapper());
  }

  public static Factory<EntityBaseInfoDataMapper> create(
      MembersInjector<EntityBaseInfoDataMapper> entityBaseInfoDataMapperMembersInjector) {
    return new EntityBaseInfoDataMapper_Factory(entityBaseInfoDataMapperMembersInjector);
  }
}
