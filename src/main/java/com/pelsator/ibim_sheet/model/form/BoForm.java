/*
 * Business model of a form, built either from a network NetForm or from a DbForm row, and turned
 * back into a DbForm for storage. From the network, traces and files arrive as typed lists. In the
 * database both are held as JSON strings, so fromDb parses them and toDb serializes them through
 * the shared JsonSerializer. The list helpers map each element in turn and drop any element that
 * maps to null.
 */
package com.pelsator.ibim_sheet.model.form;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.DbForm;

public class BoForm implements BoBaseObject {

    private String id;
    private String projectId;
    private String name;
    private String templateId;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private int nextOrder;
    /**
     * Workflow steps of the form; null when the source has none or stores an empty string.
     */
    private List<FormTrace> traces;
    private List<String> currentAssignTo;
    private int currentStatus;
    private int category;
    /**
     * Attached files, filled from the NetForm documents list or from the stored JSON.
     */
    private List<FormFile> files;

    public BoForm(String id, String projectId, String name, String templateId, int nextOrder, String createdAt,
                  String createdBy, String updatedAt, String updatedBy, List<FormTrace> traces,
                  List<String> currentAssignTo, int currentStatus, int category, List<FormFile> formFiles) {
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.templateId = templateId;
        this.nextOrder = nextOrder;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.traces = traces;
        this.currentAssignTo = currentAssignTo;
        this.currentStatus = currentStatus;
        this.category = category;
        this.files = formFiles;
    }

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<FormTrace> getTraces() {
        return traces;
    }

    public List<String> getCurrentAssignTo() {
        return currentAssignTo;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public List<FormFile> getFiles() {
        return files;
    }

    public int getNextOrder() {
        return nextOrder;
    }

    /**
     * A null input list returns null, while an empty list returns an empty list; null elements are
     * skipped because fromNet maps them to null.
     */
    public static List<BoForm> fromNets(List<NetForm> netForms) {
        if (netForms == null) {
            return null;
        }
        List<BoForm> boForms = new ArrayList<>();
        for (NetForm netForm : netForms) {
            BoForm boForm = fromNet(netForm);
            if (boForm != null) {
                boForms.add(boForm);
            }
        }
        return boForms;
    }

    /**
     * The NetForm documents list becomes files; every other field is copied across unchanged.
     */
    public static BoForm fromNet(NetForm netForm) {
        return netForm == null ? null :
                new BoForm(netForm.getId(), netForm.getProjectId(), netForm.getName(), netForm.getTemplateId(),
                        netForm.getNextOrder(),
                        netForm.getCreatedAt(), netForm.getCreatedBy(),
                        netForm.getUpdatedAt(), netForm.getUpdatedBy(), netForm.getTraces(),
                        netForm.getCurrentAssignTo(), netForm.getCurrentStatus(), netForm.getCategory(),
                        netForm.getDocuments());
    }

    /**
     * Follows the same null and skipping rules as fromNets.
     */
    public static List<BoForm> fromDbs(List<DbForm> dbs) {
        if (dbs == null) {
            return null;
        }
        List<BoForm> boForms = new ArrayList<>();
        for (DbForm db : dbs) {
            BoForm boForm = fromDb(db);
            if (boForm != null) {
                boForms.add(boForm);
            }
        }
        return boForms;
    }

    /**
     * Traces and files come from JSON text columns. A null or empty string yields a null list, not
     * an empty one, so readers of the result must check for null; the other columns are copied
     * directly.
     */
    public static BoForm fromDb(DbForm db) {
        return db == null ? null :
                new BoForm(db.getId(), db.getProjectId(), db.getName(), db.getTemplateId(),
                        db.getNextOrder(), db.getCreatedAt(), db.getCreatedBy(),
                        db.getUpdatedAt(), db.getUpdatedBy(),
                        TextUtils.isEmpty(db.getTraces()) ? null :
                                JsonSerializer.getInstance().fromJsonList(db.getTraces(),
                                        FormTrace.class),
                        db.getCurrentAssignTo(), db.getCurrentStatus(), db.getCategory(),
                        TextUtils.isEmpty(db.getFiles()) ? null :
                                JsonSerializer.getInstance().fromJsonList(db.getFiles(), FormFile.class));
    }

    /**
     * Reverses fromDb: a null list is stored as a null string, which fromDb reads back as null, so
     * a null list survives the round trip.
     */
    public DbForm toDb() {
        String traceStr = traces == null ? null : JsonSerializer.getInstance().serialize(traces);
        String fileStr = files == null ? null : JsonSerializer.getInstance().serialize(files);
        return new DbForm(id, projectId, name, templateId, nextOrder, createdAt, createdBy,
                updatedAt, updatedBy, traceStr, currentAssignTo, currentStatus, category, fileStr);
    }
}
