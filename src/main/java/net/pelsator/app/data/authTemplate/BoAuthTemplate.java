/*
 * Business-level auth template that converts between the network model, the database entity and
 * itself. fromNet and fromDb copy the same ten fields positionally in one fixed order, and toDb
 * passes them to the entity constructor in that same order. The list converters map element by
 * element and keep the input order.
 */
package net.pelsator.app.data.authTemplate;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.offline.DbAuthTemplate;
import net.pelsator.net.material.NetAuthTemplate;

public class BoAuthTemplate implements BoBaseObject {

    private String name;
    private String projectId;
    private String createUser;
    private String date;
    private String updateUser;
    private String updateDate;
    private boolean initial;
    /**
     * data and newData have no getters; they reach the database entity only through toDb.
     */
    private String data;
    private String newData;
    private String id;

    /**
     * Every converter below passes these ten values by position. Reordering the parameters here
     * must be mirrored in fromNet, fromDb and toDb.
     */
    public BoAuthTemplate(String name, String projectId, String createUser, String date, String updateUser, String updateDate, boolean initial, String data, String newData, String id) {
        this.name = name;
        this.projectId = projectId;
        this.createUser = createUser;
        this.date = date;
        this.updateUser = updateUser;
        this.updateDate = updateDate;
        this.initial = initial;
        this.data = data;
        this.newData = newData;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDate() {
        return date;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isInitial() {
        return initial;
    }

    public String getId() {
        return id;
    }

    /**
     * A null list yields null, while an empty list yields a new empty list, so callers must handle
     * both. Two input elements give a two-element result in the same order.
     */
    public static List<BoAuthTemplate> fromNets(List<NetAuthTemplate> nets) {
        List<BoAuthTemplate> bos;
        if (nets == null) {
            bos = null;
        } else {
            bos = new ArrayList<BoAuthTemplate>();
            for (NetAuthTemplate net : nets) {
                BoAuthTemplate boAuthTemplate = fromNet(net);
                if (boAuthTemplate != null) {
                    bos.add(boAuthTemplate);
                }
            }
        }
        return bos;
    }


    /**
     * The argument must be non-null, because its getters are called directly.
     */
    public static BoAuthTemplate fromNet(NetAuthTemplate n) {
        return new BoAuthTemplate(n.getName(), n.getProjectId(), n.getCreateUser(), n.getDate(), n.getUpdateUser(),
                n.getUpdateDate(), n.isInitial(), n.getData(), n.getNewData(), n.getId());
    }

    /**
     * Handles null and empty input the same way as fromNets, applied to database rows.
     */
    public static List<BoAuthTemplate> fromDbs(List<DbAuthTemplate> dbs) {
        List<BoAuthTemplate> bos;
        if (dbs == null) {
            bos = null;
        } else {
            bos = new ArrayList<BoAuthTemplate>();
            for (DbAuthTemplate db : dbs) {
                BoAuthTemplate boAuthTemplate = fromDb(db);
                if (boAuthTemplate != null) {
                    bos.add(boAuthTemplate);
                }
            }
        }
        return bos;
    }

    public static BoAuthTemplate fromDb(DbAuthTemplate db) {
        return new BoAuthTemplate(db.getName(), db.getProjectId(), db.getCreateUser(), db.getDate(), db.getUpdateUser(),
                db.getUpdateDate(), db.getInitial(), db.getData(), db.getNewData(), db.getId());
    }

    /**
     * Creates a new entity on each call, with id passed last as in the constructor.
     */
    public DbAuthTemplate toDb() {
        return new DbAuthTemplate(this.name, this.projectId, this.createUser, this.date, this.updateUser,
                this.updateDate, this.initial, this.data, this.newData, this.id);
    }
}
