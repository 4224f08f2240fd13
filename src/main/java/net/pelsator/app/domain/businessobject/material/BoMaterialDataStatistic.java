package net.pelsator.app.domain.businessobject.material;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A choice of how material statistics are counted (1 latest state, 2 total) and whether it is
 * the chosen one.
 */
public class BoMaterialDataStatistic implements BoBaseObject {
    private int type;
    private boolean selected;

    public BoMaterialDataStatistic(int type, boolean selected) {
        this.type = type;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
