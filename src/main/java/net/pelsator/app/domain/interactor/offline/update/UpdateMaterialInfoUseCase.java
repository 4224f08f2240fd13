/*
 * Exposes the material entity info update of IUpdateMaterialInfo as a use case marked @Deprecated.
 * The no-argument build forwards the repository's observable. The action-based build ignores its
 * argument and always returns an empty observable.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialInfo;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

@Deprecated
public class UpdateMaterialInfoUseCase extends ParametersUseCase{
    private IUpdateMaterialInfo updateMaterialInfo;

    @Inject
    public UpdateMaterialInfoUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateMaterialInfo updateMaterialInfo) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateMaterialInfo = updateMaterialInfo;
    }

    /**
     * Because the action is never inspected, a null or unrecognised action causes no exception and
     * simply completes without emitting.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateMaterialInfo.updateMaterialEntityInfo();
    }
}
