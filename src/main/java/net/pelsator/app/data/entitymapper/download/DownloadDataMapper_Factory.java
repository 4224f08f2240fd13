/*
 * Dagger factory that builds a new DownloadDataMapper on each get() call and runs the stored
 * members injector on it before returning it. create() is a static shortcut to the constructor.
 */
package net.pelsator.app.data.entitymapper.download;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadDataMapper_Factory implements Factory<DownloadDataMapper> {
  /**
   * Set once by the constructor and read on every get() call.
   */
  private MembersInjector<DownloadDataMapper> downloadDataMapperMembersInjector;

  public DownloadDataMapper_Factory(
      MembersInjector<DownloadDataMapper> downloadDataMapperMembersInjector) {
    this.downloadDataMapperMembersInjector = downloadDataMapperMembersInjector;
  }

  public static Factory<DownloadDataMapper> create(
      MembersInjector<DownloadDataMapper> downloadDataMapperMembersInjector) {
    return new DownloadDataMapper_Factory(downloadDataMapperMembersInjector);
  }

  @Override
  public DownloadDataMapper get() {
    return MembersInjectors.injectMembers(downloadDataMapperMembersInjector, new DownloadDataMapper());
  }
}
