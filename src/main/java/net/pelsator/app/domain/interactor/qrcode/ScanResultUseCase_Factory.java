/*
 * Dagger factory producing ScanResultUseCase. It holds a members injector plus providers for the
 * thread executor, post-execution thread and scan result repository. Each get call builds a fresh
 * use case from them and then passes it through member injection. create wraps the constructor for
 * static construction.
 */
package net.pelsator.app.domain.interactor.qrcode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.qrcode.IScanResultRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * @brief 扫描结果UseCase
 */

public final class ScanResultUseCase_Factory implements Factory<ScanResultUseCase> {
  /**
   * Applied after construction so any injected members are set on the new instance.
   */
  private final MembersInjector<ScanResultUseCase> scanResultUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private final Provider<IScanResultRepository> scanResultRepositoryProvider;

  public ScanResultUseCase_Factory(
      MembersInjector<ScanResultUseCase> scanResultUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IScanResultRepository> scanResultRepositoryProvider) {
    // Java asserts run only with assertions enabled, so without them null arguments are accepted
    // and stored.
    assert scanResultUseCaseMembersInjector != null;
    this.scanResultUseCaseMembersInjector = scanResultUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert scanResultRepositoryProvider != null;
    this.scanResultRepositoryProvider = scanResultRepositoryProvider;
  }

  @Override
  public ScanResultUseCase get() {
    // Unlike the project factories, the repository comes last here, mirroring the constructor of
    // ScanResultUseCase; swapping these calls would mismatch the parameter types and fail to
    // compile.
    return MembersInjectors.injectMembers(
        scanResultUseCaseMembersInjector,
        new ScanResultUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            scanResultRepositoryProvider.get()));
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<ScanResultUseCase> create(
      MembersInjector<ScanResultUseCase> scanResultUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IScanResultRepository> scanResultRepositoryProvider) {
    return new ScanResultUseCase_Factory(
        scanResultUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        scanResultRepositoryProvider);
  }
}
