/*
 * Builds UserDataMapper instances for Dagger: each get() constructs a new mapper, applies the
 * members injector supplied at construction and returns the injected mapper.
 */
package net.pelsator.app.data.entitymapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
  private final MembersInjector<UserDataMapper> userDataMapperMembersInjector;

  public UserDataMapper_Factory(MembersInjector<UserDataMapper> userDataMapperMembersInjector) {
    // Enforced only when assertions are enabled in the JVM.
    assert userDataMapperMembersInjector != null;
    this.userDataMapperMembersInjector = userDataMapperMembersInjector;
  }

  @Override
  public UserDataMapper get() {
    return MembersInjectors.injectMembers(
        userDataMapperMembersInjector, new UserDataMapper());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<UserDataMapper> create(MembersInjector<UserDataMapper> userDataMapperMembersInjector) {
    return new UserDataMapper_Factory(userDataMapperMembersInjector);
  }
}
