/*
 * Sends a user's reply to a topic and closes the reply screen when the server accepts it.
 * setAssociatedView and setTopicId must both be called before replyTopicRecod: it calls the view
 * at once and checks the id next. The reply goes through the injected use case as a DATA_UPDATE
 * action. On SUCCESS a sticky RefreshResponse event is posted on the default EventBus for other
 * topic screens. destroy cancels the use case's subscription.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.event.TopicEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class TopicResponsePresenter implements ITopicContract.ITopicResponsePresenter {

    private String topicId;
    ParametersUseCase reponseUseCase;
    ITopicContract.ITopicResponseView topicResponseView;

    @Inject
    public TopicResponsePresenter(@Named("responseUseCase") ParametersUseCase useCase){
        this.reponseUseCase = useCase;
    }

    public void setTopicId(String topicId){
        this.topicId = topicId;
    }

    public void replyTopicRecod(BoTopicResponse topicResponse){
        topicResponseView.showLoading();
        // Loading is already shown when the id is found missing, so this branch has to hide it
        // again or the spinner would stay on screen with the error.
        if (topicId == null){
            topicResponseView.showError(topicResponseView.appContext().getString(R.string.common_data_error));
            topicResponseView.hideLoading();
            return;
        }
        Map<String, String> parameMap = new HashMap<String, String>();
        // The topic id travels in the parameter map and the reply body as the parameter object.
        // Both are set on the injected use case before execute.
        parameMap.put("TOPIC_PARAM_ID", topicId);
        reponseUseCase.setParameters(parameMap);
        reponseUseCase.setParameObject(topicResponse);
        // Each outcome hides loading: onError logs and hides, and onNext hides for both results.
        // onCompleted does nothing, because a result has already arrived through onNext.
        reponseUseCase.execute(ActionEnums.DATA_UPDATE, new Subscriber<ResultEnums>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError" + e.getMessage());
                topicResponseView.hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if (resultEnums == ResultEnums.SUCCESS) {
                    topicResponseView.hideLoading();
                    topicResponseView.finish();
                    // postSticky keeps the event in EventBus after it is delivered, so a
                    // subscriber that registers later, such as a screen shown after this one
                    // finishes, still receives it.
                    EventBus.getDefault().postSticky(new TopicEvent.RefreshResponse());
                }else{
                    topicResponseView.hideLoading();
                }
            }
        });
    }


    public void setAssociatedView(ITopicContract.ITopicResponseView iTopicResponseView) {
        this.topicResponseView = iTopicResponseView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        reponseUseCase.unsubscribe();
    }
}
