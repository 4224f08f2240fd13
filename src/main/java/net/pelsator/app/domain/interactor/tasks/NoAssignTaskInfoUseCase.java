/*
 * Fetches tasks that are not yet assigned, choosing the repository lookup from inherited state.
 * For DATA_READ, parameterEnumValue decides whether parameterObject is sent as a QR code, a uuid
 * or a selection-set id, or whether the whole parametersMap is sent instead. Callers must
 * therefore set the source type and the matching parameter before building. Any other action, and
 * the parameterless build, return an empty Observable.
 */
package net.pelsator.app.domain.interactor.tasks;

import android.support.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.tasks.INoAssignTaskInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 *@note  获取未被指派的任务列表UseCase
 */
public class NoAssignTaskInfoUseCase extends ParametersUseCase<String>{
    private INoAssignTaskInfoRespository taskInfoRespository;
    @Inject
    protected NoAssignTaskInfoUseCase(INoAssignTaskInfoRespository taskInfoRespository,IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        super(threadExecutor,postExecutionThread);
        this.taskInfoRespository=taskInfoRespository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType){
            case DATA_READ:
                //qrCode
                if (parameterEnumValue== BimSourceCommonEnums.BIM_SOURCE_COMMON_QRCODE.getEnumType()) {
                    observable = taskInfoRespository.getNoAssignTaskListByCode(parameterObject);
                }
                //uuid
                else if(parameterEnumValue==BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType())
                {
                    observable=taskInfoRespository.getNoAssignTaskListByUuid(parameterObject);
                }
                //none
                else if(parameterEnumValue==BimSourceCommonEnums.BIM_SOURCE_COMMON_NONE.getEnumType())
                {
                    // Only the "none" source uses the map; the other three branches read
                    // parameterObject alone.
                    observable=taskInfoRespository.getNoAssignTaskList(parametersMap);
                }
                //selectionId 为主键
               else if(parameterEnumValue==BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType()){
                    observable=taskInfoRespository.getNoAssignTaskListBySelectionId(parameterObject);
                }
                else {
                    // An unrecognised source type yields an empty Observable, so the subscriber
                    // simply completes, with no items and no error.
                    observable=Observable.empty();
                }
                break;
            default:
                observable=Observable.empty();
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
    //重写parameterMap 存在
    @Override
    public ParametersUseCase setParameters(Map map)
    {
        // Both branches assign the argument directly: null clears the map, and a non-null map is
        // kept by reference rather than copied. Changes the caller makes to it afterwards
        // therefore show up in the next build.
        if(map==null)
        {
            this.parametersMap=null;
        }
        else
        {
            this.parametersMap =map;
        }
        return this;
    }
}
