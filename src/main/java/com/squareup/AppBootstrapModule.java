/*
 * Dagger module that passes objects built before the graph into it: the application, its delegate,
 * the start uptime, the crash reporter, the activity listener and the email-ledger flag. Each
 * provides method returns the value stored by the constructor.
 */
package com.squareup;

import android.app.Application;

import com.squareup.crash.CrashReporter;

import dagger.Provides;

@dagger.Module
public class AppBootstrapModule {

  private final Application application;
  private final RegisterAppDelegate appDelegate;
  private final long startUptime;
  private final CrashReporter crashReporter;
  private final ActivityListener activityListener;
  private final boolean emailSupportLedgerEnabled;

  public AppBootstrapModule(Application application, RegisterAppDelegate appDelegate,
      long startUptime, CrashReporter crashReporter, ActivityListener activityListener,
      boolean emailSupportLedgerEnabled) {
    this.application = application;
    this.appDelegate = appDelegate;
    this.startUptime = startUptime;
    this.crashReporter = crashReporter;
    this.activityListener = activityListener;
    this.emailSupportLedgerEnabled = emailSupportLedgerEnabled;
  }

  @Provides Application provideApplication() {
    return application;
  }

  @Provides RegisterAppDelegate provideRegisterAppDelegate() {
    return appDelegate;
  }

  /**
   * A primitive long, so callers inject it as long or Long with no null case.
   */
  @Provides long provideStartUptime() {
    return startUptime;
  }

  @Provides CrashReporter provideCrashReporter() {
    return crashReporter;
  }

  @Provides ActivityListener provideActivityListener() {
    return activityListener;
  }

  @Provides boolean provideEmailSupportLedgerEnabled() {
    return emailSupportLedgerEnabled;
  }

  /**
   * Binds the interface to the RegisterAppDelegate already in the graph, so injecting either type
   * yields the instance given to this module's constructor.
   */
  @Provides AppDelegate provideAppDelegate(RegisterAppDelegate registerAppDelegate) {
    return registerAppDelegate;
  }
}
