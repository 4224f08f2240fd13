package net.pelsator.app.data.entitymapper.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NetPropertyDataMapper_Factory implements Factory<NetPropertyDataMapper> {
  private MembersInjector<NetPropertyDataMapper> netPropertyDataMapperMembersInjector;

  public NetPropertyDataMapper_Factory(
      MembersInjector<NetPropertyDataMapper> netPropertyDataMapperMembersInjector) {
    this.netPropertyDataMapperMembersInjector = netPropertyDataMapperMembersInjector;
  }

  @Override
  public NetPropertyDataMapper get() {
    // Each call creates a new instance; the injector it uses is set by the constructor.
    return MembersInjectors.injectMembers(netPropertyDataMapperMembersInjector, new NetPropertyDataMapper());
  }
}
