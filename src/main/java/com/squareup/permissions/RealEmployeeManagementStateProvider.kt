/*
 * Publishes the employee management mode as a stream built from three inputs: whether passcodes
 * are on, the current employee, and whether time tracking is on. The two settings streams start
 * with their current values, so combineLatest can emit once the employee stream has also produced
 * a value. Each later change recomputes the state.
 */
package com.squareup.permissions

import com.squareup.settings.server.EmployeeManagementSettings
import com.squareup.util.Optional
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import javax.inject.Inject

class RealEmployeeManagementStateProvider @Inject constructor(
  private val employeeManagementSettings: EmployeeManagementSettings,
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement
) : EmployeeManagementStateProvider {

  override fun employeeManagementState(): Observable<EmployeeManagementState> {
    return Observables.combineLatest(
        passcodeEnabled(),
        currentEmployee(),
        timeTrackingEnabled()
    )
        .map { (isPasscodeEnabled, optionalEmployee, isTimeTrackingEnabled) ->
          when {
            // Passcode mode takes priority over time tracking. An employee that is present gives
            // LoggedIn with that employee, and an empty Optional gives LoggedOut.
            isPasscodeEnabled -> {
              val loggedInState = optionalEmployee.map<EmployeeManagementState> { EmployeeManagementState.LoggedIn(it) }
                  .orElse(EmployeeManagementState.LoggedOut)
              loggedInState
            }
            // Example: passcodes off and time tracking on gives TimeTracking, while both off gives
            // Disabled.
            !isPasscodeEnabled && isTimeTrackingEnabled -> EmployeeManagementState.TimeTracking
            else -> EmployeeManagementState.Disabled
          }
        }
        .distinctUntilChanged()
  }

  private fun passcodeEnabled(): Observable<Boolean> {
    return employeeManagementSettings.onEmployeeManagementSettingChanged()
        .startWith(passcodeEmployeeManagement.isEnabled)
  }

  private fun currentEmployee(): Observable<Optional<Employee>> {
    return passcodeEmployeeManagement.currentEmployee()
  }

  private fun timeTrackingEnabled(): Observable<Boolean> {
    return employeeManagementSettings.onTimeTrackingSettingChanged()
        .startWith(employeeManagementSettings.isTimecardEnabled)
  }
}
