/*
 * Creates TaskInfoDataMapper instances: get() reads a user mapper and an app-data operator from
 * their providers, builds a new mapper, then passes it through the stored members injector. The
 * providers are kept rather than their values, so each call can yield different dependencies.
 */
package net.pelsator.app.data.entitymapper.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TaskInfoDataMapper_Factory implements Factory<TaskInfoDataMapper> {
  private final MembersInjector<TaskInfoDataMapper> taskInfoDataMapperMembersInjector;

  private final Provider<UserMinDataMapper> userMinDataMapperProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TaskInfoDataMapper_Factory(
      MembersInjector<TaskInfoDataMapper> taskInfoDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled.
    assert taskInfoDataMapperMembersInjector != null;
    this.taskInfoDataMapperMembersInjector = taskInfoDataMapperMembersInjector;
    assert userMinDataMapperProvider != null;
    this.userMinDataMapperProvider = userMinDataMapperProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TaskInfoDataMapper get() {
    // Constructor injection happens first, then members injection on the finished object.
    return MembersInjectors.injectMembers(
        taskInfoDataMapperMembersInjector,
        new TaskInfoDataMapper(userMinDataMapperProvider.get(), appDataOperatorsProvider.get()));
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static Factory<TaskInfoDataMapper> create(
      MembersInjector<TaskInfoDataMapper> taskInfoDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TaskInfoDataMapper_Factory(
        taskInfoDataMapperMembersInjector, userMinDataMapperProvider, appDataOperatorsProvider);
  }
}
