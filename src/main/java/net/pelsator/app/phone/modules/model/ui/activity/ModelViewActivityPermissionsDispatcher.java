/*
 * Runs ModelViewActivity.moveToCodelSca only when the camera permission is held.
 * moveToCodelScaWithCheck calls it at once if the permission is granted. Otherwise it either
 * passes a request object to the activity's rationale callback or asks the system directly. The
 * activity must forward its permission results to onRequestPermissionsResult here, which maps
 * request code 5 to the run, denied or never-ask callbacks.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ModelViewActivityPermissionsDispatcher {
    /**
     * Other permission requests made by this activity must use different codes, or their results
     * would be routed to this flow.
     */
    private static final int REQUEST_MOVETOCODELSCA = 5;

    private static final String[] PERMISSION_MOVETOCODELSCA = new String[]{"android.permission.CAMERA"};

    private ModelViewActivityPermissionsDispatcher() {
    }

    static void moveToCodelScaWithCheck(ModelViewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_MOVETOCODELSCA)) {
            target.moveToCodelSca();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOCODELSCA)) {
            target.showRationaleForCamera(new MoveToCodelScaPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_MOVETOCODELSCA, REQUEST_MOVETOCODELSCA);
        }
    }

    static void onRequestPermissionsResult(ModelViewActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MOVETOCODELSCA:
                // Below target SDK 23, permissions are granted at install time, so the grant array
                // is not consulted; a permission that is missing counts as denied.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_MOVETOCODELSCA)) {
                    target.showDeniedForCamera();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.moveToCodelSca();
                    } else {
                        // After a denial, if no rationale should be shown, the user has chosen not
                        // to be asked again, which gets its own callback.
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOCODELSCA)) {
                            target.showNeverAskForCamera();
                        } else {
                            target.showDeniedForCamera();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep a destroyed activity
     * alive. proceed() and cancel() do nothing once the activity is gone.
     */
    private static final class MoveToCodelScaPermissionRequest implements PermissionRequest {
        private final WeakReference<ModelViewActivity> weakTarget;

        private MoveToCodelScaPermissionRequest(ModelViewActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ModelViewActivity target = this.weakTarget.get();
            if (target != null) {
                // Uses the same request code as the direct request, so the answer comes back
                // through onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSION_MOVETOCODELSCA, REQUEST_MOVETOCODELSCA);
            }

        }

        @Override
        public void cancel() {
            ModelViewActivity target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForCamera();
            }

        }
    }
}
