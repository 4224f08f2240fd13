/*
 * Keeps the signed-in user's identity, session, server address, current project and per-user
 * display settings in a preference store reached through PreferenceHelper, and mirrors most string
 * values in fields. Most string getters return the field when it is non-empty and otherwise read
 * the store. Setters write the store first and update the field only when the write reports
 * success, so a failed write leaves the old field value in place. Per-user settings build their
 * keys from getUserId(), so they follow whichever user id is current at the time of the call.
 * clearAll wipes the store and then records that the first run is over.
 */
package net.pelsator.base.global;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.PreferenceHelper;

/**
 * One instance per component, so every holder of it sees the same cached fields in front of the
 * shared store.
 */
@Singleton
public class AppBaseCache {
    /**
     * Built once in the constructor; every getter and setter below goes through this helper.
     */
    private PreferenceHelper preferenceHelper = null;

    // Base variables
    private final String USER_ID = "USER_ID";
    private final String USER_NAME = "USER_NAME";
    private final String USER_NICK_NAME = "USER_NICK_NAME";
    private final String USER_PREMIUM = "USER_PREMIUM";
    private final String USER_AVATAR = "USER_AVATAR";
    private final String SESSION_ID = "SESSION_ID";
    private final String SERVER_ADDR = "SERVER_ADDR";
    private final String PROJECT_ID = "PROJECT_ID";
    private final String PROJECT_NAME = "PROJECT_NAME";
    private final String PROJECT_AUTHID = "PROJECT_AUTHID";
    private final String LAST_PROJECT_ID = "LAST_PROJECT_ID";
    /**
     * Read with a default of true, so a store with no entry, including one just cleared, counts as
     * a first run.
     */
    private final String FIRST_RUN = "FIRST_RUN";
    /**
     * Used as a suffix after a project id, giving one entity-props key per project.
     */
    private final String PROJECT_ENTITY_PROPS = "PROJECT_ENTITY_PROPS";
    // 当前模型名
    private final String CURRENT_MODEL_NAME = "CURRENT_MODEL_NAME";

    /**
     * Written by setLastProjectId, but getLastProjectId reads the store directly and never
     * consults this field.
     */
    private String lastProjectId;
    private String modelName;
    private String userId;
    private String userName;
    private String userNickName;
    /**
     * Not used as a cache: isPremium overwrites it from the store on every call.
     */
    private boolean premium = false;
    private String userAvatar;
    private String sessionId;
    private String serverAddr;
    private String projectId;
    /**
     * Held only in memory and never written to the store, so it is lost when the process ends.
     */
    private String tempProject;
    private String projectName;
    private String projectAuthId;
    private ArrayList<String> projectEntityProps;

    @Inject
    public AppBaseCache(Context context) {
        preferenceHelper = new PreferenceHelper(context, null);
    }

    /**
     * Example: with the field "u1" this returns "u1" without touching the store; with the field
     * null or "", it returns the stored USER_ID value, or null if none is stored.
     */
    public String getUserId() {
        return TextUtils.isEmpty(this.userId) ? this.preferenceHelper.getString(USER_ID, null) : this.userId;
    }

    public void setUserId(String userId) {
        // The field changes only after the store accepts the value, which keeps memory from
        // holding a value that was never saved.
        if (this.preferenceHelper.putString(USER_ID, userId)) {
            this.userId = userId;
        }
    }

    public String getUserName() {
        return TextUtils.isEmpty(this.userName) ? this.preferenceHelper.getString(USER_NAME, null) : this.userName;
    }

    public void setUserName(String userName) {
        if (this.preferenceHelper.putString(USER_NAME, userName)) {
            this.userName = userName;
        }
    }

    public String getUserNickName() {
        return TextUtils.isEmpty(this.userNickName) ? this.preferenceHelper.getString(USER_NICK_NAME, null) : this.userNickName;
    }

    /**
     * Always re-reads the store (default false) rather than trusting the field.
     */
    public boolean isPremium() {
        this.premium = this.preferenceHelper.getBoolean(USER_PREMIUM, false);
        return premium;
    }

    public void setPremium(boolean premium) {
        if (this.preferenceHelper.putBoolean(USER_PREMIUM, premium)) {
            this.premium = premium;
        }
    }
    public void setUserNickName(String userNickName) {
        if (this.preferenceHelper.putString(USER_NICK_NAME, userNickName)) {
            this.userNickName = userNickName;
        }
    }

    public String getUserAvatar() {
        return TextUtils.isEmpty(this.userAvatar) ? this.preferenceHelper.getString(USER_AVATAR, null) : this.userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        if (this.preferenceHelper.putString(USER_AVATAR, userAvatar)) {
            this.userAvatar = userAvatar;
        }
    }

    public String getSessionId() {
        return TextUtils.isEmpty(this.sessionId) ? this.preferenceHelper.getString(SESSION_ID, null) : this.sessionId ;
    }

    public void setSessionId(String sessionId) {
        if (this.preferenceHelper.putString(SESSION_ID, sessionId)) {
            this.sessionId = sessionId;
        }
    }

    /**
     * Unlike the other getters, this copies the stored value into the field, so later calls skip
     * the store until the field is empty again.
     */
    public String getServerAddr() {
        if(TextUtils.isEmpty(this.serverAddr)){
            this.serverAddr = this.preferenceHelper.getString(SERVER_ADDR, null);
        }
        return this.serverAddr;
    }

    public String getDownloadUrl(String fileId) {
        String serverAddr = this.getServerAddr();
        if (serverAddr.endsWith("/")) {
            serverAddr = serverAddr.substring(0, serverAddr.length() - 1);
        }
        return serverAddr + "/api/v1" + "/files/" + fileId;
    }


    public void setServerAddr(String serverAddr) {
        if (this.preferenceHelper.putString(SERVER_ADDR, serverAddr)) {
            this.serverAddr = serverAddr;
        }
    }

    /**
     * Lookup order is tempProject, then the projectId field, then the stored PROJECT_ID. Example:
     * with tempProject "t9" and projectId "p1", this returns "t9". Once tempProject is cleared, it
     * returns "p1".
     */
    public String getProjectId() {
        return !TextUtils.isEmpty(this.tempProject) ? this.tempProject : (TextUtils.isEmpty(this.projectId) ? this.preferenceHelper.getString(PROJECT_ID, null) : this.projectId);
    }

    /**
     * Passing null or "" removes the override and restores the normal lookup in getProjectId.
     */
    public void setTempProject(String tempProject) {
        this.tempProject = tempProject;
    }

    public void setProjectId(String projectId) {
        if (this.preferenceHelper.putString(PROJECT_ID, projectId)) {
            this.projectId = projectId;
        }
    }

    public String getProjectName() {
        return TextUtils.isEmpty(this.projectName) ? this.preferenceHelper.getString(PROJECT_NAME, null) : this.projectName;
    }

    public void setProjectName(String projectName) {
        if (this.preferenceHelper.putString(PROJECT_NAME, projectName)) {
            this.projectName = projectName;
        }
    }

    /**
     * The key is per user. Example: for user "u1" the key is "u1LAST_PROJECT_ID".
     */
    public String getLastProjectId() {
        return this.preferenceHelper.getString(this.getUserId() + LAST_PROJECT_ID, null);
    }

    public void setLastProjectId(String lastProject) {
        if (this.preferenceHelper.putString(this.getUserId() + LAST_PROJECT_ID, lastProject)) {
            this.lastProjectId = lastProject;
        }
    }

    public String getProjectAuthId() {
        return TextUtils.isEmpty(this.projectAuthId) ? this.preferenceHelper.getString(PROJECT_AUTHID, null) : this.projectAuthId;
    }

    public void setProjectAuthId(String projectAuthId) {
        if (this.preferenceHelper.putString(PROJECT_AUTHID, projectAuthId)) {
            this.projectAuthId = projectAuthId;
        }
    }

    /**
     * When BimTextUtils.isNull rejects the key, true is returned without reading the store. A
     * missing stored entry also reads as true.
     */
    public boolean getPersonalAsixSettings() {
        String key = BaseConstants.getPersonalAxisSettingsKey(this.getUserId());
        return !BimTextUtils.isNull(key) ? preferenceHelper.getBoolean(key, true) : true;
    }

    /**
     * Checks the key with TextUtils.isEmpty and silently skips the write when the key is empty.
     */
    public void setPersonalAsixSettings(boolean showAxis) {
        String key = BaseConstants.getPersonalAxisSettingsKey(this.getUserId());
        if(!TextUtils.isEmpty(key)) {
            preferenceHelper.putBoolean(key, showAxis);
        }
    }

    public boolean getPersonalIgnoreSettings() {
        String key = BaseConstants.getPersonalIgnoreSettingsKey(this.getUserId());
        return !BimTextUtils.isNull(key) ? this.preferenceHelper.getBoolean(key, true) : true;
    }

    public void setPersonalIgnoreSettings(boolean ignore) {
        String key = BaseConstants.getPersonalIgnoreSettingsKey(this.getUserId());
        if(!TextUtils.isEmpty(key)) {
            this.preferenceHelper.putBoolean(key, ignore);
        }
    }

    /**
     * Uses a fixed key, not a per-user one, so this setting is shared by every user on the device.
     */
    public void setPersonalNoticeSettings(boolean noticed) {
        this.preferenceHelper.putBoolean("SET_NOTICE", noticed);
    }

    public boolean getPersonalNoticeSettings(){
        return this.preferenceHelper.getBoolean("SET_NOTICE", true);
    }

    public void setCurrentModelName(String name) {
        if (this.preferenceHelper.putString(CURRENT_MODEL_NAME, name)) {
            this.modelName = name;
        }
    }

    public String getCurrentModelName() {
        return TextUtils.isEmpty(this.modelName) ?
                this.preferenceHelper.getString(CURRENT_MODEL_NAME, null) : this.modelName;
    }

    /**
     * Defaults to 70 both when the key is rejected and when nothing is stored for this user.
     */
    public int getPersonalOpacitySettings() {
        String key = BaseConstants.getPersonalOpacitySettingsKey(this.getUserId());
        return !BimTextUtils.isNull(key) ? preferenceHelper.getInt(key, 70) : 70;
    }

    public void setPersonalOpacitySettings(int opacity) {
        String key = BaseConstants.getPersonalOpacitySettingsKey(this.getUserId());
        if(!TextUtils.isEmpty(key)) {
            preferenceHelper.putInt(key, opacity);
        }
    }

    public boolean isFirstRun() {
        return this.preferenceHelper.getBoolean(FIRST_RUN, true);
    }

    public void setFirstRun(boolean firstRun) {
        this.preferenceHelper.putBoolean(FIRST_RUN, firstRun);
    }

    /**
     * The key is the plain concatenation of the two ids. Example: "p1" and "u1" give "p1u1". An
     * empty circleId is not written, so any earlier value stays.
     */
    public void setCircleId(String projectId, String userId, String circleId) {
        String key = projectId + userId;
        if(!TextUtils.isEmpty(circleId)) {
            this.preferenceHelper.putString(key, circleId);
        }
    }

    /**
     * The props are stored as a set, so duplicates collapse and list order is not kept. A null
     * list stores an empty set. The key always carries the suffix, so it is never empty.
     */
    public void setProjectEntityProps(String projectId, List<String> props) {
        String key = projectId + PROJECT_ENTITY_PROPS;
        if(!TextUtils.isEmpty(key)) {
            if (props != null) {
                this.preferenceHelper.putStringSet(key, new HashSet<>(props));
            } else {
                this.preferenceHelper.putStringSet(key, new HashSet<>());
            }
        }
    }

    /**
     * Builds a new list from the stored set each call and also keeps it in the field. The result
     * is empty when nothing is stored, and its order need not match the list that was saved.
     */
    public ArrayList<String> getProjectEntityProps(String projectId) {
        String key = projectId + PROJECT_ENTITY_PROPS;
        if(!TextUtils.isEmpty(key)) {
            this.projectEntityProps = new ArrayList<>(this.preferenceHelper.getStringSet(key,
                    new HashSet<String>()));
        }
        return this.projectEntityProps;
    }

    /**
     * Order matters: the first-run flag is written after the store is cleared, so it survives.
     * Reversing the two steps would wipe it, and isFirstRun would report true again.
     */
    public void clearAll() {
        preferenceHelper.clearPreference();
        setFirstRun(false);
    }
}
