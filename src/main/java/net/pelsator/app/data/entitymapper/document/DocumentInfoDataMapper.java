/*
 * Converts document records among the network, offline-database and business forms. The
 * network-to-database path stores the creator as the JSON text of a BoUserMin, and the
 * database-to-business path reads that text back, so both must keep that type. Both business
 * conversions build the local file and preview paths from the project id held in AppBaseCache.
 * They mark a document as downloaded when either of those files already exists on disk.
 */
package net.pelsator.app.data.entitymapper.document;

import android.text.TextUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.entitymapper.BaseDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.database.offline.DbDocumentInfo;
import net.pelsator.net.document.NetDocumentInfo;

public class DocumentInfoDataMapper extends BaseDataMapper<DbDocumentInfo, NetDocumentInfo, BoDocumentInfo> {
    /**
     * Supplies the current project id, which is used for local paths and for the business object's
     * project id.
     */
    private AppBaseCache appBaseCache;
    /**
     * Turns the creator's network record into a BoUserMin in both network conversions.
     */
    private UserMinDataMapper userMinDataMapper;

    @Inject
    public DocumentInfoDataMapper(AppBaseCache appBaseCache, UserMinDataMapper userMinDataMapper) {
        this.appBaseCache = appBaseCache;
        this.userMinDataMapper = userMinDataMapper;
    }

    @Override
    public DbDocumentInfo transNetToDb(NetDocumentInfo documentInfoNet) {
        // Null input maps to null.
        if (documentInfoNet == null) return null;
        // Stays null when the network record has no creator, so the stored record then has no
        // creator text.
        String userStr = null;
        if (documentInfoNet.getCreatorInfo() != null) {
            BoUserMin userMin = userMinDataMapper.transNetToBo(documentInfoNet.getCreatorInfo());
            userStr = JsonSerializer.getInstance().serialize(userMin);
        }
        // The project id stored here comes from the network record, whereas transNetToBo uses the
        // cached one. The uuid list is cast to ArrayList, so it must be an ArrayList or null, or a
        // ClassCastException is thrown.
        return new DbDocumentInfo(documentInfoNet.getId(), documentInfoNet.getProjectId(), documentInfoNet.getName(),
                documentInfoNet.getFileType(), documentInfoNet.getFileSize(), documentInfoNet.getSuffix(),
                documentInfoNet.getFileName(), documentInfoNet.getFileId(), documentInfoNet.getPdfView(),
                (ArrayList<String>) documentInfoNet.getEntity_uuids(), documentInfoNet.getCreatedAt(), userStr
                , documentInfoNet.getType(), documentInfoNet.getParentId());
    }

    @Override
    public BoDocumentInfo transNetToBo(NetDocumentInfo documentInfoNet) {
        if (documentInfoNet != null) {
            BoDocumentInfo documentInfo = new BoDocumentInfo();
            String fileId = documentInfoNet.getFileId();
            String pdfView = documentInfoNet.getPdfView();
            String suffix = documentInfoNet.getSuffix();
            String fileType = documentInfoNet.getFileType();
            String name = documentInfoNet.getName();
            String createTime = documentInfoNet.getCreatedAt();
            String updateAt = documentInfoNet.getUpdatedAt();
            // The flag only chooses the preview file's extension below.
            boolean isExcel = DocumentUtils.getTypeBySuffix(suffix).equals("excel");
            // The project id comes from the cache rather than from the network record, so paths
            // and the business object follow the currently cached project.
            String mProjectId = appBaseCache.getProjectId();
            String filePath = BaseConstants.getDocumentFilePath(mProjectId, fileId, suffix);
            // Stays null when there is no preview id, so the business object then has no preview
            // path.
            String pdfPath = null;

            // A document counts as downloaded if either its preview or its original file exists.
            // For example, take an Excel file with a preview id whose html preview is missing but
            // whose original is present: downloadFlag ends true.
            boolean downloadFlag = false;
            if (!TextUtils.isEmpty(pdfView)) {
                // Excel previews use the html extension, and all other previews use pdf.
                pdfPath = BaseConstants.getDocumentFilePath(mProjectId, pdfView, isExcel ? "html" : "pdf");
                if (BimFileUtils.existFiles(pdfPath)) {
                    downloadFlag = true;
                }
            }
            if (BimFileUtils.existFiles(filePath)) {
                downloadFlag = true;
            }

            documentInfo.setId(documentInfoNet.getId());
            documentInfo.setName(name);
            documentInfo.setFileName(documentInfoNet.getFileName());
            documentInfo.setFileSize(documentInfoNet.getFileSize());
            documentInfo.setLocalPath(filePath);
            documentInfo.setPdfPath(pdfPath);
            documentInfo.setCreatedAt(createTime);
            documentInfo.setDownload(downloadFlag);
            documentInfo.setPdfId(pdfView);
            documentInfo.setFileId(fileId);
            documentInfo.setSuffix(suffix);
            documentInfo.setFileType(fileType);
            documentInfo.setType(documentInfoNet.getType());
            documentInfo.setUpdateAt(updateAt);
            documentInfo.setProjectId(mProjectId);
            documentInfo.setUuids(documentInfoNet.getEntity_uuids());
            // The creator record is passed on even when it is null. createBy is set only when the
            // mapper returns a user.
            BoUserMin userMin = userMinDataMapper.transNetToBo(documentInfoNet.getCreatorInfo());
            if (userMin != null) {
                documentInfo.setCreateBy(userMin.getShowName());
            }
            // Only the first uuid becomes the entity id; for ["a", "b"] the entity id is "a". A
            // null or empty list leaves it unset.
            if (documentInfoNet.getEntity_uuids() != null && documentInfoNet.getEntity_uuids().size() > 0) {
                String entityUuid = documentInfoNet.getEntity_uuids().get(0);
                documentInfo.setEntityId(entityUuid);
            }
            return documentInfo;
        }
        return null;
    }

    @Override
    public BoDocumentInfo transDbToBo(DbDocumentInfo documentInfoDb) {
        if (documentInfoDb != null) {
            BoDocumentInfo documentInfo = new BoDocumentInfo();
            String fileId = documentInfoDb.getFileId();
            String pdfView = documentInfoDb.getPdfView();
            String suffix = documentInfoDb.getSuffix();
            String fileType = documentInfoDb.getFileType();
            String name = documentInfoDb.getName();
            // This path fills createdAt from the record's update time, reformatted by
            // BimDateUtils. The network path copies createdAt as it is.
            String createTime = BimDateUtils.parseServerStringWithDay(documentInfoDb.getUpdateAt());
            boolean isExcel = DocumentUtils.getTypeBySuffix(suffix).equals("excel");

            String mProjectId = appBaseCache.getProjectId();
            String filePath = BaseConstants.getDocumentFilePath(mProjectId, fileId, suffix);
            String pdfPath = null;

            boolean downloadFlag = false;
            if (!TextUtils.isEmpty(pdfView)) {
                pdfPath = BaseConstants.getDocumentFilePath(mProjectId, pdfView, isExcel ? "html" : "pdf");
                if (BimFileUtils.existFiles(pdfPath)) {
                    downloadFlag = true;
                }
            }
            if (BimFileUtils.existFiles(filePath)) {
                downloadFlag = true;
            }

            // Unlike transNetToBo, this path sets neither updateAt, projectId nor uuids on the
            // business object.
            documentInfo.setId(documentInfoDb.getId());
            documentInfo.setName(name);
            documentInfo.setFileName(documentInfoDb.getFileName());
            documentInfo.setFileSize(documentInfoDb.getFileSize());
            documentInfo.setLocalPath(filePath);
            documentInfo.setPdfPath(pdfPath);
            documentInfo.setCreatedAt(createTime);
            documentInfo.setDownload(downloadFlag);
            documentInfo.setPdfId(pdfView);
            documentInfo.setFileId(fileId);
            documentInfo.setSuffix(suffix);
            documentInfo.setFileType(fileType);
            documentInfo.setType(documentInfoDb.getType());
            // Reads back the JSON written by transNetToDb. A null or empty string leaves createBy
            // unset.
            String userMinStr = documentInfoDb.getCreatorInfo();
            BoUserMin userMin = null;
            if (!TextUtils.isEmpty(userMinStr)) {
                userMin = JsonSerializer.getInstance().deserialize(userMinStr, BoUserMin.class);
            }
            if (userMin != null) {
                documentInfo.setCreateBy(userMin.getShowName());
            }
            // Uses the same first-uuid rule as transNetToBo.
            if (documentInfoDb.getUuids() != null && !documentInfoDb.getUuids().isEmpty()) {
                String entityUuid = documentInfoDb.getUuids().get(0);
                documentInfo.setEntityId(entityUuid);
            }
            return documentInfo;
        }
        return null;
    }
}
