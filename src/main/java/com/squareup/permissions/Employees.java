/*
 * Provides read and write access to employees on top of an EmployeesStore. Filtered views re-run
 * filterEmployeesBy on every set the store emits. One-shot lookups take only the store's first
 * emission through firstElement and then complete. Writes pass straight to the store's update
 * methods as Completables.
 */
package com.squareup.permissions;

import com.squareup.server.account.status.EmployeesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

public class Employees {
  private final EmployeesStore store;

  @Inject public Employees(EmployeesStore store) {
    this.store = store;
  }

  /**
   * Returns all employees from the store.
   */
  public Observable<Set<Employee>> allEmployees() {
    return store.allEmployees();
  }

  /**
   * Returns a read-only set containing all active employees.
   */
  public Observable<Set<Employee>> activeEmployees() {
    // Every emission from the store is filtered again, so subscribers see the active set change as
    // the store changes.
    return store.allEmployees().map(filterEmployeesBy(employee -> employee.active));
  }

  /**
   * Returns a read-only set containing all active employees with passcode access.
   */
  public Observable<Set<Employee>> activePasscodeEmployees() {
    // Builds on activeEmployees, so an employee must be both active and passcode-enabled.
    return activeEmployees()
        .map(filterEmployeesBy(employee -> employee.canAccessRegisterWithPasscode));
  }

  /**
   * Returns a read-only set containing all active employees with any of the required perms.
   */
  public Observable<Set<Employee>> activeEmployeesWithAnyPermission(Set<Permission> requiredPerms) {
    return activeEmployees().map(filterEmployeesBy(employee -> employee.hasAnyPermission(
        requiredPerms)));
  }

  public Maybe<Employee> maybeOneEmployeeByToken(String token) {
    // A null token returns an empty Maybe at once, without subscribing to the store.
    if (token == null) return Maybe.empty();
    // Only the store's first emission is searched; the result is the first employee in that set's
    // iteration order with an equal token, or empty when none matches.
    return store.allEmployees().firstElement()
        .flatMap(employees -> {
          for (Employee employee : employees) {
            if (token.equals(employee.token)) {
              return Maybe.just(employee);
            }
          }
          return Maybe.empty();
        });
  }

  public Completable updateStore(Set<Employee> employees) {
    return store.update(employees);
  }

  /**
   * Rebuilds the employee through its EmployeesEntity form with current_timecard set to the given
   * id and clock-in time, then saves that new Employee through the single-record update.
   */
  public Completable setTimecardId(Employee employee, String timecardId, String clockInTime) {
    EmployeesEntity.CurrentTimecard currentTimecard =
        new EmployeesEntity.CurrentTimecard.Builder()
            .id(timecardId)
            .clockin_time(clockInTime)
            .build();

    Employee newEmployee = Employee.fromEmployeesEntity(employee
        .toEmployeesEntity()
        .newBuilder()
        .current_timecard(currentTimecard)
        .build());

    return store.update(newEmployee);
  }

  /**
   * Emits a set even when no owner is found, which may be empty. The Maybe completes empty only if
   * the store ends without emitting.
   */
  public Maybe<Set<Employee>> getActiveOwnerEmployees() {
    return activeEmployees().firstElement()
        .map(filterEmployeesBy(
            employee -> employee.is_owner() && employee.active
        ));
  }

  public Maybe<Employee> getAccountOwnerEmployee() {
    return activeEmployees().firstElement()
        .flatMap(employees -> {
          for (Employee employee : employees) {
            // Returns the first match in the set's iteration order; any later account owners are
            // ignored.
            if (employee.is_account_owner() && employee.active) {
              return Maybe.just(employee);
            }
          }
          return Maybe.empty();
        });
  }

  /**
   * Predicate.test may throw a checked Exception; calling it inside an RxJava Function lambda lets
   * that pass through apply. A LinkedHashSet keeps the input's iteration order, an empty input
   * gives an empty set, and the unmodifiable wrapper makes the result read-only for callers.
   */
  private Function<Set<Employee>, Set<Employee>> filterEmployeesBy(Predicate<Employee> filter) {
    return unfilteredEmployees -> {
      Set<Employee> employees = new LinkedHashSet<>();
      for (Employee employee : unfilteredEmployees) {
        if (filter.test(employee)) {
          employees.add(employee);
        }
      }
      return Collections.unmodifiableSet(employees);
    };
  }
}
