/*
 * Gates SplashFragment.initApp behind storage write permission. initAppWithCheck runs it at once
 * if the permission is granted, and otherwise shows the rationale or asks the system.
 * onRequestPermissionsResult matches the answer by request code 10 and routes it to initApp, the
 * denied handler or the never-ask handler. The rationale path holds the fragment weakly, so a
 * pending request does not keep it alive.
 */
package net.pelsator.app.phone.modules.splash.ui.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.v13.PermissionUtilsV13;

final class SplashFragmentPermissionsDispatcher {
  private static final int REQUEST_INITAPP = 10;

  private static final String[] PERMISSION_INITAPP = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private SplashFragmentPermissionsDispatcher() {
  }

  static void initAppWithCheck(SplashFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITAPP)) {
      target.initApp();
    } else {
      // The system reports a rationale as due only after an earlier refusal. Otherwise the request
      // goes straight to the system dialog.
      if (PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_INITAPP)) {
        target.showRationaleForStorage( new InitAppPermissionRequest(target));
      } else {
        PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_INITAPP, REQUEST_INITAPP);
      }
    }
  }

  static void onRequestPermissionsResult(SplashFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITAPP: {
        // Below target SDK 23 the grant results are not checked. Only whether the permission is
        // actually held decides, and a missing permission counts as denied.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITAPP)) {
          target.showDeniedForStorage();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.initApp();
        } else {
          // A refusal with no rationale due means the user chose never to be asked again.
          if (!PermissionUtilsV13.getInstance().shouldShowRequestPermissionRationale(target, PERMISSION_INITAPP)) {
            target.showNeverAskForStorage();
          } else {
            target.showDeniedForStorage();
          }
        }
        break;
      }
      default:
        break;
    }
  }

  private static final class InitAppPermissionRequest implements PermissionRequest {
    private final WeakReference<SplashFragment> weakTarget;

    private InitAppPermissionRequest(SplashFragment target) {
      this.weakTarget = new WeakReference<SplashFragment>(target);
    }

    @Override
    public void proceed() {
      SplashFragment target = weakTarget.get();
      // If the fragment has been collected, the answer is dropped.
      if (target == null) return;
      PermissionUtilsV13.getInstance().requestPermissions(target, PERMISSION_INITAPP, REQUEST_INITAPP);
    }

    @Override
    public void cancel() {
      SplashFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForStorage();
    }
  }
}
