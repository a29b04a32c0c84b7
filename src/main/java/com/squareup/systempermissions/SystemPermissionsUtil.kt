/*
 * Works out the state of a runtime permission and asks for it. Each permission it has ever asked
 * for is stored in a saved preference, so an ungranted permission that was never asked for can be
 * told apart from one the user refused. requestPermission adds the permission to that stored set,
 * then shows the system prompt or opens app settings. It returns the isPermissionGranted flow,
 * which checks again on each matching permission result or later activity resume and emits only
 * changes.
 */
package com.squareup.systempermissions

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.intents.Intents
import com.squareup.systempermissions.SystemPermissionStatus.DENIED_USER_FIXED
import com.squareup.systempermissions.SystemPermissionStatus.DENIED_USER_SET
import com.squareup.systempermissions.SystemPermissionStatus.GRANTED
import com.squareup.systempermissions.SystemPermissionStatus.NEVER_ASKED
import com.squareup.ui.ActivityPermissionsHandler
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import shadow.com.f2prateek.rx.preferences2.Preference

@SingleIn(LoggedInScope::class)
class SystemPermissionsUtil @Inject constructor(
  private val askedPermissions: Preference<Set<SystemPermission>>,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val checker: SystemPermissionsChecker,
  private val activityPermissionsHandler: ActivityPermissionsHandler
) {
  /**
   * Checks run in order: a permission not in the asked set is NEVER_ASKED before the foreground
   * activity is consulted, and only an asked, ungranted permission is split into DENIED_USER_SET
   * or DENIED_USER_FIXED.
   */
  fun getStatus(permission: SystemPermission): SystemPermissionStatus {
    return when {
      checker.hasPermission(permission) -> GRANTED
      !askedPermissions.get().contains(permission) -> NEVER_ASKED
      permission.hasSelectivelyDenied(foregroundActivityProvider.createdActivity()) -> DENIED_USER_SET
      else -> DENIED_USER_FIXED
    }
  }

  fun canAskDirectly(permission: SystemPermission) = getStatus(permission).isAskable()

  fun requestPermission(
    requestCode: Int = NO_CODE,
    permission: SystemPermission
  ): Flow<Boolean> {
    return if (checker.hasPermission(permission)) {
      flowOf(true)
    } else {
      // Status must be read before the permission joins the asked set below; read afterwards it
      // could never be NEVER_ASKED.
      val status = getStatus(permission)
      // Copied into a mutable set and written back whole; adding an existing permission leaves the
      // stored set unchanged.
      val asked = askedPermissions.get().toMutableSet()
      asked.add(permission)
      askedPermissions.set(asked)

      val activity = foregroundActivityProvider.createdActivity()
      when (status) {
        // A fixed denial can only be changed in app settings; the resume branch of
        // isPermissionGranted checks again on return.
        DENIED_USER_FIXED -> activity.startActivity(Intents.getAppSettingsIntent(activity))
        else -> permission.requestPermission(activity, requestCode)
      }

      // Emits nothing until a result or resume arrives.
      isPermissionGranted(permission)
    }
  }

  fun isPermissionGranted(requestedPermission: SystemPermission): Flow<Boolean> {
    return merge(
        activityPermissionsHandler
            .results()
            .filter { it.toSystemPermission() == requestedPermission },
        foregroundActivityProvider
            .isActivityResumed()
            .drop(1)
            // Also re-check whenever the activity is resumed again, e.g. after
            // returning from the app settings screen.
            .filter { it }
    )
        .map {
          // Whatever triggered it, the answer comes from the current activity, so two resumes
          // while still denied emit false once.
          requestedPermission.hasPermission(foregroundActivityProvider.createdActivity())
        }
        .distinctUntilChanged()
  }

  companion object {
    const val NO_CODE = 1
  }
}
