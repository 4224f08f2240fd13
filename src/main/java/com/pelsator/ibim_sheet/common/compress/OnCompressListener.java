package com.pelsator.ibim_sheet.common.compress;

import java.io.File;

/**
 * 单文件回调
 */
public interface OnCompressListener {
    /** Fired when the compression is started, override to handle in your own code. */
    void onStart();
    /**
     * Fired when a compression returns successfully, override to handle in your own code.
     *
     * @param file the file after compressed
     */
    void onSuccess(File file);
    /**
     * Fired when a compression fails to complete, override to handle in your own code.
     *
     * @param e the throwable which caused the failure
     */
    void onError(Throwable e);
}
