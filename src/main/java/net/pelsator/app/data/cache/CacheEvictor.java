/*
 * Packages the clearing of one cache file or directory as a Runnable for another thread; run hands
 * both fixed values to FileManager.clearFile.
 */
package net.pelsator.app.data.cache;

import java.io.File;

/**
 * Runnable that clears one cache file or directory.
 */
public class CacheEvictor implements Runnable {

    private final FileManager fileManager;
    private final File cacheFile;

    public CacheEvictor(FileManager fileManager, File cacheFile) {
        this.fileManager = fileManager;
        this.cacheFile = cacheFile;
    }

    @Override public void run() {
        this.fileManager.clearFile(this.cacheFile);
    }
}
