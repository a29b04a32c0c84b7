/*
 * Tracks which employee is logged in by passcode, remembers the one before, and publishes each
 * change through a relay. A real employee must be cleared with clearCurrentEmployee before anyone
 * else can log in, while a guest session can be replaced directly by setCurrentEmployee. Clearing
 * moves the outgoing employee into lastEmployee, so isRepeatedLogin can compare the next login
 * against it until clearLastEmployee resets it.
 */
package com.squareup.permissions;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.server.account.status.EmployeesEntity;
import com.squareup.util.Optional;

import io.reactivex.Observable;

public class CurrentPasscodeEmployeeState {
  /**
   * BehaviorRelay replays its latest value to new subscribers, and this one starts as an empty
   * Optional, so a subscriber always gets a value at once.
   */
  private final BehaviorRelay<Optional<Employee>> currentEmployeeRelay =
      BehaviorRelay.createDefault(Optional.empty());

  private Employee lastEmployee;
  private Employee currentEmployee;

  public static final Employee GUEST_EMPLOYEE = Employee.fromEmployeesEntity(new EmployeesEntity.Builder()
      .active(true)
      .can_access_register_with_passcode(true)
      .can_track_time(false)
      .is_account_owner(false)
      .is_owner(false)
      .build());

  protected CurrentPasscodeEmployeeState(){}

  public Observable<Optional<Employee>> currentEmployee() {
    return currentEmployeeRelay;
  }

  public boolean isCurrentEmployeeGuest(){
    // This is an identity check, so only the shared GUEST_EMPLOYEE instance counts as the guest,
    // not an employee with equal fields.
    return currentEmployee == GUEST_EMPLOYEE;
  }

  public Employee getCurrentEmployee() {
    return currentEmployee;
  }

  public void setCurrentEmployee(Employee employee) {
    // A guest session does not block this login, but any real employee does, until
    // clearCurrentEmployee runs.
    if (currentEmployee != null && currentEmployee != GUEST_EMPLOYEE) {
      throw new IllegalStateException("Cannot login: another employee is currently logged in.");
    }
    currentEmployee = employee;
    currentEmployeeRelay.accept(Optional.ofNullable(employee));
  }

  public void refreshCurrentEmployee() {
    // Re-emits the unchanged current employee, or empty when nobody is logged in.
    currentEmployeeRelay.accept((Optional.ofNullable(currentEmployee)));
  }

  public void setCurrentEmployeeGuest(){
    // Unlike setCurrentEmployee, even an existing guest session blocks this call.
    if (currentEmployee != null) {
      throw new IllegalStateException("Cannot login: another employee is currently logged in.");
    }
    currentEmployee = GUEST_EMPLOYEE;
    currentEmployeeRelay.accept(Optional.ofNullable(GUEST_EMPLOYEE));
  }

  public boolean isRepeatedLogin() {
    if (currentEmployee == null) {
      throw new IllegalStateException("No employee currently logged in, unable to compare.");
    }

    if (isCurrentEmployeeGuest()) {
      // Guests have no token to compare, so a repeat means only that the previous session was also
      // the guest.
      return lastEmployee == GUEST_EMPLOYEE;
    } else {
      return lastEmployee != null && currentEmployee.token.equals(lastEmployee.token);
    }
  }

  public void clearCurrentEmployee() {
    // This is recorded before clearing, so the next isRepeatedLogin can compare against it.
    lastEmployee = currentEmployee;
    currentEmployee = null;
    currentEmployeeRelay.accept(Optional.empty());
  }

  public void clearLastEmployee(){
    lastEmployee = null;
  }
}
