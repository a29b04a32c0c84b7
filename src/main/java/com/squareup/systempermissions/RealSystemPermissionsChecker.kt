/*
 * Answers permission questions against the application context. It checks whether every required
 * permission is granted, gives a permission one of four statuses through checks run in a fixed
 * order, and suspends until a permission is granted by checking again after each result the
 * activity permissions handler emits.
 */
package com.squareup.systempermissions

import android.app.Activity
import android.app.Application

import com.squareup.dagger.AppScope
import com.squareup.ui.ActivityPermissionsHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * @see SystemPermission
 */
@ContributesBinding(AppScope::class)
class RealSystemPermissionsChecker @Inject constructor(
  private val application: Application,
  private val activityPermissionsHandler: ActivityPermissionsHandler
) : SystemPermissionsChecker {
  override fun allRequiredSystemPermissionsGranted(): Boolean {
    return SystemPermission.requiredSystemPermissions().all { permission ->
      SystemPermission.isGranted(application, permission.permissionNames)
    }
  }

  override fun hasPermission(permission: SystemPermission) = permission.hasPermission(application)

  /**
   * Order matters here. A granted permission is GRANTED even if it was never recorded as asked. A
   * denied permission missing from askedPermissions is NEVER_ASKED. Otherwise hasSelectivelyDenied
   * on the activity decides between DENIED_USER_SET and DENIED_USER_FIXED.
   */
  override fun getPermissionStatus(
    permission: SystemPermission,
    activity: Activity,
    askedPermissions: Preference<Set<SystemPermission>>
  ) = when {
    hasPermission(permission) -> SystemPermissionStatus.GRANTED
    !askedPermissions.get().contains(permission) -> SystemPermissionStatus.NEVER_ASKED
    permission.hasSelectivelyDenied(activity) -> SystemPermissionStatus.DENIED_USER_SET
    else -> SystemPermissionStatus.DENIED_USER_FIXED
  }

  /**
   * This returns at once if the permission is already granted. Otherwise the value of each emitted
   * result is ignored; only a fresh check against the application passes the filter, and first()
   * then resumes the caller.
   */
  override suspend fun awaitPermissionGranted(activity: Activity, permission: SystemPermission) {
    if (permission.hasPermission(application)) return
    activityPermissionsHandler.results()
        .filter { permission.hasPermission(application) }
        .first()
  }
}
