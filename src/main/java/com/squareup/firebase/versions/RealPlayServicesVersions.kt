/*
 * Reports Play services versions as strings: the client library version compiled into the app, and
 * the installed package's version code, or "Not installed" when that package is absent.
 */
package com.squareup.firebase.versions

import android.content.pm.PackageManager
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

class RealPlayServicesVersions @Inject constructor(
  private val packageManager: PackageManager
) : PlayServicesVersions {

  override val clientVersion: String get() =
      GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE.toString()

  override val installedVersion: String get() = try {
    packageManager.getPackageInfo(
        "com.google.android.gms",
        0
    ).versionCode.toString()
  } catch (e: PackageManager.NameNotFoundException) {
    "Not installed"
  }
}
