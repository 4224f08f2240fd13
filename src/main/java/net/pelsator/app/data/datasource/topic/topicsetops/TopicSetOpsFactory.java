/*
 * Chooses where topic set options come from for the current project and user. With a network
 * connection it returns a network-backed store, even if cached data exists. Offline, it returns a
 * cache-backed store only when data already exists under the project id, position 0 and the user's
 * cache directory.
 */
package net.pelsator.app.data.datasource.topic.topicsetops;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.data.cache.topic.TopicSetOpsCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public class TopicSetOpsFactory {
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private TopicSetOpsDataOps topicSetOpsDataOps;


    @Inject
    public TopicSetOpsFactory(AppDataOperatorsImpl appDataOperators,
                              AppNetStatus appNetStatus,
                              TopicSetOpsDataOps topicSetOpsDataOps) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.topicSetOpsDataOps = topicSetOpsDataOps;
    }

    public ITopicSetOpsDataStore getTopicSetOpsDataStore(boolean isRefresh) {
        ITopicSetOpsDataStore topicSetOpsDataStore = null;
        TopicSetOpsCache topicSetOpsCache = topicSetOpsDataOps.getTopicSetOpsCache();
        String projID = appDataOperators.getAppBaseCache().getProjectId();
        String catchDir = BaseConstants.getUserCacheDir(appDataOperators.getAppBaseCache().getUserId());
        if (appNetStatus.isNetworkConnected()) {
            topicSetOpsDataStore = new TopicSetOpsNetDataStore(appDataOperators,topicSetOpsDataOps);
        } else if (topicSetOpsCache.isCached(projID, 0, catchDir)) {
            topicSetOpsDataStore = new TopicSetOpsCacheDataStore(projID, catchDir, 0, topicSetOpsCache);
        }
        // Null comes back when the device is offline and nothing is cached, so callers must check
        // before subscribing. The store is raw: it emits network objects online and business
        // objects from the cache.
        return topicSetOpsDataStore;
    }
}
