package com.squareup.settings.server.passcode;

import dagger.Binds;

/**
 * Passcode defaults with passcodes on: guest mode and passcode employee management enabled (the
 * variants the Reader SDK graph builds). The transaction lock mode is bound by the including module.
 */
@dagger.Module
public abstract class PasscodeEnabledDefaultModule {
  @Binds
  abstract GuestModeDefault provideGuestModeDefault(GuestModeDefault.GuestMode guestMode);

  @Binds
  abstract PasscodeEmployeeManagementDefault providePasscodeEmployeeManagementDefault(
      PasscodeEmployeeManagementDefault.PasscodeEmployeeManagementEnabled enabled);
}
