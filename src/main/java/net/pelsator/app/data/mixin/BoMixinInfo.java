/*
 * Holds one mixin record together with its properties, attached spreadsheets and documents, and
 * converts it between server objects, database rows and this business object. fromNet and fromNets
 * rebuild each nested list element by element into business types. toDb stores the three lists as
 * JSON strings through JsonSerializer, and fromDb parses them back. fromNet always gives non-null
 * lists, possibly empty, while fromDb leaves a list null when its stored string is null or empty.
 * BoMixinProperty is the key/value entry carried inside the properties JSON.
 */
package net.pelsator.app.data.mixin;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetBaseInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.database.offline.DbMixinInfo;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.mixins.NetMixinInfo;
import net.pelsator.net.sheet.NetSheetBaseInfo;
import net.pelsator.net.user.NetUserMin;

/**
 * <p>Mixin泛型.</p>
 */
public class BoMixinInfo implements BoBaseObject {

    private String name;
    private String projectId;
    private String domain;
    private String category;
    private String mark;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private String id;
    private String qr_code;
    /**
     * Non-null when built by fromNet; may be null when built by fromDb, and the same holds for
     * spreadsheets and documents.
     */
    private List<BoMixinProperty> properties;
    private List<BoSheetBaseInfo> spreadsheets;
    private List<BoDocumentInfo> documents;

    /**
     * 构建函数.
     *
     * @param name         名称
     * @param projectId    项目Id
     * @param domain       领域
     * @param category     类型
     * @param mark         标识
     * @param createdAt    创建时间
     * @param createdBy    创建人
     * @param updatedAt    更新时间
     * @param updatedBy    更新人
     * @param id           Id
     * @param qr_code      二维码
     * @param properties   属性
     * @param spreadsheets 任务
     * @param documents    文档
     */
    public BoMixinInfo(String name, String projectId, String domain
            , String category, String mark, String createdAt
            , String createdBy, String updatedAt, String updatedBy
            , String id, String qr_code, List<BoMixinProperty> properties
            , List<BoSheetBaseInfo> spreadsheets, List<BoDocumentInfo> documents) {

        // The lists are kept by reference, not copied.
        this.name = name;
        this.projectId = projectId;
        this.domain = domain;
        this.category = category;
        this.mark = mark;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.id = id;
        this.qr_code = qr_code;
        this.properties = properties;
        this.spreadsheets = spreadsheets;
        this.documents = documents;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the stored list itself, which may be null for an object read back by fromDb.
     */
    public List<BoMixinProperty> getProperties() {
        return properties;
    }

    public List<BoSheetBaseInfo> getSpreadsheets() {
        return spreadsheets;
    }

    public List<BoDocumentInfo> getDocuments() {
        return documents;
    }

    /**
     * Null input gives an empty list, not null. Null elements are dropped because fromNet returns
     * null for them, so [a, null, b] yields two items.
     */
    public static List<BoMixinInfo> fromNets(List<NetMixinInfo> netMixinInfos) {

        List<BoMixinInfo> boMixinInfos;
        if (netMixinInfos == null) {
            boMixinInfos = new ArrayList<>();
        } else {
            boMixinInfos = new ArrayList<>();
            for (NetMixinInfo netMixinInfo : netMixinInfos) {
                BoMixinInfo boMixinInfo = fromNet(netMixinInfo);
                if (boMixinInfo != null) {
                    boMixinInfos.add(boMixinInfo);
                }
            }
        }
        return boMixinInfos;
    }

    public static BoMixinInfo fromNet(NetMixinInfo n) {

        // Returning null here is what lets fromNets skip null elements.
        if (n == null) {
            return null;
        } else {

            List<NetMixinInfo.NetMixinProperty> properties = n.getProperties();
            List<NetDocumentInfo> documents = n.getDocuments();
            List<NetSheetBaseInfo> spreadsheets = n.getSpreadsheets();

            List<BoMixinProperty> boMixinProperties = new ArrayList<>();
            List<BoDocumentInfo> boDocumentInfos = new ArrayList<>();
            List<BoSheetBaseInfo> boSheetBaseInfos = new ArrayList<>();

            // Each property is copied field by field, with the id taken from get_id.
            if (properties != null && !properties.isEmpty()) {
                for (NetMixinInfo.NetMixinProperty property : properties) {
                    BoMixinProperty boMixinProperty = new BoMixinProperty();

                    boMixinProperty.setId(property.get_id());
                    boMixinProperty.setKey(property.getKey());
                    boMixinProperty.setPublicX(property.isPublicX());
                    boMixinProperty.setValue(property.getValue());

                    boMixinProperties.add(boMixinProperty);
                }
            }

            if (documents != null && !documents.isEmpty()) {
                for (NetDocumentInfo document : documents) {
                    // The converted document is added as returned, with no null check.
                    BoDocumentInfo boDocumentInfo = BoDocumentInfo.fromNet(document);
                    boDocumentInfos.add(boDocumentInfo);
                }
            }

            if (spreadsheets != null && !spreadsheets.isEmpty()) {
                for (NetSheetBaseInfo spreadsheet : spreadsheets) {
                    // The creator is optional; when it is missing, the sheet's creator is left
                    // unset.
                    NetUserMin creator = spreadsheet.getCreator();

                    BoSheetBaseInfo boSheetBaseInfo = new BoSheetBaseInfo();
                    if (creator != null) {
                        BoUserMin boUserMin = new BoUserMin(creator.getId(), creator.getName()
                                , creator.getNickname(), creator.getAvatar());
                        boSheetBaseInfo.setCreator(boUserMin);
                    }
                    boSheetBaseInfo.setAssignTo(spreadsheet.getAssignTo());
                    boSheetBaseInfo.setCreatedAt(spreadsheet.getCreatedAt());
                    // The sheet id comes from get_id.
                    boSheetBaseInfo.setId(spreadsheet.get_id());
                    boSheetBaseInfo.setName(spreadsheet.getName());
                    boSheetBaseInfo.setRejected(spreadsheet.isRejected());
                    boSheetBaseInfo.setStateName(spreadsheet.getStateName());
                    boSheetBaseInfo.setUpdatedAt(spreadsheet.getUpdatedAt());

                    boSheetBaseInfos.add(boSheetBaseInfo);
                }
            }

            // The constructor takes properties, then spreadsheets, then documents, so the local
            // lists are passed in that order.
            return new BoMixinInfo(n.getName(), n.getProjectId(), n.getDomain()
                    , n.getCategory(), n.getMark(), n.getCreatedAt()
                    , n.getCreatedBy(), n.getUpdatedAt(), n.getUpdatedBy()
                    , n.getId(), n.getQr_code(), boMixinProperties
                    , boSheetBaseInfos, boDocumentInfos);
        }
    }

    /**
     * A null or empty list is stored as a null string, so fromDb reads it back as a null list, not
     * an empty one. For example, empty properties become a null strProperty, and after fromDb
     * getProperties returns null.
     */
    public DbMixinInfo toDb() {

        String strProperty = null;
        String strDocument = null;
        String strSpreadSheet = null;

        if (properties != null && !properties.isEmpty()) {
            strProperty = JsonSerializer.getInstance().serialize(properties);
        }
        if (documents != null && !documents.isEmpty()) {
            strDocument = JsonSerializer.getInstance().serialize(documents);
        }
        if (spreadsheets != null && !spreadsheets.isEmpty()) {
            strSpreadSheet = JsonSerializer.getInstance().serialize(spreadsheets);
        }

        // The empty-string defaults are written into this object's own fields, so they persist
        // after the call.
        if (category == null) {
            category = "";
        }
        if (domain == null) {
            domain = "";
        }
        if (mark == null) {
            mark = "";
        }

        // DbMixinInfo takes the spreadsheet JSON before the document JSON, the reverse of this
        // class's constructor order.
        return new DbMixinInfo(id, projectId, name
                , domain, category, mark
                , createdAt, createdBy, updatedAt
                , updatedBy, qr_code, strProperty
                , strSpreadSheet, strDocument);
    }

    /**
     * A null row gives null.
     */
    public static BoMixinInfo fromDb(DbMixinInfo db) {

        if (db == null) {
            return null;
        }
        List<BoMixinProperty> boMixinProperties = null;
        List<BoDocumentInfo> boDocumentInfos = null;
        List<BoSheetBaseInfo> boSheetBaseInfos = null;

        String properties = db.getProperties();
        String documents = db.getDocuments();
        String spreadsheets = db.getSpreadsheets();

        // TextUtils.isEmpty is true for both null and "", and either case leaves the list null.
        if (!TextUtils.isEmpty(properties)) {
            boMixinProperties = JsonSerializer.getInstance().fromJsonList(properties, BoMixinProperty.class);
        }
        if (!TextUtils.isEmpty(documents)) {
            boDocumentInfos = JsonSerializer.getInstance().fromJsonList(documents, BoDocumentInfo.class);
        }
        if (!TextUtils.isEmpty(spreadsheets)) {
            boSheetBaseInfos = JsonSerializer.getInstance().fromJsonList(spreadsheets, BoSheetBaseInfo.class);
        }

        // Values pass through unchanged, so a category, domain or mark saved as "" by toDb comes
        // back as "", not null.
        return new BoMixinInfo(db.getName(), db.getProjectId(), db.getDomain()
                , db.getCategory(), db.getMark(), db.getCreatedAt()
                , db.getCreatedBy(), db.getUpdatedAt(), db.getUpdatedBy()
                , db.getId(), db.getQr_code(), boMixinProperties
                , boSheetBaseInfos, boDocumentInfos);
    }

    /**
     * Mixin属性.
     */
    public static class BoMixinProperty implements BoBaseObject {

        private String id;
        private String key;
        /**
         * Filled from isPublicX in fromNet; unlike key and value, this class has no getter for it
         * or for id.
         */
        private boolean publicX;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPublicX(boolean publicX) {
            this.publicX = publicX;
        }
    }
}
