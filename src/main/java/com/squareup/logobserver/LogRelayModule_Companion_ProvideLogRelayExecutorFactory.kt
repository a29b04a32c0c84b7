/*
 * Exposes the module's LogRelay executor provider as a Factory. Both get and the static
 * provideLogRelayExecutor call the module method, and a null result fails checkNotNull with the
 * given message.
 */
package com.squareup.logobserver

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.Executor
import kotlin.jvm.JvmStatic

public object LogRelayModule_Companion_ProvideLogRelayExecutorFactory : Factory<Executor> {
  public override fun `get`(): Executor = provideLogRelayExecutor()

  @JvmStatic
  public fun create(): LogRelayModule_Companion_ProvideLogRelayExecutorFactory = this

  @JvmStatic
  public fun provideLogRelayExecutor(): Executor =
      Preconditions.checkNotNull(LogRelayModule.provideLogRelayExecutor(), "Cannot return null from a non-@Nullable @Provides method")
}
