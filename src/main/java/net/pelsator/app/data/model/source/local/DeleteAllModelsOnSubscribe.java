/*
 * Deletes every stored model row when subscribed, then emits a single SUCCESS and completes. It
 * reaches the DAO through the data source's package-visible daoSession field.
 */
package net.pelsator.app.data.model.source.local;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;
import rx.Subscriber;

class DeleteAllModelsOnSubscribe implements Observable.OnSubscribe<ResultEnums> {
    private final ModelsLocalDataSource dataSource;

    DeleteAllModelsOnSubscribe(ModelsLocalDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void call(Subscriber<? super ResultEnums> subscriber) {
        // The deletion runs on the subscribing thread, and SUCCESS is only sent after deleteAll
        // returns.
        dataSource.daoSession.getDbModelDao().deleteAll();
        subscriber.onNext(ResultEnums.SUCCESS);
        subscriber.onCompleted();
    }
}
