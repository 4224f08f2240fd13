/*
 * Business object for a template directory that maps between the network model NetTemplatesDir,
 * the database entity DbTemplatesDir and the app layer. The static from methods copy the seven
 * fields in the same order in both directions. The toDb method is the reverse of fromDb, so a
 * value read from the database and written back keeps every field. Only id, name and parentId are
 * exposed through getters.
 */
package com.pelsator.ibim_sheet.model.templatesdir;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.DbTemplatesDir;

public class BoTemplatesDir implements BoBaseObject {

    private String id;
    private String name;
    private String projectId;
    private String parentId;
    private String updatedAt;
    private int __v;
    private String createdAt;

    public BoTemplatesDir(String id, String name, String projectId, String parentId, String updatedAt, int __v, String createdAt) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.parentId = parentId;
        this.updatedAt = updatedAt;
        this.__v = __v;
        this.createdAt = createdAt;
    }

    /**
     * A null list gives null, not an empty list. Otherwise null entries are dropped, because
     * fromNet returns null for them, so [a, null, b] yields two directories and an empty input
     * yields an empty list.
     */
    public static List<BoTemplatesDir> fromNets(List<NetTemplatesDir> nets) {
        List<BoTemplatesDir> bos = null;
        if (nets != null) {
            bos = new ArrayList<>();
            for (NetTemplatesDir net : nets) {
                BoTemplatesDir bo = fromNet(net);
                if (bo != null) {
                    bos.add(bo);
                }
            }
        }
        return bos;
    }

    /**
     * Returns null for a null input so that the list converters can skip that entry.
     */
    public static BoTemplatesDir fromNet(NetTemplatesDir net) {
        return net == null ? null : new BoTemplatesDir(
                net.getId(),
                net.getName(),
                net.getProjectId(),
                net.getParentId(),
                net.getUpdatedAt(),
                net.get__v(),
                net.getCreatedAt()
        );
    }

    /**
     * Same rules as fromNets: null gives null and null entities are left out of the result.
     */
    public static List<BoTemplatesDir> fromDbs(List<DbTemplatesDir> dbs) {
        List<BoTemplatesDir> bos = null;
        if (dbs != null) {
            bos = new ArrayList<>();
            for (DbTemplatesDir db : dbs) {
                BoTemplatesDir bo = fromDb(db);
                if (bo != null) {
                    bos.add(bo);
                }
            }
        }
        return bos;
    }

    public static BoTemplatesDir fromDb(DbTemplatesDir db) {
        return db == null ? null : new BoTemplatesDir(
                db.getId(),
                db.getName(),
                db.getProjectId(),
                db.getParentId(),
                db.getUpdatedAt(),
                db.get__v(),
                db.getCreatedAt()
        );
    }

    /**
     * Builds a new entity on each call, passing the fields in the constructor order that fromDb
     * reads them back in.
     */
    public DbTemplatesDir toDb() {
        return new DbTemplatesDir(
                id,
                name,
                projectId,
                parentId,
                updatedAt,
                __v,
                createdAt
        );
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }
}
