/*
 * Reads topic set options from the local cache instead of the network. It keeps the cache key
 * parts given at construction (id, position and directory) and passes them to the cache on each
 * request. The key therefore has to match the one used when the data was written.
 */
package net.pelsator.app.data.datasource.topic.topicsetops;

import net.pelsator.app.data.cache.topic.TopicSetOpsCache;
import net.pelsator.app.domain.businessobject.topic.BoTopicSetOption;

import rx.Observable;

public class TopicSetOpsCacheDataStore implements ITopicSetOpsDataStore<BoTopicSetOption> {
    private String cacheId;
    private String cacheDir;
    private int pos;
    private TopicSetOpsCache topicSetOpsCache;

    public TopicSetOpsCacheDataStore(String cacheId,
                                     String cacheDir,
                                     int pos,
                                     TopicSetOpsCache topicSetOpsCache) {
        this.cacheId = cacheId;
        this.cacheDir = cacheDir;
        this.pos = pos;
        this.topicSetOpsCache = topicSetOpsCache;
    }

    @Override
    public Observable<BoTopicSetOption> getTopicSetOps() {
        return topicSetOpsCache.getObjCacheByCacheId(cacheId, pos, cacheDir, BoTopicSetOption.class);
    }
}
