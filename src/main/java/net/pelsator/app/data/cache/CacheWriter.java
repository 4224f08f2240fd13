/*
 * Packages one cache write as a Runnable for another thread: the target file and its text are
 * fixed at construction, and run passes both to FileManager.writeToFile, which replaces the file's
 * old content.
 */
package net.pelsator.app.data.cache;

import java.io.File;

/**
 * Runnable that writes one cache file.
 */
public class CacheWriter implements Runnable {

    private final FileManager fileManager;
    private final File fileToWrite;
    private final String fileContent;

    public CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
        this.fileManager = fileManager;
        this.fileToWrite = fileToWrite;
        this.fileContent = fileContent;
    }

    @Override public void run() {
        this.fileManager.writeToFile(fileToWrite, fileContent);
    }
}
