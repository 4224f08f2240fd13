/*
 * Value object holding a string id, two int values, availability and main-menu flags, an order
 * number and a usual flag, which can be passed between Android components as a Parcel. Values come
 * in through the six-argument constructor or the Parcel constructor. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package net.pelsator.app.domain.businessobject.main;

import android.os.Parcel;
import android.os.Parcelable;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoFunction implements Parcelable, BoBaseObject {

    private String functionId;
    private int functionName;
    private int imageUrl;
    private boolean available;
    private boolean showInMainMenu;
    /**
     * Starts false and changes only through setUsual, because neither constructor assigns it.
     */
    private boolean usual = false;
    private int order;

    public BoFunction() {

    }

    public BoFunction(String func_id, int func_name, int url, boolean available,
                      boolean inmainmenu, int order) {
        functionId = func_id;
        functionName = func_name;
        imageUrl = url;
        this.available = available;
        showInMainMenu = inmainmenu;
        this.order = order;
    }

    public boolean isUsual() {
        return usual;
    }

    public void setUsual(boolean usual) {
        this.usual = usual;
    }

    public boolean isShowInMainMenu() {
        return showInMainMenu;
    }

    public String getFunctionId() {
        return functionId;
    }


    public int getFunctionName() {
        return functionName;
    }


    public int getImageUrl() {
        return imageUrl;
    }


    public boolean isAvailable() {
        return available;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.functionId);
        dest.writeInt(this.functionName);
        dest.writeInt(this.imageUrl);
        // Each boolean is sent as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(available ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (showInMainMenu ? 1 : 0));
        dest.writeInt(this.order);
    }

    /**
     * Reads in the order string, int, int, byte, byte, int, exactly as writeToParcel wrote them;
     * adding or moving a field on one side only would shift every later read.
     */
    protected BoFunction(Parcel in) {
        this.functionId = in.readString();
        this.functionName = in.readInt();
        this.imageUrl = in.readInt();
        this.available = in.readByte() != 0;
        this.showInMainMenu = in.readByte() != 0;
        this.order = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<BoFunction> CREATOR = new Creator<BoFunction>() {
        @Override public BoFunction createFromParcel(Parcel source) {
            return new BoFunction(source);
        }

        @Override public BoFunction[] newArray(int size) {
            return new BoFunction[size];
        }
    };
}
