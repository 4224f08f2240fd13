/*
 * Converts topic set options fetched from the network into their business form and stores them in
 * the cache. It also exposes that same cache instance, so readers see what was written.
 */
package net.pelsator.app.data.datasource.topic.topicsetops;

import javax.inject.Inject;

import net.pelsator.app.data.cache.topic.TopicSetOpsCache;
import net.pelsator.app.data.datasource.IBaseDataOps;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper;
import net.pelsator.net.topic.NetTopicSetOption;

public class TopicSetOpsDataOps implements IBaseDataOps<NetTopicSetOption> {
    private TopicSetOpsCache topicSetOpsCache;
    private TopicSetOpsDataMapper topicSetOpsDataMapper;

    @Inject
    public TopicSetOpsDataOps(TopicSetOpsCache topicSetOpsCache, TopicSetOpsDataMapper topicSetOpsDataMapper) {
        this.topicSetOpsCache = topicSetOpsCache;
        this.topicSetOpsDataMapper = topicSetOpsDataMapper;
    }

    /**
     * Maps the network object with the mapper, then stores the result under the cache id, page
     * number and directory. A later reader must look up the same triple to find it.
     */
    public void saveObjNetToCatch(String cacheId,
                                  int pagination,
                                  String cacheDir,
                                  NetTopicSetOption nObj) {
        topicSetOpsCache.putObjToCache(cacheId, pagination, cacheDir,
                topicSetOpsDataMapper.transNetToBo(nObj));
    }

    public TopicSetOpsCache getTopicSetOpsCache() {
        return topicSetOpsCache;
    }
}
