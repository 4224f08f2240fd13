/*
 * Feeds the notice-count view. getNoticeNum fetches per-type BoNoticeItem counts through the
 * NoticeUseCase and renders them with a false flag. getDefaultNotice builds a local list of six
 * items and renders it with a true flag. In that list, availability of the first four types
 * depends on AppBaseCache.isPremium, while project and system are always available.
 * setAssociatedView must be called first, since loading and rendering go through the view.
 */
package net.pelsator.app.phone.modules.message.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.NoticeTypeEnum;
import net.pelsator.app.domain.businessobject.notice.BoNoticeItem;
import net.pelsator.app.domain.businessobject.notice.BoNoticeNum;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase;
import net.pelsator.app.phone.modules.message.INotificationContract;
import net.pelsator.base.global.AppBaseCache;

/**
 * 通知界面presenter,
 *
 */
public class NoticeNumPresenter implements INotificationContract.INotificationPresenter {

    private INotificationContract.INotificationView notificationView;
    private NoticeUseCase noticeUseCase;
    private AppBaseCache appBaseCache;

    @Inject
    public NoticeNumPresenter(@Named("NoticeUseCase") ParametersUseCase parametersUseCase, AppBaseCache appBaseCache) {
        noticeUseCase = (NoticeUseCase) parametersUseCase;
        this.appBaseCache = appBaseCache;
    }


    public void getNoticeNum() {
        showLoading();
        // Loading is hidden in both onCompleted and onError. Errors go only to DefaultSubscriber's
        // onError; this presenter does not show them.
        noticeUseCase.execute(ActionEnums.DATA_READ_EXPAND,new DefaultSubscriber<List<BoNoticeItem>>(){
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();

            }

            @Override
            public void onNext(List<BoNoticeItem> boNoticeNum) {
                // Passes false, where getDefaultNotice passes true.
                notificationView.renderData(false,boNoticeNum);
            }
        });
    }

    public void getDefaultNotice() {
        showLoading();
        // Read once, so all four premium-gated items share the same availability.
        boolean isPremiumSevice = appBaseCache.isPremium();
        // Every item's number comes from a getter on this object, which is built with six zeros.
        BoNoticeNum boNoticeNum = new BoNoticeNum(0,0,0,0,0,0);
        // The order of this list sets the row order: issue, report, task, moment, project, system.
        List<BoNoticeItem> itemList = new ArrayList<>();
        BoNoticeItem issue = new BoNoticeItem();
        issue.setType(NoticeTypeEnum.TYPE_ISSUE);
        issue.setAvailable(isPremiumSevice);
        issue.setNumber(boNoticeNum.getIssueCount());
        itemList.add(issue);

        BoNoticeItem report = new BoNoticeItem();
        report.setType(NoticeTypeEnum.TYPE_REPORT);
        report.setAvailable(isPremiumSevice);
        report.setNumber(boNoticeNum.getReportCount());
        itemList.add(report);

        BoNoticeItem task = new BoNoticeItem();
        task.setType(NoticeTypeEnum.TYPE_TASK);
        task.setAvailable(isPremiumSevice);
        task.setNumber(boNoticeNum.getTaskCount());
        itemList.add(task);

        BoNoticeItem moment = new BoNoticeItem();
        moment.setType(NoticeTypeEnum.TYPE_MOMENT);
        moment.setAvailable(isPremiumSevice);
        moment.setNumber(boNoticeNum.getMomentCount());
        itemList.add(moment);

        BoNoticeItem project = new BoNoticeItem();
        project.setType(NoticeTypeEnum.TYPE_PROJECT);
        // Project and system rows are available regardless of isPremium.
        project.setAvailable(true);
        project.setNumber(boNoticeNum.getProjectCount());
        itemList.add(project);

        BoNoticeItem system = new BoNoticeItem();
        system.setType(NoticeTypeEnum.TYPE_SYSTEM);
        system.setAvailable(true);
        system.setNumber(boNoticeNum.getSystemCount());
        itemList.add(system);
        // Everything here runs synchronously, so showing and hiding loading both happen within
        // this one call.
        notificationView.renderData(true,itemList);
        hideLoading();


    }

    public void setAssociatedView(INotificationContract.INotificationView iNoticeView){
        this.notificationView = iNoticeView;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        this.noticeUseCase.unsubscribe();
    }

    /**
     * notificationView显示Loading
     */
    public void showLoading() {
        notificationView.showLoading();
    }

    /**
     * notificationView隐藏Loading
     */
    public void hideLoading() {
        notificationView.hideLoading();
    }
}
