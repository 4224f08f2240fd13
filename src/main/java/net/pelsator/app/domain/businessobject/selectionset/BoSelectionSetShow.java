/*
 * Display node for a selection-set tree: an id, a name, an entity count and an optional list of
 * child nodes of the same type, which allows nesting to any depth. setId and setName are protected
 * so subclasses such as BoSelectionSetCategory can fill them.
 */
package net.pelsator.app.domain.businessobject.selectionset;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.base.JsonSerializable;

public class BoSelectionSetShow implements BoBaseObject,JsonSerializable{
    protected String setId;
    protected String setName;
    private List<BoSelectionSetShow> childList;
    private int entitySize;

    public int getEntitySize() {
        return entitySize;
    }

    public void setEntitySize(int entitySize) {
        this.entitySize = entitySize;
    }

    public int getChildListSize(){
        // A null child list counts as zero children, so callers can ask for the size before any
        // list is set.
        return childList==null?0:childList.size();
    }

    public List<BoSelectionSetShow> getChildList() {
        return childList;
    }

    public void setChildList(List<BoSelectionSetShow> childList) {
        this.childList = childList;
    }

    public String getSetId() {
        return setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    @Override
    public String toString() {
        // Prints childList through its own toString, so each nested child appears recursively
        // inside its parent.
        return "BoSelectionSetShow{" +
                "setId='" + setId + '\'' +
                ", setName='" + setName + '\'' +
                ", childList=" + childList +
                ", entitySize=" + entitySize +
                '}';
    }
}
