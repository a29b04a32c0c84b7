package com.squareup.permissions

import com.squareup.settings.server.EmployeeManagementSettings
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import javax.inject.Inject

/**
 * Time tracking settings over the employee management settings, entered into the logged-in
 * Scoped set (EmployeeManagementModule) so that they live as long as the logged-in scope.
 */
class RealTimeTrackingSettings @Inject constructor(
  private val employeeManagementSettings: EmployeeManagementSettings
) : TimeTrackingSettings, Scoped {
  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit
}
