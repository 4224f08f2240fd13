package net.pelsator.app.data.datasource.topic.topicresponse;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.cache.topic.TopicResponseCache;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;

import rx.Observable;

/**
 * {@link ITopicResponseDataStore} implementation based on file system data store.
 */
public class TopicRespCacheDataStore implements ITopicResponseDataStore<BoTopicResponse> {
    private String topicId;
    private TopicResponseCache topicResponseCache;
    private String topicCacheDir;

    /**
     * Default 构造器 for {@link TopicRespCacheDataStore}.
     *
     * @param topicId            The id of the topic whose responses are cached.
     * @param topicCacheDir      The cache directory of the topics.
     * @param topicResponseCache The {@link TopicResponseCache} for cache topic response.
     */

    public TopicRespCacheDataStore(String topicId, String topicCacheDir,
                                   TopicResponseCache topicResponseCache) {
        this.topicId = topicId;
        this.topicResponseCache = topicResponseCache;
        this.topicCacheDir = topicCacheDir;
    }

    /**
     * Gets an {@link Observable} which will emit a List of {@link BoTopicResponse}.
     * <p>
     * From local cache.
     *
     * @see ITopicResponseDataStore#getTopicResponseList()
     */
    @Override
    public Observable<List<BoTopicResponse>> getTopicResponseList() {
        // Page 0 is the only page read here, matching the page the network store writes to.
        return topicResponseCache.getListCacheByCacheId(topicId, 0, topicCacheDir, BoTopicResponse.class);
    }

    /**
     * Replying needs the network, so the cache store always reports ERROR without attempting
     * anything.
     */
    @Override
    public Observable<ResultEnums> replyTopic(BoTopicResponse packageParam) {
        return Observable.just(ResultEnums.ERROR);
    }
}
