/*
 * Holds providers for the employee management and the container; create or the constructor stores
 * them, and get() reads both and passes them through newInstance to the RealLockScreenMonitor
 * constructor.
 */
package com.squareup.permissions.ui;

import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.ui.main.PosContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RealLockScreenMonitor on every get(), from the current employee management and
 * container.
 */
public final class RealLockScreenMonitor_Factory implements Factory<RealLockScreenMonitor> {
  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<PosContainer> containerProvider;

  public RealLockScreenMonitor_Factory(
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<PosContainer> containerProvider) {
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public RealLockScreenMonitor get() {
    // Both providers are read on each call, so the new monitor gets their current values.
    return newInstance(passcodeEmployeeManagementProvider.get(), containerProvider.get());
  }

  public static RealLockScreenMonitor_Factory create(
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<PosContainer> containerProvider) {
    return new RealLockScreenMonitor_Factory(passcodeEmployeeManagementProvider, containerProvider);
  }

  public static RealLockScreenMonitor newInstance(
      PasscodeEmployeeManagement passcodeEmployeeManagement, PosContainer container) {
    return new RealLockScreenMonitor(passcodeEmployeeManagement, container);
  }
}
