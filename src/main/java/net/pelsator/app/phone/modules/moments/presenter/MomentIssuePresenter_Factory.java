/*
 * Builds MomentIssuePresenter for Dagger. Each get constructs a new presenter from a
 * MomentIssueUseCase taken from the provider, and no members-injection step runs.
 */
package net.pelsator.app.phone.modules.moments.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.moments.MomentIssueUseCase;

public final class MomentIssuePresenter_Factory implements Factory<MomentIssuePresenter> {
  private final Provider<MomentIssueUseCase> momentIssueUseCaseProvider;

  public MomentIssuePresenter_Factory(
      Provider<MomentIssueUseCase> momentIssueUseCaseProvider) {
    // Checked only when assertions are enabled.
    assert momentIssueUseCaseProvider != null;
    this.momentIssueUseCaseProvider = momentIssueUseCaseProvider;
  }

  @Override
  public MomentIssuePresenter get() {
    return new MomentIssuePresenter(momentIssueUseCaseProvider.get());
  }

  public static Factory<MomentIssuePresenter> create(
      Provider<MomentIssueUseCase> momentIssueUseCaseProvider) {
    return new MomentIssuePresenter_Factory(momentIssueUseCaseProvider);
  }
}
