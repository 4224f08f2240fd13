/*
 * Holds a model tag in the business layer and converts between network, database and business
 * forms. The list converters pass null through as null. The fromNets and fromDbs methods also drop
 * entries whose single-item conversion yields null. The private single-item methods copy all seven
 * fields positionally into the target constructor.
 */
package net.pelsator.app.data.modeltags;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.database.DbModelTag;
import net.pelsator.net.model.NetModelTag;

public class BoModelTag {

    /**
     * Ids and timestamps are kept as strings exactly as supplied by the source object.
     */
    private String id;
    private String name;
    private String projectId;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;

    public BoModelTag(String id, String name, String projectId, String createdAt, String createdBy, String updatedAt, String updatedBy) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
    }

    public String getName() {
        return this.name;
    }

    public String getId() {
        return this.id;
    }

    /**
     * A null list gives null, and a null element is dropped, so [tagA, null] yields a one-element
     * list.
     */
    public static List<BoModelTag> fromNets(List<NetModelTag> netModelTags) {

        List<BoModelTag> boModelTags = null;

        if (netModelTags == null) {
            boModelTags = null;
        } else {
            boModelTags = new ArrayList<>();
            for (NetModelTag netModelTag : netModelTags) {
                BoModelTag boModelTag = BoModelTag.fromNet(netModelTag);
                if (boModelTag != null) {
                    boModelTags.add(boModelTag);
                }
            }
        }

        return boModelTags;
    }

    /**
     * Returns null for a null input, which fromNets uses to skip the entry.
     */
    private static BoModelTag fromNet(NetModelTag netModelTag) {
        BoModelTag boModelTag = null;

        if (netModelTag == null) {
            boModelTag = null;
        } else {
            // updatedBy is passed in the updatedBy position, so updatedBy holds the updater.
            boModelTag = new BoModelTag(
                    netModelTag.getId(),
                    netModelTag.getName(),
                    netModelTag.getProjectId(),
                    netModelTag.getCreatedAt(),
                    netModelTag.getCreatedBy(),
                    netModelTag.getUpdatedAt(),
                    netModelTag.getUpdatedBy()
            );
        }
        return boModelTag;
    }

    /**
     * Same rules as fromNets: a null list gives null and null rows are skipped.
     */
    public static List<BoModelTag> fromDbs(List<DbModelTag> dbModelTags) {

        List<BoModelTag> boModelTags = null;

        if (dbModelTags == null) {
            boModelTags = null;
        } else {
            boModelTags = new ArrayList<>();
            for (DbModelTag dbModelTag : dbModelTags) {
                BoModelTag boModelTag = BoModelTag.fromDb(dbModelTag);
                if (boModelTag != null) {
                    boModelTags.add(boModelTag);
                }
            }
        }

        return boModelTags;
    }

    private static BoModelTag fromDb(DbModelTag dbModelTag) {

        BoModelTag boModelTag = null;

        if (dbModelTag == null) {
            boModelTag = null;
        } else {
            // As in fromNet, updatedAt and updatedBy fill their own positions.
            boModelTag = new BoModelTag(
                    dbModelTag.getId(),
                    dbModelTag.getName(),
                    dbModelTag.getProjectId(),
                    dbModelTag.getCreatedAt(),
                    dbModelTag.getCreatedBy(),
                    dbModelTag.getUpdatedAt(),
                    dbModelTag.getUpdatedBy()
            );
        }
        return boModelTag;
    }

    /**
     * Null elements are not filtered here, because toDb is called on each entry, so every element
     * must be non-null.
     */
    public static List<DbModelTag> toDbs(List<BoModelTag> boModelTags) {

        List<DbModelTag> dbModelTags = null;

        if (boModelTags == null) {
            dbModelTags = null;
        } else {

            dbModelTags = new ArrayList<>();
            for (BoModelTag boModelTag : boModelTags) {
                DbModelTag dbModelTag = boModelTag.toDb();
                dbModelTags.add(dbModelTag);
            }
        }
        return dbModelTags;
    }

    private DbModelTag toDb() {
        // Arguments follow the same field order as the BoModelTag constructor.
        return new DbModelTag(this.id, this.name, this.projectId, this.createdAt, this.createdBy, this.updatedAt, this.updatedBy);
    }
}
