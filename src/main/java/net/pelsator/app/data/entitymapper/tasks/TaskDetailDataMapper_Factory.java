/*
 * Produces TaskDetailDataMapper instances: get() constructs a new mapper with the user mapper the
 * provider currently supplies, then applies the stored members injector to it.
 */
package net.pelsator.app.data.entitymapper.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;

public final class TaskDetailDataMapper_Factory implements Factory<TaskDetailDataMapper> {
  private final MembersInjector<TaskDetailDataMapper> taskDetailDataMapperMembersInjector;

  private final Provider<UserMinDataMapper> userMinDataMapperProvider;

  public TaskDetailDataMapper_Factory(
      MembersInjector<TaskDetailDataMapper> taskDetailDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider) {
    // Null checks here rely on Java asserts, so they have no effect unless assertions are enabled.
    assert taskDetailDataMapperMembersInjector != null;
    this.taskDetailDataMapperMembersInjector = taskDetailDataMapperMembersInjector;
    assert userMinDataMapperProvider != null;
    this.userMinDataMapperProvider = userMinDataMapperProvider;
  }

  @Override
  public TaskDetailDataMapper get() {
    // A fresh mapper is built on each call; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        taskDetailDataMapperMembersInjector, new TaskDetailDataMapper(userMinDataMapperProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<TaskDetailDataMapper> create(
      MembersInjector<TaskDetailDataMapper> taskDetailDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider) {
    return new TaskDetailDataMapper_Factory(
        taskDetailDataMapperMembersInjector, userMinDataMapperProvider);
  }
}
