/*
 * Runs the camera permission flow in front of VolumeSettingFragment's photo chooser.
 * moveToPhotoSelectorWithCheck does one of three things: proceeds at once, shows the fragment's
 * rationale dialog with a request object, or asks the system. The system's answer comes back
 * through the fragment's onRequestPermissionsResult into onRequestPermissionsResult here. That
 * method then chooses between proceeding, the denied toast and the never-ask-again dialog.
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class VolumeSettingFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_MOVETOPHOTOSELECTOR = new String[] {"android.permission.CAMERA"};

  /**
   * The fragment forwards every request code here, but only this one is acted on, and any other
   * code is ignored.
   */
  private static final int REQUEST_MOVETOPHOTOSELECTOR = 1;

  private VolumeSettingFragmentPermissionsDispatcher() {
  }

  static void moveToPhotoSelectorWithCheck(VolumeSettingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOPHOTOSELECTOR)) {
      target.moveToPhotoSelector();
    } else {
      if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
        target.showRationaleForCamera(new MoveToPhotoSelectorPermissionRequest(target));
      } else {
        PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, REQUEST_MOVETOPHOTOSELECTOR);
      }
    }
  }

  static void onRequestPermissionsResult(VolumeSettingFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MOVETOPHOTOSELECTOR:
      // Below target SDK 23 the grant results are not consulted. Only the current permission state
      // counts, and lacking the permission is reported as denied.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOPHOTOSELECTOR)) {
        target.showDeniedForCamera();
        break;
      }
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.moveToPhotoSelector();
      } else {
        // A refusal with no rationale to show is treated as never-ask-again, and a refusal with
        // one is treated as a plain denial.
        if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class MoveToPhotoSelectorPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep the fragment alive. proceed and
     * cancel do nothing once the fragment has been collected.
     */
    private final WeakReference<VolumeSettingFragment> weakTarget;

    private MoveToPhotoSelectorPermissionRequest(VolumeSettingFragment target) {
      this.weakTarget = new WeakReference<VolumeSettingFragment>(target);
    }

    @Override
    public void proceed() {
      VolumeSettingFragment target = weakTarget.get();
      if (target == null) return;
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, REQUEST_MOVETOPHOTOSELECTOR);
    }

    @Override
    public void cancel() {
      VolumeSettingFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
