/*
 * Holds three sync timestamps as strings, for entities, mixins and selection sets, each with a
 * getter and setter and each null until set.
 */
package net.pelsator.app.domain.businessobject.offline;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoUpdateDate implements BoBaseObject {

    /**
     * entitySyncAt        //要素更新日期
     * mixinSyncAt         //扩展更新日期
     * selectionSetSyncAt  //集合更新日期
     */
    private String entitySyncAt;
    private String mixinSyncAt;
    private String selectionSetSyncAt;

    /**
     * Values are stored exactly as given, with no parsing or format check, so code comparing them
     * must agree on one string format.
     */
    public String getEntitySyncAt() {
        return entitySyncAt;
    }

    public void setEntitySyncAt(String entitySyncAt) {
        this.entitySyncAt = entitySyncAt;
    }

    public String getSelectionSetSyncAt() {
        return selectionSetSyncAt;
    }

    public void setSelectionSetSyncAt(String selectionSetSyncAt) {
        this.selectionSetSyncAt = selectionSetSyncAt;
    }

    public String getMixinSyncAt() {
        return mixinSyncAt;
    }

    public void setMixinSyncAt(String mixinSyncAt) {
        this.mixinSyncAt = mixinSyncAt;
    }
}
