/*
 * Keeps four boolean flags for one auth id in preferences, reached through a PreferenceHelper
 * built from that id. Each getter reads a flag by its constant key and passes false as the
 * default. Each setter writes under the same key, so a value set through one call is what the
 * matching getter reads back later.
 */
package net.pelsator.app.data.cache.auth;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.app.common.util.PreferenceHelper;

public class AuthCache {
    private final String CREATE_ISSUES = "CREATE_ISSUES";
    private final String CREATE_MATERIAL = "CREATE_MATERIAL";
    private final String UPLOAD_DOC = "UPLOAD_DOC";
    private final String DELETE_MOMENT = "DELETE_MOMENT";

    private PreferenceHelper preferenceHelper;

    /**
     * The helper is created once here and reused by every getter and setter of this instance.
     */
    @Inject public AuthCache(Context context, String authId){
        preferenceHelper = new PreferenceHelper(context, authId);
    }

    public boolean isMaterialCreate() {
        return preferenceHelper.getBoolean(CREATE_MATERIAL, false);
    }

    public void setMaterialCreate(boolean materialCreate) {
        preferenceHelper.putBoolean(CREATE_MATERIAL, materialCreate);
    }
    public boolean isDeleteMoment() {
        return preferenceHelper.getBoolean(DELETE_MOMENT, false);
    }

    public void setDeleteMoment(boolean deleteMoment) {
        preferenceHelper.putBoolean(DELETE_MOMENT, deleteMoment);
    }

    public void setDocUpload(boolean docUpload) {
        preferenceHelper.putBoolean(UPLOAD_DOC, docUpload);
    }

    public boolean issuesCreate() {
        return preferenceHelper.getBoolean(CREATE_ISSUES, false);
    }

    public void setIssuesCreate(boolean issuesCreate) {
        this.preferenceHelper.putBoolean(CREATE_ISSUES, issuesCreate);
    }
}
