package net.pelsator.app.domain.repository.offline.upload;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>离线批量上传问题</p>
 */
public interface IOfflineTopicRepository extends IDefaultRepository {

    /** 批量上传问题 */
    Observable<ResultEnums> uploadOfflineTopics();

    /** 上传完成后删除掉offline的Topic */
    Observable<ResultEnums> deleteOfflineTopics(String localId);

    /** 查询离线问题 */
    Observable<List<BoTopicInfo>> getOfflineTopics();
}
