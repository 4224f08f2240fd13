/*
 * Dagger field injector for UploadDbDataThread. It holds providers for the upload repository and
 * the network status, and injectMembers pulls one value from each into the instance's
 * package-visible fields.
 */
package net.pelsator.app.phone.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.base.global.AppNetStatus;

public final class UploadDbDataThread_MembersInjector implements MembersInjector<UploadDbDataThread> {
  private final Provider<IOfflineUploadRepository> offlineUploadRepositoryProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;

  public UploadDbDataThread_MembersInjector(Provider<IOfflineUploadRepository> offlineUploadRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider) {    assert offlineUploadRepositoryProvider != null;
    this.offlineUploadRepositoryProvider = offlineUploadRepositoryProvider;
    // These asserts take effect only when assertions are enabled at run time.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  public static MembersInjector<UploadDbDataThread> create(Provider<IOfflineUploadRepository> offlineUploadRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider) {
      return new UploadDbDataThread_MembersInjector(offlineUploadRepositoryProvider, appNetStatusProvider);
  }

  @Override
  public void injectMembers(UploadDbDataThread instance) {
    // A null instance throws NullPointerException with an explicit message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set together; UploadDbDataThread relies on this when it checks only
    // offlineUploadRepository.
    instance.offlineUploadRepository = offlineUploadRepositoryProvider.get();
    instance.appNetStatus = appNetStatusProvider.get();
  }
}
