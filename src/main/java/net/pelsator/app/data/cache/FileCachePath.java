/*
 * Picks the base directories for cache and file storage when constructed: the app's external cache
 * and files directories when external cache storage is available, otherwise the internal ones.
 */
package net.pelsator.app.data.cache;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileCachePath {

    private String base_path;

    private String base_file_path;

    @Inject
    public FileCachePath(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, which selects the
        // internal fallback for both paths.
        if (context.getApplicationContext().getExternalCacheDir() == null) {
            base_path = context.getApplicationContext().getCacheDir().getAbsolutePath();
            base_file_path = context.getApplicationContext().getFilesDir().getAbsolutePath();
        } else {
            base_path = context.getApplicationContext().getExternalCacheDir().getAbsolutePath();
            base_file_path = context.getApplicationContext()
                    .getExternalFilesDir(null)
                    .getAbsolutePath();
        }
    }
}
