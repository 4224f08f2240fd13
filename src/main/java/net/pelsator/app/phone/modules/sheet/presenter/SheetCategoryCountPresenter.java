/*
 * Loads the list of sheet counts for the count view from one of two sources, chosen by the action
 * passed in. SHEET_COMMON_COUNT goes through the injected ParametersUseCase, and any other action
 * goes to SheetRepository.getStateFormCounts. Either way the view gets showLoading first, then
 * showSheetCount with the integer list, and then hideLoading on completion or error. destroy
 * cancels the use case and every repository subscription held in the composite.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import com.pelsator.ibim_sheet.model.SheetRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.sheet.ISheetContract;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SheetCategoryCountPresenter implements ISheetContract.ISheetCountListPresenter{

    private ISheetContract.SheetCountListView sheetCountListView;

    private ParametersUseCase sheetCommonInfoUseCase;
    private SheetRepository sheetRepository;
    /**
     * Collects the repository subscriptions. Once destroy() has unsubscribed it, RxJava cancels
     * any subscription added later at once, so repository loads cannot restart after that.
     */
    private final CompositeSubscription stateCountSubscriptions = new CompositeSubscription();

    @Inject
    public SheetCategoryCountPresenter(@Named ParametersUseCase sheetCommonInfoUseCase,
                                       SheetRepository sheetRepository) {
        this.sheetCommonInfoUseCase = sheetCommonInfoUseCase;
        this.sheetRepository = sheetRepository;
    }

    public void setAssociatedView(ISheetContract.SheetCountListView sheetCountListView) {
        this.sheetCountListView = sheetCountListView;
    }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    @Override
    public void destroy() {
        sheetCommonInfoUseCase.unsubscribe();
        stateCountSubscriptions.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) { }

    /**
     * Requires setAssociatedView first, because the view is told to show loading before either
     * branch runs.
     */
    public void getSheetCount(ActionEnums sheetType) {
        sheetCountListView.showLoading();
        // Only this exact action uses the use case. Any other value, null included, reads from the
        // repository on the io scheduler with results observed on the Android main thread.
        if (ActionEnums.SHEET_COMMON_COUNT.equals(sheetType)) {
            sheetCommonInfoUseCase.execute(sheetType, new DefaultSubscriber<List<Integer>>() {
                @Override
                public void onCompleted() {
                    sheetCountListView.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // The error is wrapped in a DefaultErrorBundle before loading is hidden.
                    showErrorMessage(new DefaultErrorBundle(e));
                    sheetCountListView.hideLoading();
                }

                @Override
                public void onNext(List<Integer> integers) {
                    sheetCountListView.showSheetCount(integers);
                }
            });
        }
        else {
            // Every subscription is kept so that destroy() can cancel them.
            stateCountSubscriptions.add(sheetRepository.getStateFormCounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Integer>>() {
                        @Override
                        public void onCompleted() {
                            sheetCountListView.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            showErrorMessage(new DefaultErrorBundle(e));
                            sheetCountListView.hideLoading();
                        }

                        @Override
                        public void onNext(List<Integer> integers) {
                            sheetCountListView.showSheetCount(integers);
                        }
                    }
                ));
        }
    }
}
