/*
 * Template entry that adds a share flag and the template data string to the shared list fields.
 * fromNet copies these from the network template, together with id, name, update time and the
 * category as parentCategory.
 */
package net.pelsator.app.domain.businessobject.sheet;

import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.net.sheet.NetSpreadSheetTemplate;

/**
 * @ClassName: BoSheetTemplateInfo
 * @Description: --模板数据
 */
public class BoSheetTemplateInfo extends BoSheetTempShow implements BoBaseObject {
    private boolean share;//是否共享
    private String data;//数据

    public void setShare(boolean share) {
        this.share = share;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Null input gives null; BoSheetTempShow.fromNetTemplate copies the same fields but returns
     * the result typed as the base class.
     */
    public static BoSheetTemplateInfo fromNet(NetSpreadSheetTemplate net) {
        BoSheetTemplateInfo bo = null;
        if (net == null) {
            return bo;
        } else {
            bo = new BoSheetTemplateInfo();
            bo.setId(net.getId());
            bo.setName(net.getName());
            bo.setUpdatedAt(net.getUpdatedAt());
            bo.setParentCategory(net.getCategory());
            bo.setShare(net.isShare());
            bo.setData(net.getData());
        }
        return bo;
    }
}
