/*
 * Builds WarningRemoteLogger instances for Dagger: create wraps the two providers, and each get
 * reads both providers and constructs through newInstance.
 */
package com.squareup.logging

import com.squareup.crash.CrashReporter
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

class WarningRemoteLogger_Factory(
  private val crashReporter: Provider<CrashReporter>,
  private val features: Provider<Features>
) : Factory<WarningRemoteLogger> {
  /**
   * Every call constructs a new object; nothing is cached in this factory.
   */
  override fun get(): WarningRemoteLogger =
      newInstance(crashReporter.get(), features.get())

  companion object {
    @JvmStatic
    fun create(crashReporter: Provider<CrashReporter>, features: Provider<Features>): WarningRemoteLogger_Factory =
        WarningRemoteLogger_Factory(crashReporter, features)

    @JvmStatic
    fun newInstance(crashReporter: CrashReporter, features: Features): WarningRemoteLogger =
        WarningRemoteLogger(crashReporter, features)
  }
}
