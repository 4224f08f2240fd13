/*
 * Supplies IOfflineUploadRepository by asking the concrete repository provider for an instance and
 * passing it through UploadThreadModule. The component builds this factory via create() with the
 * builder's module, and each get() repeats both steps.
 */
package net.pelsator.app.phone.di.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;

public final class UploadThreadModule_ProvideOfflineUploadRepositoryFactory
    implements Factory<IOfflineUploadRepository> {
  private final UploadThreadModule module;

  private final Provider<OfflineUploadRepository> offlineUploadRepositoryProvider;

  /**
   * The asserts check the inputs only when assertions are enabled; otherwise a null argument
   * surfaces as a NullPointerException on the first get().
   */
  public UploadThreadModule_ProvideOfflineUploadRepositoryFactory(
      UploadThreadModule module,
      Provider<OfflineUploadRepository> offlineUploadRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert offlineUploadRepositoryProvider != null;
    this.offlineUploadRepositoryProvider = offlineUploadRepositoryProvider;
  }

  /**
   * Throws a NullPointerException if the module returns null, so a null repository never reaches
   * the thread.
   */
  @Override
  public IOfflineUploadRepository get() {
    return Preconditions.checkNotNull(
        module.provideOfflineUploadRepository(offlineUploadRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOfflineUploadRepository> create(
      UploadThreadModule module,
      Provider<OfflineUploadRepository> offlineUploadRepositoryProvider) {
    return new UploadThreadModule_ProvideOfflineUploadRepositoryFactory(
        module, offlineUploadRepositoryProvider);
  }
}
