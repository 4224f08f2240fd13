/*
 * Builds TopicInfoRepository instances for Dagger from six providers, one per constructor
 * argument. get() pulls a value from each provider and constructs a new repository on every call,
 * so any sharing of instances depends on the providers' own scoping. create() is a static shortcut
 * for the constructor.
 */
package net.pelsator.app.data.repository.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class TopicInfoRepository_Factory implements Factory<TopicInfoRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<TopicInfoDataStoreFactory> topicInfoDataStoreFactoryProvider;

  private final Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<SelectionSetRepostory> setRepostoryProvider;

  private final Provider<CacheRepostory> cacheRepostoryProvider;

  public TopicInfoRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<TopicInfoDataStoreFactory> topicInfoDataStoreFactoryProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {
    // Each assert checks only when the JVM runs with assertions enabled. Otherwise a null provider
    // is stored and fails later, inside get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert topicInfoDataStoreFactoryProvider != null;
    this.topicInfoDataStoreFactoryProvider = topicInfoDataStoreFactoryProvider;
    assert topicInfoDataMapperProvider != null;
    this.topicInfoDataMapperProvider = topicInfoDataMapperProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert setRepostoryProvider != null;
    this.setRepostoryProvider = setRepostoryProvider;
    assert cacheRepostoryProvider != null;
    this.cacheRepostoryProvider = cacheRepostoryProvider;
  }

  @Override
  public TopicInfoRepository get() {
    // Arguments follow the repository constructor's parameter order, which starts with the app
    // data operators rather than the store factory.
    return new TopicInfoRepository(
        appDataOperatorsProvider.get(),
        topicInfoDataStoreFactoryProvider.get(),
        topicInfoDataMapperProvider.get(),
        appNetStatusProvider.get(),
        setRepostoryProvider.get(),
        cacheRepostoryProvider.get());
  }

  public static Factory<TopicInfoRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<TopicInfoDataStoreFactory> topicInfoDataStoreFactoryProvider,
      Provider<TopicInfoDataMapper> topicInfoDataMapperProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectionSetRepostory> setRepostoryProvider,
      Provider<CacheRepostory> cacheRepostoryProvider) {
    return new TopicInfoRepository_Factory(
        appDataOperatorsProvider,
        topicInfoDataStoreFactoryProvider,
        topicInfoDataMapperProvider,
        appNetStatusProvider,
        setRepostoryProvider,
        cacheRepostoryProvider);
  }
}
