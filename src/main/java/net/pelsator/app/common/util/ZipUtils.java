package net.pelsator.app.common.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip archive helpers.
 */
public class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Unpacks zipPath into outDir, keeping the folders of the archive. Entries that would land
     * outside outDir are refused. False when anything fails.
     */
    public static boolean unZipFiles(String zipPath, String outDir) {
        File targetDir = new File(outDir);
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return false;
        }
        ZipInputStream zip = null;
        try {
            String targetRoot = targetDir.getCanonicalPath() + File.separator;
            zip = new ZipInputStream(new FileInputStream(zipPath));
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(targetDir, entry.getName());
                if (!file.getCanonicalPath().startsWith(targetRoot)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    if (!file.exists() && !file.mkdirs()) {
                        return false;
                    }
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    return false;
                }
                OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    copy(zip, out, buffer);
                } finally {
                    out.close();
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
