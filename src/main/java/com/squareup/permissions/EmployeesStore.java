/*
 * Storage contract for employees: a stream of the full set, whole-set and single-employee writes
 * as Completables, and close().
 */
package com.squareup.permissions;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Set;

public interface EmployeesStore {
  Observable<Set<Employee>> allEmployees();

  Completable update(Set<Employee> employees);

  Completable update(Employee employee);

  void close();
}
