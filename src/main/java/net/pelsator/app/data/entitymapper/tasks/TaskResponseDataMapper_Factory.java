/*
 * Dagger factory that builds a TaskResponseDataMapper. get() takes a UserMinDataMapper and a
 * PictureDataMapper from their providers, passes them to the constructor, then runs the stored
 * members injector on the new object before returning it. The constructor and create() only store
 * the three collaborators for later calls to get().
 */
package net.pelsator.app.data.entitymapper.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;

public final class TaskResponseDataMapper_Factory implements Factory<TaskResponseDataMapper> {
  private final MembersInjector<TaskResponseDataMapper> taskResponseDataMapperMembersInjector;

  private final Provider<UserMinDataMapper> userMinDataMapperProvider;

  private final Provider<PictureDataMapper> pictureDataMapperProvider;

  public TaskResponseDataMapper_Factory(
      MembersInjector<TaskResponseDataMapper> taskResponseDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider,
      Provider<PictureDataMapper> pictureDataMapperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null collaborator
    // is stored and fails later, when get() uses it.
    assert taskResponseDataMapperMembersInjector != null;
    this.taskResponseDataMapperMembersInjector = taskResponseDataMapperMembersInjector;
    assert userMinDataMapperProvider != null;
    this.userMinDataMapperProvider = userMinDataMapperProvider;
    assert pictureDataMapperProvider != null;
    this.pictureDataMapperProvider = pictureDataMapperProvider;
  }

  @Override
  public TaskResponseDataMapper get() {
    // Each call constructs a new mapper, and whether the two dependencies are shared between
    // mappers depends on their providers. Members are injected after construction, so the
    // constructor cannot rely on any injected field.
    return MembersInjectors.injectMembers(
        taskResponseDataMapperMembersInjector,
        new TaskResponseDataMapper(
            userMinDataMapperProvider.get(), pictureDataMapperProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same arguments.
   */
  public static Factory<TaskResponseDataMapper> create(
      MembersInjector<TaskResponseDataMapper> taskResponseDataMapperMembersInjector,
      Provider<UserMinDataMapper> userMinDataMapperProvider,
      Provider<PictureDataMapper> pictureDataMapperProvider) {
    return new TaskResponseDataMapper_Factory(
        taskResponseDataMapperMembersInjector, userMinDataMapperProvider, pictureDataMapperProvider);
  }
}
