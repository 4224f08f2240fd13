/*
 * Emits SUCCESS once after deleting every expand-properties row, running synchronously on the
 * subscribing thread, then completes; localDataSource must be set before anyone subscribes.
 */
package net.pelsator.app.data.entityextendproperties.source.local;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;
import rx.Subscriber;

class DeleteAllExpandPropertiesOnSubscribe implements Observable.OnSubscribe<ResultEnums> {

    EntityExtendPropertiesLocalDataSource localDataSource;

    @Override
    public void call(Subscriber<? super ResultEnums> subscriber) {
        localDataSource.daoSession.getDbExpandPropertiesDao().deleteAll();
        subscriber.onNext(ResultEnums.SUCCESS);
        subscriber.onCompleted();
    }
}
