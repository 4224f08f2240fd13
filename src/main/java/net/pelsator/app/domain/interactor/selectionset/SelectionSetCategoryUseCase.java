/*
 * Use case that reads selection set categories. For DATA_READ it passes the inherited
 * parameterObject to the category repository and returns the resulting Observable of
 * BoSelectionSetShow lists. For every other action, as for the no-argument build, it returns an
 * empty Observable.
 */
package net.pelsator.app.domain.interactor.selectionset;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetShow;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetCategoryRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * 获取选择集类型与个数
 */

public class SelectionSetCategoryUseCase extends ParametersUseCase<ArrayList<String>> {
    /**
     * Only the DATA_READ branch uses this repository.
     */
    private ISelectionSetCategoryRepository selectionSetCategoryRepository;

    @Inject
    public SelectionSetCategoryUseCase(IThreadExecutor threadExecutor,
                                       IPostExecutionThread postExecutionThread,
                                       ISelectionSetCategoryRepository selectionSetCategoryRepository) {
        super(threadExecutor, postExecutionThread);
        this.selectionSetCategoryRepository = selectionSetCategoryRepository;
    }


    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // Typed as an Observable of BoSelectionSetShow lists; the empty default completes without
        // items when the action is not DATA_READ.
        Observable<List<BoSelectionSetShow>> observable = Observable.empty();
        switch (actionEnums) {
            case DATA_READ:
                // Only DATA_READ reaches the repository; a null action throws NullPointerException
                // at the switch.
                observable = selectionSetCategoryRepository.getSelectionSetCategories(parameterObject);
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // No repository call happens on this path, so a caller always gets a stream that completes
        // without items.
        return Observable.empty();
    }
}
