/*
 * An rx OnSubscribe that, once subscribed, deletes every stored mixin row through the data
 * source's DAO session, then emits SUCCESS and completes.
 */
package net.pelsator.app.data.mixin.source.local;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;
import rx.Subscriber;

class DeleteAllOnSubscribe implements Observable.OnSubscribe<ResultEnums> {
    MixinLocalDataSource dataSource;
    @Override
    public void call(Subscriber<? super ResultEnums> subscriber) {
        dataSource.daoSession.getDbMixinInfoDao().deleteAll();
        subscriber.onNext(ResultEnums.SUCCESS);
        subscriber.onCompleted();
    }
}
