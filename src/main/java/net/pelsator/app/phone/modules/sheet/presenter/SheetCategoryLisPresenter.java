/*
 * Pages through the sheets of one state for the category list view. getSheets restarts at offset 0
 * and asks the view to replace its rows, while getNextPageSheets moves the offset by limit and
 * asks the view to append. Both go through doGetSheets, which picks the use case or the repository
 * according to showPage. The skip field is shared across calls and is rolled back after a failed
 * next-page request. destroy cancels the use case and all repository subscriptions.
 */
package net.pelsator.app.phone.modules.sheet.presenter;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;
import com.pelsator.ibim_sheet.model.SheetRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

public class SheetCategoryLisPresenter implements ISheetContract.ISheetCategoryListPresenter {

    private ISheetContract.SheetCategoryListView sheetCommonListView;
    private ParametersUseCase sheetInfoUseCase;
    private SheetRepository sheetRepository;
    /**
     * Holds the repository subscriptions. After destroy() unsubscribes it, any subscription added
     * later is cancelled at once.
     */
    private final CompositeSubscription repositorySubscriptions = new CompositeSubscription();

    /**
     * Selects the data source in doGetSheets: 0 means the use case, and any other value means the
     * repository.
     */
    private int showPage = 0;
    /**
     * Offset of the page being requested. It changes only in getSheets, getNextPageSheets and the
     * error rollback.
     */
    private int skip = 0;
    /**
     * Page size, which is never changed here, so each next page moves skip by 10.
     */
    private int limit = 10;

    @Inject
    public SheetCategoryLisPresenter(@Named ParametersUseCase sheetCommonInfoUseCase,
                                     SheetRepository sheetRepository) {
        this.sheetInfoUseCase = sheetCommonInfoUseCase;
        this.sheetRepository = sheetRepository;
    }

    public void setAssociatedView(ISheetContract.SheetCategoryListView sheetCommonListView) {
        this.sheetCommonListView = sheetCommonListView;
    }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    @Override
    public void destroy() {
        sheetInfoUseCase.unsubscribe();
        repositorySubscriptions.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) { }

    public void showLoading() {
        sheetCommonListView.showLoading();
    }

    public void hideLoading() {
        sheetCommonListView.hideLoading();
    }

    /**
     * Set this before loading, since each doGetSheets call reads it to pick the source.
     */
    public void setShowPage(int showPage) {
        this.showPage = showPage;
    }

    /**
     * Resets skip before loading, so a refresh after several next pages asks for offset 0 again
     * and the view clears its rows.
     */
    public void getSheets(String state, boolean isRefeash) {
        skip = 0;
        doGetSheets(state, true, isRefeash);
    }

    /**
     * Moves the offset by one page, so a second call goes from skip 10 to 20. A failed request
     * moves skip back, so the next call retries that page.
     */
    public void getNextPageSheets(String state, boolean isRefeash) {
        skip += limit;
        doGetSheets(state, false, isRefeash);
    }

    private void doGetSheets(String state, final boolean needClear, final boolean isRefeash) {
        // Captures the offset this call asked for, so a late error can tell whether skip has moved
        // since.
        final int requestedSkip = skip;
        // Only first-page loads show the loading state, but both kinds hide it on completion or
        // error.
        if (needClear){
            showLoading();
        }
        // page 0 loads through the use case, the others straight from the repository
        if (showPage == 0) {
            Map<String, String> parameterMap = new HashMap<>();
            parameterMap.put("sheetState", state);
            // Offsets are sent as strings in this map. For example, skip 20 and limit 10 become
            // "20" and "10".
            parameterMap.put("PAGINATION_SKIP", String.valueOf(skip));
            parameterMap.put("PAGINATION_LIMIT", String.valueOf(limit));
            sheetInfoUseCase.setParameters(parameterMap)
                .execute(ActionEnums.SHEET_COMMON, new DefaultSubscriber<List<BoNewSheetInfo>>() {
                    @Override public void onCompleted() {
                        hideLoading();
                    }

                    @Override public void onError(Throwable e) {
                        // Rolls back only for a next-page call whose offset is still current. If
                        // skip is 20, it falls to 10. If getSheets has reset it to 0 in the
                        // meantime, 0 differs from 20 and skip is left alone.
                        if (!needClear && skip == requestedSkip) {
                            skip -= limit;
                        }
                        showErrorMessage(new DefaultErrorBundle(e));
                        hideLoading();
                    }

                    @Override public void onNext(List<BoNewSheetInfo> boSheetInfos) {
                        // needClear tells the view whether to replace its rows or append these.
                        sheetCommonListView.showSheets(boSheetInfos, needClear);
                    }
                });
        }
        else {

            // Every subscription is held, so destroy() cancels them along with use-case requests.
            repositorySubscriptions.add(sheetRepository.getFormsByState(state, skip, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BoNewSheetInfo>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback rule as the use-case branch, so both sources keep skip in
                        // step.
                        if (!needClear && skip == requestedSkip) {
                            skip -= limit;
                        }
                        showErrorMessage(new DefaultErrorBundle(e));
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<BoNewSheetInfo> boSheetCommonInfos) {
                        // The repository path hands its list to the view the same way, with
                        // needClear deciding between replace and append.
                        sheetCommonListView.showSheets(boSheetCommonInfos, needClear);
                    }
                }));
        }
    }

}
