/*
 * Carries a model together with either a list of component uuids or a viewport, as a Parcelable so
 * it can be passed between Android components. The constructor chosen sets the mode: the viewport
 * constructor sets port to true and the uuid constructor leaves it false. choise starts false and
 * changes only through setChoise.
 */
package net.pelsator.app.domain.businessobject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.businessobject.models.VoModel;

public class BoZoomInfo implements Parcelable{
    private VoModel voModel;
    private List<String> uuids;
    private boolean port=false;
    private boolean choise;
    private BoViewPort viewPort;

    /**
     * Reads the fields in the same order writeToParcel writes them: model, uuids, port, choise,
     * viewport. Changing one order without the other would put values into the wrong fields.
     */
    protected BoZoomInfo(Parcel in) {
        voModel = in.readParcelable(VoModel.class.getClassLoader());
        uuids = in.createStringArrayList();
        port = in.readByte() != 0;
        choise = in.readByte() != 0;
        viewPort = in.readParcelable(BoViewPort.class.getClassLoader());
    }

    /**
     * Leaves viewPort null and port false.
     */
    public BoZoomInfo(VoModel voModel, List<String> uuids) {
        this.voModel = voModel;
        this.uuids = uuids;
    }
    public BoZoomInfo(VoModel voModel, BoViewPort viewPort) {
        this.voModel = voModel;
        this.viewPort = viewPort;
        this.port=true;
    }
    public VoModel getVoModel() {
        return voModel;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    public boolean isPort() {
        return port;
    }

    public boolean isChoise() {
        return choise;
    }

    public void setChoise(boolean choise) {
        this.choise = choise;
    }

    public BoViewPort getViewPort() {
        return viewPort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(voModel, flags);
        dest.writeStringList(uuids);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (port ? 1 : 0));
        dest.writeByte((byte) (choise ? 1 : 0));
        dest.writeParcelable(viewPort, flags);
    }

    public static final Parcelable.Creator<BoZoomInfo> CREATOR = new Parcelable.Creator<BoZoomInfo>() {

        @Override
        public BoZoomInfo createFromParcel(Parcel source) {
            return new BoZoomInfo(source);
        }

        @Override
        public BoZoomInfo[] newArray(int size) {
            return new BoZoomInfo[size];
        }
    };
}
