/*
 * Carries three display settings for a model, an int opacity and two flags, all fixed at
 * construction; the no-argument constructor leaves opacity at 0 and both flags false.
 */
package net.pelsator.app.domain.businessobject.models;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoModelSetInfo implements BoBaseObject {
    private int opacity;
    private boolean isShowAsix;
    private boolean isIgnore;

    public BoModelSetInfo(int opacity, boolean isShowAsix, boolean isIgnore) {
        this.opacity = opacity;
        this.isShowAsix = isShowAsix;
        this.isIgnore = isIgnore;
    }

    public BoModelSetInfo() {
    }

    public int getOpacity() {
        return opacity;
    }

    public boolean isShowAsix() {
        return isShowAsix;
    }

    public boolean isIgnore() {
        return isIgnore;
    }

}
