/*
 * Reads and writes whole text files as UTF-8 and stores long values in private shared preferences
 * for the cache classes. Write and read use the same encoding, so text written by writeToFile
 * reads back unchanged through readFileContent. I/O errors are printed and swallowed, not thrown,
 * so a caller sees a short write or an empty or partial read and gets no exception to detect the
 * failure.
 */
package net.pelsator.app.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimFileUtils;

/**
 * Plain file and shared-preference access for the JSON caches.
 */
public class FileManager {

    @Inject
    public FileManager() {
    }

    /**
     * Writes the content to the file, replacing whatever it held.
     */
    public void writeToFile(File file, String fileContent) {
        Writer writer = null;
        try {
            // The false flag opens the file in truncate mode, so a shorter new content leaves no
            // tail of the old one behind.
            writer = new OutputStreamWriter(new FileOutputStream(file, false), "UTF-8");
            writer.write(fileContent);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after success and failure alike; writer is still null here when opening the
            // stream threw.
            BimFileUtils.closeQuietly(writer);
        }
    }

    /**
     * Returns the whole content of the file, or an empty string when it cannot be read.
     */
    public String readFileContent(File file) {
        StringBuilder fileContentBuilder = new StringBuilder();
        // A missing file skips reading and yields an empty string, the same result as a file that
        // fails to open.
        if (file.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
                char[] buffer = new char[4096];
                int read;
                // Appends only the count just read, so a last short chunk adds no stale characters
                // left in the buffer; a 5000-char file gives a 4096-char chunk, then 904.
                while ((read = reader.read(buffer)) != -1) {
                    fileContentBuilder.append(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                BimFileUtils.closeQuietly(reader);
            }
        }
        // On an error in the middle of reading, the text read so far is returned, not an empty
        // string.
        return fileContentBuilder.toString();
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes a file, or every file below a directory (the directories themselves stay).
     */
    public void clearFile(File file) {
        BimFileUtils.clearFiles(file);
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key,
                                   long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getFromPreferences right after sees the new value.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getFromPreferences(Context context, String preferenceFileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        // A key never written reads as 0, so a stored 0 and an absent value look the same to the
        // caller.
        return sharedPreferences.getLong(key, 0);
    }
}
