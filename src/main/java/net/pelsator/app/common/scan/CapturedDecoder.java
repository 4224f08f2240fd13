/*
 * Lists what a scan screen gives its decoder: a Handler, a capture flag, crop position and size,
 * status-bar height, two views, and a decoded-text callback.
 */
package net.pelsator.app.common.scan;

import android.os.Handler;
import android.view.View;

public interface CapturedDecoder {
    public Handler getHandler();
    public boolean isNeedCapture();
    public void handleDecode(String text);
    public int getX();
    public int getY();
    public int getCropWidth();
    public int getCropHeight();
    public int getStatusBarHeight();
    View getScanCropView();
    View getScanContainer();
}
