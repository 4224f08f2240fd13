/*
 * Builds UserMinDataMapper instances for Dagger: each get() constructs a new mapper, runs it
 * through the members injector given at construction and returns it.
 */
package net.pelsator.app.data.entitymapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserMinDataMapper_Factory implements Factory<UserMinDataMapper> {
  private final MembersInjector<UserMinDataMapper> userMinDataMapperMembersInjector;

  public UserMinDataMapper_Factory(MembersInjector<UserMinDataMapper> userMinDataMapperMembersInjector) {
    // This check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored.
    assert userMinDataMapperMembersInjector != null;
    this.userMinDataMapperMembersInjector = userMinDataMapperMembersInjector;
  }

  @Override
  public UserMinDataMapper get() {
    return MembersInjectors.injectMembers(
        userMinDataMapperMembersInjector, new UserMinDataMapper());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<UserMinDataMapper> create(MembersInjector<UserMinDataMapper> userMinDataMapperMembersInjector) {
    return new UserMinDataMapper_Factory(userMinDataMapperMembersInjector);
  }
}
