package net.pelsator.app.data.datasource.topic.topicresponse;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;

import rx.Observable;

/**
 * Source of topic responses; T is the element type emitted, which differs between the network and
 * cache stores.
 */
public interface ITopicResponseDataStore<T> {
    /**
     * Gets an {@link rx.Observable} which emit a {@link java.util.List}.
     */
    Observable<List<T>> getTopicResponseList();

    Observable<ResultEnums> replyTopic(BoTopicResponse packageParam);
}
