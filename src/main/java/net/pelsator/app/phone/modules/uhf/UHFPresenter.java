/*
 * Presenter that normalises scanned EPC strings and resolves them to QR codes through a
 * parameterised use case, reporting loading, errors and results to the view. setAssociatedView
 * must be called before getQrCodesByQrIds, and destroy unsubscribes any pending work.
 */
package net.pelsator.app.phone.modules.uhf;

import java.util.ArrayList;

import javax.inject.Inject;

import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.uhf.IUHFRepository;

public class UHFPresenter implements IUHFContract.IUHFPresenter {
    @Inject
    IUHFRepository uhfRepository;
    private ParametersUseCase uhfUseCase;
    private IUHFContract.IUHFView iuhfView;

    @Inject
    public UHFPresenter(ParametersUseCase uhfUseCase) {
        this.uhfUseCase = uhfUseCase;
    }

    public void getQrCodesByQrIds(ArrayList<String> qrIds) {
        // iuhfView must already be set here, or this line throws.
        iuhfView.showLoading();
        // The caller's list is rewritten in place: each entry keeps its first 24 characters,
        // lowercased, so a 32-character ID becomes 24 lowercase characters. Any entry shorter than
        // 24 makes substring throw.
        for (int i = 0; i < qrIds.size(); i++) {
            String hexStr = qrIds.get(i).substring(0, 24);
            hexStr = hexStr.toLowerCase();
            qrIds.set(i, hexStr);
        }
        // Loading is hidden on completion or error; each emitted list is passed straight to
        // renderQrCode.
        uhfUseCase.setParameObject(qrIds).execute(new DefaultSubscriber<ArrayList<String>>() {
            @Override
            public void onCompleted() {
                iuhfView.hideLoading();
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                iuhfView.hideLoading();
                iuhfView.showError(e.getMessage());
                super.onError(e);
            }

            @Override
            public void onNext(ArrayList<String> strings) {
                super.onNext(strings);
                iuhfView.renderQrCode(strings);
            }
        });
    }

    public void setAssociatedView(IUHFContract.IUHFView iuhfView) {
        this.iuhfView = iuhfView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        uhfUseCase.unsubscribe();
    }
}
