/*
 * On subscription, deletes every model tag row through the DAO session of tagsLocalDataSource,
 * then emits SUCCESS once and completes; the field must be set first.
 */
package net.pelsator.app.data.modeltags.source.local;

import net.pelsator.app.common.constant.ResultEnums;

import rx.Observable;
import rx.Subscriber;

class DeleteAllOnSubscribe implements Observable.OnSubscribe<ResultEnums>{
    TagsLocalDataSource tagsLocalDataSource;

    @Override
    public void call(Subscriber<? super ResultEnums> subscriber) {
        tagsLocalDataSource.daoSession.getDbModelTagDao().deleteAll();
        subscriber.onNext(ResultEnums.SUCCESS);
        subscriber.onCompleted();
    }
}
