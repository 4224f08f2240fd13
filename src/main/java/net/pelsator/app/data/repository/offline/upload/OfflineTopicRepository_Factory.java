/*
 * Dagger factory building an OfflineTopicRepository from providers for the data operators, the
 * topic mapper and the upload action.
 */
package net.pelsator.app.data.repository.offline.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class OfflineTopicRepository_Factory implements Factory<OfflineTopicRepository> {
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private final Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;
    private final Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider;

    public OfflineTopicRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<TopicInfoDataMapper> topicInfoDataMapperProvider, Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider) {
        // Each assert rejects a null provider only when JVM assertions are on; with them off, a
        // null provider surfaces as a NullPointerException in get().
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        assert topicInfoDataMapperProvider != null;
        this.topicInfoDataMapperProvider = topicInfoDataMapperProvider;
        assert uploadOfflineTopicsActionProvider != null;
        this.uploadOfflineTopicsActionProvider = uploadOfflineTopicsActionProvider;
    }

    @Override
    public OfflineTopicRepository get() {
        // All three providers are called on each get, in constructor order, and the new repository
        // is returned without being cached.
        return new OfflineTopicRepository(appDataOperatorsProvider.get(), topicInfoDataMapperProvider.get(), uploadOfflineTopicsActionProvider.get());
    }

    /**
     * Static creator with the same effect as the constructor, returned as the Factory interface.
     */
    public static Factory<OfflineTopicRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<TopicInfoDataMapper> topicInfoDataMapperProvider, Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider) {
        return new OfflineTopicRepository_Factory(appDataOperatorsProvider, topicInfoDataMapperProvider, uploadOfflineTopicsActionProvider);
    }
}
