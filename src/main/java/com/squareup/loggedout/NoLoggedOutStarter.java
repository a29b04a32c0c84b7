/*
 * Supplies a LoggedOutStarter for builds where the logged out flow must never run. Each of its
 * three methods throws IllegalStateException with the same message, so any caller that reaches the
 * flow fails at once instead of silently doing nothing. The nested Dagger module binds the
 * LoggedOutStarter interface to this class.
 */
package com.squareup.loggedout;

import android.app.Activity;
import android.content.Context;

import dagger.Binds;

import javax.inject.Inject;

/** Used when the logged out feature is not included; every call throws. */
public class NoLoggedOutStarter implements LoggedOutStarter {
  @Inject NoLoggedOutStarter() {
  }

  @Override public void startLoggedOutActivity(Activity previous) {
    throw new IllegalStateException(
        "The logged out flow should never be launched, the logged out feature is not included.");
  }

  @Override public void showLogin(Context previous) {
    throw new IllegalStateException(
        "The logged out flow should never be launched, the logged out feature is not included.");
  }

  @Override public void showSessionExpired(Context context) {
    throw new IllegalStateException(
        "The logged out flow should never be launched, the logged out feature is not included.");
  }

  @dagger.Module
  public static abstract class Module {
    @Binds abstract LoggedOutStarter provideLoggedOutStarter(NoLoggedOutStarter noLoggedOutStarter);
  }
}
