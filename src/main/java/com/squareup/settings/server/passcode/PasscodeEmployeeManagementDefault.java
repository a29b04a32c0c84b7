/*
 * Two fixed passcode employee management defaults, each with an injectable no-argument
 * constructor: PasscodeEmployeeManagementEnabled's enabled() always returns true and
 * PasscodeEmployeeManagementDisabled's always returns false.
 */
package com.squareup.settings.server.passcode;

import javax.inject.Inject;

/**
 * A few different options for the passcode employee management default.
 */
public interface PasscodeEmployeeManagementDefault {
  boolean enabled();

  class PasscodeEmployeeManagementEnabled implements PasscodeEmployeeManagementDefault {
    @Inject public PasscodeEmployeeManagementEnabled() {}

    @Override public boolean enabled() {
      return true;
    }
  }

  class PasscodeEmployeeManagementDisabled implements PasscodeEmployeeManagementDefault {
    @Inject public PasscodeEmployeeManagementDisabled() {}

    @Override public boolean enabled() {
      return false;
    }
  }
}
