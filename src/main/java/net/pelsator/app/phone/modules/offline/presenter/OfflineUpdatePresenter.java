/*
 * Drives offline data refreshes. Each update method subscribes to a progress stream from
 * UpdateManager and passes every BoProgress to the view. When that stream completes or fails, the
 * method reloads the last update date, and that reload is what hides the loading indicator. All
 * streams run on an I/O thread, deliver on the main thread and join the inherited subscription
 * container. halfwayStop clears the container and reloads the date, while destroy unsubscribes it.
 * isWifi reports the connection kind from AppNetStatus.
 */
package net.pelsator.app.phone.modules.offline.presenter;

import com.socks.library.KLog;

import javax.inject.Inject;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.offline.BoUpdateDate;
import net.pelsator.app.phone.modules.offline.IOfflineContract;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfflineUpdatePresenter extends BasePresenter<IOfflineContract.IOfflineUpdateView>
        implements IOfflineContract.IOfflineUpdatePresenter {


    private IOfflineContract.IOfflineUpdateView offlineUpdateView;
    private UpdateManager updateManager;
    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;

    @Inject
    public OfflineUpdatePresenter(UpdateManager updateManager, AppBaseCache appBaseCache, AppNetStatus appNetStatus) {
        this.updateManager = updateManager;
        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Returns true when there is no connection at all, so only a connected network that is not
     * WiFi gives false.
     */
    public boolean isWifi() {
        if (appNetStatus.isNetworkConnected()) {
            return appNetStatus.isConnectedWIFI();
        } else {
            return true;
        }
    }

    /**
     * Shows no indicator itself; on completion or error it hides the one an update method showed.
     */
    public void getLastUpdateDate() {

        subscription.add(updateManager.getLastUpdateDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BoUpdateDate>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the indicator before building the error message, so a failing date
                        // load never leaves it on screen.
                        hideLoading();
                        showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onNext(BoUpdateDate boUpdateDate) {
                        offlineUpdateView.renderLastUpdateData(boUpdateDate);
                    }
                }));

    }

    public void updateAll() {

        // Shows the indicator here; this stream never hides it, and getLastUpdateDate hides it
        // once the stream ends.
        showLoading();
        subscription.add(updateManager.updateAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BoProgress>() {
                    @Override
                    public void onCompleted() {
                        // Chaining the date reload both refreshes the shown date and hides the
                        // indicator.
                        getLastUpdateDate();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e("onError" + e.getMessage());
                        showErrorMessage(new DefaultErrorBundle(e));
                        // The date is reloaded even after a failure, because otherwise the
                        // indicator would stay visible.
                        getLastUpdateDate();
                    }

                    @Override
                    public void onNext(BoProgress boProgress) {
                        // Called once per progress value, on the main thread.
                        offlineUpdateView.changeProgress(boProgress);
                    }
                }));

    }

    public void updateEntity() {
        showLoading();

        // Same pattern as updateAll, driven by the entity progress stream.
        subscription.add(updateManager.updateEntityAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BoProgress>() {
                    @Override
                    public void onCompleted() {
                        getLastUpdateDate();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e("onError" + e.getMessage());
                        showErrorMessage(new DefaultErrorBundle(e));
                        getLastUpdateDate();

                    }

                    @Override
                    public void onNext(BoProgress boProgress) {
                        offlineUpdateView.changeProgress(boProgress);
                    }
                }));

    }

    public void updateSelectionSet() {
        showLoading();
        // Same pattern as updateAll, driven by the selection set progress stream.
        subscription.add(updateManager.updateSelectionSetAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BoProgress>() {
                    @Override
                    public void onCompleted() {
                        getLastUpdateDate();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other update methods, only the log line is written here, with
                        // no stack trace.
                        KLog.e("onError" + e.getMessage());
                        showErrorMessage(new DefaultErrorBundle(e));
                        getLastUpdateDate();
                    }

                    @Override
                    public void onNext(BoProgress boProgress) {
                        offlineUpdateView.changeProgress(boProgress);
                    }
                }));

    }

    public void updateMixin() {
        showLoading();
        // Same pattern as updateAll, driven by the mixin progress stream.
        subscription.add(updateManager.updateMixinAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BoProgress>() {
                    @Override
                    public void onCompleted() {
                        getLastUpdateDate();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e("onError" + e.getMessage());
                        showErrorMessage(new DefaultErrorBundle(e));
                        getLastUpdateDate();
                    }

                    @Override
                    public void onNext(BoProgress boProgress) {
                        offlineUpdateView.changeProgress(boProgress);
                    }
                }));
    }

    public void setAssociatedView(IOfflineContract.IOfflineUpdateView view) {
        this.offlineUpdateView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public void hideLoading() {
        offlineUpdateView.hideLoading();
    }

    public void showLoading() {
        offlineUpdateView.showLoading();
    }

    @Override
    public void destroy() {
        // Unsubscribes the shared container instead of clearing it as halfwayStop does.
        useCaseUnsubscribe();
    }

    private void useCaseUnsubscribe() {
        subscription.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        offlineUpdateView.showError(ErrorMessageFactory.create(offlineUpdateView.appContext(), errorBundle.getException()));
    }

    /**
     * Stops every running update and then reloads the date; clear keeps the container usable for
     * the reload and later updates.
     */
    public void halfwayStop() {

        subscription.clear();
        // getLastUpdateDate shows no indicator, so an indicator left by a stopped update goes away
        // only when this reload ends.
        getLastUpdateDate();

    }

}
