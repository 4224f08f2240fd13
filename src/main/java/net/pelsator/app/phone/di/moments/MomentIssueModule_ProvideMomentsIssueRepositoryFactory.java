/*
 * Supplies IMomentIssueRepository by asking the data-repository provider for an instance on every
 * get and passing it through the binding method of MomentIssueModule.
 */
package net.pelsator.app.phone.di.moments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.moments.MomentIssueDataRepository;
import net.pelsator.app.domain.repository.moments.IMomentIssueRepository;

public final class MomentIssueModule_ProvideMomentsIssueRepositoryFactory
    implements Factory<IMomentIssueRepository> {
  private final MomentIssueModule module;
  private final Provider<MomentIssueDataRepository> momentIssueDataRepositoryProvider;

  public MomentIssueModule_ProvideMomentsIssueRepositoryFactory(
      MomentIssueModule module,
      Provider<MomentIssueDataRepository> momentIssueDataRepositoryProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later inside get.
    assert module != null;
    this.module = module;
    assert momentIssueDataRepositoryProvider != null;
    this.momentIssueDataRepositoryProvider = momentIssueDataRepositoryProvider;
  }

  @Override
  public IMomentIssueRepository get() {  
    // No caching happens here; a null from the module method fails with the given message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideMomentsIssueRepository(momentIssueDataRepositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same arguments as the constructor and returns it typed as a
   * Factory.
   */
  public static Factory<IMomentIssueRepository> create(
      MomentIssueModule module,
      Provider<MomentIssueDataRepository> momentIssueDataRepositoryProvider) {  
    return new MomentIssueModule_ProvideMomentsIssueRepositoryFactory(
        module, momentIssueDataRepositoryProvider);
  }
}
