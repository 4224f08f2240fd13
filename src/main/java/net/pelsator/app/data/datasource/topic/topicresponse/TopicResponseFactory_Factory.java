/*
 * Supplies TopicResponseFactory instances, pulling the app data operators, network status and
 * data-ops object from their providers on each get call. Because TopicRespDataOpsImpl comes from
 * its own provider, whether separate factories share one cache depends on how that provider is
 * scoped.
 */
package net.pelsator.app.data.datasource.topic.topicresponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class TopicResponseFactory_Factory implements Factory<TopicResponseFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<TopicRespDataOpsImpl> topicRespDataOpsProvider;

  public TopicResponseFactory_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicRespDataOpsImpl> topicRespDataOpsProvider) {
    // These asserts reject null providers only when assertions are enabled at runtime.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert topicRespDataOpsProvider != null;
    this.topicRespDataOpsProvider = topicRespDataOpsProvider;
  }

  @Override
  public TopicResponseFactory get() {  
    // Argument order follows the TopicResponseFactory constructor: operators, then network status,
    // then data ops.
    return new TopicResponseFactory(
        appDataOperatorsProvider.get(), appNetStatusProvider.get(), topicRespDataOpsProvider.get());
  }

  public static Factory<TopicResponseFactory> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicRespDataOpsImpl> topicRespDataOpsProvider) {  
    return new TopicResponseFactory_Factory(
        appDataOperatorsProvider, appNetStatusProvider, topicRespDataOpsProvider);
  }
}
