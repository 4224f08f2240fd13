/*
 * Template category entry that adds a sort order to the shared template-list fields;
 * BoSheetTempShow.fromNetCategoty fills it.
 */
package net.pelsator.app.domain.businessobject.sheet;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * @ClassName: BoSheetTempalteCategory
 * @Description: -- 表单模板目录
 */
public class BoSheetTempalteCategory extends BoSheetTempShow implements BoBaseObject {
    private int order;

    public void setOrder(int order) {
        this.order = order;
    }
}
