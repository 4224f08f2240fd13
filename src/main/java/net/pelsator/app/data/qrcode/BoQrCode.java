/*
 * Holds one QR code as the app's business object and converts it from the network model and to and
 * from the database row. Linked entities are a list in memory but a single serialized string in
 * the DbQrcode column, with the shared JsonSerializer used in both directions. The project id is
 * supplied by the caller for network input, since NetQrCode carries none. The type checks compare
 * the type string with the keys of QrCodeTypeEnum.
 */
package net.pelsator.app.data.qrcode;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.database.offline.DbQrcode;
import net.pelsator.net.base.NetLinkedEntity;

public class BoQrCode implements BoBaseObject {

    private String id;
    private String code;
    private String type;
    private String rId;
    private String projectId;
    private String updatedAt;
    /**
     * Null means no linked entities were received or stored. It is kept distinct from an empty
     * list on the way in from the network.
     */
    private List<BoLinkedEntity> linkedEntities;

    public BoQrCode() {
    }

    public BoQrCode(String id, String code, String type, String rId, String projectId, String updatedAt,
                    List<BoLinkedEntity> linkedEntities) {
        this.id = id;
        this.code = code;
        this.type = type;
        this.rId = rId;
        this.projectId = projectId;
        this.updatedAt = updatedAt;
        this.linkedEntities = linkedEntities;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getrId() {
        return rId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<BoLinkedEntity> getLinkedEntities() {
        return linkedEntities;
    }

    /**
     * The enum key is the receiver of equals, so a null type gives false instead of throwing. The
     * same holds for the two checks below.
     */
    public boolean isEntity() {
        return QrCodeTypeEnum.TYPE_ENTITY.getKey().equals(type);
    }

    public boolean isSelection() {
        return QrCodeTypeEnum.TYPE_SELECTION.getKey().equals(type);
    }

    public boolean isMixin() {
        return QrCodeTypeEnum.TYPE_MIXIN.getKey().equals(type);
    }

    /**
     * A null input gives null. A null entity list stays null, while an empty one becomes an empty
     * list. Each entity keeps only its model id and uuids.
     */
    public static BoQrCode fromNet(String projectId, NetQrCode netQrCode) {
        if (netQrCode == null) {
            return null;
        } else {
            List<BoLinkedEntity> boLinkedEntities = null;
            List<NetLinkedEntity> netLinkedEntities = netQrCode.getLinkedEntities();
            if (netLinkedEntities != null) {
                boLinkedEntities = new ArrayList<>();
                for (NetLinkedEntity netLinkedEntity : netLinkedEntities) {
                    BoLinkedEntity boLinkedEntity = new BoLinkedEntity(netLinkedEntity.getModelId(),
                            netLinkedEntity.getUuids());
                    boLinkedEntities.add(boLinkedEntity);
                }
            }
            return new BoQrCode(netQrCode.getId(), netQrCode.getCode(), netQrCode.getType(), netQrCode.getRId(),
                    projectId, netQrCode.getUpdatedAt(), boLinkedEntities);
        }
    }


    /**
     * A null list gives null, not an empty list, and any element that converts to null is left
     * out. The result can therefore be shorter than the input.
     */
    public static List<BoQrCode> fromNets(String projectId, List<NetQrCode> netQrCodes) {
        if (netQrCodes == null) {
            return null;
        } else {
            List<BoQrCode> boQrCodes = new ArrayList<>();
            for (NetQrCode netQrCode : netQrCodes) {
                BoQrCode boQrCode = fromNet(projectId, netQrCode);
                if (boQrCode != null) {
                    boQrCodes.add(boQrCode);
                }
            }
            return boQrCodes;
        }
    }

    /**
     * The entity column is parsed only when it is non-empty. A null or empty column leaves
     * linkedEntities null.
     */
    public static BoQrCode fromDb(DbQrcode dbQrcode) {
        if (dbQrcode == null) {
            return null;
        } else {
            String linkedEntries = dbQrcode.getLinkedEntities();
            List<BoLinkedEntity> linkedEntities = null;
            if (!TextUtils.isEmpty(linkedEntries)) {
                linkedEntities = JsonSerializer.getInstance().fromJsonList(linkedEntries, BoLinkedEntity.class);
            }
            return new BoQrCode(dbQrcode.getId(), dbQrcode.getCode(), dbQrcode.getType(), dbQrcode.getRId(),
                    dbQrcode.getProjectId(), dbQrcode.getUpdatedAt(), linkedEntities);
        }
    }

    /**
     * Follows the same rules as fromNets: a null list gives null, and null rows are dropped.
     */
    public static List<BoQrCode> fromDb(List<DbQrcode> dbQrcodes) {
        if (dbQrcodes == null) {
            return null;
        } else {
            List<BoQrCode> boQrCodes = new ArrayList<>();
            for (DbQrcode dbQrcode : dbQrcodes) {
                BoQrCode boQrCode = fromDb(dbQrcode);
                if (boQrCode != null) {
                    boQrCodes.add(boQrCode);
                }
            }
            return boQrCodes;
        }
    }

    /**
     * A null entity list is stored as a null column, which fromDb turns back into null.
     */
    public DbQrcode toDb() {
        String linkedEntries = null;
        if (linkedEntities != null) {
            linkedEntries = JsonSerializer.getInstance().serialize(linkedEntities);
        }
        return new DbQrcode(id, code, type, rId, projectId, updatedAt, linkedEntries);
    }

    /**
     * Every element must be non-null, because toDb is called on each one directly. A null list
     * gives null.
     */
    public static List<DbQrcode> toDbs(List<BoQrCode> boQrCodes) {
        if (boQrCodes == null) {
            return null;
        } else {
            List<DbQrcode> dbQrcodes = new ArrayList<>();
            for (BoQrCode boQrCode : boQrCodes) {
                DbQrcode dbQrcode = boQrCode.toDb();
                if (dbQrcode != null) {
                    dbQrcodes.add(dbQrcode);
                }
            }
            return dbQrcodes;
        }
    }




}
