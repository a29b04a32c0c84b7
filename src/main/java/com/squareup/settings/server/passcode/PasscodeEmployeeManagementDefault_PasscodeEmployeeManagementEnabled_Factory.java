/*
 * Dagger Factory for PasscodeEmployeeManagementEnabled. create() hands out a single shared factory
 * instance, and get() delegates to newInstance(), so each call yields a separate object with no
 * caching.
 */
package com.squareup.settings.server.passcode;

import dagger.internal.Factory;

public final class PasscodeEmployeeManagementDefault_PasscodeEmployeeManagementEnabled_Factory implements Factory<PasscodeEmployeeManagementDefault.PasscodeEmployeeManagementEnabled> {
  @Override
  public PasscodeEmployeeManagementDefault.PasscodeEmployeeManagementEnabled get() {
    return newInstance();
  }

  public static PasscodeEmployeeManagementDefault_PasscodeEmployeeManagementEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasscodeEmployeeManagementDefault.PasscodeEmployeeManagementEnabled newInstance() {
    return new PasscodeEmployeeManagementDefault.PasscodeEmployeeManagementEnabled();
  }

  /**
   * The JVM initializes this holder class once, on the first read of INSTANCE from create(), and
   * does so in a thread-safe way.
   */
  private static final class InstanceHolder {
    private static final PasscodeEmployeeManagementDefault_PasscodeEmployeeManagementEnabled_Factory INSTANCE = new PasscodeEmployeeManagementDefault_PasscodeEmployeeManagementEnabled_Factory();
  }
}
