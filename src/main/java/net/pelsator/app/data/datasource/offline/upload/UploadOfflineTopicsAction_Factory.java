/*
 * Dagger factory for UploadOfflineTopicsAction. It holds final providers for data operators,
 * network status, the topic create action and the topic mapper. On every get() call it resolves
 * all four and builds a new action.
 */
package net.pelsator.app.data.datasource.offline.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class UploadOfflineTopicsAction_Factory implements Factory<UploadOfflineTopicsAction> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<TopicNetCreateAction> topicNetCreateActionProvider;
  private final Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  public UploadOfflineTopicsAction_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicNetCreateAction> topicNetCreateActionProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider) {  
    // The asserts check for null providers only when assertions are enabled at runtime; otherwise
    // a null provider fails at the first get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert topicNetCreateActionProvider != null;
    this.topicNetCreateActionProvider = topicNetCreateActionProvider;
    assert topicInfoDataMapperProvider != null;
    this.topicInfoDataMapperProvider = topicInfoDataMapperProvider;
  }

  @Override
  public UploadOfflineTopicsAction get() {    
    // The argument order must match the action's constructor: data operators, network status,
    // topic create action, mapper.
    return new UploadOfflineTopicsAction(
        appDataOperatorsProvider.get(),
        appNetStatusProvider.get(),
        topicNetCreateActionProvider.get(),
        topicInfoDataMapperProvider.get());  
  }

  /**
   * Static create returns the same factory typed as the Factory interface.
   */
  public static Factory<UploadOfflineTopicsAction> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<TopicNetCreateAction> topicNetCreateActionProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider) {  
    return new UploadOfflineTopicsAction_Factory(appDataOperatorsProvider, appNetStatusProvider, topicNetCreateActionProvider, topicInfoDataMapperProvider);
  }
}
