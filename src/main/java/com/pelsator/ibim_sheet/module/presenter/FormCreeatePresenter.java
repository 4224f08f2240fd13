/*
 * Drives the form creation screen for one template. setTemplateId has to be called first, because
 * the trace and all three draft methods pass templateId to SheetRepository, and it stays null
 * until then. Trace, preview and commit run on the io scheduler and deliver results on the main
 * thread. Each subscription is added to mSubscriptions, so unSubscribe cancels every request still
 * in flight. The draft methods call the repository synchronously on the caller's thread.
 */
package com.pelsator.ibim_sheet.module.presenter;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.base.presenter.BaseLoadDataPresenter;
import com.pelsator.ibim_sheet.model.SheetRepository;
import com.pelsator.ibim_sheet.model.VoCommitTrace;
import com.pelsator.ibim_sheet.model.VoField;
import com.pelsator.ibim_sheet.module.contract.BacklogFormContract;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FormCreeatePresenter extends BaseLoadDataPresenter<BacklogFormContract.IFormCreateView>
        implements BacklogFormContract.IFormCreatePresenter {

    private SheetRepository sheetRepository;
    /**
     * Shared key for the trace request and for draft storage. It is null until setTemplateId is
     * called.
     */
    private String templateId;

    @Inject
    public FormCreeatePresenter(SheetRepository sheetRepository) {
        this.sheetRepository = sheetRepository;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public void unSubscribe() {
        // Cancels every subscription added to mSubscriptions, so results that arrive later never
        // reach mView.
        mSubscriptions.unsubscribe();
    }

    public void getTemplateTrace() {

        // Loading is hidden in onCompleted or in onError. Whichever one ends the stream, the
        // indicator is cleared exactly once.
        showLoading();
        mSubscriptions.add(sheetRepository.getTemplateTrace(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VoCommitTrace>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Any failure maps to the one request-error string, and the throwable
                        // itself is dropped.
                        mView.showError(R.string.prompt_form_request_error);
                    }

                    @Override
                    public void onNext(VoCommitTrace voCommitTrace) {
                        mView.showTrace(voCommitTrace);
                    }
                }));
    }

    /**
     * Turns the trace the user has filled in into a file path for preview. Loading and errors are
     * handled the same way as in getTemplateTrace.
     */
    public void previewForm(VoCommitTrace voCommitTrace) {
        showLoading();
        mSubscriptions.add(sheetRepository.previewForm(voCommitTrace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        mView.showError(R.string.prompt_form_request_error);
                    }

                    @Override
                    public void onNext(String path) {
                        mView.preview(path);
                    }
                }));
    }

    /**
     * Submits the filled trace together with the chosen selection ids.
     */
    public void createForm(VoCommitTrace voCommitTrace, List<String> selectionIds) {
        showLoading();

        mSubscriptions.add(sheetRepository.createForm(voCommitTrace, selectionIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this method in the class logs the throwable before showing the
                        // error.
                        e.printStackTrace();
                        hideLoading();
                        mView.showError(R.string.prompt_form_commit_error);
                    }

                    @Override
                    public void onNext(Object form) {
                        // The emitted value is ignored. Any emission counts as a successful
                        // commit.
                        mView.commitSuccess();
                    }
                }));
    }

    /**
     * Asks the repository for the draft of templateId, passing in the current fields, and shows
     * the result right away on the calling thread.
     */
    public void getDraftForm(List<VoField> voFields) {

        List<VoField> draftFormToDb = sheetRepository.getDraftFormToDb(templateId, voFields);
        mView.showDraftForm(draftFormToDb);
    }

    public void saveDraftForm(List<VoField> voFields) {
        // Stores the fields under templateId so that getDraftForm can return them later.
        sheetRepository.saveDraftFormToDb(templateId, voFields);
    }

    public void clearDraftForm() {
        // Drops the stored draft for templateId.
        sheetRepository.clearDraftForm(templateId);
    }

}
