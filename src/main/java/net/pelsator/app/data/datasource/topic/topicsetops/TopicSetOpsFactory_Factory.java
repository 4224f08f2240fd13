/*
 * Builds TopicSetOpsFactory instances for dependency injection from three providers, fetching data
 * operators, network status and data ops anew on every get call.
 */
package net.pelsator.app.data.datasource.topic.topicsetops;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class TopicSetOpsFactory_Factory implements Factory<TopicSetOpsFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<TopicSetOpsDataOps> topicSetOpsDataOpsProvider;

  public TopicSetOpsFactory_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicSetOpsDataOps> topicSetOpsDataOpsProvider) {
    // These null checks apply only when assertions are enabled at runtime. Without them, a null
    // provider surfaces only when get dereferences it.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert topicSetOpsDataOpsProvider != null;
    this.topicSetOpsDataOpsProvider = topicSetOpsDataOpsProvider;
  }

  @Override
  public TopicSetOpsFactory get() {
    // Arguments follow the TopicSetOpsFactory constructor order: data operators, network status,
    // then data ops.
    return new TopicSetOpsFactory(
        appDataOperatorsProvider.get(),
        appNetStatusProvider.get(),
        topicSetOpsDataOpsProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory. Nothing is resolved until get is
   * called.
   */
  public static Factory<TopicSetOpsFactory> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicSetOpsDataOps> topicSetOpsDataOpsProvider) {
    return new TopicSetOpsFactory_Factory(
        appDataOperatorsProvider, appNetStatusProvider, topicSetOpsDataOpsProvider);
  }
}
