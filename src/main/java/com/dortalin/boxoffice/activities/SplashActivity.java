/*
 * Runs a Play in-app update check on launch before moving to login. If an update is available, it
 * starts the immediate flow when that type is allowed and otherwise the flexible one. If no update
 * is available, it opens the phone or tablet login screen after two seconds and finishes itself. A
 * shared listener shows an indefinite snackbar and installs the update once a download finishes.
 * onResume registers that listener again, then restarts a developer-triggered update still in
 * progress or completes one already downloaded. An update flow that returns without RESULT_OK
 * makes checkUpdate query again. The listener is unregistered in onStop and onDestroy.
 */
package com.dortalin.boxoffice.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.session.SessionManager;

public class SplashActivity extends AppCompatActivity {
    private Context mContext;
    SessionManager sessionManager;
    private AppUpdateManager appUpdateManager;
    /**
     * One request code for every update flow started here; onActivityResult matches on it.
     */
    public static int REQUEST_APP_UPDATE = 302;
    private RelativeLayout rlMain;
    private InstallStateUpdatedListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;
        sessionManager = new SessionManager(this);
        onInit();
    }

    private void onInit() {
        rlMain = findViewById(R.id.rlMain);
        // Only the DOWNLOADED status is acted on; rlMain is looked up first because the snackbar
        // is anchored to it.
        listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Snackbar.make(rlMain, mContext.getString(R.string.in_app_snack_bar_message), Snackbar.LENGTH_INDEFINITE).show();
                appUpdateManager.completeUpdate();
            }
        };
        // Only a success listener is attached, so if the update-info lookup fails none of the
        // branches below run, including the delayed navigation.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Immediate is tried first; flexible is used only when an update is available but the
            // immediate type is not allowed.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Registered before the flow starts so a flexible download that finishes is seen
                // by the listener.
                appUpdateManager.registerListener(listener);
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, REQUEST_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.registerListener(listener);
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, REQUEST_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                // Navigation is scheduled only in this branch; after a 2000 ms delay the phone or
                // tablet login screen opens and finish removes the splash from the back stack.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!BoxOfficeApp.getTablet()) {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();

                        } else {
                            Intent intent = new Intent(SplashActivity.this, LoginActivityTab.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }, 2000);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume always follows onCreate, so appUpdateManager is already set when this runs.
        appUpdateManager.registerListener(listener);

        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    // An update the app started earlier is still running, so the flow is started
                    // again to bring it back into view, immediate before flexible.
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        appUpdateManager.registerListener(listener);
                        try {
                            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, REQUEST_APP_UPDATE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        appUpdateManager.registerListener(listener);
                        try {
                            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, REQUEST_APP_UPDATE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        Snackbar.make(rlMain, mContext.getString(R.string.in_app_snack_bar_message), Snackbar.LENGTH_INDEFINITE).show();
                        appUpdateManager.completeUpdate();
                    }

                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is registered again in onResume and each time a flow starts, so it is removed here and in
        // onDestroy to avoid leaking the activity.
        if (appUpdateManager != null)
            appUpdateManager.unregisterListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK ends the handling; any other result, such as a cancelled flow, leads to a new
        // check.
        if (requestCode == REQUEST_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                checkUpdate();
            }
        }
    }

    /**
     * Repeats the availability branches from onInit without the navigation fallback, so when no
     * update is available nothing happens.
     */
    private void checkUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.registerListener(listener);
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, REQUEST_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.registerListener(listener);
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, REQUEST_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check as in onStop, since both run after onCreate has normally set the manager.
        if (appUpdateManager != null)
            appUpdateManager.unregisterListener(listener);
    }
}
