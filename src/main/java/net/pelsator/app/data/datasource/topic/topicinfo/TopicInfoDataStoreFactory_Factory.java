/*
 * Builds TopicInfoDataStoreFactory for dependency injection from providers of
 * AppDataOperatorsImpl, AppNetStatus and TopicInfoDataOps, and holds only those providers.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class TopicInfoDataStoreFactory_Factory implements Factory<TopicInfoDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<TopicInfoDataOps> topicInfoOpsProvider;

  public TopicInfoDataStoreFactory_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicInfoDataOps> topicInfoOpsProvider) {
    // Assertions run only when enabled; without them a null provider is kept and shows up as a
    // NullPointerException in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert topicInfoOpsProvider != null;
    this.topicInfoOpsProvider = topicInfoOpsProvider;
  }

  @Override
  public TopicInfoDataStoreFactory get() {
    // Each call pulls fresh values from all three providers in constructor order and returns a new
    // factory.
    return new TopicInfoDataStoreFactory(
        appDataOperatorsProvider.get(), appNetStatusProvider.get(), topicInfoOpsProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; it does the same as calling the constructor
   * directly.
   */
  public static Factory<TopicInfoDataStoreFactory> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicInfoDataOps> topicInfoOpsProvider) {
    return new TopicInfoDataStoreFactory_Factory(
        appDataOperatorsProvider, appNetStatusProvider, topicInfoOpsProvider);
  }
}
