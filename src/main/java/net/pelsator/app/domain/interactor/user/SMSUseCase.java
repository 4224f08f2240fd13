/*
 * Requests an SMS to a mobile number through the SMS repository. DATA_CREATE reads the number from
 * the inherited parametersMap under "KEY_MOBILE" and returns postSMS's RxJava Observable. Every
 * other action and the no-argument build complete empty.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.user.BoSMSMessage;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.ISMSResponsitory;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SMSUseCase extends ParametersUseCase<BoSMSMessage> {

    private ISMSResponsitory smsResponsitory;

    @Inject
    public SMSUseCase(IThreadExecutor threadExecutor,
                      IPostExecutionThread postExecutionThread,
                      ISMSResponsitory smsResponsitory) {
        super(threadExecutor, postExecutionThread);
        this.smsResponsitory = smsResponsitory;
    }

    @SuppressWarnings("unchecked")
    @Override protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable smsObservable;
        switch (actionType) {
            case DATA_CREATE:
                // The value is cast to String. If the map yields null, null goes to postSMS as is,
                // while a value of any other type throws ClassCastException here.
                String mobile = (String) parametersMap.get("KEY_MOBILE");
                smsObservable = smsResponsitory.postSMS(mobile);
                break;
            default:
                smsObservable = Observable.empty();
                break;
        }
        return smsObservable;
    }

    @Override protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
