/*
 * Business object for one model: its identity, owning project, audit fields, visibility flag, and
 * model file size and checksum. It converts to and from network and database records. fromNet and
 * fromNets build instances from server responses, and fromDb rebuilds one from a stored row.
 * toDbModels and toDbVisibilitys turn a list of instances into two lists of rows. Visibility lives
 * apart from the main row: toDbModel leaves it out and a per-user visibility row carries it, which
 * is why fromDb takes visibility as a separate argument.
 */
package net.pelsator.app.data.model;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.database.DbModel;
import net.pelsator.database.offline.DbModelVisibility;
import net.pelsator.net.model.NetModel;
import net.pelsator.net.model.NetModelTag;

public class BoModel {
    private String id;
    private String name;
    private String projectId;
    private String metaId;
    private String modelFile;
    private String tag;
    private int version;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    /**
     * Persisted through DbModelVisibility together with user id, model id and project id, not
     * through DbModel.
     */
    private boolean visibility;
    /**
     * Stays 0, with modelMd5 null, when the server record has no file info block.
     */
    private int modelLength;
    private String modelMd5;

    public BoModel(String id, String name, String projectId, String metaId, String modelFile, String tag, int version, String createdAt, String createdBy, String updatedAt, String updatedBy, boolean visibility, int modelLength, String modelMd5) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.metaId = metaId;
        this.modelFile = modelFile;
        this.tag = tag;
        this.version = version;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.visibility = visibility;
        this.modelLength = modelLength;
        this.modelMd5 = modelMd5;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getModelFile() {
        return modelFile;
    }

    public String getTag() {
        return tag;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public int getModelLength() {
        return modelLength;
    }

    public String getModelMd5() {
        return modelMd5;
    }

    /**
     * A null list gives null and an empty list gives an empty list. Null entries are dropped
     * because fromNet maps them to null, so the output can be shorter than the input.
     */
    public static List<BoModel> fromNets(List<NetModel> nets) {
        if (null == nets) return null;
        List<BoModel> boModels = new ArrayList<>();
        for (NetModel netModel : nets) {
            BoModel boModel = fromNet(netModel);
            if (null != boModel) boModels.add(boModel);
        }
        return boModels;
    }

    public static BoModel fromNet(NetModel netModel) {
        if (null == netModel) return null;
        int modelLength = 0;
        String modelMd5 = null;
        // The length and checksum come from the nested file info rather than from the model
        // itself, so they keep their defaults when that block is absent.
        NetModel.FileInfo fileInfo = netModel.getInfoModelFile();
        if (null != fileInfo) {
            modelLength = fileInfo.getLength();
            modelMd5 = fileInfo.getMd5();
        }
        String tag = null;
        NetModelTag netModelTag = netModel.getTag();
        // Only the tag's id is kept, and a missing tag leaves tag null; DbModel later stores this
        // same id string.
        if (null != netModelTag) tag = netModelTag.getId();
        return new BoModel(netModel.getId(), netModel.getName(), netModel.getProjectId(),
                netModel.getMetaId(), netModel.getModelFile(), tag, netModel.getVersion(),
                netModel.getCreatedAt(), netModel.getCreatedBy(), netModel.getUpdatedAt(),
                netModel.getUpdatedBy(), netModel.isVisibility(), modelLength, modelMd5);
    }

    /**
     * The caller supplies visibility because DbModel carries no such field. A null row gives null.
     */
    public static BoModel fromDb(DbModel dbModel, boolean visibility) {
        if (null == dbModel) return null;
        return new BoModel(dbModel.getId(), dbModel.getName(), dbModel.getProjectId(),
                dbModel.getMetaId(), dbModel.getModelFile(), dbModel.getTag(),
                dbModel.getVersion(), dbModel.getCreatedAt(), dbModel.getCreatedBy(),
                dbModel.getUpdatedAt(), dbModel.getUpdatedBy(),
                visibility, dbModel.getModelLength(), dbModel.getModelMd5());
    }

    /**
     * A null list gives null. Unlike fromNets, null elements are not filtered, and calling
     * toDbModel on one throws a NullPointerException.
     */
    public static List<DbModel> toDbModels(List<BoModel> boModels) {
        if (null == boModels) return null;
        List<DbModel> dbModels = new ArrayList<>();
        for (BoModel boModel : boModels) {
            dbModels.add(boModel.toDbModel());
        }
        return dbModels;
    }

    /**
     * Copies every field except visibility, which goes into the separate row built by
     * toDbVisibility.
     */
    private DbModel toDbModel() {
        return new DbModel(id, name, projectId, metaId, modelFile, tag, version, createdAt, createdBy, updatedAt, updatedBy, modelLength, modelMd5);
    }

    /**
     * Every row gets the same userId. Output order follows input order, so the i-th visibility row
     * belongs to the i-th row from toDbModels for the same list.
     */
    public static List<DbModelVisibility> toDbVisibilitys(String userId, List<BoModel> boModels){
        if (null == boModels) return null;
        List<DbModelVisibility> dbModels = new ArrayList<>();
        for (BoModel boModel : boModels) {
            DbModelVisibility dbModelVisibility = boModel.toDbVisibility(userId);
            dbModels.add(dbModelVisibility);
        }
        return dbModels;
    }

    private DbModelVisibility toDbVisibility(String userId) {
        return new DbModelVisibility(userId,id,projectId,visibility);
    }

}
