/*
 * Gates the photo selector of MomentCreateActivity behind camera and audio-recording permissions.
 * moveToPhotoSelectorWithCheck opens it at once, shows the activity's rationale dialog or asks the
 * system, and the activity must pass its permission callback to onRequestPermissionsResult, which
 * opens it only when every permission was granted and otherwise, once the system will no longer
 * ask, shows the activity's never-ask-again dialog.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MomentCreateActivityPermissionsDispatcher {
    private static final String[] PERMISSION_MOVETOPHOTOSELECTOR = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    private MomentCreateActivityPermissionsDispatcher() {
    }

    static void moveToPhotoSelectorWithCheck(MomentCreateActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
            target.moveToPhotoSelector();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
            target.showRationaleForCamera(new MoveToPhotoSelectorPermissionRequest(target));
        } else {
            // Request code 6 links this request to the matching case in
            // onRequestPermissionsResult, so the two values must stay equal.
            ActivityCompat.requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, 6);
        }

    }

    static void onRequestPermissionsResult(MomentCreateActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 6:
                // At target SDK 23 or above the grant array alone decides. Below 23 the current
                // permission state must also hold as well as the grant results.
                if ((PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR)) && PermissionUtils.verifyPermissions(grantResults)) {
                    target.moveToPhotoSelector();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOPHOTOSELECTOR)) {
                    // Denied and the system will not ask again: only the settings screen helps.
                    target.showNeverAskForCamera();
                }

                return;
            default:
        }
    }

    /**
     * Handed to the rationale dialog; holds the activity weakly so a pending dialog does not keep it.
     */
    private static final class MoveToPhotoSelectorPermissionRequest implements PermissionRequest {
        private final WeakReference<MomentCreateActivity> weakTarget;

        private MoveToPhotoSelectorPermissionRequest(MomentCreateActivity target) {
            this.weakTarget = new WeakReference<MomentCreateActivity>(target);
        }

        @Override
        public void proceed() {
            MomentCreateActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, 6);
        }

        @Override
        public void cancel() {
        }
    }
}
