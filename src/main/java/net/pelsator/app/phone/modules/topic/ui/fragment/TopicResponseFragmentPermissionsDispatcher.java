/*
 * Runs TopicResponseFragment's media-selection and recording actions only once the needed runtime
 * permissions are held, and requests them otherwise. selectMediaWithCheck needs camera and audio
 * recording and asks without a rationale. showRecodWithCheck needs audio recording and may first
 * show the fragment's rationale, passing it a ShowRecodPermissionRequest to continue or cancel.
 * The fragment must pass its permission results to onRequestPermissionsResult, which chooses the
 * outcome by request code.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class TopicResponseFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_SELECTMEDIA = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  /**
   * Codes 15 and 16 tell the two flows apart in onRequestPermissionsResult, and any other code is
   * ignored.
   */
  private static final int REQUEST_SELECTMEDIA = 15;

  private static final String[] PERMISSION_SHOWRECOD = new String[] {"android.permission.RECORD_AUDIO"};

  private static final int REQUEST_SHOWRECOD = 16;

  private TopicResponseFragmentPermissionsDispatcher() {
  }

  static void selectMediaWithCheck(TopicResponseFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTMEDIA)) {
      target.selectMedia();
    } else {
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_SELECTMEDIA, REQUEST_SELECTMEDIA);
    }
  }

  static void showRecodWithCheck(TopicResponseFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRECOD)) {
      target.showRecod();
    } else {
      if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_SHOWRECOD)) {
        target.showRationaleForRecode(new ShowRecodPermissionRequest(target));
      } else {
        PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_SHOWRECOD, REQUEST_SHOWRECOD);
      }
    }
  }

  static void onRequestPermissionsResult(TopicResponseFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SELECTMEDIA:
      // selectMedia runs only when every grant succeeded and the app does not both target below
      // API 23 and still lack a permission. A denial calls nothing.
      if (!(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SELECTMEDIA)) && PermissionUtils.verifyPermissions(grantResults)) {
          target.selectMedia();
      }
      break;
      case REQUEST_SHOWRECOD:
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRECOD)) {
          target.showDeniedForRecord();
      } else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showRecod();
      } else {
        // If a rationale would no longer be shown after a denial, the user chose not to be asked
        // again, so the never-ask callback runs instead of the plain denial.
        if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_SHOWRECOD)) {
          target.showNeverAskForRecord();
          } else {
          target.showDeniedForRecord();
          }
        }
      break;
      default:
      break;
    }
  }

  private static final class ShowRecodPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep the fragment alive. If the fragment has
     * been collected, proceed and cancel do nothing.
     */
    private final WeakReference<TopicResponseFragment> weakTarget;

    private ShowRecodPermissionRequest(TopicResponseFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      TopicResponseFragment target = weakTarget.get();
      if (target == null) return;
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_SHOWRECOD, REQUEST_SHOWRECOD);
    }

    @Override
    public void cancel() {
      TopicResponseFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForRecord();
    }
  }
}
