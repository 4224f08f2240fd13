/*
 * Drives a paged notice list view: it loads pages of BoNotice, marks selected or all notices as
 * read, deletes notices and reports errors. Each action sets parameters on the NoticeUseCase,
 * calls execute with an ActionEnums value, and relies on a DefaultSubscriber to route results to
 * the view's render, loading and error methods. The page field is the only paging state, and it is
 * shared between refresh and load-more. setAssociatedView must be called before any action,
 * because every path dereferences the view.
 */
package net.pelsator.app.phone.modules.message.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.NoticeTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase;
import net.pelsator.app.phone.modules.message.INotificationContract;

public class NoticeListPresenter implements INotificationContract.INoticePresenter {
    //页数
    private Integer page;
    /**
     * Sent to the use case as the enum parameter for page loads and confirm-all; it is 0 until
     * setType is called.
     */
    private int type;
    private NoticeUseCase noticeUseCase;
    private INotificationContract.INoticeListView noticeListView;
    private NoticeTypeEnum typeEnum;


    @Inject
    public NoticeListPresenter(@Named("NoticeUseCase") ParametersUseCase parametersUseCase){
        // Paging starts at page 0.
        page = 0;
        noticeUseCase = (NoticeUseCase) parametersUseCase;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeEnum(NoticeTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    /**
     * A refresh resets page to 0 and asks for the list to be cleared.
     */
    public void getNoticeData() {
        noticeListView.showLoading();
        page = 0;
        doGetNotices(true);
    }

    public void getNoticeDataNextPage() {
        // page moves forward before the request is sent; onError may move it back.
        page ++;
        doGetNotices(false);
    }

    private void doGetNotices(final boolean needClear) {
        showLoading();
        // Captures the page that was sent, so onError can tell whether another call has changed
        // page in the meantime.
        final int requestedPage = page;
        noticeUseCase.setParameterEnumValues(type).setParameObject(page).execute(ActionEnums.DATA_SEARCH,new DefaultSubscriber<List<BoNotice>>(){
            @Override
            public void onCompleted() {
                hideLoading();

            }

            @Override
            public void onError(Throwable e) {
                // Only a failed load-more is rolled back, and only if page still matches. Example:
                // page 2 becomes 3 and the request fails, so page returns to 2; if a refresh has
                // already reset page to 0, it stays at 0.
                if (!needClear && page == requestedPage) {
                    page --;
                }
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<BoNotice> boNoticeList) {
                // A null or empty page ends load-more. An empty first page also clears the list.
                if (boNoticeList !=null && boNoticeList.size() >0) {
                    // needClear is passed through, so the view receives the same flag for a first
                    // page as for an appended one.
                    noticeListView.renderNoticeData(boNoticeList,needClear);
                } else {
                    if (needClear && boNoticeList != null) {
                        noticeListView.renderNoticeData(boNoticeList, true);
                    }
                    noticeListView.closeLoadMore();
                }
            }
        });
    }

    /**
     * A null or empty argument does nothing, and does not even show loading.
     */
    public void setReceipts(final BoNotice... boNotices) {
        if (boNotices != null && boNotices.length >0) {
            showLoading();
            noticeUseCase.setBoNotices(boNotices).execute(ActionEnums.DATA_UPDATE, new DefaultSubscriber<ResultEnums>(){
                @Override
                public void onCompleted() {
                    hideLoading();

                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    showErrorMessage(new DefaultErrorBundle(e));
                }

                @Override
                public void onNext(ResultEnums isSuccess) {
                    if (isSuccess == ResultEnums.SUCCESS) {
                        // The passed objects are changed in place only after the update returns
                        // SUCCESS; any other result leaves both them and the view unchanged.
                        for (BoNotice boNotice:boNotices) {
                            boNotice.setRead(true);
                            boNotice.setSelected(false);
                        }
                        noticeListView.renderReceipts();
                    }

                }
            });
        }
    }

    public void setProject(String id) {
        // Sends the project id with a plain DefaultSubscriber, so no view method here receives its
        // result or errors.
        noticeUseCase.setProjectId(id).execute(new DefaultSubscriber());
    }

    public void setReceiptsAll() {
        showLoading();
        // Confirms all notices of the current type; the view is told only when the result is
        // SUCCESS.
        noticeUseCase.setParameterEnumValues(type).execute(ActionEnums.ACTION_CONFIRM, new DefaultSubscriber<ResultEnums>(){
            @Override
            public void onCompleted() {
                hideLoading();

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(ResultEnums isSuccess) {
                if (isSuccess == ResultEnums.SUCCESS) {
                    noticeListView.renderReceiptsAll();
                }

            }
        });
    }

    public void deleteNotice(List<String> noticeBoId) {
        // Deletes by id. showDeleteResult runs only on SUCCESS, and errors go through
        // showErrorMessage.
        noticeUseCase.setBoNoticesListIds(noticeBoId).execute(ActionEnums.DATA_DELETE,new DefaultSubscriber<ResultEnums>(){
            @Override
            public void onCompleted() {
                hideLoading();

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if (resultEnums == ResultEnums.SUCCESS) {
                    noticeListView.showDeleteResult();
                }
            }
        });
    }


    public void showLoading() {
        noticeListView.showLoading();
    }

    public void hideLoading() {
        noticeListView.hideLoading();
    }

    public void setAssociatedView(INotificationContract.INoticeListView iNoticeListView) {
        this.noticeListView=iNoticeListView;

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        noticeUseCase.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        // Turns the exception into a message through ErrorMessageFactory, using the view's
        // appContext, so the view must still supply a context when an error arrives.
        noticeListView.showError(ErrorMessageFactory.create(noticeListView.appContext(),errorBundle.getException()));
    }
}
