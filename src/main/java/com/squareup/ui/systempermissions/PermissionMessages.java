/*
 * Maps a permission to the string resource ids used to explain it: a title, a body and a button
 * label. Each of the three lookups covers the same five permissions (PHONE, STORAGE, LOCATION,
 * MICROPHONE and CONTACTS) and throws IllegalArgumentException for any other value. A null
 * permission fails with a NullPointerException at the switch. Adding a permission means adding a
 * case to all three methods.
 */
package com.squareup.ui.systempermissions;

import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;

public class PermissionMessages {
    /**
     * Returns an int resource id, not text; callers resolve it against the app's resources.
     */
    public static int getExplanationTitle(SystemPermission permission) {
        switch (permission) {
            case PHONE:
                return R.string.system_permission_phone_title;
            case STORAGE:
                return R.string.system_permission_storage_title;
            case LOCATION:
                return R.string.system_permission_location_title;
            case MICROPHONE:
                return R.string.system_permission_mic_title;
            case CONTACTS:
                return R.string.system_permission_contacts_title;
            default:
                throw new IllegalArgumentException("Unknown permission: " + permission.name());
        }
    }

    public static int getExplanationBody(SystemPermission permission) {
        switch (permission) {
            case PHONE:
                return R.string.system_permission_phone_body;
            case STORAGE:
                return R.string.system_permission_storage_body;
            case LOCATION:
                return R.string.system_permission_location_body;
            case MICROPHONE:
                return R.string.system_permission_mic_body;
            case CONTACTS:
                return R.string.system_permission_contacts_body;
            default:
                throw new IllegalArgumentException("Unknown permission: " + permission.name());
        }
    }

    /**
     * SystemPermissionRevokedPresenter uses this when the permission can be asked for directly.
     * For example, LOCATION yields system_permission_location_button.
     */
    public static int buttonText(SystemPermission permission) {
        switch (permission) {
            case PHONE:
                return R.string.system_permission_phone_button;
            case STORAGE:
                return R.string.system_permission_storage_button;
            case LOCATION:
                return R.string.system_permission_location_button;
            case MICROPHONE:
                return R.string.system_permission_mic_button;
            case CONTACTS:
                return R.string.system_permission_contacts_button;
            default:
                throw new IllegalArgumentException("Unknown permission: " + permission.name());
        }
    }
}
