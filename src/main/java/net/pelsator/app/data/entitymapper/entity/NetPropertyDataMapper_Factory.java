package net.pelsator.app.data.entitymapper.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NetPropertyDataMapper_Factory implements Factory<NetPropertyDataMapper> {
  private MembersInjector<NetPropertyDataMapper> netPropertyDataMapperMembersInjector;

  @Override
  public NetPropertyDataMapper get() {
    // Each call creates a new instance; the injector must be set before get() is called.
    return MembersInjectors.injectMembers(netPropertyDataMapperMembersInjector, new NetPropertyDataMapper());
  }
}
