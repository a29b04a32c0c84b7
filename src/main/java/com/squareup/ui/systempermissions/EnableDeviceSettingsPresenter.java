package com.squareup.ui.systempermissions;

import android.os.Bundle;

import com.squareup.navigationbar.legacy.HideNavigationBarScopeRunner;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.pauses.PausesAndResumes;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.main.MainActivityPrimaryPermissions;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter.Status;

import javax.inject.Inject;

import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

import static com.squareup.systempermissions.SystemPermission.LOCATION;
import static com.squareup.systempermissions.SystemPermission.PHONE;
import static com.squareup.systempermissions.SystemPermission.STORAGE;

/**
 * Presenter for the screen that asks for location, storage and phone. It registers for pause and
 * resume callbacks and for permission results while its scope is alive.
 */
public class EnableDeviceSettingsPresenter extends ViewPresenter<EnableDeviceSettingsView>
        implements SystemPermissionsPresenter.PermissionListener, PausesAndResumes {
    /**
     * Passed with every permission request made from this screen. Results reach onGranted and
     * onDenied with this code, though neither method looks at it.
     */
    private static final int REQUEST_CODE = 100;

    private final PauseAndResumeRegistrar pauseAndResumeRegistrar;
    private final Flow flow;
    private final SystemPermissionsPresenter permissionsPresenter;
    private final PosContainer mainContainer;
    private final HideNavigationBarScopeRunner hideNavigationBarScopeRunner;

    @Inject
    EnableDeviceSettingsPresenter(PauseAndResumeRegistrar pauseAndResumeRegistrar, Flow flow,
            PosContainer mainContainer, SystemPermissionsPresenter permissionsPresenter,
            HideNavigationBarScopeRunner hideNavigationBarScopeRunner) {
        this.pauseAndResumeRegistrar = pauseAndResumeRegistrar;
        this.flow = flow;
        this.permissionsPresenter = permissionsPresenter;
        this.mainContainer = mainContainer;
        this.hideNavigationBarScopeRunner = hideNavigationBarScopeRunner;
    }

    @Override protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        // Registering with the scope ties the pause and resume callbacks to this scope's lifetime,
        // so onResume can run after the user returns from the system settings.
        pauseAndResumeRegistrar.register(scope, this);
        // The listener is added on scope entry and removed on scope exit. Keep the two calls
        // paired, or a later grant would call into a presenter that has gone.
        permissionsPresenter.addPermissionListener(this);
        scope.register(hideNavigationBarScopeRunner);
    }

    @Override protected void onExitScope() {
        permissionsPresenter.removePermissionListener(this);
        super.onExitScope();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Refreshes the glyphs when the view loads, because permissions may already have been
        // granted before this screen was shown.
        updatePermissionsState();
    }

    /**
     * Other permissions are ignored because markPermissionGranted throws for any permission that
     * has no button on this screen.
     */
    @Override public void onGranted(int requestCode, SystemPermission systemPermission) {
        // With no view attached, onLoad refreshes the glyphs when the view returns.
        if (getView() == null) return;
        // Ignore permissions we aren't going to acknowledge.
        if (systemPermission == LOCATION
                || systemPermission == STORAGE
                || systemPermission == PHONE) {
            permissionGranted(systemPermission);
        }
    }

    @Override public void onDenied(int requestCode, SystemPermission systemPermission) {
    }

    /**
     * Runs on every resume, including after a round trip to the system settings, so permissions
     * granted there are picked up.
     */
    @Override public void onResume() {
        // Anything after this line runs when the view exists.
        if (getView() == null) return;

        updatePermissionsState();
    }

    @Override public void onPause() {

    }

    /**
     * Will show system dialog if the user hasn't already granted permission.
     */
    void onRequestPermission(SystemPermission systemPermission) {
        Status status = permissionsPresenter.getStatus(systemPermission);
        switch (status) {
            case ALWAYS_DENIED:
            case DENIED:
            case NEVER_ASKED:
                // A request is made for any status except GRANTED, including ALWAYS_DENIED. The
                // permissions presenter decides how such a request is carried out.
                permissionsPresenter.requestPermission(REQUEST_CODE, systemPermission);
                break;

            case GRANTED:
                permissionGranted(systemPermission);

                // Granting the last core permission from this screen takes the user out of it.
                if (hasAllCorePermissions()) {
                    mainContainer.resetHistory();
                }
                break;

            default:
                throw new IllegalStateException("Unknown permission status: " + status.name());
        }
    }

    boolean onBackPressed() {
        return true;
    }

    /**
     * If permission is granted, sets the button glyph to a check and disables the button.
     */
    void checkPermission(SystemPermission systemPermission) {
        // Asks the permissions presenter for the current status each time. Nothing is cached here.
        boolean granted = permissionsPresenter.getStatus(systemPermission)
                .equals(Status.GRANTED);
        if (granted) {
            permissionGranted(systemPermission);
        }
    }

    /**
     * Sets the button glyph to a check and disables the button. Does not otherwise inspect the
     * system.
     */
    private void permissionGranted(SystemPermission systemPermission) {
        // Assumes the view is attached. Callers from onResume and onLoad ensure this, and onGranted
        // returns early while there is no view.
        getView().markPermissionGranted(systemPermission);
    }

    void onLearnMoreClicked() {
        flow.set(new AboutDeviceSettingsScreen());
    }

    private boolean hasAllCorePermissions() {
        return permissionsPresenter.hasAll(MainActivityPrimaryPermissions.PRIMARY_SYSTEM_PERMISSIONS);
    }

    // Updates the glyphs, and resets the history once all core permissions are granted.
    private void updatePermissionsState() {
        // We only use location, storage, and phone permissions on this screen.
        checkPermission(LOCATION);
        checkPermission(STORAGE);
        checkPermission(PHONE);

        // Runs after every load and resume. Once all primary permissions are held, the container
        // history is reset.
        if (hasAllCorePermissions()) {
            mainContainer.resetHistory();
        }
    }
}
