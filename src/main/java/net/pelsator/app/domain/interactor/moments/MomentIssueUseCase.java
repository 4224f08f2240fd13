/*
 * Uploads a moment through IMomentIssueRepository. The inherited parameterObject must already be
 * set when the observable is built. Only the DATA_UPLOAD action turns into repository work; every
 * other action yields an Observable that completes without emitting.
 */
package net.pelsator.app.domain.interactor.moments;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.moments.IMomentIssueRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class MomentIssueUseCase extends ParametersUseCase {
    private IMomentIssueRepository mMomentIssueRepository;

    @Inject
    protected MomentIssueUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IMomentIssueRepository iMomentIssueRepository) {
        super(IThreadExecutor, IPostExecutionThread);
        mMomentIssueRepository = iMomentIssueRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        switch (actionType) {
            case DATA_UPLOAD:
                // The cast requires parameterObject to hold a BoIssueMoment. Any other type throws
                // ClassCastException here, while the observable is being built and before anything
                // subscribes.
                return mMomentIssueRepository.postProjectMoment((BoIssueMoment)parameterObject);
            default:
                return Observable.empty();
        }
    }
    @Override
    protected Observable buildUseCaseObservable() {
        return null;
    }

}
