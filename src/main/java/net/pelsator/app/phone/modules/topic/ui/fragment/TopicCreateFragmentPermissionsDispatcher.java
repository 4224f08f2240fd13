/*
 * Binds the topic-create screen's permission-gated actions to Android runtime permission checks.
 * There are three flows: the photo selector (camera plus audio), the record dialog (audio) and
 * moveToCodelSca (camera). Each `...WithCheck` method runs the action at once if every listed
 * permission is already held. Otherwise it asks the system, with a request code that identifies
 * the flow. The fragment must pass its permission result to `onRequestPermissionsResult`, which
 * uses that code to pick the flow and then runs the action or one of the fragment's denial
 * callbacks.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class TopicCreateFragmentPermissionsDispatcher {
    /**
     * The photo selector needs both entries; `hasSelfPermissions` succeeds only when the whole
     * array is held, so missing either one requests the pair.
     */
    private static final String[] PERMISSION_MOVETOPHOTOSELECTOR = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    /**
     * The request codes 12, 13 and 14 must stay distinct, because `onRequestPermissionsResult`
     * tells the three flows apart only by this number.
     */
    private static final int REQUEST_MOVETOPHOTOSELECTOR = 12;

    private static final String[] PERMISSION_SHOWRECODEDIALOG = new String[] {"android.permission.RECORD_AUDIO"};

    private static final int REQUEST_SHOWRECODEDIALOG = 13;

    private static final String[] PERMISSION_MOVETOCODELSCA = new String[] {"android.permission.CAMERA"};

    private static final int REQUEST_MOVETOCODELSCA = 14;

    private TopicCreateFragmentPermissionsDispatcher() {
    }

    /**
     * Unlike the other two flows, this one has no rationale step and no denial callback: it either
     * runs now or waits for the result with code 12.
     */
    static void moveToPhotoSelectorWithCheck(TopicCreateFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOPHOTOSELECTOR)) {
            target.moveToPhotoSelector();
        } else {
            PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, REQUEST_MOVETOPHOTOSELECTOR);
        }
    }

    /**
     * Unknown codes fall through to `default` and are ignored, so results from other requests made
     * by the fragment can be passed in as well.
     */
    static void onRequestPermissionsResult(TopicCreateFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MOVETOPHOTOSELECTOR:
                // The target SDK is below M and the permission is still missing, so the grant
                // array is not consulted. The photo flow then ends with no callback at all.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOPHOTOSELECTOR)) {
                    break;
                }
                // When the photo permissions are refused, nothing is shown to the user; the call
                // just has no effect.
                if ((PermissionUtils.verifyPermissions(grantResults))) {
                    target.moveToPhotoSelector();
                }
                break;
            case REQUEST_SHOWRECODEDIALOG:
                // The same pre-M case as above, but here the user is told the record permission
                // was denied.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRECODEDIALOG)) {
                    target.showDeniedForRecord();
                    break;
                }
                if ((PermissionUtils.verifyPermissions(grantResults))) {
                    target.showRecodeDialog();
                } else {
                    // After a denial, `false` from the rationale check means the system will no
                    // longer show the prompt, so the never-ask message is shown instead of the
                    // plain denial.
                    if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_SHOWRECODEDIALOG)) {
                        target.showNeverAskForRecord();
                    } else {
                        target.showDeniedForRecord();
                    }
                }
                break;
            case REQUEST_MOVETOCODELSCA:
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOCODELSCA)) {
                    target.showDeniedForCamera();
                    break;
                }
                if ((PermissionUtils.verifyPermissions(grantResults))) {
                    target.moveToCodelSca();
                } else {
                    // This mirrors the record branch for the camera: a suppressed prompt gets
                    // `showNeverAskForCamera`, and an ordinary refusal gets `showDeniedForCamera`.
                    if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOCODELSCA)) {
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

    /**
     * If a rationale is due, the fragment shows it first and is handed a `PermissionRequest`. The
     * system request is made only when the fragment calls `proceed`.
     */
    static void showRecodeDialogWithCheck(TopicCreateFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRECODEDIALOG)) {
            target.showRecodeDialog();
        } else {
            if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_SHOWRECODEDIALOG)) {
                target.showRationaleForRecode(new ShowRecodeDialogPermissionRequest(target));
            } else {
                PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_SHOWRECODEDIALOG, REQUEST_SHOWRECODEDIALOG);
            }
        }
    }

    /**
     * Holds the fragment through a weak reference, so that a pending rationale does not keep a
     * destroyed fragment in memory.
     */
    private static final class ShowRecodeDialogPermissionRequest implements PermissionRequest {
        private final WeakReference<TopicCreateFragment> weakTarget;

        private ShowRecodeDialogPermissionRequest(TopicCreateFragment target) {
            this.weakTarget = new WeakReference<TopicCreateFragment>(target);
        }

        @Override
        public void proceed() {
            TopicCreateFragment target = weakTarget.get();
            // If the fragment was collected while the rationale was on screen, `proceed` silently
            // does nothing.
            if (target == null) return;
            PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_SHOWRECODEDIALOG, REQUEST_SHOWRECODEDIALOG);
        }

        @Override
        public void cancel() {
            TopicCreateFragment target = weakTarget.get();
            // `cancel` also gives up quietly once the fragment is gone; otherwise it reports the
            // record permission as denied.
            if (target == null) return;
            target.showDeniedForRecord();
        }
    }

    /**
     * This is the record-dialog flow with the camera permission, request code 14 and the camera
     * rationale and denial callbacks.
     */
    static void moveToCodelScaWithCheck(TopicCreateFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOCODELSCA)) {
            target.moveToCodelSca();
        } else {
            if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_MOVETOCODELSCA)) {
                target.showRationaleForCamera(new MoveToCodelScaPermissionRequest(target));
            } else {
                PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOCODELSCA, REQUEST_MOVETOCODELSCA);
            }
        }
    }

    /**
     * This works like `ShowRecodeDialogPermissionRequest`, but for the camera flow: `proceed`
     * re-requests with code 14 and `cancel` reports the camera as denied.
     */
    private static final class MoveToCodelScaPermissionRequest implements PermissionRequest {
        private final WeakReference<TopicCreateFragment> weakTarget;

        private MoveToCodelScaPermissionRequest(TopicCreateFragment target) {
            this.weakTarget = new WeakReference<TopicCreateFragment>(target);
        }

        @Override
        public void proceed() {
            TopicCreateFragment target = weakTarget.get();
            if (target == null) return;
            PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOCODELSCA, REQUEST_MOVETOCODELSCA);
        }

        @Override
        public void cancel() {
            TopicCreateFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
