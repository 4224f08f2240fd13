/*
 * Two-method listener: onSuccess receives a success flag and a file path, and onError signals
 * failure with no detail.
 */
package net.pelsator.model;

public interface CaptureCallBack {
   public void onSuccess(boolean success, String filePath);
   public void onError();
}
