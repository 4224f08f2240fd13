/*
 * Holds one trace state (id, name, color, project, user and two timestamps, all strings) and
 * converts it between the network form, the database form and this in-memory form. Network and
 * database records come in through fromNet/fromNets and fromDb/fromDbs, and go out to storage
 * through toDb/toDbs. Each conversion copies all seven fields in the same constructor order.
 */
package net.pelsator.app.data.tracestate;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.offline.DbTraceState;
import net.pelsator.net.material.NetTraceState;

public class BoTraceState implements BoBaseObject {
    private String id;
    private String name;
    private String color;
    private String projectId;
    private String userId;
    private String createdAt;
    private String updatedAt;



    /**
     * Arguments are stored as given, with no null or format checks, so timestamps keep whatever
     * string form the source supplied.
     */
    public BoTraceState(String id, String name, String color, String projectId, String userId, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.projectId = projectId;
        this.userId = userId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }




    /**
     * A null input list gives a new empty list rather than null. Null elements are dropped, so a
     * list of [a, null, b] maps to two objects in the same order.
     */
    public static List<BoTraceState> fromNets(List<NetTraceState> netTraceStates) {
        if (netTraceStates == null) {
            return new ArrayList<>();
        } else {
            List<BoTraceState> res = new ArrayList<>();
            for (NetTraceState net : netTraceStates) {
                BoTraceState boTraceState = fromNet(net);
                if (boTraceState != null) {
                    res.add(boTraceState);
                }
            }
            return res;
        }
    }

    /**
     * Returns null for a null record, which fromNets relies on to skip such entries.
     */
    public static BoTraceState fromNet(NetTraceState n) {
        return n == null ? null : new BoTraceState(n.getId(), n.getName(), n.getColor(), n.getProjectId(), n.getUserId(), n.getCreatedAt(), n.getUpdatedAt());
    }

    public static List<BoTraceState> fromDbs(List<DbTraceState> dbTraceStates) {
        if (dbTraceStates == null) {
            return new ArrayList<>();
        } else {
            List<BoTraceState> res = new ArrayList<>();
            for (DbTraceState db : dbTraceStates) {
                BoTraceState boNatureType = fromDb(db);
                if (boNatureType != null) {
                    res.add(boNatureType);
                }
            }
            return res;
        }
    }

    public static BoTraceState fromDb(DbTraceState d) {
        return d == null ? null : new BoTraceState(d.getId(), d.getName(), d.getColor(), d.getProjectId(), d.getUserId(), d.getCreatedAt(), d.getUpdatedAt());
    }

    /**
     * Unlike fromDbs, a null input gives null, and saveToDatabase checks for that before writing.
     * Elements must be non-null because toDb is called on each one.
     */
    public static List<DbTraceState> toDbs(List<BoTraceState> boTraceStates) {
        List<DbTraceState> dbTraceStates = boTraceStates == null ? null : new ArrayList<DbTraceState>();
        if (boTraceStates != null) {
            for (BoTraceState bo : boTraceStates) {
                DbTraceState db = bo.toDb();
                dbTraceStates.add(db);
            }
        }
        return dbTraceStates;
    }

    public DbTraceState toDb() {
        return new DbTraceState(this.id, this.name, this.color, this.projectId, this.userId, this.createdAt, this.updatedAt);
    }
}
