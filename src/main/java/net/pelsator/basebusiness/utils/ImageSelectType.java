package net.pelsator.basebusiness.utils;

/**
 * summary: Bottom image type
 */
public enum ImageSelectType {
    /**
     * The dialog built by ImageSelectUtils gives only TYPE_TAKE_SHOOT and TYPE_SELECT_MEDIA a
     * button.
     */
    TYPE_TAKE_VIDEO, TYPE_TAKE_PHOTO, TYPE_SELECT_MEDIA, TYPE_TAKE_SHOOT

}
