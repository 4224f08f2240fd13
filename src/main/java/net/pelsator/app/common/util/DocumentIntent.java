package net.pelsator.app.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * View intents that hand a local office or text file to another app.
 */
public class DocumentIntent {

    private DocumentIntent() {
    }

    public static Intent getWordFileIntent(String path) {
        return getViewIntent(path, "application/msword");
    }

    public static Intent getExcelFileIntent(String path) {
        return getViewIntent(path, "application/vnd.ms-excel");
    }

    public static Intent getPptFileIntent(String path) {
        return getViewIntent(path, "application/vnd.ms-powerpoint");
    }

    public static Intent getTxtFileIntent(String path) {
        return getViewIntent(path, "text/plain");
    }

    /**
     * True when some installed app can take the intent.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        List<?> activities = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities != null && !activities.isEmpty();
    }

    private static Intent getViewIntent(String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), mimeType);
        return intent;
    }
}
