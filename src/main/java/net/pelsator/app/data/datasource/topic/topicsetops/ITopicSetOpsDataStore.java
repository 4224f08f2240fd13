/*
 * Contract for a source that emits topic set options as an Observable.
 */
package net.pelsator.app.data.datasource.topic.topicsetops;

import rx.Observable;

public interface ITopicSetOpsDataStore <T>{
    Observable<T> getTopicSetOps();
}
