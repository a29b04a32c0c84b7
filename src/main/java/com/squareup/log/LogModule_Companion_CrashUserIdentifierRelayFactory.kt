/*
 * Adapts LogModule.Companion.crashUserIdentifierRelay to Dagger's Factory. On each get, a relay
 * and a reporter are pulled from their providers and passed to the module method. Because that
 * method builds a new object each time, every get returns a distinct Scoped, and the static helper
 * rejects a null result.
 */
package com.squareup.log

import com.squareup.crash.CrashReporter
import com.squareup.crash.CrashUserIdentifierRelay

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import mortar.Scoped

public class LogModule_Companion_CrashUserIdentifierRelayFactory(private val relay:
    Provider<CrashUserIdentifierRelay>,
  private val reporter: Provider<CrashReporter>) : Factory<Scoped> {
  override public fun `get`(): Scoped = crashUserIdentifierRelay(relay.get(),
      reporter.get())

  public companion object {
    @JvmStatic
    public fun crashUserIdentifierRelay(relay: CrashUserIdentifierRelay, reporter: CrashReporter):
        Scoped = Preconditions.checkNotNull(
          LogModule.Companion.crashUserIdentifierRelay(relay, reporter),
          "Cannot return null from a non-@Nullable @Provides method"
        )

    // Only stores the providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(relay: Provider<CrashUserIdentifierRelay>, reporter: Provider<CrashReporter>):
        LogModule_Companion_CrashUserIdentifierRelayFactory =
        LogModule_Companion_CrashUserIdentifierRelayFactory(relay, reporter)
  }
}
