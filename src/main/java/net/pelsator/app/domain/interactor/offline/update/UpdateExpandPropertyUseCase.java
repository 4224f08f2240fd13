/*
 * Wraps the expand-property update of IUpdateExpandProperties as a use case marked @Deprecated.
 * Only the no-argument build does any work, and it returns the repository's update observable
 * unchanged.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateExpandProperties;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

@Deprecated
public class UpdateExpandPropertyUseCase extends ParametersUseCase{
    private IUpdateExpandProperties updateExpandProperties;

    @Inject
    public UpdateExpandPropertyUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateExpandProperties updateExpandProperties) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateExpandProperties = updateExpandProperties;
    }

    /**
     * The action parameter is never read, so every action, null included, yields an empty
     * observable that completes immediately with no items.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {

        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateExpandProperties.updateExpandProperties();
    }
}
