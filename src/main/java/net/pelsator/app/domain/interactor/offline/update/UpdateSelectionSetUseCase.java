/*
 * Presents the selection set update of IUpdateSelectionSets as a use case marked @Deprecated. The
 * no-argument build hands back the repository's update observable. The action-based build ignores
 * its argument and returns an empty observable.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateSelectionSets;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

@Deprecated
public class UpdateSelectionSetUseCase extends ParametersUseCase{
    private IUpdateSelectionSets updateSelectionSets;

    @Inject
    public UpdateSelectionSetUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateSelectionSets updateSelectionSets) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateSelectionSets = updateSelectionSets;
    }

    /**
     * Since the action is never read, even a null action causes no exception; the result always
     * completes immediately with no items.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateSelectionSets.updateSelectionSets();
    }
}
