/*
 * Dagger factory for SystemPermissionsUtil that holds one Provider for each constructor argument.
 * create wraps the providers, and newInstance takes values that are already resolved, so both
 * paths end in the same constructor call.
 */
package com.squareup.systempermissions

import com.squareup.ui.ActivityPermissionsHandler
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.Preference

class SystemPermissionsUtil_Factory(
  private val askedPermissions: Provider<Preference<Set<SystemPermission>>>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>,
  private val checker: Provider<SystemPermissionsChecker>,
  private val activityPermissionsHandler: Provider<ActivityPermissionsHandler>
) : Factory<SystemPermissionsUtil> {
  /**
   * Each call resolves all four providers in constructor order and builds a new
   * SystemPermissionsUtil; nothing is cached here.
   */
  override fun get(): SystemPermissionsUtil =
      newInstance(askedPermissions.get(), foregroundActivityProvider.get(), checker.get(),
          activityPermissionsHandler.get())

  companion object {
    @JvmStatic
    fun create(
      askedPermissions: Provider<Preference<Set<SystemPermission>>>,
      foregroundActivityProvider: Provider<ForegroundActivityProvider>,
      checker: Provider<SystemPermissionsChecker>,
      activityPermissionsHandler: Provider<ActivityPermissionsHandler>
    ): SystemPermissionsUtil_Factory {
      // Only stores the providers; nothing is resolved until get is called.
      return SystemPermissionsUtil_Factory(askedPermissions, foregroundActivityProvider, checker,
          activityPermissionsHandler)
    }

    // Builds an instance directly when the caller already holds the four dependencies.
    @JvmStatic
    fun newInstance(
      askedPermissions: Preference<Set<SystemPermission>>,
      foregroundActivityProvider: ForegroundActivityProvider,
      checker: SystemPermissionsChecker,
      activityPermissionsHandler: ActivityPermissionsHandler
    ) = SystemPermissionsUtil(askedPermissions, foregroundActivityProvider, checker,
        activityPermissionsHandler)
  }
}
