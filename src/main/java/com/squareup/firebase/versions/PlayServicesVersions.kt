package com.squareup.firebase.versions

/**
 * Compare clientVersion with installedVersion to spot a device running different play services.
 */
interface PlayServicesVersions {

  /**
   * Returns the play services SDK version string that app clients were _built_ against.
   */
  val clientVersion: String

  /**
   * Returns the version of play services that is actually installed on the device.
   */
  val installedVersion: String
}
