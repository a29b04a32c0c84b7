/*
 * Builds an app event for the mobile_collaborators catalog that records the state of Google Play
 * services on the device. The constructor does all the work at once. It asks GoogleApiAvailability
 * for an availability code and stores it only as readable text. It stores the client library
 * version compiled into the app. It then reads the installed services package's version code and
 * last update time from PackageManager, and falls back to -1 for both when the package is not
 * found.
 */
package com.squareup.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.squareup.eventstream.v2.AppEvent;

import static com.google.android.gms.common.ConnectionResult.SERVICE_DISABLED;
import static com.google.android.gms.common.ConnectionResult.SERVICE_INVALID;
import static com.google.android.gms.common.ConnectionResult.SERVICE_MISSING;
import static com.google.android.gms.common.ConnectionResult.SERVICE_UPDATING;
import static com.google.android.gms.common.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
import static com.google.android.gms.common.ConnectionResult.SUCCESS;

/**
 * Capture state of the google play services libraries.
 * Client library version is the version our app was compiled with.
 * Installed version and last updated time come from Android.
 */
public class GooglePlayServicesAvailabilityEvent extends AppEvent {

  private static final String CATALOG_NAME = "mobile_collaborators";

  private final String mobile_collaborators_google_play_services_availability;
  private final long mobile_collaborators_google_play_services_client_library_version;
  /**
   * Not final, since either the try or the catch assigns it.
   */
  private long mobile_collaborators_google_play_services_installed_version;
  private long mobile_collaborators_google_play_services_last_updated_time;

  public GooglePlayServicesAvailabilityEvent(Context context) {
    super(CATALOG_NAME);
    // Only the converted string is kept, and the raw code is not stored as its own field.
    mobile_collaborators_google_play_services_availability =
        availabilityMessage(GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context));
    mobile_collaborators_google_play_services_client_library_version =
        GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    PackageManager packageManager = context.getPackageManager();
    try {
      // Flag 0 asks for no extra package details, because only versionCode and lastUpdateTime are
      // read.
      PackageInfo info = packageManager.getPackageInfo("com.google.android.gms", 0);
      mobile_collaborators_google_play_services_installed_version = info.versionCode;
      mobile_collaborators_google_play_services_last_updated_time = info.lastUpdateTime;
    } catch (PackageManager.NameNotFoundException e) {
      // Both fields get -1 together, so a reader can tell the package was absent rather than old.
      mobile_collaborators_google_play_services_installed_version = -1;
      mobile_collaborators_google_play_services_last_updated_time = -1;
    }
  }

  /** Convert availability value from {@link GoogleApiAvailability} to human readable string. */
  private String availabilityMessage(int isAvailable) {
    switch (isAvailable) {
      case SUCCESS:
        return "available";
      case SERVICE_MISSING:
        return "service missing";
      case SERVICE_UPDATING:
        return "service updating";
      case SERVICE_VERSION_UPDATE_REQUIRED:
        return "service version update required";
      case SERVICE_DISABLED:
        return "service disabled";
      case SERVICE_INVALID:
        return "service invalid";
      default:
        // A code without a case, such as 99, gives "unknown connection result value: 99", so the
        // raw number is not lost.
        return "unknown connection result value: " + isAvailable;
    }
  }
}
