/*
 * Adapts LogModule.Companion.provideCrashInfoProvider to Dagger's Factory. Each get resolves the
 * CrashReporter from its provider and returns either the reporter itself or the empty fallback,
 * after checking that the result is non-null.
 */
package com.squareup.log

import com.squareup.crash.CrashInfoProvider
import com.squareup.crash.CrashReporter

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class LogModule_Companion_ProvideCrashInfoProviderFactory(private val crashReporter:
    Provider<CrashReporter>) : Factory<CrashInfoProvider> {
  override public fun `get`(): CrashInfoProvider =
      provideCrashInfoProvider(crashReporter.get())

  public companion object {
    @JvmStatic
    public fun provideCrashInfoProvider(crashReporter: CrashReporter): CrashInfoProvider =
        Preconditions.checkNotNull(
          LogModule.Companion.provideCrashInfoProvider(crashReporter),
          "Cannot return null from a non-@Nullable @Provides method"
        )

    // Wraps the provider without resolving it; resolution happens on each get.
    @JvmStatic
    public fun create(crashReporter: Provider<CrashReporter>):
        LogModule_Companion_ProvideCrashInfoProviderFactory =
        LogModule_Companion_ProvideCrashInfoProviderFactory(crashReporter)
  }
}
