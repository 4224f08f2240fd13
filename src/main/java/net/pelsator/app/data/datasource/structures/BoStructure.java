/*
 * Holds one structure of a project in the app's own model and converts it between the network form
 * (NetStructure), the database row (DbStructure) and back to a row via toDb. Lists from either
 * source go through fromNets or fromDbs, which map each element one at a time. A null input list
 * yields null, not an empty list.
 */
package net.pelsator.app.data.datasource.structures;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.database.DbStructure;

public class BoStructure {

    private String id;

    private String projectId;

    private String name;

    private String parentId;

    // 楼层层级 type
    private int level;

    /**
     * Version counter, copied from NetStructure.getV or DbStructure.getV.
     */
    private int version;

    private List<String> templateIds;

    public BoStructure(String id, String projectId, String name, String parentId, int level, int version, List<String> templateIds) {
        this.id = id;
        this.projectId = projectId;
        this.name = name;
        this.parentId = parentId;
        this.level = level;
        this.version = version;
        this.templateIds = templateIds;
    }

    public int getLevel() {
        return level;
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

    public static List<BoStructure> fromNets(List<NetStructure> nets) {
        List<BoStructure> bos = new ArrayList<>();
        if (nets == null) {
            bos = null;
        } else {
            for (NetStructure net : nets) {
                BoStructure boStructure = fromNet(net);
                if (boStructure!=null)
                    bos.add(boStructure);
            }
        }
        return bos;
    }

    private static BoStructure fromNet(NetStructure net) {
        return new BoStructure(net.getId(), net.getProjectId(), net.getName(), net.getParentId(), net.getLevel(), net.getV(), net.getTemplateIds());
    }

    /**
     * Null rows are skipped because fromDb returns null for them; for example, [a, null, b] gives
     * a two-element list.
     */
    public static List<BoStructure> fromDbs(List<DbStructure> dbs) {
        List<BoStructure> bos = new ArrayList<>();
        if (dbs == null) {
            bos = null;
        } else {
            for (DbStructure db : dbs) {
                BoStructure boStructure = fromDb(db);
                if (boStructure!=null)
                    bos.add(boStructure);
            }
        }
        return bos;
    }

    /**
     * The row's getType value becomes level, and toDb passes level back in that same position, so
     * level survives a save and reload.
     */
    private static BoStructure fromDb(DbStructure db) {
        return db == null ? null : new BoStructure(db.getId(), db.getProjectId(), db.getName(), db.getParentId(), db.getType(), db.getV(), db.getTemplateIds());
    }

    public DbStructure toDb() {
        return new DbStructure(id, projectId, name, parentId, level, version, templateIds);
    }
}
