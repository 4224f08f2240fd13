/*
 * Holds a progress state made of a current count and a total count, optionally labelled by a
 * string resource id or a free text tag. The constructors differ only in which label they set, and
 * only the counts have setters.
 */
package net.pelsator.app.domain.businessobject;

import android.support.annotation.StringRes;

public class BoProgress implements BoBaseObject {
    private int resStringId = 0;
    private String progressTag;
    private int nowProgress = 0;
    private int allProgress = 0;

    public BoProgress() {
    }

    public BoProgress(int nowProgress, int allProgress) {
        this.nowProgress = nowProgress;
        this.allProgress = allProgress;
    }

    public BoProgress(@StringRes int resStringId, int nowProgress, int allProgress) {
        this.resStringId = resStringId;
        this.nowProgress = nowProgress;
        this.allProgress = allProgress;
    }

    public BoProgress(String progressTag, int nowProgress, int allProgress) {
        this.progressTag = progressTag;
        this.nowProgress = nowProgress;
        this.allProgress = allProgress;
    }

    public String getProgressTag() {
        return progressTag;
    }

    public int getNowProgress() {
        return nowProgress;
    }

    public void setNowProgress(int nowProgress) {
        this.nowProgress = nowProgress;
    }

    public int getAllProgress() {
        return allProgress;
    }

    public void setAllProgress(int allProgress) {
        this.allProgress = allProgress;
    }

    public int getResStringId() {
        return resStringId;
    }
}
