/*
 * Dagger factory for the @LogdriverFileThread ThreadEnforcer. get() resolves a
 * LogdriverFileThreadHolder and returns the enforcer that holder built for its own handlerThread,
 * through the module's companion method with a null check.
 */
package com.squareup.thread

import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
)
class LogdriverFileThreadModule_Companion_ProvideLogdriverFilethreadEnforcerFactory(
  private val holder: Provider<LogdriverFileThreadHolder>
) : Factory<ThreadEnforcer> {
  /**
   * The enforcer is a field of the holder, so it checks the same HandlerThread that the thread and
   * executor bindings take from that holder.
   */
  override fun get(): ThreadEnforcer = provideLogdriverFilethreadEnforcer(holder.get())

  companion object {
    @JvmStatic
    fun create(holder: Provider<LogdriverFileThreadHolder>):
        LogdriverFileThreadModule_Companion_ProvideLogdriverFilethreadEnforcerFactory =
        LogdriverFileThreadModule_Companion_ProvideLogdriverFilethreadEnforcerFactory(holder)

    @JvmStatic
    fun provideLogdriverFilethreadEnforcer(holder: LogdriverFileThreadHolder): ThreadEnforcer =
        Preconditions.checkNotNull(
            LogdriverFileThreadModule.provideLogdriverFilethreadEnforcer(holder),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
