/*
 * Contract for permission queries. getPermissionStatus takes the activity and a preference of
 * already-asked permissions, which the implementation uses to tell NEVER_ASKED apart from the two
 * denied states.
 */
package com.squareup.systempermissions

import android.app.Activity

import shadow.com.f2prateek.rx.preferences2.Preference

interface SystemPermissionsChecker {
  fun allRequiredSystemPermissionsGranted(): Boolean

  fun hasPermission(permission: SystemPermission): Boolean

  fun getPermissionStatus(
      permission: SystemPermission,
      activity: Activity,
      askedPermissions: Preference<Set<SystemPermission>>
  ): SystemPermissionStatus

  /**
   * Suspends until [permission] is granted.
   *
   * @param permission [SystemPermission] We're waiting for.
   */
  suspend fun awaitPermissionGranted(activity: Activity, permission: SystemPermission)
}
