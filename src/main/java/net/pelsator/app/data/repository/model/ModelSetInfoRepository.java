/*
 * Reads and writes the personal model display settings (opacity, axis display and the ignore flag)
 * through AppBaseCache. Both operations work synchronously and wrap their outcome in an
 * already-completed Observable.
 */
package net.pelsator.app.data.repository.model;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.domain.businessobject.models.BoModelSetInfo;
import net.pelsator.app.domain.repository.model.IModelSettingRepository;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;

/**
 * BIM 工具模型设置相关信息.
 */

public class ModelSetInfoRepository  implements IModelSettingRepository{

    private AppBaseCache appBaseCache;

    @Inject
    public ModelSetInfoRepository(AppBaseCache appBaseCache) {
        this.appBaseCache = appBaseCache;
    }

    @Override
    public Observable<BoModelSetInfo> getModelSetInfo() {
        // The three cached settings are read at the moment of the call, not when the Observable is
        // subscribed, so a later change to the cache is not reflected in this emission.
        BoModelSetInfo boModelSetInfo = new BoModelSetInfo(appBaseCache.getPersonalOpacitySettings(),appBaseCache.getPersonalAsixSettings(),
                appBaseCache.getPersonalIgnoreSettings());
        return Observable.just(boModelSetInfo);
    }

    @Override
    public Observable<ResultEnums> setModelSetInfo(final BoModelSetInfo boModelSetInfo) {
        // A null argument writes nothing and is reported as a ParametersNullException in the
        // stream rather than thrown. A non-null argument updates all three settings and then
        // always reports SUCCESS.
        if(boModelSetInfo != null){
            appBaseCache.setPersonalAsixSettings(boModelSetInfo.isShowAsix());
            appBaseCache.setPersonalIgnoreSettings(boModelSetInfo.isIgnore());
            appBaseCache.setPersonalOpacitySettings(boModelSetInfo.getOpacity());
            return Observable.just(ResultEnums.SUCCESS);
        }else{
            return Observable.error(new ParametersNullException());
        }
    }

}
