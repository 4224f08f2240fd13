/*
 * Runs FormDetailFragment.moveToImageSelector only when the CAMERA permission is held. If the
 * permission is missing, it shows the fragment's rationale dialog or asks the system directly. The
 * fragment forwards onRequestPermissionsResult here, where a grant runs the selector and a denial
 * with no rationale due shows the never-ask dialog.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class FormDetailFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_MOVETOIMAGESELECTOR = new String[]{"android.permission.CAMERA"};

  private static final int REQUEST_MOVETOIMAGESELECTOR = 1;

  private FormDetailFragmentPermissionsDispatcher() {
  }

  static void moveToImageSelectorWithCheck(FormDetailFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOIMAGESELECTOR)) {
      target.moveToImageSelector();
    } else {
      if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOIMAGESELECTOR)) {
        target.showRationaleForCamera(new MoveToImageSelectorPermissionRequest(target));
      } else {
        PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOIMAGESELECTOR, REQUEST_MOVETOIMAGESELECTOR);
      }
    }
  }

  static void onRequestPermissionsResult(FormDetailFragment target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MOVETOIMAGESELECTOR:
        // When the target SDK is below 23 and the permission is still not held, the result is
        // dropped without any dialog.
        if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOIMAGESELECTOR))) {
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.moveToImageSelector();
        } else {
          if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOIMAGESELECTOR)) {
            target.showNeverAskForCamera();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class MoveToImageSelectorPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog keeps no strong reference to the fragment; proceed
     * does nothing once the fragment has been collected.
     */
    private final WeakReference<FormDetailFragment> weakTarget;

    private MoveToImageSelectorPermissionRequest(FormDetailFragment target) {
      this.weakTarget = new WeakReference<FormDetailFragment>(target);
    }

    @Override
    public void proceed() {
      FormDetailFragment target = weakTarget.get();
      if (target == null) return;
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOIMAGESELECTOR, REQUEST_MOVETOIMAGESELECTOR);
    }

    @Override
    public void cancel() {
    }
  }
}
