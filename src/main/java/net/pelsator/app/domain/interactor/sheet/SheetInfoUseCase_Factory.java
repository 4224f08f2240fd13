/*
 * Produces SheetInfoUseCase objects for Dagger. The constructor keeps a members injector plus five
 * providers, get draws one value from each provider to build a new use case and then runs member
 * injection on it, and create is a static wrapper around the constructor. The only coupling to the
 * use case is argument order, which get must keep in step with the SheetInfoUseCase constructor.
 */
package net.pelsator.app.domain.interactor.sheet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.app.domain.repository.sheet.ISheetCommonInfoRepository;
import net.pelsator.app.domain.repository.sheet.ISheetInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SheetInfoUseCase_Factory implements Factory<SheetInfoUseCase> {
  private final MembersInjector<SheetInfoUseCase> sheetInfoUseCaseMembersInjector;

  private final Provider<ISheetInfoRespository> sheetInfoRespositoryProvider;

  private final Provider<ISheetCommonInfoRepository> sheetCommonInfoRepositorymProvider;

  private final Provider<IMixinRepository> mixinRepositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public SheetInfoUseCase_Factory(
      MembersInjector<SheetInfoUseCase> sheetInfoUseCaseMembersInjector,
      Provider<ISheetInfoRespository> sheetInfoRespositoryProvider,
      Provider<ISheetCommonInfoRepository> sheetCommonInfoRepositorymProvider,
      Provider<IMixinRepository> mixinRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Each assert guards one stored dependency but is skipped unless assertions are enabled, so a
    // null argument would otherwise fail on the first get.
    assert sheetInfoUseCaseMembersInjector != null;
    this.sheetInfoUseCaseMembersInjector = sheetInfoUseCaseMembersInjector;
    assert sheetInfoRespositoryProvider != null;
    this.sheetInfoRespositoryProvider = sheetInfoRespositoryProvider;
    assert sheetCommonInfoRepositorymProvider != null;
    this.sheetCommonInfoRepositorymProvider = sheetCommonInfoRepositorymProvider;
    assert mixinRepositoryProvider != null;
    this.mixinRepositoryProvider = mixinRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  /**
   * Each call builds a new SheetInfoUseCase and calls all five providers once.
   */
  @Override
  public SheetInfoUseCase get() {
    // Order here is sheet info repository, common info repository, mixin repository, thread
    // executor, post-execution thread, matching the use case constructor, which takes repositories
    // before executors.
    return MembersInjectors.injectMembers(
        sheetInfoUseCaseMembersInjector,
        new SheetInfoUseCase(
            sheetInfoRespositoryProvider.get(),
            sheetCommonInfoRepositorymProvider.get(),
            mixinRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that forwards all six arguments unchanged; no provider is queried until get
   * is called.
   */
  public static Factory<SheetInfoUseCase> create(
      MembersInjector<SheetInfoUseCase> sheetInfoUseCaseMembersInjector,
      Provider<ISheetInfoRespository> sheetInfoRespositoryProvider,
      Provider<ISheetCommonInfoRepository> sheetCommonInfoRepositorymProvider,
      Provider<IMixinRepository> mixinRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new SheetInfoUseCase_Factory(
        sheetInfoUseCaseMembersInjector,
        sheetInfoRespositoryProvider,
        sheetCommonInfoRepositorymProvider,
        mixinRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
