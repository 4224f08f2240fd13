/*
 * Clears one cache file through FileManager, then notifies an optional callback on the same
 * thread. Because both run as one executor task, BimCache can chain a rewrite strictly after the
 * delete.
 */
package net.pelsator.app.data.cache;

import java.io.File;

public class CacheCallbackEvictor implements Runnable {

    private final File cacheFile;
    private final FileManager fileManager;
    private final CacheEvictorCallback cacheEvictorCallback;

    public CacheCallbackEvictor(FileManager fileManager, File cacheFile, CacheEvictorCallback cacheEvictorCallback) {
        this.fileManager = fileManager;
        this.cacheFile= cacheFile;
        this.cacheEvictorCallback = cacheEvictorCallback;
    }

    @Override public void run() {
        this.fileManager.clearFile(this.cacheFile);
        // With a null callback this is a plain delete.
        if(cacheEvictorCallback!=null) {
            cacheEvictorCallback.evictorDone();
        }

    }

    public static interface CacheEvictorCallback {
        void evictorDone();
    }
}
