package net.pelsator.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds request bodies and multipart parts for the API calls.
 * A list of files goes out as parts named file0, file1, ... (the count travels as "fileSize");
 * a single file uses the part name its caller gives, "file" or "avatar".
 * The "Zip" variants shrink pictures before upload: at most MAX_IMAGE_SIDE pixels on the long
 * side, re-encoded as JPEG into the app cache.
 */
public class RequestBodyUtils {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static final int MAX_IMAGE_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;
    private static final String UPLOAD_CACHE_DIR = "upload";

    private RequestBodyUtils() {
    }

    /**
     * Null gives null, so Retrofit leaves the part out.
     */
    public static RequestBody toRequestBody(String value) {
        return value == null ? null : RequestBody.create(TEXT, value);
    }

    public static List<RequestBody> toRequestBodyList(List<String> values) {
        List<RequestBody> bodies = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                if (value != null) {
                    bodies.add(RequestBody.create(TEXT, value));
                }
            }
        }
        return bodies;
    }

    public static RequestBody toJsonBody(String json) {
        return RequestBody.create(JSON, json == null ? "" : json);
    }

    public static RequestBody toJsonBody(Map<String, Object> map) {
        return toJsonBody(new Gson().toJson(map));
    }

    /**
     * Part "file" for a document upload; null when there is no such file.
     */
    public static MultipartBody.Part getFilePart(String path) {
        return createPart("file", path);
    }

    /**
     * Part "file" holding a picture; null when there is no such file.
     */
    public static MultipartBody.Part imagePathtoMultiPart(String path) {
        return createPart("file", path);
    }

    /**
     * Part with the given name (voice, video, thumbnail); null when there is no such file.
     */
    public static MultipartBody.Part getZipFileObservable(String name, String path) {
        return createPart(name, path);
    }

    /**
     * Emits the "avatar" part, or null when there is no picture to send.
     */
    public static Observable<MultipartBody.Part> getAvatarPartObservable(final String path) {
        return Observable.fromCallable(new Callable<MultipartBody.Part>() {
            @Override
            public MultipartBody.Part call() {
                return createPart("avatar", path);
            }
        });
    }

    /**
     * The pictures as they are, one part each.
     */
    public static Observable<List<MultipartBody.Part>> getImageFilePartObservable(final List<String> paths) {
        return Observable.fromCallable(new Callable<List<MultipartBody.Part>>() {
            @Override
            public List<MultipartBody.Part> call() {
                return toFileParts(paths);
            }
        });
    }

    /**
     * The pictures shrunk for upload, one part each.
     */
    public static Observable<List<MultipartBody.Part>> getZipImageFilePartObservable(Context context, List<String> paths) {
        return getZipImagePathsObservable(context, paths).map(new Func1<List<String>, List<MultipartBody.Part>>() {
            @Override
            public List<MultipartBody.Part> call(List<String> zipPaths) {
                return toFileParts(zipPaths);
            }
        });
    }

    /**
     * Paths of the shrunk pictures. A file that cannot be read as a picture is passed on as it is;
     * missing files are left out.
     */
    public static Observable<List<String>> getZipImagePathsObservable(final Context context, final List<String> paths) {
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws IOException {
                List<String> zipPaths = new ArrayList<>();
                if (paths != null) {
                    for (int i = 0; i < paths.size(); i++) {
                        String path = paths.get(i);
                        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                            zipPaths.add(compressImage(context, path, i));
                        }
                    }
                }
                return zipPaths;
            }
        });
    }

    /**
     * Form-data body: each map entry as a text field, each file as a part under the given name.
     */
    public static MultipartBody getMultipartBody(List<File> files, String name, HashMap<String, String> map) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        if (files != null) {
            for (File file : files) {
                builder.addFormDataPart(name, file.getName(), RequestBody.create(mediaTypeOf(file), file));
            }
        }
        return builder.build();
    }

    private static List<MultipartBody.Part> toFileParts(List<String> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                MultipartBody.Part part = createPart("file" + parts.size(), path);
                if (part != null) {
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    private static MultipartBody.Part createPart(String name, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(mediaTypeOf(file), file));
    }

    private static MediaType mediaTypeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        return mediaType == null ? OCTET_STREAM : mediaType;
    }

    private static String compressImage(Context context, String path, int index) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        int sampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_IMAGE_SIDE) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(context.getCacheDir(), UPLOAD_CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return path;
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
