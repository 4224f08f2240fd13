package net.pelsator.app.common.constant;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * App-wide constants and the layout of the app's files on external storage:
 * <pre>
 * BASE_PATH                    pictures and videos the user saves
 * BASE_FILE_PATH/cache         cached server replies, one folder per user
 * BASE_FILE_PATH/images        downloaded and edited pictures, image cache
 * BASE_FILE_PATH/videos        compressed and recorded videos (BIMCamera: camera output)
 * BASE_FILE_PATH/record        voice notes
 * BASE_FILE_PATH/forms         form pdf files
 * BASE_FILE_PATH/projects/{p}  per project: documents/ and models/{modelId}/
 * </pre>
 * The directory getters create the directory when it is missing.
 */
public class BaseConstants {

    /**
     * Default server, used until the user sets another address on the login screen; the system
     * property "cloud.server" points it at another host, such as a stand-in on this machine.
     */
    public static String cloudServerUrl() {
        return System.getProperty("cloud.server", "https://cloud.example");
    }

    /**
     * No SQLCipher library is shipped, so the database is kept in plain form.
     */
    public static final boolean DB_ENCRYPTED = false;

    private static final String APP_DIR = "bim";

    /**
     * Empty when there is no external storage.
     */
    public static String BASE_PATH = initBasePath();
    public static String BASE_FILE_PATH = TextUtils.isEmpty(BASE_PATH) ? "" : BASE_PATH + File.separator + "files";

    private BaseConstants() {
    }

    private static String initBasePath() {
        File root = Environment.getExternalStorageDirectory();
        return root == null ? "" : root.getAbsolutePath() + File.separator + APP_DIR;
    }

    private static String dir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getNetCacheDir() {
        return dir(BASE_FILE_PATH + File.separator + "cache");
    }

    public static String getUserCacheDir(String userId) {
        return dir(getNetCacheDir() + File.separator + userId);
    }

    public static String getTopicCacheDir(String userId) {
        return dir(getUserCacheDir(userId) + File.separator + "topic");
    }

    public static String getImageFileDir() {
        return dir(BASE_FILE_PATH + File.separator + "images");
    }

    public static String getImageSaveFileDir() {
        return dir(BASE_PATH + File.separator + "images");
    }

    public static String getVideoFileDir() {
        return dir(BASE_FILE_PATH + File.separator + "videos");
    }

    /**
     * Videos taken with the in-app camera; callers recognise them by "BIMCamera" in the path.
     */
    public static String getVideoBimCameraFileDir() {
        return dir(getVideoFileDir() + File.separator + "BIMCamera");
    }

    public static String getVideoSaveFileDir() {
        return dir(BASE_PATH + File.separator + "videos");
    }

    public static String getRecordCacheDir() {
        return dir(BASE_FILE_PATH + File.separator + "record");
    }

    public static String getFormFile(String id) {
        return dir(BASE_FILE_PATH + File.separator + "forms") + File.separator + id + ".pdf";
    }

    public static String getProjectFileDir(String projectId) {
        return dir(BASE_FILE_PATH + File.separator + "projects" + File.separator + projectId);
    }

    public static String getDocumentDir(String projectId) {
        return dir(getProjectFileDir(projectId) + File.separator + "documents");
    }

    /**
     * Local copy of a project file, named by its file id, e.g. .../documents/5a1b.pdf.
     */
    public static String getDocumentFilePath(String projectId, String fileId, String suffix) {
        String name = TextUtils.isEmpty(suffix) ? fileId : fileId + "." + suffix;
        return getDocumentDir(projectId) + File.separator + name;
    }

    public static String getModelDir(String projectId) {
        return dir(getProjectFileDir(projectId) + File.separator + "models");
    }

    public static String getModelFileDir(String projectId, String modelId) {
        return dir(getModelDir(projectId) + File.separator + modelId);
    }

    /**
     * The unpacked model the viewer opens; it exists once the model is downloaded.
     */
    public static String getModelFile(String projectId, String modelId) {
        return getModelFileDir(projectId, modelId) + File.separator + "model.yz";
    }

    /**
     * Preference keys of a user's viewer settings; null without a user.
     */
    public static String getPersonalAxisSettingsKey(String userId) {
        return TextUtils.isEmpty(userId) ? null : "PERSONAL_AXIS_" + userId;
    }

    public static String getPersonalIgnoreSettingsKey(String userId) {
        return TextUtils.isEmpty(userId) ? null : "PERSONAL_IGNORE_" + userId;
    }

    public static String getPersonalOpacitySettingsKey(String userId) {
        return TextUtils.isEmpty(userId) ? null : "PERSONAL_OPACITY_" + userId;
    }
}
