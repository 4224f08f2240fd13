/*
 * Holds one viewport as a mutable Parcelable value. Both constructors leave local false, and the
 * no-argument one also leaves every reference field null for the setters to fill. The Parcel
 * constructor reads the six fields in the same order writeToParcel writes them, and CREATOR uses
 * it to rebuild instances.
 */
package net.pelsator.app.domain.businessobject.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A saved viewport of a set of models: its picture, name, the models it covers and the camera
 * state string (posmes) the renderer restores. local marks a viewport kept only on the device.
 */
public class BoViewPort implements Parcelable, BoBaseObject {
    private String id;
    private String picture;
    private String name;
    private List<String> modelIds;
    private String posmes;
    private boolean local;

    public BoViewPort() {
    }

    /**
     * Keeps the caller's modelIds list by reference, so later edits to that list show up here.
     * local is not set and stays false.
     */
    public BoViewPort(String id, String picture, String name, List<String> modelIds, String posmes) {
        this.id = id;
        this.picture = picture;
        this.name = name;
        this.modelIds = modelIds;
        this.posmes = posmes;
    }

    /**
     * Any change to the field order in writeToParcel must be made here as well, or every later
     * value is read into the wrong field.
     */
    protected BoViewPort(Parcel in) {
        id = in.readString();
        picture = in.readString();
        name = in.readString();
        // A null modelIds written by writeStringList reads back as null, not as an empty list.
        modelIds = in.createStringArrayList();
        posmes = in.readString();
        local = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getModelIds() {
        return modelIds;
    }

    public void setModelIds(List<String> modelIds) {
        this.modelIds = modelIds;
    }

    public String getPosmes() {
        return posmes;
    }

    public void setPosmes(String posmes) {
        this.posmes = posmes;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(picture);
        dest.writeString(name);
        dest.writeStringList(modelIds);
        dest.writeString(posmes);
        // local is carried as a byte: 1 is written for true and 0 for false.
        dest.writeByte((byte) (local ? 1 : 0));
    }

    public static final Parcelable.Creator<BoViewPort> CREATOR = new Parcelable.Creator<BoViewPort>() {
        @Override
        public BoViewPort createFromParcel(Parcel source) {
            return new BoViewPort(source);
        }

        @Override
        public BoViewPort[] newArray(int size) {
            return new BoViewPort[size];
        }
    };
}
