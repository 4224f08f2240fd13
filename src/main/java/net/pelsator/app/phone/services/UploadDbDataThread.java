/*
 * Runs one offline-data upload pass on demand. It asks AppNetStatus whether an upload should go
 * ahead; in its onNext callback the repository uploads on a new thread. OFFLINE_UPLOAD_REFRESH is
 * then posted on EventBus from the main thread. It is not a Thread itself, and each uploadDbData
 * call stands alone.
 */
package net.pelsator.app.phone.services;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.event.BaseEvent;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.app.phone.di.service.DaggerUploadThreadComponent;
import net.pelsator.app.phone.di.service.UploadThreadModule;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.global.NetWorkCallBack;
import net.pelsator.base.inject.ApplicationComponent;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadDbDataThread{
    @Inject
    IOfflineUploadRepository offlineUploadRepository;

    @Inject
    AppNetStatus appNetStatus;

    public UploadDbDataThread( ApplicationComponent component) {
        // With a null component nothing is injected and both fields stay null, which turns
        // uploadDbData into a no-op.
        if (component != null)
            DaggerUploadThreadComponent.builder()
                    .applicationComponent(component)
                    .uploadThreadModule(new UploadThreadModule())
                    .build().inject(this);
    }

    public void uploadDbData(){
        // This check also covers appNetStatus, because the injector always sets both fields
        // together.
        if (offlineUploadRepository != null){
            appNetStatus.isRemindUpload(new NetWorkCallBack() {
                @Override
                public void onNext() {
                    offlineUploadRepository.uploadData()
                            .onErrorReturn(new Func1<Throwable, ResultEnums>() {
                                @Override
                                public ResultEnums call(Throwable throwable) {
                                    return ResultEnums.SUCCESS;
                                }
                            })
                            .doOnNext(new Action1<ResultEnums>() {
                                @Override
                                public void call(ResultEnums resultEnums) {
                                    EventBus.getDefault().post(new BaseEvent<>(
                                            "OFFLINE_UPLOAD_REFRESH"));
                                }

                            })
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                }
            });
        }
    }
}
