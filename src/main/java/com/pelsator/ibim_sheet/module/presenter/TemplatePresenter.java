/*
 * Loads the template directories and templates for the template list screen. getDirsAndTemplates
 * asks SheetRepository for the project's templates on the io scheduler and delivers the list on
 * the main thread. The subscription is added to mSubscriptions so that unSubscribe can cancel it.
 */
package com.pelsator.ibim_sheet.module.presenter;

import com.pelsator.ibim_sheet.base.presenter.BaseLoadDataPresenter;
import com.pelsator.ibim_sheet.model.SheetRepository;
import com.pelsator.ibim_sheet.model.VoTemplates;
import com.pelsator.ibim_sheet.module.contract.TemplateContract;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TemplatePresenter extends BaseLoadDataPresenter<TemplateContract.ITemplateView>
        implements TemplateContract.ITemplatePresenter<TemplateContract.ITemplateView> {

    /**
     * Supplied by the injected constructor and used only by getDirsAndTemplates.
     */
    SheetRepository sheetRepository;

    @Inject
    public TemplatePresenter(SheetRepository sheetRepository) {
        this.sheetRepository = sheetRepository;
    }

    @Override
    public void unSubscribe() {
        mSubscriptions.unsubscribe();
    }

    /**
     * Takes no project id, so the repository decides which project's templates come back. This
     * method calls mView.showLoading directly instead of the base helper.
     */
    public void getDirsAndTemplates() {
        mView.showLoading();
        mSubscriptions.add(sheetRepository.getProjectTemplates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VoTemplates>>() {
                    @Override
                    public void onCompleted() {
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError("");
                    }

                    @Override
                    public void onNext(List<VoTemplates> voTemplates) {
                        // Passes the whole list to the view in one call for each emission.
                        mView.showDirsAndTemplates(voTemplates);
                    }
                }));
    }
}
