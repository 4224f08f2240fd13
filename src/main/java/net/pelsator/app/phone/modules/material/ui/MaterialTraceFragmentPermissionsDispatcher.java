/*
 * Runs two fragment actions behind Android runtime-permission checks: the two location permissions
 * guard initBaiduAdapter, and the camera permission guards moveToScan. Each *WithCheck method runs
 * the action at once when the permissions are held. If the system wants a rationale, it hands the
 * fragment a PermissionRequest callback; otherwise it asks the system directly. The fragment's
 * permission results must be forwarded to onRequestPermissionsResult so each answer reaches the
 * matching branch. Request codes 3 and 4 link a request to its result, so each must stay the same
 * in all three places it appears.
 */
package net.pelsator.app.phone.modules.material.ui;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class MaterialTraceFragmentPermissionsDispatcher {
    /**
     * Both location permissions are checked and requested together, and a check passes only when
     * every entry is held, so holding only the coarse one still counts as missing.
     */
    private static final String[] PERMISSION_INITBAIDUADAPTER = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private static final String[] PERMISSION_MOVETOSCAN = {"android.permission.CAMERA"};

    private MaterialTraceFragmentPermissionsDispatcher() {
    }

    /**
     * The fragment calls this instead of initBaiduAdapter directly; the check order means a
     * rationale or a request only happens when the permissions are missing.
     */
    static void initBaiduAdapterWithCheck(MaterialTraceFragment target) {
        if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITBAIDUADAPTER)) {
            target.initBaiduAdapter();
        } else if(PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_INITBAIDUADAPTER)) {
            // The request object holds the fragment weakly: its proceed asks the system again, and
            // its cancel reports a denial.
            target.showRationaleForLocation(new InitBaiduAdapterPermissionRequest(target));
        } else {
            // When no rationale is needed the system dialog is shown directly, and its answer
            // comes back with request code 3.
            PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_INITBAIDUADAPTER, 3);
        }
    }

    static void moveToScanWithCheck(MaterialTraceFragment target) {
        if(PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOSCAN)) {
            target.moveToScan();
        } else if(PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOSCAN)) {
            target.showRationaleForCamera(new MoveToScanPermissionRequest(target));
        } else {
            PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOSCAN, 4);
        }
    }

    /**
     * Dispatches a permission reply by its request code; a code other than 3 or 4 does nothing.
     */
    static void onRequestPermissionsResult(MaterialTraceFragment target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 3:
                // Apps targeting below API 23 get their permissions at install time, so
                // grantResults is not used for them: the real state is read again, and a missing
                // permission is reported as denied straight away.
                if(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITBAIDUADAPTER)) {
                    target.showDeniedForLocation();
                    return;
                }

                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.initBaiduAdapter();
                } else if(!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_INITBAIDUADAPTER)) {
                    target.showNeverAskForLocation();
                } else {
                    target.showDeniedForLocation();
                }
                break;
            // Mirrors case 3 for the camera permission and the scan action.
            case 4:
                if(PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOSCAN)) {
                    target.showDeniedForCamera();
                    return;
                }

                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.moveToScan();
                } else if(!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOSCAN)) {
                    target.showNeverAskForCamera();
                } else {
                    target.showDeniedForCamera();
                }
            default:
        }
    }

    /**
     * Rationale callback for the location request. The WeakReference lets the fragment be
     * collected while a dialog still holds this object; in that case proceed and cancel do
     * nothing.
     */
    private static final class InitBaiduAdapterPermissionRequest implements PermissionRequest {
        private final WeakReference<MaterialTraceFragment> weakTarget;

        private InitBaiduAdapterPermissionRequest(MaterialTraceFragment target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            MaterialTraceFragment target = this.weakTarget.get();
            if(target != null) {
                // Asks again with code 3, so the answer is handled by the same switch branch as a
                // direct request.
                PermissionUtilsV13.getInstance().requestPermissions(target, MaterialTraceFragmentPermissionsDispatcher.PERMISSION_INITBAIDUADAPTER, 3);
            }
        }

        public void cancel() {
            MaterialTraceFragment target = this.weakTarget.get();
            if(target != null) {
                // Declining the rationale gives the same denial message as a refusal in the system
                // dialog.
                target.showDeniedForLocation();
            }
        }
    }

    /**
     * Camera counterpart of the location callback: it uses request code 4, and cancel calls
     * showDeniedForCamera.
     */
    private static final class MoveToScanPermissionRequest implements PermissionRequest {
        private final WeakReference<MaterialTraceFragment> weakTarget;

        private MoveToScanPermissionRequest(MaterialTraceFragment target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            MaterialTraceFragment target = this.weakTarget.get();
            if(target != null) {
                PermissionUtilsV13.getInstance().requestPermissions(target, MaterialTraceFragmentPermissionsDispatcher.PERMISSION_MOVETOSCAN, 4);
            }
        }

        public void cancel() {
            MaterialTraceFragment target = this.weakTarget.get();
            if(target != null) {
                target.showDeniedForCamera();
            }

        }
    }
}
