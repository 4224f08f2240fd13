/*
 * Exposes offline material upload to the domain layer by handing the call straight to
 * UploadOfflineMaterialAction.
 */
package net.pelsator.app.data.repository.offline.upload;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;

import rx.Observable;

/**
 * @brief 离线上传文件
 */
public class OfflineMaterialRepository implements IOfflineMaterialRepository {
    private UploadOfflineMaterialAction uploadOfflineMaterialAction;

    @Inject
    public OfflineMaterialRepository(UploadOfflineMaterialAction uploadOfflineMaterialAction) {
        this.uploadOfflineMaterialAction = uploadOfflineMaterialAction;
    }

    @Override
    public Observable<ResultEnums> uploadOfflineMaterials(String materialId) {
        // Returns the action's observable as is, with no network check or error mapping at this
        // level.
        return uploadOfflineMaterialAction.uploadOfflineMaterials();
    }
}
