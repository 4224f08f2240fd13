/*
 * Wraps file-system chores for the app's model, image and media files: creating directories,
 * checking that a set of paths all exist, summing sizes and deleting files recursively, saving
 * bitmaps as JPEG or PNG, copying streams, and reading a media duration or thumbnail frame. Caught
 * errors are printed, not rethrown, and most methods then return false, 0, empty text or null.
 * getMediaThumbnailPath chains getMediaThumbnail into saveBitmap, which writes into
 * BaseConstants.getImageFileDir under a name taken from the current time.
 */
package net.pelsator.app.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.pelsator.app.common.constant.BaseConstants;

public class BimFileUtils {

    /**
     * 建立目录
     */
    public static boolean mkFileDirs(String dirStr) {
        // Returns true whenever anything already exists at the path; otherwise mkdirs creates it
        // with any missing parents and returns false if that fails.
        File file = new File(dirStr);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * 判断模型文件是否全部存在
     */
    public static boolean existModelFile(String projectLocalId, String... hashCodes) {
        // True only when every hash resolves through BaseConstants.getModelFile to an existing
        // file; null or no hashes give false. With three hashes and two files present the count is
        // 2, not 3, so the result is false.
        boolean exist = false;
        if (hashCodes != null && hashCodes.length > 0) {
            int existCount = 0;
            for (int i = 0, length = hashCodes.length; i < length; i++) {
                String path = BaseConstants.getModelFile(projectLocalId, hashCodes[i]);
                if (new File(path).exists()) {
                    existCount = existCount + 1;
                }
            }
            if (existCount == hashCodes.length) {
                exist = true;
            }
        }
        return exist;
    }

    /**
     * 判断文件列表是否存在
     */
    public static boolean existFiles(String... filePaths) {
        // Uses the same all-present rule for plain paths; null or empty input gives false.
        boolean exist = false;
        if (filePaths != null && filePaths.length > 0) {
            int existCount = 0;
            for (int i = 0, length = filePaths.length; i < length; i++) {
                if (new File(filePaths[i]).exists()) {
                    existCount = existCount + 1;
                }
            }
            if (existCount == filePaths.length) {
                exist = true;
            }
        }
        return exist;
    }

    /**
     * 获取文件夹的大小
     */
    public static long getFileDirsSize(String... filePaths) {
        // Adds up the recursive size of each path; missing paths add 0.
        long length = 0;
        if (filePaths == null || filePaths.length == 0) {
            return length;
        }
        for (String path : filePaths) {
            File dir = new File(path);
            length += getFileSize(dir);
        }
        return length;
    }

    /**
     * 获取文件的大小
     */
    public static long getFileSize(File... files) {
        // Files add their length and directories recurse into listFiles; a null listing, as for an
        // unreadable directory, meets the null check and adds 0.
        long length = 0;
        if (files == null || files.length == 0) {
            return length;
        }
        for (File f : files) {
            if (!f.exists()) {
                continue;
            }
            if (f.isFile()) {
                length += f.length();
            } else {
                length += getFileSize(f.listFiles());
            }
        }
        return length;
    }


    /**
     * 清空文件夹下面的所有文件
     */
    public static void clearFiles(String... files) {
        if (files == null || files.length == 0) {
            return;
        }
        for (String path : files) {
            File dir = new File(path);
            clearFiles(dir);
        }
    }

    /**
     * 清空文件
     */
    public static void clearFiles(File... files) {
        // Deletes files only: directories are walked but left in place, so the folder tree
        // survives, emptied of files.
        if (files == null || files.length == 0) {
            return;
        }
        for (File f : files) {
            if (!f.exists()) {
                continue;
            }
            if (f.isFile()) {
                f.delete();
            } else {
                clearFiles(f.listFiles());
            }
        }
    }

    /**
     * 通过bitmap保存图片,返回存储成功后的文件路径
     */
    public static String saveImagesFromBitMap(String rootPath, String hashCode, Bitmap bitmap) {
        // An existing file with the same name is removed first. The returned path joins rootPath
        // and hashCode with no separator, so rootPath must already end with one, as
        // saveImagesFromBytes ensures; a caught error gives empty text.
        File f = new File(rootPath, hashCode);
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(f);
            // Writes JPEG at quality 90, so the image is re-encoded lossily whatever the bitmap's
            // source.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return rootPath + hashCode;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 提供byte数组生产图片
     */
    public static String saveImagesFromBytes(String rootPath, String hashCode, byte[] bt) {
        // A missing root or name gives empty text, and so do bytes that do not decode to a bitmap;
        // root "dir" and name "abc" become "dir/abc" on Android.
        if (TextUtils.isEmpty(hashCode) || TextUtils.isEmpty(rootPath)) {
            return "";
        }
        if (!rootPath.endsWith(File.separator)) {
            rootPath = rootPath + File.separator;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bt, 0, bt.length);
        if (bitmap != null) {
            return saveImagesFromBitMap(rootPath, hashCode, bitmap);
        }
        return "";
    }

    /**
     * save Stream to dest file and close inputStream
     */
    public static void writeStream(InputStream ins, File f) {
        // Copies in 1024-byte chunks until read returns -1. Both streams are closed in the try and
        // again in finally through closeQuietly, so they close even when copying fails; errors are
        // printed, not thrown, so the caller gets no signal of failure.
        OutputStream os = null;
        try {
            os = new FileOutputStream(f);
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            while ((bytesRead = ins.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.close();
            ins.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
            closeQuietly(ins);
        }
    }

    public static void closeQuietly(Closeable c) {
        // Null is ignored, and an IOException from close is printed rather than thrown.
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized static long getMediaDuration(String mediaPath) {
        // Synchronized on the class, so only one MediaPlayer is prepared at a time; a missing file
        // gives 0, the player is released in finally, and MediaPlayer reports the duration in
        // milliseconds.
        long duration = 0;
        if (!existFiles(mediaPath)) {
            return duration;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(mediaPath);
            mediaPlayer.prepare();

            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return duration;
    }

    /**
     * 获取媒体缩略图
     */
    public static Bitmap getMediaThumbnail(String mediaPath) {
        Bitmap bitmap = null;
        // An empty path or a missing file gives null before any retriever is created.
        if (TextUtils.isEmpty(mediaPath)) {
            return bitmap;
        }
        if (!BimFileUtils.existFiles(mediaPath)) {
            return bitmap;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据文件路径获取缩略图
            retriever.setDataSource(mediaPath);
            // With no time argument the retriever picks a representative frame; a RuntimeException
            // from setDataSource or the frame read is caught and leaves null.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Release is guarded on its own so that a failure there does not lose the frame
                // already read.
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 获取媒体缩略图的保存路径
     */
    public static String getMediaThumbnailPath(String mediaPath) {
        // Null when no frame could be read; otherwise the saved PNG path, which saveBitmap can
        // still leave null on a write error.
        Bitmap bitmap = BimFileUtils.getMediaThumbnail(mediaPath);
        if (bitmap == null) {
            return null;
        }
        return BimFileUtils.saveBitmap(bitmap);
    }

    public static boolean deleteFile(String filePath) {
        // False when the file is missing or when delete fails.
        boolean isSuccess = false;
        File imgFile = new File(filePath);
        if (imgFile.exists()) {
            isSuccess = imgFile.delete();
        }
        return isSuccess;
    }

    /**
     * bitmap存到图片目录下面
     */
    public synchronized static String saveBitmap(Bitmap bp) {
        String savePath = null;
        if (null == bp) {
            return savePath;
        }
        BufferedOutputStream bos = null;
        try {
            // The name comes from the current time in milliseconds with a .png suffix under the
            // image directory; the method is synchronized on the class, so writers run one at a
            // time.
            File file = new File(BaseConstants.getImageFileDir() + File.separator + System.currentTimeMillis() + ".png");
            file.createNewFile();
            //使用字节流创建缓冲输出流
            bos = new BufferedOutputStream(new FileOutputStream(file));
            //对图片进行压缩，写入到字节流中输出
            bp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
            // The absolute path is recorded only after a successful flush and close; a null bitmap
            // or an IOException leaves null.
            savePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(bos);
        }
        return savePath;
    }
}
