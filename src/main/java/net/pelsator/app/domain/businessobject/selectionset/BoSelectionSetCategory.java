/*
 * Converts selection-set categories between network objects, database rows and this business
 * object. It extends BoSelectionSetShow so categories can sit in the same display tree as sets.
 * fromNet copies name, mark, project id and id, and also fills the inherited setId and setName
 * from that id and name. fromDb fills only the four own fields, so categories loaded from the
 * database have null setId and setName. The list converters return an empty list for null input
 * and drop null elements.
 */
package net.pelsator.app.domain.businessobject.selectionset;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.database.offline.DbSelectionCategory;
import net.pelsator.net.selectionset.NetSelectionCategory;

public class BoSelectionSetCategory extends BoSelectionSetShow implements BoBaseObject{

    private String name;
    private String mark;
    private String projectId;

    private String id;

    public BoSelectionSetCategory() {
    }

    public BoSelectionSetCategory(String name, String mark, String projectId, String id) {
        this.name = name;
        this.mark = mark;
        this.projectId = projectId;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static BoSelectionSetCategory fromNet(NetSelectionCategory n){
        if(n==null) return null;
        BoSelectionSetCategory boSelectionSetCategory = new BoSelectionSetCategory(n.getName(),n.getMark(),n.getProjectId(),n.getId());
        // Mirrors id and name into the inherited display fields, so getSetId and getSetName return
        // the category's id and name.
        boSelectionSetCategory.setSetId(n.getId());
        boSelectionSetCategory.setSetName(n.getName());
        return boSelectionSetCategory;
    }

    public static List<BoSelectionSetCategory> fromNets(List<NetSelectionCategory> nets){
        // Null input gives a new empty list rather than null, unlike BoSetProperty.fromNets.
        if(nets==null) return new ArrayList<>();
        List<BoSelectionSetCategory> boSelectionSetCategories = new ArrayList<>();
        BoSelectionSetCategory n;
        for (NetSelectionCategory net : nets) {
            n = fromNet(net);
            // fromNet returns null only for a null element, so nulls in the input are skipped:
            // input [a, null, b] yields two items.
            if(n!=null){
                boSelectionSetCategories.add(n);
            }
        }
        return boSelectionSetCategories;
    }

    public static BoSelectionSetCategory fromDb(DbSelectionCategory d){
        if(d==null) return null;
        // Leaves setId and setName unset, unlike fromNet.
        return new BoSelectionSetCategory(d.getName(),d.getMark(),d.getProjectId(),d.getId());
    }

    public static List<BoSelectionSetCategory> fromDbs(List<DbSelectionCategory> dbSelectionSets) {
        if(dbSelectionSets==null) return new ArrayList<>();
        List<BoSelectionSetCategory> boSelectionSetCategories = new ArrayList<>();
        BoSelectionSetCategory b;
        for (DbSelectionCategory n : dbSelectionSets) {
            b  = fromDb(n);
            if(b!=null){
                boSelectionSetCategories.add(b);
            }
        }
        return boSelectionSetCategories;
    }

    public DbSelectionCategory toDb(){
        // Only the four own fields go into the row. setId, setName, childList and entitySize are
        // not carried by the object built here.
        return new DbSelectionCategory(getName(),getMark(),getProjectId(),getId());
    }
}
