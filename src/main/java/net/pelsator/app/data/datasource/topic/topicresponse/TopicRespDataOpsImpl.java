/*
 * Converts comments fetched from the network into business objects and writes them to the
 * topic-response cache. The same cache instance is handed out, so readers use the store that was
 * written.
 */
package net.pelsator.app.data.datasource.topic.topicresponse;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.cache.topic.TopicResponseCache;
import net.pelsator.app.data.entitymapper.topic.TopicResDataMapper;
import net.pelsator.net.topic.NetTopicComment;

public class TopicRespDataOpsImpl implements ITopicResponseDataOps<List<NetTopicComment>> {

    private TopicResponseCache topicResponseCache;
    private TopicResDataMapper topicResDataMapper;

    @Inject
    public TopicRespDataOpsImpl(TopicResponseCache topicResponseCache, TopicResDataMapper topicResDataMapper) {
        this.topicResponseCache = topicResponseCache;
        this.topicResDataMapper = topicResDataMapper;
    }

    /**
     * The mapper runs before storing, so the cache holds business objects, not network objects,
     * keyed by cacheId, page number and directory.
     */
    public void saveObjNetToCatch(String cacheId, int pagination, String cacheDir, List<NetTopicComment> nObj) {
        topicResponseCache.putListToCache(cacheId, pagination, cacheDir, topicResDataMapper.transListNetToBo(nObj));
    }

    public TopicResponseCache getTopicResponseCache() {
        return topicResponseCache;
    }
}
