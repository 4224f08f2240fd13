/*
 * Read-only record of one template state, filled by Gson, with id from _id plus name, color and an
 * order number. A missing order reads as 0, the same as an explicit 0.
 */
package net.pelsator.net.material;

import com.google.gson.annotations.SerializedName;

import net.pelsator.net.NetBaseObject;

/**
 * One state of a trace template, in template order.
 */
public class NetTemplateState implements NetBaseObject {

    @SerializedName("_id")
    private String id;
    private String name;
    private String color;
    private int order;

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
}
