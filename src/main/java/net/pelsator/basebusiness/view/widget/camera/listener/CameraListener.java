/*
 * Collects the camera widget's callback interfaces: confirming or cancelling a taken photo,
 * reporting camera and audio permission errors, capture and recording gestures with their times
 * and zoom, plain clicks, and the final result as a bitmap or as a video path with its first frame
 * and duration.
 */
package net.pelsator.basebusiness.view.widget.camera.listener;

import android.graphics.Bitmap;

public interface CameraListener {
  public interface ReturnListener {
  }

  /**
   * @Description 对照片的操作监听
   */
  public interface TypeListener {
    void cancel();

    void confirm();
  }

  /**
   * @Description 关于照相机错误监听
   */
  public interface ErrorListener {
    void onError();

    void AudioPermissionError();
  }

  /**
   * @Description 录像监听
   */
  public interface CaptureListener {
    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
  }

  public interface ResultListener {

  }

  /**
   * @Description 点击回调
   */
  public interface ClickListener {
    void onClick();
  }

  //**********************  拍摄结果回调 ********************************
  public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame, long duration);
  }
}
