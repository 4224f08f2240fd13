/*
 * Connects a scan screen's view to a QR-code repository, a selection-set lookup, a zoom manager
 * and permission flags. Each query method starts an RxJava call whose work runs on the io
 * scheduler and whose callbacks run on the Android main thread. Results go to a matching view
 * callback, and failures become error text through showErrorMessage or a dedicated string. The
 * view must be attached with setAssociatedView before any query or loading call, because every
 * callback uses it. Each subscription is added to the inherited subscription field, and the
 * selection-set and zoom queries show a loading indicator that is hidden on completion or error.
 */
package net.pelsator.app.phone.modules.scan.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ModelUtil;
import net.pelsator.app.phone.modules.scan.IQrCodeScanContract;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 调用扫描之后，对接口数据的处理类
 */
public class QrCodeScanPresenter extends BasePresenter<IQrCodeScanContract.IQrCodeScanView> implements IQrCodeScanContract.IQrCodeScanPresenter {
    /**
     * Null until setAssociatedView assigns it; every view call below relies on it being set first.
     */
    private IQrCodeScanContract.IQrCodeScanView qrCodeScanView;
    private QrScanRepository codeRepository;
    private AuthCache authCache;
    private ModelZoomManager zoomManager;
    private AppDataOperatorsImpl appDataOperators;
    /**
     * Stores the four collaborators; the view is not injected here and is attached later.
     */
    @Inject
    public QrCodeScanPresenter(@Named QrScanRepository qrScanRepository,
                               AppDataOperatorsImpl appDataOperators,
                               AuthCache authCache,
                               ModelZoomManager zoomManager) {
        this.codeRepository = qrScanRepository;
        this.appDataOperators = appDataOperators;
        this.authCache = authCache;
        this.zoomManager = zoomManager;
    }

    /**
     * Reads the premium flag from the application's base cache on each call instead of keeping a
     * copy here.
     */
    public boolean isPremium(){
        return appDataOperators.getAppBaseCache().isPremium();
    }

    @Override
    public void setAssociatedView(IQrCodeScanContract.IQrCodeScanView iQrCodeScanView) {
        this.qrCodeScanView = iQrCodeScanView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }


    /**
     * 请求是否为当前项目的二维码信息
     */
    @Override
    public void queryQrCodeByCode(String code) {
        // No loading indicator is shown for this lookup. subscribeOn puts the repository work on
        // the io scheduler even though it comes after observeOn, and observeOn delivers the
        // callbacks on the main thread.
        Subscription subscription = codeRepository.isCurrentProjectQrCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BoQrCode>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure gets the dedicated no-network string, and any other
                        // error goes through ErrorMessageFactory; in both cases replyScan is then
                        // called on the view.
                        if (e instanceof NetworkConnectionException) {
                            qrCodeScanView.showError(qrCodeScanView.context().getString(R.string.scan_qrcode_no_net));
                        } else
                            showErrorMessage(new DefaultErrorBundle(e));
                        qrCodeScanView.replyScan();
                    }

                    @Override
                    public void onNext(BoQrCode boQrCode) {
                        // Each emitted code is handed straight to the view, with no filtering in
                        // this presenter.
                        qrCodeScanView.handleDecodeResult(boQrCode);
                    }
                });
        // Kept in the inherited subscription field together with the other requests of this
        // presenter.
        this.subscription.add(subscription);
    }


    @Override
    public boolean getCreateTopicAuth() {
        // Both permission getters read AuthCache directly, so they reflect its state at the moment
        // of the call.
        return  authCache.issuesCreate();
    }

    @Override
    public boolean getMaterialTraceAuth() {
        return authCache.isMaterialCreate();
    }

    /**
     * 获取被跟踪构件信息列表
     */
    @Override
    public void getTracedSelectionSets(List<String> codes) {
        // Shows the scan_wait loading text before subscribing, so the hideLoading call in
        // onCompleted or onError closes it.
        showLoading();
        Subscription subscription = codeRepository.getSelectionSets(codes).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<BoSelectionSet>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view's handlers take no null list: a failure is shown as a message.
                        hideLoading();
                        showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onNext(List<BoSelectionSet> boSelectionSets) {
                        // Receives the list for the traced side; getResultSelectionSets runs the
                        // same query but reports to onResultSelectionSets instead.
                        qrCodeScanView.onTracedSelectionSets(boSelectionSets);
                    }
                });
        this.subscription.add(subscription);
    }

    /**
     * 获取扫描结果构件信息列表
     */
    @Override
    public void getResultSelectionSets(List<String> codes) {
        // Same repository call as getTracedSelectionSets; only the view callback in onNext
        // differs.
        showLoading();
        Subscription subscription = codeRepository.getSelectionSets(codes).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<BoSelectionSet>>() {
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
                    public void onNext(List<BoSelectionSet> boSelectionSets) {
                        qrCodeScanView.onResultSelectionSets(boSelectionSets);
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void getZoomInfos(List<String> uniqueIds, List<BoLinkedEntity> topicList) {
        showLoading();
        // Here subscribeOn comes before observeOn, which gives the same threading as the other
        // queries.
        Subscription subscription = zoomManager.getZoomInfos(uniqueIds, topicList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<BoZoomInfo>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BimRunTimeException gets a model-specific message; other errors go
                        // through ErrorMessageFactory. Loading is hidden on both paths.
                        if(e instanceof BimRunTimeException) {
                            String errorMsg = ModelUtil.getExceptionMessage(qrCodeScanView.context(), (BimRunTimeException) e);
                            qrCodeScanView.showError(errorMsg);
                        } else {
                            showErrorMessage(new DefaultErrorBundle(e));
                        }
                        // Hidden after the message here, whereas the selection-set handlers hide
                        // it before showing the message.
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<BoZoomInfo> boZoomInfos) {
                        qrCodeScanView.onZoomSuccess(boZoomInfos);
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void showErrorMessage(IErrorBundle errorBundle) {
        // Turns the bundle's exception into text using the application context, while the
        // no-network branch above uses the view's context().
        String errorMessage = ErrorMessageFactory.create(qrCodeScanView.appContext(),
                errorBundle.getException());
        qrCodeScanView.showError(errorMessage);
    }

    @Override
    public void showLoading() {
        // All loading in this presenter uses the same scan_wait message.
        qrCodeScanView.showLoading(R.string.scan_wait);
    }

    @Override
    public void hideLoading() {
        qrCodeScanView.hideLoading();
    }
}
