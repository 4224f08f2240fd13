/*
 * Drives the review screen for one existing form. setFormId has to run before getFormCurrentTrace
 * or the no-argument previewForm, because both read formId. Every action sends a SheetRepository
 * Observable to the io scheduler, delivers on the main thread, shows loading first and hides it on
 * completion or error. Each action maps failure to its own string resource. updateCurrentTrace and
 * commitCurrentTrace share one repository call and differ only in which callbacks they fire.
 */
package com.pelsator.ibim_sheet.module.presenter;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.base.presenter.BaseLoadDataPresenter;
import com.pelsator.ibim_sheet.model.SheetRepository;
import com.pelsator.ibim_sheet.model.VoCurrentTrace;
import com.pelsator.ibim_sheet.module.contract.BacklogFormContract;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FormDetailPresenter extends BaseLoadDataPresenter<BacklogFormContract.IBacklogFormView>
        implements BacklogFormContract.IBacklogFormPresenter<BacklogFormContract.IBacklogFormView> {

    private SheetRepository sheetRepository;
    /**
     * Set by setFormId and read by the trace and file-preview requests. It is null until set.
     */
    private String formId;

    @Inject
    public FormDetailPresenter(SheetRepository sheetRepository) {
        this.sheetRepository = sheetRepository;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void getFormCurrentTrace() {

        // Shows loading before subscribing, so the indicator covers the whole request.
        showLoading();
        mSubscriptions.add(sheetRepository.getFormCurrentTrace(formId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VoCurrentTrace>() {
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
                    public void onNext(VoCurrentTrace voCurrentTrace) {
                        mView.showTrace(voCurrentTrace);
                    }
                }));
    }


    /**
     * Previews the file already stored for formId on the server side, through getFormFile. No
     * local trace data is used.
     */
    public void previewForm() {
        showLoading();
        mSubscriptions.add(sheetRepository.getFormFile(formId)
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
                        mView.showError(R.string.prompt_form_preview_error);
                    }

                    @Override
                    public void onNext(String path) {
                        mView.preview(path);
                    }
                }));
    }
    /**
     * Previews from an in-memory trace, which may hold unsaved edits, instead of the stored file.
     * Both previews report failure with the same preview-error string.
     */
    public void previewForm(VoCurrentTrace currentTrace) {
        showLoading();
        mSubscriptions.add(sheetRepository.previewForm(currentTrace)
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
                        mView.showError(R.string.prompt_form_preview_error);
                    }

                    @Override
                    public void onNext(String path) {
                        mView.preview(path);
                    }
                }));
    }

    /**
     * Sends updateTrace(currentTrace, reject, false), and the reject flag picks the outcome. For
     * example, with reject true a failure shows prompt_form_reject_error and a success calls
     * rejectSuccess. With reject false the same paths use the pass-error string and passSuccess.
     */
    public void updateCurrentTrace(VoCurrentTrace currentTrace,boolean reject) {
        showLoading();
        // The third argument is always false here.
        mSubscriptions.add(sheetRepository.updateTrace(currentTrace,reject,false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // The reject value is the captured method parameter, so each subscriber
                        // keeps the value that was passed in when it was created.
                        if (reject){
                            mView.showError(R.string.prompt_form_reject_error);
                        }else {
                            mView.showError(R.string.prompt_form_pass_error);
                        }
                    }

                    @Override
                    public void onNext(Object object) {
                        if (reject){
                            mView.rejectSuccess();
                        }else {
                            mView.passSuccess();
                        }
                    }
                }));
    }


    /**
     * Makes the same repository call as updateCurrentTrace(currentTrace, false): reject is false
     * and the third flag is false. It only reports through commitSuccess and the commit-error
     * string instead of passSuccess and the pass-error string.
     */
    public void commitCurrentTrace(VoCurrentTrace currentTrace) {
        showLoading();
        mSubscriptions.add(sheetRepository.updateTrace(currentTrace,false,false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        mView.showError(R.string.prompt_form_commit_error);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The emitted object is ignored. Any emission means the commit succeeded.
                        mView.commitSuccess();
                    }
                }));
    }

    @Override
    public void unSubscribe() {
        // Cancels every subscription added to mSubscriptions, so pending results no longer reach
        // mView.
        mSubscriptions.unsubscribe();
    }
}
