/*
 * Drives the moment detail screen: it loads one moment and sends comment and like updates for it
 * through MomentManager. Each request runs on the IO scheduler and delivers results on the Android
 * main thread. setMomentId and setAssociatedView must come before any request, because every
 * request reads momentId and every callback calls iMomentDetailView. Each request shows loading,
 * hides it on completion or error, and turns errors into a DefaultErrorBundle message.
 * Subscriptions go into the inherited subscription field.
 */
package net.pelsator.app.phone.modules.moments.presenter;

import javax.inject.Inject;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.phone.modules.moments.IMomentContract;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentDetailPresenter extends BasePresenter<IMomentContract.IMomentDetailView> implements IMomentContract.IMomentDetailPresenter{

    /**
     * Every view call in this class goes through this field, which setAssociatedView sets.
     */
    private IMomentContract.IMomentDetailView iMomentDetailView;

    private MomentManager momentManager;
    private String momentId;

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    @Inject
    public MomentDetailPresenter(MomentManager momentManager) {
        this.momentManager = momentManager;
    }

    @Override
    public void setAssociatedView(IMomentContract.IMomentDetailView baseView) {
        this.iMomentDetailView = baseView;
    }

    /**
     * No work here; requests already running are not paused or resumed.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void showErrorMessage(IErrorBundle errorBundle) {
        iMomentDetailView.showError(errorBundle.getErrorMessage());
    }

    @Override
    public void showLoading() {
        iMomentDetailView.showLoading();
    }

    @Override
    public void hideLoading() {
        iMomentDetailView.hideLoading();
    }

    @Override
    public void doComment(String comment){
        showLoading();
        // subscribeOn puts the manager's work on the IO pool wherever it sits in the chain.
        // observeOn moves onNext, onCompleted and onError to the main thread, where the view may
        // be touched.
        subscription.add(momentManager.updateComment(momentId, comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BoMoment>() {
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
                    public void onNext(BoMoment boMoment) {
                        // The returned moment is not used; the view is only told to redraw the
                        // item.
                        iMomentDetailView.renderMomentItemData();
                    }
                }));
    }

    @Override
    public void doLike(boolean praise){
        showLoading();
        // praise is passed as given, so the caller decides whether this likes or unlikes.
        subscription.add(momentManager.updateLike(momentId, praise)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BoMoment>() {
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
                    public void onNext(BoMoment boMoment) {
                        iMomentDetailView.renderMomentItemData();
                    }
                }));
    }

    public void getMomentById() {
        showLoading();
        subscription.add(momentManager.getMomentById(momentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BoMoment>() {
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
                        // Unlike the two update calls, this one hands the fetched moment itself to
                        // the view.
                        iMomentDetailView.renderMomentDetail(moment);
                    }
                }));
    }
}
