/*
 * Dagger factory for SMSMessageDataMapper: each get() makes a fresh mapper, passes it with the
 * stored members injector to MembersInjectors.injectMembers and returns the result.
 */
package net.pelsator.app.data.entitymapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class  SMSMessageDataMapper_Factory implements Factory<SMSMessageDataMapper> {
  private final MembersInjector<SMSMessageDataMapper> sMSMessageDataMapperMembersInjector;

  public SMSMessageDataMapper_Factory(MembersInjector<SMSMessageDataMapper> sMSMessageDataMapperMembersInjector) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null injector is kept
    // and reaches injectMembers on get().
    assert sMSMessageDataMapperMembersInjector != null;
    this.sMSMessageDataMapperMembersInjector = sMSMessageDataMapperMembersInjector;
  }

  @Override
  public SMSMessageDataMapper get() {
    return MembersInjectors.injectMembers(
        sMSMessageDataMapperMembersInjector, new SMSMessageDataMapper());
  }

  /**
   * Static way to obtain a factory; every call returns a new factory instance.
   */
  public static Factory<SMSMessageDataMapper> create(MembersInjector<SMSMessageDataMapper> sMSMessageDataMapperMembersInjector) {
    return new SMSMessageDataMapper_Factory(sMSMessageDataMapperMembersInjector);
  }
}
