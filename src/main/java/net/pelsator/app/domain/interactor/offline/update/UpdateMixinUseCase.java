/*
 * Turns the mixin update of IUpdateMixins into a use case marked @Deprecated. The no-argument
 * build returns the repository's update observable. The action-based build ignores its argument
 * and always returns an empty observable.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateMixins;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

@Deprecated
public class UpdateMixinUseCase extends ParametersUseCase{
    private IUpdateMixins updateMixins;

    @Inject
    public UpdateMixinUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateMixins updateMixins) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateMixins = updateMixins;
    }

    /**
     * The argument is unused, so any action, null included, produces an observable that completes
     * at once with nothing emitted.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateMixins.updateMixins();
    }
}
