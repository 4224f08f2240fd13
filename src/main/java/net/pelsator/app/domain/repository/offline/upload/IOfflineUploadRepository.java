package net.pelsator.app.domain.repository.offline.upload;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.offline.BoOfflineNum;

import rx.Observable;

/**
 * <p>请求需要上传的数据接口</p>
 */
public interface IOfflineUploadRepository {

    /** 获取离线数据数量 */
    Observable<BoOfflineNum> getOfflineNum();

    /** 批量上传服务离线数据 */
    Observable<ResultEnums> uploadData();
}
