/*
 * Drives the topic-creation screen. It loads the selectable categories, system types and groups
 * through the set-option use case and renders them into the view. It submits a new topic through
 * the topic-info use case, and it resolves cached picture paths on a background thread. Every
 * callback writes to createView, so setAssociatedView must run before any other method. After a
 * successful create it posts a finish or unfinish event, then RefreshList so a started list
 * presenter reloads, and closes the view. destroy unsubscribes both use cases.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import android.text.TextUtils;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicSetOption;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.app.phone.modules.topic.event.TopicEvent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TopicCreatePresenter extends BasePresenter<ITopicContract.ITopicCreateView> implements ITopicContract.ITopicCreatePresenter {
    private BimImageLoader bimImageLoader;
    private AppBaseCache appBaseCache;
    private ITopicContract.ITopicCreateView createView;
    private TopicSetOptionUseCase topicSetOptionUseCase;
    private TopicInfoUseCase topicInfoUseCase;
    private QrScanRepository codeRepository;
    /**
     * Holds the latest non-null options result received by getTopicSetOptions; it is only assigned
     * there.
     */
    private BoTopicSetOption topicSetOption;

    /**
     * The casts throw ClassCastException if the named bindings supply a different
     * ParametersUseCase subtype.
     */
    @Inject
    public TopicCreatePresenter(@Named("topicSetOption")ParametersUseCase topicSetOptionUseCase,@Named("topicInfo") ParametersUseCase topicInfoUseCase,@Named("scan")QrScanRepository codeRepository,AppBaseCache appBaseCache,BimImageLoader bimImageLoader) {
        this.codeRepository = codeRepository;
        this.topicSetOptionUseCase = (TopicSetOptionUseCase) topicSetOptionUseCase;
        this.topicInfoUseCase = (TopicInfoUseCase) topicInfoUseCase;
        this.appBaseCache=appBaseCache;
        this.bimImageLoader=bimImageLoader;
    }



    /**
     * Shows a blocking progress dialog, runs DATA_CREATE and maps the ResultEnums outcome to view
     * actions. The dialog is dismissed in onNext or onError, not in onCompleted.
     */
    public void createTopic(BoTopicInfo topicInfo) {
        createView.showProgressDialog(R.string.topic_wait);
        // Stores the topic as the use case's parameter object for the DATA_CREATE action that
        // follows.
        topicInfoUseCase.setParameObject(topicInfo);
        topicInfoUseCase.execute(ActionEnums.DATA_CREATE, new Subscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                createView.showMessage(R.string.topic_create_error);
                createView.dismissProgressDialog();
            }

            @Override
            public void onNext(ResultEnums o) {
                // SUCCESS notifies listeners and closes the view. OFFLINE_SUCCESS closes the view
                // with no message and no events. Any other value only shows the error message.
                if (o == ResultEnums.SUCCESS) {
                    createView.showMessage(R.string.topic_create_success);
                    // A non-zero state, for example 1, posts ChangeToFinish, and state 0 posts
                    // ChangeToUnFinish.
                    if (topicInfo.getState()!=0)
                    EventBus.getDefault().post(new TopicEvent.ChangeToFinish());
                    else
                        EventBus.getDefault().post(new TopicEvent.ChangeToUnFinish());
                    // Posted after the state event so a listening list presenter reloads with
                    // getTopicList(true).
                    EventBus.getDefault().post(new TopicEvent.RefreshList());
                    createView.finish();
                } else if (o == ResultEnums.OFFLINE_SUCCESS) {
                    createView.finish();
                } else
                    createView.showMessage(R.string.topic_create_error);
                // Runs for every result branch, including after finish has been requested.
                createView.dismissProgressDialog();
            }
        });
    }


    /**
     * The refresh flag is passed to the use case before execute. Loading is hidden on completion
     * or error.
     */
    @Override
    public void getTopicSetOptions(boolean refresh) {
        showLoading();
        topicSetOptionUseCase.setRefresh(refresh).execute(new Subscriber<BoTopicSetOption>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The view receives the throwable's raw message, which may be null.
                createView.showError(e.getMessage());
                hideLoading();
            }

            @Override
            public void onNext(BoTopicSetOption boTopicSetOption) {
                // A null result leaves the previous topicSetOption unchanged and only shows a
                // no-data message.
                if(boTopicSetOption!=null){
                    topicSetOption =boTopicSetOption;
                    createView.renderTopicCategory(topicSetOption.getBoTopicCategoryList());
                    createView.renderTopicSystemType(topicSetOption.getBoTopicSystemList());
                    createView.renderTopicGroup(topicSetOption.getBoTopicGroupList());
                }else{
                    createView.showMessage(R.string.topic_have_nodata);
                }
            }
        });
    }


    /**
     * A null or empty picId does nothing. Otherwise the URL is built on a new thread as the
     * trimmed server address plus "/api/v1/pictures/" plus the id. It is looked up in the image
     * loader's cache, and the result is delivered on the main thread.
     */
    @Override
    public void getImagePath(String picId) {
        if(!TextUtils.isEmpty(picId)){
        Observable.just(picId).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                String url= appBaseCache.getServerAddr().trim()+"/api/v1/pictures/"+s;
               return bimImageLoader.getImagePathFromCache(url);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Lookup failures are dropped, so no photo is added and nothing is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        // An empty cached path is skipped, so only a resolved path becomes a photo
                        // in the view.
                        if (!TextUtils.isEmpty(s)) {
                            createView.addViewPortPhoto(s);
                        }
                    }
                });
    }
    }


    @Override
    public void showLoading() {
        createView.showLoading();
    }

    @Override
    public void hideLoading() {
        createView.hideLoading();
    }

    @Override
    public void setAssociatedView(ITopicContract.ITopicCreateView iTopicCreateView) {
        this.createView = iTopicCreateView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * The base cleanup runs first, then both use-case subscriptions are cancelled.
     */
    @Override
    public void destroy() {
        super.destroy();
        topicInfoUseCase.unsubscribe();
        topicSetOptionUseCase.unsubscribe();
    }

}
