/*
 * Turns an action type into the matching mixin repository stream, keyed by the "mixinId" string
 * taken from the inherited parametersMap. The id is checked first, so no repository call is made
 * without one; the action then picks properties, documents, directory documents or type. The
 * no-argument build always yields an empty stream, so callers must use the action-typed path.
 */
package net.pelsator.app.domain.interactor.mixin;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Business logic class use case of mixin data.
 *
 */

public class MixinUseCase extends ParametersUseCase {

    private IMixinRepository mixinRepository;

    @Inject
    protected MixinUseCase(IMixinRepository mixinRepository,
                           IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mixinRepository = mixinRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        // The cast assumes the map holds a String under "mixinId"; a value of another type throws
        // ClassCastException here before the null check is reached.
        String mixinId = (String) parametersMap.get("mixinId");
        Observable observable;
        if (BimTextUtils.isNull(mixinId)) {
            // A missing id is reported through the stream's error channel, so subscribers see
            // ParametersNullException in onError rather than as a thrown exception.
            observable = Observable.error(new ParametersNullException());
        } else {
            switch (actionType) {
                case DATA_PROPERTY:
                    observable = mixinRepository.getMixinProperties(mixinId);
                    break;

                case DATA_DOC:
                    observable = mixinRepository.getMixinDocuments(mixinId);
                    break;

                case DATA_DOC_CHILD:
                    observable = mixinRepository.getMixinDirDocuments(mixinId);
                    break;

                case DATA_READ:
                    observable = mixinRepository.getMixinType(mixinId);
                    break;

                default:
                    // Actions with no mixin meaning complete at once without emitting anything.
                    observable = Observable.empty();
                    break;
            }
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
