/*
 * Builds LoginPageMapper instances for Dagger: each get() constructs a new mapper, runs it through
 * the members injector given at construction and returns the injected mapper.
 */
package net.pelsator.app.data.entitymapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPageMapper_Factory implements Factory<LoginPageMapper> {
  private final MembersInjector<LoginPageMapper> loginPageMapperMembersInjector;

  public LoginPageMapper_Factory(MembersInjector<LoginPageMapper> loginPageMapperMembersInjector) {
    // This null check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored as is.
    assert loginPageMapperMembersInjector != null;
    this.loginPageMapperMembersInjector = loginPageMapperMembersInjector;
  }

  @Override
  public LoginPageMapper get() {
    return MembersInjectors.injectMembers(
        loginPageMapperMembersInjector, new LoginPageMapper());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<LoginPageMapper> create(MembersInjector<LoginPageMapper> loginPageMapperMembersInjector) {
    return new LoginPageMapper_Factory(loginPageMapperMembersInjector);
  }
}
