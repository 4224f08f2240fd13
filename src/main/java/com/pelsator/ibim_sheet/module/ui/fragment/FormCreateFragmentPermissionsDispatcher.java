/*
 * Puts the image picker behind the CAMERA permission for FormCreateFragment.
 * moveToImageSelectorWithCheck opens the picker at once when the permission is held; otherwise it
 * shows the fragment's rationale dialog or requests the permission with request code 0.
 * onRequestPermissionsResult handles that code and either opens the picker or shows the never-ask
 * dialog.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class FormCreateFragmentPermissionsDispatcher {
  /**
   * One permission array is shared by the check, the rationale test and the request.
   */
  private static final String[] PERMISSION_MOVETOIMAGESELECTOR = new String[] {"android.permission.CAMERA"};

  private FormCreateFragmentPermissionsDispatcher() {
  }

  static void moveToImageSelectorWithCheck(FormCreateFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOIMAGESELECTOR)) {
      target.moveToImageSelector();
    } else {
      // The rationale is shown when the user denied before without choosing never ask again; the
      // dialog then requests through proceed.
      if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOIMAGESELECTOR)) {
        target.showRationaleForCamera(new FormCreateFragmentMoveToImageSelectorPermissionRequest(target));
      } else {
        PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOIMAGESELECTOR, 0);
      }
    }
  }

  static void onRequestPermissionsResult(FormCreateFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 0:
        // Below target SDK 23 with the permission not held, it returns without opening the picker
        // or showing any dialog.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOIMAGESELECTOR)) {
          return;
        }

        // verifyPermissions passes only if every result is granted; after a denial the never-ask
        // dialog shows only when no rationale is offered, so a plain denial shows nothing.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.moveToImageSelector();
        } else if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOIMAGESELECTOR)) {
          target.showNeverAskForCamera();
        }
      default:
    }
  }

  /**
   * Holds the fragment weakly so a pending rationale dialog does not keep a destroyed fragment
   * alive; proceed does nothing once it is gone.
   */
  private static final class FormCreateFragmentMoveToImageSelectorPermissionRequest implements PermissionRequest {
    private final WeakReference<FormCreateFragment> weakTarget;

    private FormCreateFragmentMoveToImageSelectorPermissionRequest(FormCreateFragment target) {
      weakTarget = new WeakReference<FormCreateFragment>(target);
    }

    public void proceed() {
      FormCreateFragment target = weakTarget.get();
      if (target == null) {
        return;
      } else {
        PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOIMAGESELECTOR, 0);
      }
    }

    /**
     * Cancelling needs no action, because the picker simply never opens.
     */
    public void cancel() {
    }
  }
}
