/*
 * Pairs a model id with a list of uuids and is passed between Android components as a Parcelable.
 * fromNet builds one from a NetLinkedEntity, and fromNets does the same for a list. The parcel
 * holds modelId followed by the uuid list.
 */
package net.pelsator.app.domain.businessobject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.base.JsonSerializable;
import net.pelsator.net.base.NetLinkedEntity;

public class BoLinkedEntity implements Parcelable, BoBaseObject, JsonSerializable {

    private String modelId;
    private List<String> uuids;

    public BoLinkedEntity(String modelId, List<String> uuids) {
        this.modelId = modelId;
        this.uuids = uuids;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: modelId first, then uuids.
        dest.writeString(this.modelId);
        dest.writeStringList(this.uuids);
    }

    public BoLinkedEntity() {
    }

    protected BoLinkedEntity(Parcel in) {
        this.modelId = in.readString();
        // createStringArrayList builds a new ArrayList, so a restored object never shares its list
        // with the one that was written.
        this.uuids = in.createStringArrayList();
    }

    /**
     * Android rebuilds instances from a parcel through this creator, which delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<BoLinkedEntity> CREATOR = new Parcelable.Creator<BoLinkedEntity>() {
        @Override
        public BoLinkedEntity createFromParcel(Parcel source) {
            return new BoLinkedEntity(source);
        }

        @Override
        public BoLinkedEntity[] newArray(int size) {
            return new BoLinkedEntity[size];
        }
    };

    /**
     * Returns null for a null input, otherwise a new list. Null elements are dropped because
     * fromNet returns null for them, so [a, null, b] yields two entities.
     */
    public static List<BoLinkedEntity> fromNets(List<NetLinkedEntity> linkedEntities) {
        List<BoLinkedEntity> entities = null;
        if (linkedEntities != null) {
            entities = new ArrayList<>();
            for (NetLinkedEntity linkedEntity : linkedEntities) {
                BoLinkedEntity entity = fromNet(linkedEntity);
                if (entity != null) {
                    entities.add(entity);
                }
            }
        }
        return entities;
    }

    public static BoLinkedEntity fromNet(NetLinkedEntity net) {
        BoLinkedEntity entity = null;
        if (net != null) {
            // Copies the model id and takes the uuid list exactly as the NetLinkedEntity getter
            // returns it.
            entity = new BoLinkedEntity(net.getModelId(), net.getUuids());
        }
        return entity;
    }


}
