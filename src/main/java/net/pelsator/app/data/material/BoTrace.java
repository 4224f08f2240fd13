/*
 * Holds one trace step of a material and builds a list of them from the network NetTrace list,
 * converting each trace's pictures through BoPicture.fromNets. Fields are set only by the
 * constructor and have no setters.
 */
package net.pelsator.app.data.material;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.net.material.NetTrace;

/**
 * One recorded trace step of a material: state id, location, time, user and pictures. Stored
 * inside DbMaterial as JSON text.
 */
public class BoTrace implements BoBaseObject {

    private String state;
    private String location;
    private String date;
    private String userId;
    private List<BoPicture> pictures;

    public BoTrace(String state, String location, String date, String userId, List<BoPicture> pictures) {
        this.state = state;
        this.location = location;
        this.date = date;
        this.userId = userId;
        this.pictures = pictures;
    }

    public String getState() {
        return state;
    }

    public String getLocation() {
        return location;
    }

    public String getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }

    public List<BoPicture> getPictures() {
        return pictures;
    }

    /**
     * A null input gives null; null elements are dropped.
     */
    public static List<BoTrace> fromNet(List<NetTrace> nets) {
        // Stays null when the input is null, so callers can tell a missing list from an empty one;
        // an empty input yields an empty list.
        List<BoTrace> bos = null;
        if (nets != null) {
            bos = new ArrayList<>();
            for (NetTrace net : nets) {
                if (net != null) {
                    // Values are passed in constructor order (state, location, date, userId);
                    // swapping two of these String arguments would still compile but mix the
                    // values.
                    bos.add(new BoTrace(net.getState(), net.getLocation(), net.getDate(),
                            net.getUserId(), BoPicture.fromNets(net.getPictures())));
                }
            }
        }
        // For input [t1, null, t2] the result holds two traces, in input order.
        return bos;
    }
}
