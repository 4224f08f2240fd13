/*
 * On subscription, deletes every stored selection set row on the subscribing thread, then emits
 * SUCCESS and completes; dataSource must be set before anyone subscribes.
 */
package net.pelsator.app.data.selectionset.source.local;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;
import rx.Subscriber;

class DeleteAllSelectionSetsOnSubscribe implements Observable.OnSubscribe<ResultEnums> {
    @Override
    public void call(Subscriber<? super ResultEnums> subscriber) {
        dataSource.daoSession.getDbSelectionSetDao().deleteAll();
        subscriber.onNext(ResultEnums.SUCCESS);
        subscriber.onCompleted();
    }

    SelectionSetLocalDataSource dataSource;

}
