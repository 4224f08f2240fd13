/*
 * Holds one state of a trace template (id, name, color, order) and converts the network
 * NetTemplateState list into these objects; values are fixed after construction.
 */
package net.pelsator.app.data.tracetemplate;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.material.NetTemplateState;

/**
 * One state of a trace template. Stored inside DbTraceTemplate as JSON text.
 */
public class BoTemplateState implements BoBaseObject {

    private String id;
    private String name;
    private String color;
    private int order;

    public BoTemplateState(String id, String name, String color, int order) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public int getOrder() {
        return order;
    }

    /**
     * A null input gives null; null elements are dropped.
     */
    public static List<BoTemplateState> fromNets(List<NetTemplateState> nets) {
        // Null input returns null rather than an empty list; null elements are skipped, so the
        // result can be shorter than the input.
        List<BoTemplateState> bos = null;
        if (nets != null) {
            bos = new ArrayList<>();
            for (NetTemplateState net : nets) {
                if (net != null) {
                    // order is copied as given and the list is not sorted by it, so the result
                    // keeps the input order.
                    bos.add(new BoTemplateState(net.getId(), net.getName(), net.getColor(), net.getOrder()));
                }
            }
        }
        return bos;
    }
}
