/*
 * Handles the activity side of runtime permissions. requestPermissions asks the system only when
 * at least one permission is not yet granted, and onRequestPermissionsResult handles the answer.
 * When the request was denied and no rationale would be shown, it opens a non-cancelable dialog
 * whose confirm button leads to the app's system settings page. The dialog field is cleared by
 * DialogConfirmListener and DialogCancelListener, which keeps a second dialog from stacking.
 * Results for PermissionChecker.REQUEST_CODE are then posted on the event bus as a
 * PermissionResult.
 */
package com.renrito.wmpwebmanager.event;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.renrito.wmpwebmanager.StringResources;
import com.renrito.wmpwebmanager.dialog.WmpDialog;
import com.renrito.wmpwebmanager.util.AppUtils;

import app.log.Logger;

public class PermissionRequester {

	public static final String TAG = "e";

	public static final int ACTION_APPLICATION_DETAILS_SETTINGS = 1010;

	private final Activity activity;
	/**
	 * Package-private so the two dialog listeners can null it; it stays non-null while the dialog
	 * is up.
	 */
	WmpDialog dialog;

	public PermissionRequester(Activity activity) {
		this.activity = activity;
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		Logger.d(TAG, "onRequestPermissionsResult() : " + requestCode);
		if (Logger.isEnabled()) {
			if (permissions != null && permissions.length > 0) {
				for (int i = 0, length = permissions.length; i < length; i++) {
					// Indexes grantResults with the permissions index, so it assumes grantResults
					// is at least as long as permissions.
					Logger.d(TAG, new StringBuilder("\t(").append(permissions[i]).append(") : ")
							.append(grantResults[i]).toString());
				}
			}
		}

		if (PermissionChecker.hasMarshmallow() == false) {
			Logger.d(TAG, "\tEventPermission.hasMarshmallow == false");
			return;
		}


		// False once the user has denied the request with "never ask again" checked
		boolean shouldShowRationale = false;

		if (permissions != null && permissions.length >= 1 && activity != null) {
			// Only the first permission decides; with no permissions or no activity, the flag
			// stays false and the grant check below runs.
			shouldShowRationale = activity.shouldShowRequestPermissionRationale(permissions[0]);
		}

		if (shouldShowRationale == false) {

			boolean isPermissionGranted = true;

			if (grantResults != null && grantResults.length >= 1) {
				for (int result : grantResults) {
					if (result != PackageManager.PERMISSION_GRANTED) {
						isPermissionGranted = false;
						break;
					}
				}
			} else {
				// A null or empty result counts as denied, so the settings dialog is offered.
				isPermissionGranted = false;
			}

			if (isPermissionGranted == false) {

				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (activity != null && !activity.isFinishing()) {
							Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
							intent.setData(Uri.parse(new StringBuilder("package:")
									.append(activity.getPackageName()).toString()));
							intent.addCategory(Intent.CATEGORY_DEFAULT);
							// The result returns to the activity under request code
							// ACTION_APPLICATION_DETAILS_SETTINGS.
							activity.startActivityForResult(intent, ACTION_APPLICATION_DETAILS_SETTINGS);
						}
					}
				};

				if (dialog == null) {
					dialog = AppUtils.createAlertDialog(
							activity,
							PermissionChecker.getMessage(requestCode),
							StringResources.comfirm, new DialogConfirmListener(this, listener),
							StringResources.cancel, new DialogCancelListener(this));
					dialog.setCancelable(false);
					dialog.show();
				}
			}
		}

		// Posted whether or not access was granted, and also when the dialog was just shown.
		if (requestCode == PermissionChecker.REQUEST_CODE) {
			EventBusWrapper.post(new PermissionChecker.PermissionResult(permissions, grantResults));
		}
	}

	public void requestPermissions(PermissionChecker.PermissionRequest event) {
		Logger.e(TAG, "requestPermissions event " + event);
		if (activity == null || event == null) {
			Logger.e(TAG, new StringBuilder("requestPermissions activity ").append(activity)
					.append(" / event : ").append(event).toString());
			return;
		}

		if (PermissionChecker.hasMarshmallow()) {
			String[] permissions = event.getPermissions();

			// True only when there are permissions and all of them are already granted
			boolean requiredPermission = false;
			// permissions must not be null here. An empty array leaves requiredPermission false,
			// so the system is still asked with that empty array.
			if (activity != null && permissions.length >= 1) {
				requiredPermission = true;
				for (String permission : permissions) {
					if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
						requiredPermission = false;
						break;
					}
				}
			}

			if (requiredPermission == false) {
				String[] requestPermissions = event.getPermissions();
				activity.requestPermissions(requestPermissions, event.getRequestCode());
			}
		}
	}
}
