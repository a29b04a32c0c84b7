package com.squareup.log

/**
 * A CrashReportingLoggedInStatusProvider is providing a way for listeners interested in knowing
 * if an employee is logged in (e.g. CrashReporter and RemoteLogger).
 */
interface CrashReportingLoggedInStatusProvider {
  /**
   * Read by crash and logging listeners to tell whether an employee is logged in.
   */
  fun isLoggedIn(): Boolean
}
