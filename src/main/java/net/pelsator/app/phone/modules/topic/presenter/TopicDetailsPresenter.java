package net.pelsator.app.phone.modules.topic.presenter;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ModelUtil;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.event.TopicEvent;
import net.pelsator.base.view.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drives the topic detail screen: shows the topic it is given, loads its replies, follows or
 * unfollows it, closes or reopens it, and finds the model places of its viewport or linked
 * entities. Replies are reloaded when a RefreshResponse event arrives while started.
 */
public class TopicDetailsPresenter extends BasePresenter<ITopicContract.ITopicDetailsView> implements ITopicContract.ITopicDetailPresenter {

    private ParametersUseCase topicResponseUseCase;
    private TopicInfoUseCase topicInfoUseCase;
    private ModelZoomManager zoomManager;
    private ITopicContract.ITopicDetailsView detailsView;
    private BoTopicInfo boTopicInfo;

    @Inject
    public TopicDetailsPresenter(@Named("responseUseCase") ParametersUseCase topicResponseUseCase,
                                 @Named("topicUseCase") ParametersUseCase topicInfoUseCase,
                                 ModelZoomManager zoomManager) {
        this.topicResponseUseCase = topicResponseUseCase;
        this.topicInfoUseCase = (TopicInfoUseCase) topicInfoUseCase;
        this.zoomManager = zoomManager;
    }

    public void setAssociatedView(ITopicContract.ITopicDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    public BoTopicInfo getBoTopicInfo() {
        return boTopicInfo;
    }

    public void setBoTopicInfo(BoTopicInfo boTopicInfo) {
        this.boTopicInfo = boTopicInfo;
    }

    /**
     * Shows the current topic; the view then asks for the replies.
     */
    public void initView() {
        detailsView.showData(boTopicInfo);
    }

    public void getTopicRecods() {
        if (boTopicInfo == null || TextUtils.isEmpty(boTopicInfo.getTopicId())) {
            detailsView.hideLoading();
            return;
        }
        detailsView.showLoading();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("TOPIC_PARAM_ID", boTopicInfo.getTopicId());
        topicResponseUseCase.setParameters(paramMap).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoTopicResponse>>() {
            @Override
            public void onCompleted() {
                detailsView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                detailsView.hideLoading();
                showErrorMessage(e);
            }

            @Override
            public void onNext(List<BoTopicResponse> responses) {
                detailsView.renderTopicRecods(responses);
            }
        });
    }

    /**
     * Turns following on when it is off and off when it is on.
     */
    public void updateTopicObserved() {
        if (boTopicInfo == null || TextUtils.isEmpty(boTopicInfo.getTopicId())) {
            return;
        }
        Map<String, Object> paramMap = new ConcurrentHashMap<>();
        paramMap.put("topicId", boTopicInfo.getTopicId());
        paramMap.put("topicObserved", !boTopicInfo.isObserved());
        detailsView.showProgressDialog(detailsView.appContext().getString(R.string.topic_wait));
        topicInfoUseCase.setParameters(paramMap).execute(ActionEnums.ACTION_OBSERVED, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                detailsView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                detailsView.dismissProgressDialog();
                showErrorMessage(e);
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if (resultEnums == ResultEnums.OBSERVED || resultEnums == ResultEnums.DISOBSERVED) {
                    boTopicInfo.setObserved(resultEnums == ResultEnums.OBSERVED);
                    detailsView.updateObservedState(boTopicInfo.isObserved());
                } else {
                    detailsView.showError(detailsView.appContext().getString(R.string.topic_update_failed));
                }
            }
        });
    }

    /**
     * position is the state spinner's index: 1 closes the topic, 0 keeps it open. The spinner
     * also reports the selection the header sets itself, so only a real change is sent.
     */
    public void updateTopicState(final int position) {
        if (boTopicInfo == null || TextUtils.isEmpty(boTopicInfo.getTopicId())) {
            return;
        }
        final int oldState = boTopicInfo.getState();
        if ((position == 1) == (oldState == 1)) {
            return;
        }
        Map<String, Object> paramMap = new ConcurrentHashMap<>();
        paramMap.put("topicId", boTopicInfo.getTopicId());
        paramMap.put("topicState", position);
        detailsView.showProgressDialog(detailsView.appContext().getString(R.string.topic_wait));
        topicInfoUseCase.setParameters(paramMap).execute(ActionEnums.DATA_UPDATE, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                detailsView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                detailsView.dismissProgressDialog();
                detailsView.updateTopicState(oldState);
                showErrorMessage(e);
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if (resultEnums == ResultEnums.SUCCESS) {
                    detailsView.updateTopicState(position);
                    detailsView.showError(detailsView.appContext().getString(R.string.topic_update_success));
                    // The lists show topics by state, so they reload.
                    EventBus.getDefault().post(new TopicEvent.RefreshList());
                } else {
                    detailsView.updateTopicState(oldState);
                    detailsView.showError(detailsView.appContext().getString(R.string.topic_update_failed));
                }
            }
        });
    }

    public void getZoomInfos(String viewPortId) {
        showZoomInfos(zoomManager.getZoomInfoByViewPortId(viewPortId));
    }

    public void getZoomInfos(List<String> selectionSetIds, List<BoLinkedEntity> linkedEntities) {
        showZoomInfos(zoomManager.getZoomInfos(selectionSetIds, linkedEntities));
    }

    private void showZoomInfos(Observable<List<BoZoomInfo>> zoomObservable) {
        detailsView.showProgressDialog(detailsView.appContext().getString(R.string.topic_wait));
        subscription.add(zoomObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BoZoomInfo>>() {
                    @Override
                    public void onCompleted() {
                        detailsView.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailsView.dismissProgressDialog();
                        if (e instanceof BimRunTimeException) {
                            detailsView.showError(ModelUtil.getExceptionMessage(detailsView.context(), (BimRunTimeException) e));
                        } else {
                            detailsView.showError(detailsView.appContext().getString(R.string.prompt_have_no_zoom_model));
                        }
                    }

                    @Override
                    public void onNext(List<BoZoomInfo> zoomInfos) {
                        if (zoomInfos == null || zoomInfos.isEmpty()) {
                            detailsView.showError(detailsView.appContext().getString(R.string.prompt_have_no_zoom_model));
                        } else {
                            detailsView.onZoomSuccess(zoomInfos);
                        }
                    }
                }));
    }

    /**
     * A server address is streamed by the player as it is; a local recording must still exist.
     */
    public void checkDownVoice(String voicePath) {
        boolean remote = voicePath != null && (voicePath.startsWith("http://") || voicePath.startsWith("https://"));
        if (TextUtils.isEmpty(voicePath) || (!remote && !new File(voicePath).exists())) {
            detailsView.showError(detailsView.appContext().getString(R.string.common_data_error));
            return;
        }
        detailsView.playVoice(voicePath);
    }

    private void showErrorMessage(Throwable e) {
        detailsView.showError(ErrorMessageFactory.create(detailsView.appContext(), new DefaultErrorBundle(e).getException()));
    }

    public void start() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void stop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posted sticky by the reply screen, so it also arrives when this screen starts again after
     * the reply; it is removed once handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshResponse(TopicEvent.RefreshResponse event) {
        EventBus.getDefault().removeStickyEvent(event);
        getTopicRecods();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        super.destroy();
        topicResponseUseCase.unsubscribe();
        topicInfoUseCase.unsubscribe();
    }
}
