/*
 * Drives the topic settings screen. It loads the category and system-type options and uploads an
 * edited topic's settings, showing a progress dialog while each request runs. updateTopic packs
 * the topic into a parameter map for the topic info use case. getTopicSetOptions fills the pickers
 * and caches the result in topicSetOption. destroy runs the BasePresenter teardown and then
 * unsubscribes both use cases. setAssociatedView must be called first, because every callback goes
 * through settingsView.
 */
package net.pelsator.app.phone.modules.topic.presenter;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.businessobject.topic.BoTopicSetOption;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.ITopicContract;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;

public class TopicSettingsPresenter extends BasePresenter<ITopicContract.ITopicSettingsView> implements ITopicContract.ITopicSettingsPresenter {
    private ITopicContract.ITopicSettingsView settingsView;
    private TopicSetOptionUseCase topicSetOptionUseCase;
    private TopicInfoUseCase topicInfoUseCase;
    /**
     * Holds the last non-null result of getTopicSetOptions. It stays null until that call delivers
     * data.
     */
    private BoTopicSetOption topicSetOption;

    private QrScanRepository codeRepository;

    @Inject
    public TopicSettingsPresenter(@Named("optionUseCase") ParametersUseCase topicSetOptionUseCase,
                                  @Named("topicUseCase") ParametersUseCase topicInfoUseCase,@Named("codeRepository")QrScanRepository codeRepository){
        // The casts need the named bindings to supply the concrete TopicSetOptionUseCase and
        // TopicInfoUseCase types, or construction throws a ClassCastException.
        this.topicSetOptionUseCase = (TopicSetOptionUseCase) topicSetOptionUseCase;
        this.topicInfoUseCase = (TopicInfoUseCase) topicInfoUseCase;
        this.codeRepository = codeRepository;
    }

    public void setAssociatedView(ITopicContract.ITopicSettingsView iTopicSettingsView) {
        this.settingsView = iTopicSettingsView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void showLoading() {
        // Loading is a progress dialog with the topic_wait text; hideLoading dismisses it.
        settingsView.showProgressDialog(R.string.topic_wait);
    }

    public void hideLoading() {
        settingsView.dismissProgressDialog();
    }


    public void updateTopic(BoTopicInfo boTopicInfo){
        // A null topic does nothing at all: no dialog and no request.
        if (boTopicInfo != null){
            showLoading();
            // ConcurrentHashMap rejects null values with a NullPointerException. That is why every
            // nullable field is replaced: text fields by an empty string and list fields by a new
            // empty ArrayList. The server therefore always receives all eight keys.
            Map<String, Object> parameterMap = new ConcurrentHashMap<>();
            parameterMap.put("topicId", boTopicInfo.getTopicId() == null?"":boTopicInfo.getTopicId());
            // A set deadline is first moved by getEndOfDayDateWithSecond and then turned into a
            // string by fomatForServerString. A missing deadline is sent as an empty string.
            parameterMap.put("deadline", boTopicInfo.getDeadline() == null?"":BimDateUtils.fomatForServerString(BimDateUtils.getEndOfDayDateWithSecond(boTopicInfo.getDeadline())));
            parameterMap.put("system", boTopicInfo.getSystemTypeId() == null ? "":boTopicInfo.getSystemTypeId());
            parameterMap.put("category", boTopicInfo.getCategoryId() == null?"":boTopicInfo.getCategoryId());
            parameterMap.put("priority", boTopicInfo.getPriority());
            parameterMap.put("linkedEntities", boTopicInfo.getLinkedEntities() == null? new ArrayList<String>():boTopicInfo.getLinkedEntities());
            parameterMap.put("selectionSetIds", boTopicInfo.getSelectionSetIds() == null? new ArrayList<String>():boTopicInfo.getSelectionSetIds());
            parameterMap.put("uuids", boTopicInfo.getEntityIdList() == null? new ArrayList<String>():boTopicInfo.getEntityIdList());
            // The dialog is dismissed in onCompleted or onError. onNext only reports the result,
            // so the dialog stays up until the stream ends.
            topicInfoUseCase.setParameters(parameterMap).execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<ResultEnums>(){
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    settingsView.showError( settingsView.appContext().getString(R.string.topic_update_failed));
                    hideLoading();
                }

                @Override
                public void onNext(ResultEnums resultEnums) {
                    super.onNext(resultEnums);
                    // Only SUCCESS shows the success text and calls updateFinished on the view.
                    // Any other result shows the failure text and leaves the screen open.
                    if (resultEnums == ResultEnums.SUCCESS){
                        settingsView.showError( settingsView.appContext().getString(R.string.topic_update_success));
                        settingsView.updateFinished();
                    }else {
                        settingsView.showError( settingsView.appContext().getString(R.string.topic_update_failed));
                    }
                }
            });
        }
    }

    public void getTopicSetOptions() {
        showLoading();
        topicSetOptionUseCase.execute(new Subscriber<BoTopicSetOption>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                settingsView.showError(e.getMessage());
                hideLoading();
            }

            @Override
            public void onNext(BoTopicSetOption boTopicSetOption) {
                if (boTopicSetOption != null){
                    // The result is cached before rendering, so topicSetOption always matches what
                    // the pickers show. A null result keeps the previous cache and shows the
                    // no-data message instead.
                    topicSetOption = boTopicSetOption;
                    settingsView.renderTopicCategory(topicSetOption.getBoTopicCategoryList());
                    settingsView.renderTopicSystemType(topicSetOption.getBoTopicSystemList());
                }else{
                    settingsView.showMessage(R.string.topic_have_nodata);
                }

            }
        });
    }

    @Override
    public void destroy() {
        // The base teardown runs first. Both use cases are then unsubscribed so no callback
        // reaches a destroyed view.
        super.destroy();
        topicInfoUseCase.unsubscribe();
        topicSetOptionUseCase.unsubscribe();
    }
}
