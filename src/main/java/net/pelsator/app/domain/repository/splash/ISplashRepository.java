/*
 * Runs the app's start-up initialisation and reports the outcome as one ResultEnums value.
 */
package net.pelsator.app.domain.repository.splash;

import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>启动页相关web接口</p>
 */
public interface ISplashRepository extends IDefaultRepository {

    Observable<ResultEnums> initApp(Map<String, Boolean> applicationList);
}
