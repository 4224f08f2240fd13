/*
 * Shows a single topic fetched by its id and marks it as read. getTopicInfoById sends the id
 * through the injected use case and renders the result. For any status other than 2 it then issues
 * a read action on the same use case from inside onNext. setAssociatedView must be called first.
 * destroy unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.topic.ITopicContract;

import rx.Subscriber;

public class TopicSinglePresenter implements ITopicContract.ITopicSinglePresenter {

    private ParametersUseCase parametersUseCase;
    private ITopicContract.ITopicSingleView topicSingleView;

    @Inject
    public TopicSinglePresenter(@Named("topicUseCase") ParametersUseCase topicInfoUseCase){
        this.parametersUseCase = topicInfoUseCase;
    }

    /**
     * topicId is final so the nested read-action subscriber can use it inside onNext.
     */
    public void getTopicInfoById(final String topicId){
        topicSingleView.showLoading();
        parametersUseCase.setParameObject(topicId).execute(new DefaultSubscriber<BoTopicInfo>() {
            @Override
            public void onCompleted() {
                // The loading indicator is hidden on completion or error. A null topic leaves the
                // screen unrendered without any message.
                topicSingleView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                topicSingleView.hideLoading();
            }

            @Override
            public void onNext(BoTopicInfo boTopicInfo) {
                if (boTopicInfo != null){
                    topicSingleView.renderTopicData(boTopicInfo);
                    // For a topic whose status is not 2, the read action runs on the same use case
                    // with the id as the parameter object. It starts while the outer request is
                    // still delivering, and its result and errors are ignored.
                    if (boTopicInfo.getStatus() != 2) {
                        parametersUseCase.setParameObject(topicId).execute(ActionEnums.ACTION_READ, new Subscriber<ResultEnums>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ResultEnums o) {

                            }
                        });
                    }
                }
            }
        });
    }

    public void setAssociatedView(ITopicContract.ITopicSingleView iTopicSingleView) {
        this.topicSingleView = iTopicSingleView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        parametersUseCase.unsubscribe();
    }
}
