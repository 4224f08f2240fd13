/*
 * Fetches topic set options for the current project from the remote API through the shared
 * Retrofit client, passing the project id and the fixed "android" argument. Each response is
 * unwrapped to its body, or to null when the client's response check fails. Every non-null body is
 * then mapped and cached under the project id, position 0 and the user's cache directory, which is
 * the same key the offline path reads.
 */
package net.pelsator.app.data.datasource.topic.topicsetops;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.topic.NetTopicSetOption;
import net.pelsator.net.topic.TopicApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class TopicSetOpsNetDataStore implements ITopicSetOpsDataStore<NetTopicSetOption> {
    private TopicSetOpsDataOps topicSetOpsDataOps;
    private AppDataOperatorsImpl appDataOperators;

    public TopicSetOpsNetDataStore(AppDataOperatorsImpl appDataOperators,
                                   TopicSetOpsDataOps topicSetOpsDataOps) {
        this.appDataOperators = appDataOperators;
        this.topicSetOpsDataOps = topicSetOpsDataOps;
    }

    @Override
    public Observable<NetTopicSetOption> getTopicSetOps() {
        // The project id is read once and captured, so the request and the later cache write use
        // the same id.
        final String projId = appDataOperators.getAppBaseCache().getProjectId();
        return appDataOperators.getRetrofitClient().get(TopicApi.class)
                .getTopicGroupByProjectId(projId, "android")
                .map(new Func1<Response<NetTopicSetOption>, NetTopicSetOption>() {
                    @Override
                    public NetTopicSetOption call(Response<NetTopicSetOption> netTopicSetOptionResponse) {
                        // RxJava 1 passes null through, so a failed check reaches subscribers as a
                        // null value rather than as an error.
                        return appDataOperators.getRetrofitClient().responseHandle(netTopicSetOptionResponse)
                                ? netTopicSetOptionResponse.body() : null;
                    }
                })
                .doOnNext(new Action1<NetTopicSetOption>() {
                    @Override
                    public void call(NetTopicSetOption netTopicSetOption) {
                        // Skipping null keeps failed responses out of the cache, so earlier cached
                        // data stays in place.
                        if (netTopicSetOption != null) {
                            topicSetOpsDataOps.saveObjNetToCatch(projId, 0,
                                    BaseConstants.getUserCacheDir(appDataOperators.getAppBaseCache().getUserId()),
                                    netTopicSetOption);
                        }
                    }
                });

    }
}
