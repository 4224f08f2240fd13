package net.pelsator.app.domain.repository.offline.upload;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>离线批量上传viewPort</p>
 */
public interface IOfflineViewPortRepository extends IDefaultRepository {

    /** 批量上传viewPort */
    Observable<ResultEnums> uploadOfflineViewPorts();

    /** 上传完成后删除掉offline的ViewPort */
    Observable<ResultEnums> deleteOfflineViewPort(String dbId);

    /** 查询离线viewPort */
    Observable<List<BoViewPort>> getOfflineViewPorts();
}
