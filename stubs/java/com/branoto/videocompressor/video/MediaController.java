/*
 * Stand-in for the video compressor library's com.branoto.videocompressor.video.MediaController,
 * which re-encodes a video with MediaCodec to a smaller size. Here the "compressed" file is a plain
 * copy of the source.
 */
package com.branoto.videocompressor.video;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaController {

    private static volatile MediaController instance;

    private MediaController() {
    }

    public static MediaController getInstance() {
        if (instance == null) {
            synchronized (MediaController.class) {
                if (instance == null) {
                    instance = new MediaController();
                }
            }
        }
        return instance;
    }

    /**
     * Writes the video at sourcePath to destinationPath. Returns false when the source is missing
     * or the copy fails (a partial output is then left for the caller to remove).
     */
    public boolean convertVideo(String sourcePath, String destinationPath) {
        File source = new File(sourcePath);
        if (!source.isFile()) {
            return false;
        }
        File destination = new File(destinationPath);
        File parent = destination.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(destination);
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }
}
