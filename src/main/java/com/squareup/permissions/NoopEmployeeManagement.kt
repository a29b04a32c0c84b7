/*
 * A permissive EmployeeManagement that grants every permission, never asks for a passcode and
 * presents an employee built from an empty EmployeesEntity. Lookups of other data give nothing. A
 * token lookup returns null. The proto lookup and the passcode check return streams that never
 * emit or finish, so anything waiting on them waits indefinitely without an error.
 */
package com.squareup.permissions

import com.squareup.server.account.status.EmployeesEntity
import com.squareup.util.Optional
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class NoopEmployeeManagement @Inject constructor() : EmployeeManagement {

  // We always have all permissions.
  override fun hasPermission(permission: Permission) = true
  /**
   * Returns true even for an empty set.
   */
  override fun hasAnyPermission(permissions: Set<Permission>) = true
  override fun onFreeTier() = false

  /**
   * Emits one present value and completes. A new empty employee is built on each call.
   */
  override fun currentEmployee(): Observable<Optional<Employee>> =
    Observable.just(Optional.of(getCurrentEmployee()))

  /** Always returns an empty employee */
  override fun getCurrentEmployee(): Employee =
    Employee.fromEmployeesEntity(EmployeesEntity.Builder().build())

  /**
   * Null for any token, including null.
   */
  override fun getEmployeeByToken(employeeToken: String?): Employee? = null

  override fun getCurrentEmployeeInfo(): EmployeeInfo = EmployeeInfo.EMPTY
  override fun getCurrentEmployeeToken(): String = ""

  /**
   * Maybe.never neither emits, completes nor errors.
   */
  override fun oneEmployeeProtoByToken(employeeToken: String?): Maybe<com.squareup.protos.client.Employee> =
    Maybe.never()

  override fun canForcePasscodeReentry(): Boolean = true

  override fun isEldmEnabled(): Boolean = true

  override fun shouldAskForPasscode(): Boolean = false
  /**
   * Single.never, so no PasscodeResult ever arrives.
   */
  override fun checkPermissionForPasscode(passcode: String, permissions: Set<Permission>) =
    Single.never<PasscodeEmployeeManagement.PasscodeResult>()
  override fun arePasscodesEnabled(): Boolean = true
  override fun isPasscodeLocked(): Boolean = false
  override fun shouldDisplayFeature(permission: Permission): Boolean = true

  override fun shouldShowClockInButton(): Boolean = true
}
