/*
 * Subscription body that deletes every entity row on the subscribing thread, then emits SUCCESS
 * and completes.
 */
package net.pelsator.app.data.entity.source.local;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;
import rx.Subscriber;

class DeleteAllEntitiesOnSubscribe implements Observable.OnSubscribe<ResultEnums>{

    /**
     * Must be set before subscribing; its daoSession is read on each call.
     */
    EntityLocalDataSource localDataSource;

    @Override
    public void call(Subscriber<? super ResultEnums> subscriber) {
        localDataSource.daoSession.getDbEntityDao().deleteAll();
        subscriber.onNext(ResultEnums.SUCCESS);
        subscriber.onCompleted();
    }
}
