/*
 * Drives the moments list screen: it loads moments twenty at a time, marks each one as deletable
 * or not, and sends likes, comments and deletions to MomentManager. Every request runs on the io
 * scheduler and delivers on the Android main thread. Each request is added to the inherited
 * subscription, which destroy unsubscribes. The view set by setAssociatedView receives every
 * loading, error and data callback, so it must be set before any request. doComment and doLike
 * also need setMomentId first, while deleteMoment takes its id as an argument.
 */
package net.pelsator.app.phone.modules.moments.presenter;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.phone.modules.moments.IMomentContract;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentsPresenter extends BasePresenter<IMomentContract.IMomentView> implements IMomentContract.IMomentPresenter {


    private IMomentContract.IMomentView momentView;


    private MomentManager momentManager;
    /**
     * Zero-based page index shared by getMoments, which resets it, and getMomentsNextPage, which
     * advances it; doGetMoments turns it into an offset of page times 20.
     */
    private int page = 0;
    private String momentId;
    private AuthCache authCache;
    private AppDataOperatorsImpl appDataOperators;
    @Inject
    public MomentsPresenter(AuthCache authCache, AppDataOperatorsImpl appDataOperators, MomentManager momentManager) {

        this.authCache = authCache;
        this.appDataOperators = appDataOperators;
        this.momentManager = momentManager;
    }
    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }


    /**
     * Deletion is allowed when the auth cache grants it, or when createBy equals the current user
     * id. An empty or null createBy skips the user check, so only the cache flag decides. For
     * example, createBy "u1" with current user "u1" gives true even when the flag is false.
     */
    public boolean getDeleteMomentAuth(String createBy) {
        boolean deleteMomentAuth;
        if (TextUtils.isEmpty(createBy)){
            deleteMomentAuth = authCache.isDeleteMoment();
        }else {
            String userId = appDataOperators.getAppBaseCache().getUserId();
            deleteMomentAuth = createBy.equals(userId)|| authCache.isDeleteMoment();
        }
        return deleteMomentAuth;
    }
    public void deleteMoment(String moemntId){
        // Loading is hidden in onCompleted or onError, and the ResultEnums value passed to onNext
        // is not examined.
        showLoading();
        subscription.add(momentManager.deleteMoment(moemntId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResultEnums>() {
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

            }
        }));
    }

    public void getMoments() {
        // Restarting from page 0 with needClear true makes the view replace its list rather than
        // append to it.
        page = 0;
        doGetMoments(true);
    }

    public void getMomentsNextPage() {
        // The page is advanced before the fetch, so after getMoments the first call requests
        // offset 20 and the second offset 40, each appended because needClear is false.
        page++;
        doGetMoments(false);
    }

    public void doComment(String comment) {
        showLoading();
        subscription.add(momentManager.updateComment(momentId,comment).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<BoMoment>() {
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
            public void onNext(BoMoment moment) {
                // The manager returns the updated moment, which is rendered as a single item
                // instead of reloading the list.
                momentView.renderMomentItemData(moment);
            }
        }));

    }

    public void doLike(boolean liked) {
        showLoading();
        subscription.add(momentManager.updateLike(momentId,liked).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<BoMoment>() {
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
            public void onNext(BoMoment moment) {
                momentView.renderMomentItemData(moment);
            }
        }));

    }

    private void doGetMoments(final boolean needClear) {
        showLoading();
        // getMoments receives an offset and a count: page 2 gives offset 40 and count 20.
        final int requestedPage = page;
        subscription.add(momentManager.getMoments(page * 20, 20).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<List<BoMoment>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The load-more indicator is hidden on failure as well as on success, so a failed
                // next-page request does not leave it shown.
                momentView.hideLoadMore();
                hideLoading();
                if (!needClear && page == requestedPage) {
                    page--;
                }

                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<BoMoment> moments) {
                momentView.hideLoadMore();
                for (BoMoment moment : moments) {
                    // Each moment's delete flag is recomputed with getDeleteMomentAuth before the
                    // view receives the list.
                    boolean deleteable = getDeleteMomentAuth(moment.getCreateBy());
                    if (deleteable){
                        moment.setDelete(true);
                    }else {
                        moment.setDelete(false);
                    }
                }
                momentView.showMoments(moments,needClear);
            }
        }));
    }

    public void setAssociatedView(IMomentContract.IMomentView view) {
        momentView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Unsubscribing stops callbacks from in-flight requests from reaching the view after
        // destroy.
        subscription.unsubscribe();
    }

    /**
     * Error, loading and hiding all forward to momentView, which stays null until
     * setAssociatedView runs.
     */
    public void showErrorMessage(IErrorBundle errorBundle) {
        momentView.showError(errorBundle.getErrorMessage());
    }

    public void showLoading() {
        momentView.showLoading();
    }

    public void hideLoading() {
        momentView.hideLoading();
    }
}
