package com.pelsator.ibim_sheet.common.compress;

import java.io.File;
import java.util.List;

/**
 * 多文件回调
 */
public interface OnMultiCompressListener {
    /** Fired when the compression is started, override to handle in your own code. */
    void onStart();
    /**
     * Fired when a compression returns successfully, override to handle in your own code.
     *
     * @param fileList the file list after compressed
     */
    void onSuccess(List<File> fileList);
    /**
     * Fired when a compression fails to complete, override to handle in your own code.
     *
     * @param e the throwable which caused the failure
     */
    void onError(Throwable e);
}
