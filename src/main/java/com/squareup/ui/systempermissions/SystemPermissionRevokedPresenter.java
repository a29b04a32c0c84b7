/*
 * Drives the revoked-permission screen, which keeps asking for whichever of LOCATION, PHONE or
 * STORAGE is still denied. lookForMissingPermission is the hub: it runs on load, on every grant or
 * denial reported by SystemPermissionsPresenter, and when a tap finds the permission already
 * granted. It stores the first denied permission in missingPermission and shows it, or resets the
 * main container's history once none is denied. The listener is registered on entering the scope
 * and removed on exit, so results stop arriving once the scope ends.
 */
package com.squareup.ui.systempermissions;

import android.os.Bundle;

import com.squareup.navigationbar.legacy.HideNavigationBarScopeRunner;
import com.squareup.sdk.reader.api.R;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter.Status;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

import static com.squareup.systempermissions.SystemPermission.LOCATION;
import static com.squareup.systempermissions.SystemPermission.PHONE;
import static com.squareup.systempermissions.SystemPermission.STORAGE;

public class SystemPermissionRevokedPresenter
        extends ViewPresenter<SystemPermissionRevokedView>
        implements SystemPermissionsPresenter.PermissionListener {

    private final SystemPermissionsPresenter permissionsPresenter;
    private final PosContainer mainContainer;
    private final HideNavigationBarScopeRunner hideNavigationBarScopeRunner;

    /**
     * Reflects the last lookup, and is null once lookForMissingPermission finds nothing denied.
     * onRequestPermission reads it to decide what to ask for.
     */
    private SystemPermission missingPermission;

    @Inject SystemPermissionRevokedPresenter(SystemPermissionsPresenter permissionsPresenter,
            PosContainer mainContainer, HideNavigationBarScopeRunner hideNavigationBarScopeRunner) {
        this.permissionsPresenter = permissionsPresenter;
        this.mainContainer = mainContainer;
        this.hideNavigationBarScopeRunner = hideNavigationBarScopeRunner;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        permissionsPresenter.addPermissionListener(this);
        scope.register(hideNavigationBarScopeRunner);
    }

    @Override
    protected void onExitScope() {
        permissionsPresenter.removePermissionListener(this);
        super.onExitScope();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        lookForMissingPermission();
    }

    boolean onBackPressed() {
        return true;
    }

    @Override
    public void onGranted(int requestCode, SystemPermission systemPermission) {
        // Both callbacks ignore the request code and the permission. Any result, including one for
        // a request made elsewhere, triggers a fresh lookup.
        lookForMissingPermission();
    }

    @Override
    public void onDenied(int requestCode, SystemPermission systemPermission) {
        lookForMissingPermission();
    }

    void onRequestPermission() {
        Status status = permissionsPresenter.getStatus(missingPermission);
        switch (status) {
            case ALWAYS_DENIED:
            case DENIED:
            case NEVER_ASKED:
                permissionsPresenter.requestPermission(missingPermission);
                break;
            // The permission is already granted, so looking again moves on to the next missing
            // permission or resets the history.
            case GRANTED:
                lookForMissingPermission();
                break;
            default:
                throw new IllegalStateException("Unknown permission status: " + status.name());
        }
    }

    private int getButtonText(SystemPermission systemPermission) {
        // For example, if STORAGE can be asked for directly, the label is
        // system_permission_storage_button; otherwise the settings button label is used.
        return permissionsPresenter.canAskDirectly(systemPermission)
                ? PermissionMessages.buttonText(systemPermission)
                : R.string.system_permission_settings_button;
    }

    private void lookForMissingPermission() {
        missingPermission =
                permissionsPresenter.getFirstDenied(LOCATION, PHONE, STORAGE);
        if (missingPermission != null) {
            // Results that arrive through the listener while no view is attached are left for
            // onLoad, which looks again when the view returns.
            if (!hasView()) return;
            getView().setPermission(missingPermission, getButtonText(missingPermission));
        } else {
            // Unlike the branch above, this runs whether or not a view is attached.
            mainContainer.resetHistory();
        }
    }
}
