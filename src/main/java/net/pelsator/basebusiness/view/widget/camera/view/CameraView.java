/*
 * Declares the camera screen's callbacks: reset or confirm state by type, focus at a point, and
 * show a captured picture, a video or a continuous-capture frame.
 */
package net.pelsator.basebusiness.view.widget.camera.view;

import android.graphics.Bitmap;

public interface CameraView {
  void resetState(int type);

  void confirmState(int type);

  boolean handlerFoucs(float x, float y);

  void showPicture(Bitmap bitmap, boolean isVertical);

  void playVideo(Bitmap firstFrame, String url, long duration);

  void continuousCapture(Bitmap bitmap);
}
