/*
 * Gates selectImage behind the CAMERA runtime permission. selectImageWithCheck calls selectImage
 * at once if the permission is held. Otherwise it shows the activity's rationale dialog when
 * Android says one is due, or it requests the permission directly with request code 9. The user's
 * answer to the rationale comes back through SelectImagePermissionRequest, which either asks the
 * system or reports the denial.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SheetCreateActivityPermissionsDispatcher {
	private static final String[] PERMISSION_SELECTIMAGE = new String[] {"android.permission.CAMERA"};

	private static final int REQUEST_SELECTIMAGE = 9;

	private SheetCreateActivityPermissionsDispatcher() {
	}

	static void selectImageWithCheck(SheetCreateActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SELECTIMAGE)) {
			target.selectImage();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SELECTIMAGE)) {
				target.showRationaleForCamera(new SelectImagePermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
			}
		}
	}

	private static final class SelectImagePermissionRequest implements PermissionRequest {
		/**
		 * Held weakly so a pending rationale does not keep a destroyed activity alive; proceed and
		 * cancel do nothing once it has been collected.
		 */
		private final WeakReference<SheetCreateActivity> weakTarget;

		private SelectImagePermissionRequest(SheetCreateActivity target) {
			this.weakTarget = new WeakReference<SheetCreateActivity>(target);
		}

		@Override
		public void proceed() {
			SheetCreateActivity target = weakTarget.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_SELECTIMAGE, REQUEST_SELECTIMAGE);
		}

		@Override
		public void cancel() {
			SheetCreateActivity target = weakTarget.get();
			if (target == null) return;
			target.showDeniedForCamera();
		}
	}
}
