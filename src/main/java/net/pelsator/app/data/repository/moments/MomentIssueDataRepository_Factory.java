/*
 * Builds MomentIssueDataRepository instances for Dagger: get() asks the held provider for a
 * MomentIssueDataStoreFactory and passes it to the repository constructor.
 */
package net.pelsator.app.data.repository.moments;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.moments.MomentIssueDataStoreFactory;

public final class MomentIssueDataRepository_Factory implements Factory<MomentIssueDataRepository> {
  private final Provider<MomentIssueDataStoreFactory> momentIssueDataStoreFactoryProvider;

  public MomentIssueDataRepository_Factory(
      Provider<MomentIssueDataStoreFactory> momentIssueDataStoreFactoryProvider) {  
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert momentIssueDataStoreFactoryProvider != null;
    this.momentIssueDataStoreFactoryProvider = momentIssueDataStoreFactoryProvider;
  }

  @Override
  public MomentIssueDataRepository get() {  
    return new MomentIssueDataRepository(momentIssueDataStoreFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory; it adds no caching.
   */
  public static Factory<MomentIssueDataRepository> create(
      Provider<MomentIssueDataStoreFactory> momentIssueDataStoreFactoryProvider) {  
    return new MomentIssueDataRepository_Factory(momentIssueDataStoreFactoryProvider);
  }
}
