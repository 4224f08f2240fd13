package net.pelsator.app.data.entitymapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * This class is DataFactory which instance MemberDataMapper
 *
 * @see MemberDataMapper
 */
public final class MemberDataMapper_Factory implements Factory<MemberDataMapper> {
  private MembersInjector<MemberDataMapper> memberDataMapperMembersInjector;


  /**
   * The injector field is never assigned in this class, so what get() passes to injectMembers is
   * whatever the field holds.
   */
  @Override public MemberDataMapper get() {
    return MembersInjectors.injectMembers(
        memberDataMapperMembersInjector, new MemberDataMapper());
  }
}
