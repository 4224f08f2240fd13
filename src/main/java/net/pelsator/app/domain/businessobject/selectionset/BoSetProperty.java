/*
 * Name and value pair built from a network SetProperty, one item or a whole list at a time.
 */
package net.pelsator.app.domain.businessobject.selectionset;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.selectionset.SetProperty;

public class BoSetProperty implements BoBaseObject {
    private String name;
    private String value;

    public BoSetProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public static List<BoSetProperty> fromNets(List<SetProperty> nets){
        // Null input returns null rather than an empty list, so callers must check the result
        // before iterating.
        if(nets==null) return null;
        List<BoSetProperty> bos = new ArrayList<>();
        BoSetProperty bo;
        for (SetProperty net : nets) {
            bo = fromNet(net);
            // fromNet maps a null element to null, which is skipped here, so the result can be
            // shorter than the input.
            if(bo!=null){
                bos.add(bo);
            }
        }
        return bos;
    }

    public static BoSetProperty fromNet(SetProperty net) {
        if(net==null) return null;
        return new BoSetProperty(net.getName(),net.getValue());
    }
}
