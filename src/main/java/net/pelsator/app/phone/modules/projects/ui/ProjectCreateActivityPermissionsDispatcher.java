/*
 * Checks the camera permission for ProjectCreateActivity before opening its photo picker.
 * moveToPhotoSelectorWithCheck opens the picker at once when the permission is already held.
 * Otherwise it shows the activity's rationale dialog or asks the system directly. The rationale
 * path gets a PermissionRequest whose proceed and cancel either re-issue the system request or
 * report the denial.
 */
package net.pelsator.app.phone.modules.projects.ui;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ProjectCreateActivityPermissionsDispatcher {
  /**
   * Request code sent with the system permission request, so its result can be matched to this
   * action.
   */
  private static final int REQUEST_MOVETOPHOTOSELECTOR = 7;

  private static final String[] PERMISSION_MOVETOPHOTOSELECTOR = new String[] {"android.permission.CAMERA"};

  private ProjectCreateActivityPermissionsDispatcher() {
  }

  static void moveToPhotoSelectorWithCheck(ProjectCreateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
      target.moveToPhotoSelector();
    } else {
      // The rationale is shown only when the platform asks for it, usually after an earlier
      // denial.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
        target.showRationaleForCamera(new MoveToPhotoSelectorPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, REQUEST_MOVETOPHOTOSELECTOR);
      }
    }
  }

  static void onRequestPermissionsResult(ProjectCreateActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MOVETOPHOTOSELECTOR:
        if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
          target.showDeniedForCamera();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.moveToPhotoSelector();
        } else {
          target.showDeniedForCamera();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the activity weakly so that a pending rationale dialog does not keep a finished activity
   * alive.
   */
  private static final class MoveToPhotoSelectorPermissionRequest implements PermissionRequest {
    private final WeakReference<ProjectCreateActivity> weakTarget;

    private MoveToPhotoSelectorPermissionRequest(ProjectCreateActivity target) {
      this.weakTarget = new WeakReference<ProjectCreateActivity>(target);
    }

    @Override
    public void proceed() {
      // Once the activity has been collected, both callbacks return without doing anything.
      ProjectCreateActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, REQUEST_MOVETOPHOTOSELECTOR);
    }

    @Override
    public void cancel() {
      ProjectCreateActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
