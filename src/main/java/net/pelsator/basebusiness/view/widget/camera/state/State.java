/*
 * Declares the operations a camera state object handles: starting, stopping and switching the
 * preview on a SurfaceHolder with a screenProp value, zoom, flash mode, focus reported to a
 * callback, photo capture, recording onto a Surface, and confirming or cancelling the result.
 */
package net.pelsator.basebusiness.view.widget.camera.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import net.pelsator.basebusiness.view.widget.camera.view.CameraInterface;

public interface State {
  void zoom(float zoom, int type);

  void flash(String mode);

  void foucs(float x, float y, CameraInterface.FocusCallback callback);

  void swtich(SurfaceHolder holder, float screenProp);

  void start(SurfaceHolder holder, float screenProp);

  void stop();

  void capture();

  void record(Surface surface, float screenProp);

  void stopRecord(boolean isShort, long time);

  void cancle(SurfaceHolder holder, float screenProp);

  void confirm();

  void continuousCapture();
}
