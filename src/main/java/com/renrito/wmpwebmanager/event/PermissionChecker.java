/*
 * Holds a set of Android runtime permission names and checks them against a Context.
 * PermissionRequest subclasses add a request code; WriteExternalStoragePermission asks for
 * external-storage write under REQUEST_CODE. checkPostPermission posts such a request on the event
 * bus when any permission is missing. PermissionResult carries the permissions and grant codes
 * that come back, so subscribers can test them. PERMISSION_MESSAGES maps a request code to the
 * message resource shown when access is refused.
 */
package com.renrito.wmpwebmanager.event;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.renrito.wmpwebmanager.StringResources;

import java.util.HashMap;
import java.util.Map;

public class PermissionChecker {

	public static final int REQUEST_CODE = 1000;
	public static Map<Integer, Integer> PERMISSION_MESSAGES = new HashMap<Integer, Integer>();

	private final String[] permissions;

	public PermissionChecker(String[] permissions) {
		this.permissions = permissions;
	}

	static {
		PERMISSION_MESSAGES.put(REQUEST_CODE, StringResources.permission_write_external_storage);
	}

	public static abstract class PermissionRequest extends PermissionChecker {
		public PermissionRequest(String[] permissions) {
			super(permissions);
		}

		public abstract int getRequestCode();
	}

	public static class WriteExternalStoragePermission extends PermissionRequest {
		public static final String[] PERMISSIONS = new String[] {
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
		};

		public WriteExternalStoragePermission() {
			super(PERMISSIONS);
		}

		@Override
		public int getRequestCode() {
			return REQUEST_CODE;
		}
	}

	public static class PermissionResult extends PermissionChecker {
		private int[] grantResults;
		public PermissionResult(String[] permissions, int[] grantResults) {
			super(permissions);
			this.grantResults = grantResults;
		}

		/**
		 * Compares position by position over the argument's length, so an argument longer than the
		 * stored array makes indexing throw. A null stored entry matches anything: stored [A,
		 * null] against [A, B] returns true.
		 */
		public boolean isEqualsPermission(String[] permissions) {
			int length = permissions.length;
			String[] myPermissions = getPermissions();
			if(myPermissions == null) {
				return false;
			}
			for (int idx  = 0; idx < length; idx ++) {
				String myPermission = myPermissions[idx];
				if(myPermission != null && !myPermission.equals(permissions[idx])) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Every code must be PERMISSION_GRANTED; an empty array returns true and a null array
		 * returns false.
		 */
		public boolean isPermissionGranted() {
			if(grantResults != null) {
				for (int idx  = 0; idx < grantResults.length; idx ++) {
					if(grantResults[idx] != PackageManager.PERMISSION_GRANTED) {
						return false;
					}
				}

				return true;
			}
			return false;
		}
	}

	// Runtime permissions are always treated as available
	public static boolean hasMarshmallow() {
		return true;
	}

	/**
	 * Returns true only when a request was posted. The context is subscribed to the bus before
	 * posting. When everything is already granted, nothing is posted and the method returns false.
	 */
	public static boolean checkPostPermission(Context context, PermissionRequest event) {
		if(hasMarshmallow()) {
			if(event.checkSelfPermission(context) == false) {

				if(EventBusWrapper.isRegistered(context) == false) {
					EventBusWrapper.register(context);
				}
				EventBusWrapper.post(event);
				return true;
			}
		}

		return false;
	}

	public static int getMessage(int requestCode) {
		// Unboxing the map value throws NullPointerException for a request code that has no
		// message entry.
		return PERMISSION_MESSAGES.get(requestCode);
	}

	public boolean checkSelfPermission(Context context) {
		if(hasMarshmallow()) {
			// A null context counts as granted, and so does a null permissions array; null entries
			// inside the array are skipped.
			if(context == null) {
				return true;
			}
			String[] permissions = getPermissions();
			if(permissions != null) {
                for (String p : permissions) {
                    if (p == null) {
                        continue;
                    }
                    if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
			}
		}
		return true;
	}

	public String[] getPermissions() {
		return permissions;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		String[] permissions = getPermissions();
		if(permissions != null) {
			for(String p : permissions) {
				builder.append("[").append(p).append("]");
			}
		}

		return builder.toString();
	}


}
