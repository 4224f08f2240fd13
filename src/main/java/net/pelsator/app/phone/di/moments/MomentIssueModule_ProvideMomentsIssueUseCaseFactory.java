/*
 * Supplies ParametersUseCase by fetching a MomentIssueUseCase from its provider on each get and
 * returning it through the binding method of MomentIssueModule.
 */
package net.pelsator.app.phone.di.moments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.moments.MomentIssueUseCase;

public final class MomentIssueModule_ProvideMomentsIssueUseCaseFactory
    implements Factory<ParametersUseCase> {
  private MomentIssueModule module;

  private Provider<MomentIssueUseCase> momentIssueUseCaseProvider;

  public MomentIssueModule_ProvideMomentsIssueUseCaseFactory(
      MomentIssueModule module, Provider<MomentIssueUseCase> momentIssueUseCaseProvider) {
    // The arguments are stored without null checks, so a missing module or provider shows up only
    // as a NullPointerException on the first get.
    this.module = module;
    this.momentIssueUseCaseProvider = momentIssueUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideMomentsIssueUseCase(momentIssueUseCaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
