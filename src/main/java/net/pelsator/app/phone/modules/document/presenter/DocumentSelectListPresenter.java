/*
 * Loads the child documents of a parent for a selection view by handing parentId to the injected
 * use case and running DATA_READ_EXPAND. The view must be set through setAssociatedView before
 * getDocument, because loading state and results are pushed to it. Errors are logged with KLog
 * before being passed to showErrorMessage.
 */
package net.pelsator.app.phone.modules.document.presenter;

import com.socks.library.KLog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.document.IDocumentListContract;

import rx.Subscriber;

public class DocumentSelectListPresenter implements IDocumentListContract.IDocumentSelectListPresenter {

    private IDocumentListContract.DocumentSelectListView documentSelectListView;
    private ParametersUseCase documentInfoUseCase;

    @Inject
    public DocumentSelectListPresenter(@Named ParametersUseCase useCase) {
        this.documentInfoUseCase = useCase;
    }

    public void setAssociatedView(IDocumentListContract.DocumentSelectListView view) {
        this.documentSelectListView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

        this.documentInfoUseCase.unsubscribe();

    }

    public void showErrorMessage(IErrorBundle errorBundle) {

    }

    public void showLoading() {
       documentSelectListView.showLoading();
    }

    public void hideLoading() {
      documentSelectListView.hideLoading();
    }

    public void getDocument(String parentId) {
        this.showLoading();
        // The parent id is attached through setParameObject, and the read runs on its result in
        // the same chain.
        this.documentInfoUseCase.setParameObject(parentId).execute(ActionEnums.DATA_READ_EXPAND, new Subscriber<List<VoDocument>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e);
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(List<VoDocument> docuemnts) {
                // The list is passed on as received, even when empty, unlike
                // DocumentListPresenter, which skips empty results.
                documentSelectListView.showData(docuemnts);
            }
        });
    }
}
