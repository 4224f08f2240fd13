/*
 * Converts sheet templates between three forms: NetSheetTemplate objects parsed from the server,
 * these business objects, and DbSheetTemplate database rows. Net-to-business conversion copies
 * every field, including the states list reference. The database path stores the states list as
 * one JSON string. fromDb parses that string back with JsonSerializer, and toDb serializes it
 * again. The list converters return null for a null input list and drop any element whose
 * conversion yields null.
 */
package com.pelsator.ibim_sheet.model.template;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.DbSheetTemplate;

public class BoSheetTemplate implements BoBaseObject {
    private String id;
    private String name;
    private int category;
    private String projectId;
    private String dirId;
    private String templateFileId;
    private String type;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    /**
     * In objects built by fromNet this is the same list instance the NetSheetTemplate holds, so
     * changes through getStates show up in both objects; in objects built by fromDb it is a list
     * freshly parsed from JSON.
     */
    private List<SheetTemplateState> states;
    public BoSheetTemplate(String id, String name, int category, String projectId, String dirId, String templateFileId, String type, String createdAt, String createdBy, String updatedAt, String updatedBy, List<SheetTemplateState> states) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.projectId = projectId;
        this.dirId = dirId;
        this.templateFileId = templateFileId;
        this.type = type;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.states = states;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDirId() {
        return dirId;
    }

    public List<SheetTemplateState> getStates() {
        return states;
    }



    /**
     * A null input gives null and an empty input gives an empty list, so callers must tell these
     * apart; null elements are skipped because fromNet returns null for them.
     */
    public static List<BoSheetTemplate> fromNets(List<NetSheetTemplate> nets) {
        List<BoSheetTemplate> bos = null;
        if (nets != null) {
            bos = new ArrayList<>();
            BoSheetTemplate bo;
            for (NetSheetTemplate net : nets) {
                bo = fromNet(net);
                if (bo != null) {
                    bos.add(bo);
                }
            }
        }
        return bos;
    }
    public static BoSheetTemplate fromNet(NetSheetTemplate net) {
        // The constructor takes its arguments by position, so category sits third here, although
        // NetSheetTemplate declares it later; the states list is passed on without copying.
        return net == null ? null : new BoSheetTemplate(net.getId(), net.getName(), net.getCategory(),net.getProjectId(),net.getDirId(),net.getTemplateFileId(),net.getType(),
                net.getCreatedAt(),net.getCreatedBy(),net.getUpdatedAt(),net.getUpdatedBy(), net.getStates());
    }
    public static List<BoSheetTemplate> fromDbs(List<DbSheetTemplate> dbs) {
        List<BoSheetTemplate> bos = null;
        if (dbs != null) {
            bos = new ArrayList<>();
            BoSheetTemplate bo;
            for (DbSheetTemplate db : dbs) {
                bo = fromDb(db);
                if (bo != null) {
                    bos.add(bo);
                }
            }
        }
        return bos;
    }

    public static BoSheetTemplate fromDb(DbSheetTemplate db) {
        List<SheetTemplateState> states = null;
        if (db == null) {
            return null;
        }
        // A null or empty states column leaves states null rather than an empty list; toDb then
        // writes null back, so the round trip keeps null.
        if (!TextUtils.isEmpty(db.getStates())) {
            states = JsonSerializer.getInstance().fromJsonList(db.getStates(),SheetTemplateState.class);
        }
        return new BoSheetTemplate(db.getId(), db.getName(), db.getCategory(),db.getProjectId(),db.getDirId(),db.getTemplateFileId(),db.getType(),
                db.getCreatedAt(),db.getCreatedBy(),db.getUpdatedAt(),db.getUpdatedBy(),states);
    }

    public DbSheetTemplate toDb() {
        String dbStates = null;
        // Null states become a null column, which fromDb reads back as null states.
        if (states != null) {
            dbStates = JsonSerializer.getInstance().serialize(states);
        }
        return new DbSheetTemplate(id, name, category,projectId,dirId,templateFileId,
                type,createdAt,createdBy,updatedAt, updatedBy, dbStates);
    }
}
