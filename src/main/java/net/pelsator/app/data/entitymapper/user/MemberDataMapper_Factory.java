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

  public MemberDataMapper_Factory(
      MembersInjector<MemberDataMapper> memberDataMapperMembersInjector) {
    this.memberDataMapperMembersInjector = memberDataMapperMembersInjector;
  }


  /**
   * get() passes the injector field, set by the constructor, to injectMembers.
   */
  @Override public MemberDataMapper get() {
    return MembersInjectors.injectMembers(
        memberDataMapperMembersInjector, new MemberDataMapper());
  }
}
