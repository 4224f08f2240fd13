/*
 * Pairs the full picture and thumbnail strings for a moment image; there are no setters, so this
 * code only reads the values.
 */
package net.pelsator.app.domain.businessobject.moments;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * Description: 动态图片类
 */
public class BoMomentsPicture implements BoBaseObject{
    //大图
    private String picture;
    //缩略图
    private String thumbnail;

    public String getPicture() {
        return picture;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
