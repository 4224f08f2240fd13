/*
 * Reads, deletes and uploads offline topics through one parameterized use case, choosing the
 * operation with an ActionEnums value and forwarding results to the view. Each request stores its
 * subscriber in running, so halfwayStop cancels only the latest one, while destroy unsubscribes
 * the use case itself. A finished upload triggers a fresh read. A delete reports its list position
 * back only when the result is SUCCESS.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.offline.IOfflineContract;

import rx.Subscriber;

public class OfflineTopicPresenter implements IOfflineContract.IOfflineTopicPresenter {

    private IOfflineContract.IOfflineTopicView offlineTopicView;
    private ParametersUseCase offlineTopicUseCase;
    /**
     * Holds only the most recently started request; starting another overwrites it, so an earlier
     * request can no longer be cancelled through this field.
     */
    private Subscriber running;

    @Inject
    public OfflineTopicPresenter(ParametersUseCase offlineTopicUseCase) {

        this.offlineTopicUseCase = offlineTopicUseCase;
    }

    public void getOfflineTopic() {
        showLoading();
        // The assignment inside the argument stores the subscriber before execute receives it.
        offlineTopicUseCase.execute(ActionEnums.DATA_READ, running = new DefaultSubscriber<List<BoTopicInfo>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(List<BoTopicInfo> boTopicInfoList) {
                super.onNext(boTopicInfoList);
                offlineTopicView.renderOfflineTopics(boTopicInfoList);
            }
        });

    }

    public void deleteOfflineTopic(final int pos, BoTopicInfo boTopicInfo){
        // A null topic or an empty id returns at once, without showing the indicator or calling
        // the use case.
        if(boTopicInfo!=null&&!TextUtils.isEmpty(boTopicInfo.getTopicId())){
            showLoading();
            // setParameObject returns the use case, so the topic id is set before the delete
            // executes in the same chain.
            offlineTopicUseCase.setParameObject(boTopicInfo.getTopicId()).execute(ActionEnums.DATA_DELETE, running = new DefaultSubscriber<ResultEnums>(){
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    showErrorMessage(new DefaultErrorBundle(e));
                    hideLoading();
                }

                @Override
                public void onNext(ResultEnums resultEnums) {
                    super.onNext(resultEnums);
                    // Any result other than SUCCESS leaves the list untouched; the indicator still
                    // hides in onCompleted.
                    if(resultEnums==ResultEnums.SUCCESS){
                        offlineTopicView.deleteSuccess(pos);
                    }
                }
            });
        }
    }


    public void uploadAll() {
        showLoading();
        offlineTopicUseCase.execute(ActionEnums.DATA_UPLOAD, running = new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
                // Reads the topics again after a finished upload, which shows the indicator right
                // after the hide above.
                getOfflineTopic();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                // The upload result is not inspected; only completion or error changes the screen.
                super.onNext(resultEnums);
            }
        });

    }

    public void setAssociatedView(IOfflineContract.IOfflineTopicView iOfflineTopicView) {
        this.offlineTopicView = iOfflineTopicView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void showLoading() {
        offlineTopicView.showLoading();
    }

    public void hideLoading() {
        offlineTopicView.hideLoading();
    }

    @Override
    public void destroy() {
        // Leaves running untouched; cancellation here goes through the use case.
        offlineTopicUseCase.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        offlineTopicView.showError(ErrorMessageFactory.create(offlineTopicView.appContext(), errorBundle.getException()));
    }

    /**
     * Cancels the running request only, without hiding the loading indicator; the use case stays
     * usable for later requests.
     */
    public void halfwayStop() {
        if (running != null) {
            running.unsubscribe();
        }
    }

}
