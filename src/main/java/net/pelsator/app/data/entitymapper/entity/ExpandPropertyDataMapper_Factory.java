/*
 * Dagger factory that returns a new ExpandPropertyDataMapper on each get(), after passing it
 * through the members injector stored by the constructor.
 */
package net.pelsator.app.data.entitymapper.entity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExpandPropertyDataMapper_Factory implements Factory<ExpandPropertyDataMapper> {
  /**
   * Stored without a null check and used on every get() call.
   */
  private MembersInjector<ExpandPropertyDataMapper> expandPropertyDataMapperMembersInjector;

  public ExpandPropertyDataMapper_Factory(
      MembersInjector<ExpandPropertyDataMapper> expandPropertyDataMapperMembersInjector) {
    this.expandPropertyDataMapperMembersInjector = expandPropertyDataMapperMembersInjector;
  }

  @Override
  public ExpandPropertyDataMapper get() {
    return MembersInjectors.injectMembers(expandPropertyDataMapperMembersInjector, new ExpandPropertyDataMapper());
  }
}
