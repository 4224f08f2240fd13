/*
 * Base type for the entries of a template list, holding name, update time, id and parent category.
 * Its two static factories build the concrete subtypes: a category from the category model and a
 * template from the template model. Both return the base type, so categories and templates can
 * share one list. A null input to either factory gives null.
 */
package net.pelsator.app.domain.businessobject.sheet;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.sheet.NetSpreadSheetCategory;
import net.pelsator.net.sheet.NetSpreadSheetTemplate;

/**
 * @ClassName: BoSheetTempShow
 * @Description: -- 用于展示所有的表单模板的类
 */
public class BoSheetTempShow implements BoBaseObject {

    protected String name;
    protected String updatedAt;
    protected String id;
    protected String parentCategory;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }

    /**
     * Copies id, name, order, parent category and update time into a BoSheetTempalteCategory; the
     * order lands in the subclass field.
     */
    public static BoSheetTempShow fromNetCategoty(NetSpreadSheetCategory net) {
        BoSheetTempalteCategory bo = null;
        if (net == null) {
            return bo;
        } else {
            bo = new BoSheetTempalteCategory();
            bo.setId(net.getId());
            bo.setName(net.getName());
            bo.setOrder(net.getOrder());
            bo.setParentCategory(net.getParentCategory());
            bo.setUpdatedAt(net.getUpdatedAt());
        }
        return bo;
    }

    /**
     * Fills the same fields as BoSheetTemplateInfo.fromNet and stores the template's category as
     * parentCategory.
     */
    public static BoSheetTempShow fromNetTemplate(NetSpreadSheetTemplate template) {
        BoSheetTemplateInfo bo = null;
        if (template == null) {
            return  bo;
        } else {
            bo = new BoSheetTemplateInfo();
            bo.setId(template.getId());
            bo.setName(template.getName());
            bo.setUpdatedAt(template.getUpdatedAt());
            bo.setParentCategory(template.getCategory());
            bo.setShare(template.isShare());
            bo.setData(template.getData());
        }
        return bo;
    }
}
