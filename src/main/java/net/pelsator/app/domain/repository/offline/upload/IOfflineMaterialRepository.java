package net.pelsator.app.domain.repository.offline.upload;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>离线上传物资realm接口</p>
 */
public interface IOfflineMaterialRepository extends IDefaultRepository {

    /** 离线上传物资 */
    Observable<ResultEnums> uploadOfflineMaterials(String projectId);
}
