/*
 * Creates NoAssignTaskDataMapper instances on demand: get() pulls a user mapper and an app-data
 * operator from their providers, constructs the mapper with them, then runs the stored members
 * injector on it. A new mapper is built on every call; this class keeps no mapper of its own.
 */
package net.pelsator.app.data.entitymapper.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class NoAssignTaskDataMapper_Factory implements Factory<NoAssignTaskDataMapper> {
  private final MembersInjector<NoAssignTaskDataMapper> noAssignTaskDataMapperMembersInjector;

  private final Provider<UserMinDataMapper> userMinDataMapperProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public NoAssignTaskDataMapper_Factory(
      MembersInjector<NoAssignTaskDataMapper> noAssignTaskDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // These asserts guard against null arguments only when assertions are enabled at runtime.
    assert noAssignTaskDataMapperMembersInjector != null;
    this.noAssignTaskDataMapperMembersInjector = noAssignTaskDataMapperMembersInjector;
    assert userMinDataMapperProvider != null;
    this.userMinDataMapperProvider = userMinDataMapperProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public NoAssignTaskDataMapper get() {
    // Providers are queried at call time, not in the constructor, so each mapper gets whatever
    // they supply at that moment.
    return MembersInjectors.injectMembers(
        noAssignTaskDataMapperMembersInjector,
        new NoAssignTaskDataMapper(
            userMinDataMapperProvider.get(), appDataOperatorsProvider.get()));
  }

  /**
   * Static shortcut taking the same arguments as the constructor.
   */
  public static Factory<NoAssignTaskDataMapper> create(
      MembersInjector<NoAssignTaskDataMapper> noAssignTaskDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new NoAssignTaskDataMapper_Factory(
        noAssignTaskDataMapperMembersInjector, userMinDataMapperProvider, appDataOperatorsProvider);
  }
}
