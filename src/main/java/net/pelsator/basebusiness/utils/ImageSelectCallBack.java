package net.pelsator.basebusiness.utils;

/**
 * summary: callback for the option chosen in the bottom image dialog
 */

public interface ImageSelectCallBack {
    /**
     * Called with the option the user tapped in the bottom dialog.
     */
    void onImageButtonSelect(ImageSelectType type);
}
