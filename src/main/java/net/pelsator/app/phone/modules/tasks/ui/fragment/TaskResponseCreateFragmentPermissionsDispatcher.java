/*
 * Puts choiseImage behind the CAMERA runtime permission for TaskResponseCreateFragment.
 * choiseImageWithCheck runs it at once, shows the fragment's rationale dialog, or asks the system.
 * The fragment forwards the system's answer to onRequestPermissionsResult, which matches request
 * code 11 and picks the outcome. On the rationale path the fragment gets a
 * ChoiseImagePermissionRequest, so its buttons can resume or cancel the same flow.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class TaskResponseCreateFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_CHOISEIMAGE = {"android.permission.CAMERA"};

  /**
   * Must be the same in requestPermissions and onRequestPermissionsResult; results with any other
   * code are ignored.
   */
  private static final int REQUEST_CHOISEIMAGE = 11;

  private TaskResponseCreateFragmentPermissionsDispatcher() {
  }

  static void choiseImageWithCheck(TaskResponseCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOISEIMAGE)) {
      target.choiseImage();
    } else if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_CHOISEIMAGE)) {
      target.showRationaleForCamera(new ChoiseImagePermissionRequest(target));
    } else {
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_CHOISEIMAGE, REQUEST_CHOISEIMAGE);
    }
  }

  static void onRequestPermissionsResult(TaskResponseCreateFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOISEIMAGE:
        // For a target SDK below 23, the current permission state is checked first, and a missing
        // permission ends in the denied toast.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOISEIMAGE)) {
          target.showDeniedForCamera();
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.choiseImage();
        } else if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_CHOISEIMAGE)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
        break;
      default:
        break;
    }
  }

  private static final class ChoiseImagePermissionRequest implements PermissionRequest {
    /**
     * Weak so that a pending rationale dialog does not keep a destroyed fragment alive; both
     * callbacks do nothing once the fragment is gone.
     */
    private final WeakReference<TaskResponseCreateFragment> weakTarget;

    private ChoiseImagePermissionRequest(TaskResponseCreateFragment target) {
      this.weakTarget = new WeakReference<TaskResponseCreateFragment>(target);
    }

    @Override
    public void proceed() {
      TaskResponseCreateFragment target = weakTarget.get();
      if (target == null) return;
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_CHOISEIMAGE, REQUEST_CHOISEIMAGE);
    }

    @Override
    public void cancel() {
      TaskResponseCreateFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
