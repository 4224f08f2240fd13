/*
 * Publishes a new moment. issueProjectMoment gives the moment to MomentIssueUseCase, runs it as a
 * DATA_UPLOAD action, and passes each ResultEnums it emits to the view. This presenter holds its
 * own view reference and stops work in destroy through the use case. setAssociatedView must come
 * before issueProjectMoment, because every path calls the view.
 */
package net.pelsator.app.phone.modules.moments.presenter;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;
import net.pelsator.app.domain.interactor.moments.MomentIssueUseCase;
import net.pelsator.app.phone.modules.moments.IMomentContract;

import rx.Subscriber;

public class MomentIssuePresenter implements IMomentContract.IMomentIssuePresenter{


    private IMomentContract.IMomentIssueView momentIssueView;

    private MomentIssueUseCase momentIssueUseCase;


    @Inject
    public MomentIssuePresenter(MomentIssueUseCase momentIssueUseCase) {
        this.momentIssueUseCase = momentIssueUseCase;
    }

    @Override
    public void issueProjectMoment(BoIssueMoment boIssueMoment) {
        // Loading is shown before the null check. The null branch calls hideLoading after
        // FAILED is shown.
        showLoading();
         if(boIssueMoment == null){
             momentIssueView.showIssueCase(ResultEnums.FAILED);
             hideLoading();
         }else {

             // The use case keeps the moment as state, so it must be set before execute.
             momentIssueUseCase.setParameObject(boIssueMoment);

             momentIssueUseCase.execute(ActionEnums.DATA_UPLOAD, new Subscriber<ResultEnums>() {
                 @Override
                 public void onCompleted() {
                     hideLoading();
                 }

                 @Override
                 public void onError(Throwable e) {
                     // On failure the error message is shown first, then loading is hidden.
                     showErrorMessage(new DefaultErrorBundle(e));
                     hideLoading();
                 }

                 @Override
                 public void onNext(ResultEnums resultEnums) {
                       momentIssueView.showIssueCase(resultEnums);
                 }
             });
         }

    }

    @Override
    public void setAssociatedView(IMomentContract.IMomentIssueView baseView) {
        this.momentIssueView = baseView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing through the use case stops a pending upload from calling back into the
        // view after destroy.
        momentIssueUseCase.unsubscribe();
    }

    @Override
    public void showErrorMessage(IErrorBundle errorBundle) {
        momentIssueView.showError(errorBundle.getErrorMessage());
    }

    @Override
    public void showLoading() {
        momentIssueView.showLoading();
    }

    @Override
    public void hideLoading() {
        momentIssueView.hideLoading();
    }
}
