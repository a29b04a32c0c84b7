package com.squareup.crash

import com.squareup.crash.internal.CrashBreadcrumbLogger

import javax.inject.Inject

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** Sets up a [CrashBreadcrumbLogger] to be notified of thrown exceptions. */
class CrashBreadcrumbInstaller @Inject constructor(
    private val logger: CrashBreadcrumbLogger
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    // The install is static, so only the most recent scope's logger is notified.
    CrashBreadcrumbLogger.install(logger)
  }

  override fun onExitScope() {
    // Uninstalls globally whichever logger is installed, even one another scope installed later.
    CrashBreadcrumbLogger.uninstall()
  }
}
