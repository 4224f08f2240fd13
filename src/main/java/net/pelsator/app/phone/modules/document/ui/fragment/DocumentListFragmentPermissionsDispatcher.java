/*
 * Runs the camera-permission check in front of DocumentListFragment.moveToPhotoSelector.
 * moveToPhotoSelectorWithCheck opens the selector at once when CAMERA is held; otherwise it either
 * lets the fragment show a rationale or requests the permission. The fragment must pass its
 * permission result to onRequestPermissionsResult, which opens the selector on success or chooses
 * the denied or never-ask message. On the rationale path the fragment gets a request object:
 * proceed repeats the request and cancel reports denial.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

/** 文档夹列表界面需要操作权限时的委托类；开启摄像头时检查是否有权限，没有时提示 */
final class DocumentListFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_MOVETOPHOTOSELECTOR = new String[] {"android.permission.CAMERA"};
  /**
   * Request code matched in onRequestPermissionsResult; results that carry any other code are
   * ignored there.
   */
  private static final int REQUEST_MOVETOPHOTOSELECTOR = 0;
  private DocumentListFragmentPermissionsDispatcher() {
  }

  static void moveToPhotoSelectorWithCheck(DocumentListFragment target) {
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

  static void onRequestPermissionsResult(DocumentListFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MOVETOPHOTOSELECTOR:
        // For a target SDK below 23 the result array is not used: the permission actually held
        // decides, and if it is absent the fragment is told it was denied.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_MOVETOPHOTOSELECTOR)) {
          target.showDeniedForCamera();
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
          target.moveToPhotoSelector();
        } else {
          // A denial with no rationale to show is treated as "never ask again", so the fragment
          // gets the never-ask message instead of the plain denial.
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

  /**
   * Holds the fragment weakly so a pending rationale does not keep it alive; proceed and cancel do
   * nothing once the fragment is gone.
   */
  private static final class MoveToPhotoSelectorPermissionRequest implements PermissionRequest {
    private final WeakReference<DocumentListFragment> weakTarget;

    private MoveToPhotoSelectorPermissionRequest(DocumentListFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      DocumentListFragment target = weakTarget.get();
      if (target == null) return;
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_MOVETOPHOTOSELECTOR, REQUEST_MOVETOPHOTOSELECTOR);
    }

    @Override
    public void cancel() {
      DocumentListFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
