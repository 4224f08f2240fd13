/*
 * Gates the fragment's camera-dependent action behind the CAMERA runtime permission using the
 * permissions.dispatcher helpers. moveToCodelScaWithCheck runs the action at once when the
 * permission is held, otherwise hands the fragment a request object for a rationale or asks the
 * system with request code 17. The fragment must forward its permission result to
 * onRequestPermissionsResult, which routes code 17 to the action, a never-ask message or a denied
 * message. The nested request object holds the fragment weakly, so a pending rationale does not
 * keep it alive.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class TopicSettingsFragmentPermissionsDispatcher {
    /**
     * One shared array used for the check, the rationale query and every request, so all three
     * always agree.
     */
    private static final String[] PERMISSION_MOVETOCODELSCA = new String[]{"android.permission.CAMERA"};

    private TopicSettingsFragmentPermissionsDispatcher() {
    }

    /**
     * The order is granted, then rationale, then request, so the rationale only appears after an
     * earlier denial that Android still allows to be explained.
     */
    static void moveToCodelScaWithCheck(TopicSettingsFragment target) {
        if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOCODELSCA)) {
            target.moveToCodelSca();
        } else if(PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOCODELSCA)) {
            target.showRationaleForCamera(new TopicSettingsFragmentPermissionsDispatcher.MoveToCodelScaPermissionRequest(target));
        } else {
            // Code 17 must match the case in onRequestPermissionsResult, or the result is ignored.
            PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOCODELSCA, 17);
        }

    }

    static void onRequestPermissionsResult(TopicSettingsFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 17:
                // Grant results are only trusted when the target SDK is 23 or higher or the
                // permission is already held; an older target without it is treated as denied.
                if(PermissionUtils.getTargetSdkVersion(target.getActivity()) >= 23 || PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOCODELSCA)) {
                    if(PermissionUtils.verifyPermissions(grantResults)) {
                        target.moveToCodelSca();
                    } else if(!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOCODELSCA)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                } else {
                    target.showDeniedForCamera();
                }
            default:
                break;
        }

    }

    /**
     * Handed to showRationaleForCamera; the fragment calls proceed or cancel once the user answers
     * the rationale.
     */
    private static final class MoveToCodelScaPermissionRequest implements PermissionRequest {
        private final WeakReference<TopicSettingsFragment> weakTarget;

        private MoveToCodelScaPermissionRequest(TopicSettingsFragment target) {
            this.weakTarget = new WeakReference(target);
        }

        /**
         * Re-issues the same request with code 17, and does nothing if the fragment has already
         * been collected.
         */
        public void proceed() {
            TopicSettingsFragment target = this.weakTarget.get();
            if(target != null) {
                PermissionUtilsV13.getInstance().requestPermissions(target, TopicSettingsFragmentPermissionsDispatcher.PERMISSION_MOVETOCODELSCA, 17);
            }

        }

        /**
         * Cancelling the rationale is reported as a plain denial.
         */
        public void cancel() {
            TopicSettingsFragment target = this.weakTarget.get();
            if(target != null) {
                target.showDeniedForCamera();
            }

        }
    }
}
