/*
 * Chooses where topic responses come from: a network-backed store when the device is connected,
 * otherwise a cache-backed store if page 0 of that topic is cached, otherwise null. Both stores
 * share the injected TopicRespDataOpsImpl and its cache, so network fetches fill exactly what the
 * offline path reads.
 */
package net.pelsator.app.data.datasource.topic.topicresponse;

import android.text.TextUtils;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.data.cache.topic.TopicResponseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public class TopicResponseFactory {
    private AppNetStatus appNetStatus;
    private TopicRespDataOpsImpl topicRespDataOps;
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public TopicResponseFactory(AppDataOperatorsImpl appDataOperatorsImpl, AppNetStatus appNetStatus, TopicRespDataOpsImpl topicRespDataOps) {
        this.appNetStatus = appNetStatus;
        this.topicRespDataOps = topicRespDataOps;
        this.appDataOperators = appDataOperatorsImpl;
    }

    /**
     * Returns null when the map lacks a non-empty "TOPIC_PARAM_ID", or when the device is offline
     * and nothing is cached, so callers must check the result.
     */
    public ITopicResponseDataStore getTopicRespDataStore(Map<String, String> paramsMap) {
        if (paramsMap != null && paramsMap.containsKey("TOPIC_PARAM_ID")) {
            String topicId = paramsMap.get("TOPIC_PARAM_ID");
            if (!TextUtils.isEmpty(topicId)) {
                TopicResponseCache topicResponseCache = topicRespDataOps.getTopicResponseCache();
                String topicCacheBaseDir = BaseConstants.getTopicCacheDir(appDataOperators.getAppBaseCache().getUserId());
                if (appNetStatus.isNetworkConnected()) {
                    return new TopicRespNetDataStore(topicId, appDataOperators, topicRespDataOps);
                }
                // Page 0 and this per-user directory are the same key the network store writes
                // after a non-empty fetch.
                if (topicResponseCache.isCached(topicId, 0, topicCacheBaseDir)) {
                    return new TopicRespCacheDataStore(topicId, topicCacheBaseDir, topicResponseCache);
                }
            }
        }
        return null;
    }

    /**
     * Network-only variant with no id check and no cache fallback, so it always returns null when
     * offline.
     */
    public ITopicResponseDataStore getTopicRespDataStore(String id) {
        if (appNetStatus.isNetworkConnected()) {
            return new TopicRespNetDataStore(id, appDataOperators, topicRespDataOps);
        }
        return null;
    }
}
