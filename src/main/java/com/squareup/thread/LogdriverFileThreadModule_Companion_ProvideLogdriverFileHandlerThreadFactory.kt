/*
 * Dagger factory for the @LogdriverFileThread HandlerThread. get() resolves a
 * LogdriverFileThreadHolder and returns its handlerThread through LogdriverFileThreadModule's
 * companion method, with a non-null check.
 */
package com.squareup.thread

import android.os.HandlerThread
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
)
class LogdriverFileThreadModule_Companion_ProvideLogdriverFileHandlerThreadFactory(
  private val holder: Provider<LogdriverFileThreadHolder>
) : Factory<HandlerThread> {
  /**
   * The thread has already been started by the holder's constructor, so calling start() on it
   * again would throw IllegalThreadStateException.
   */
  override fun get(): HandlerThread = provideLogdriverFileHandlerThread(holder.get())

  companion object {
    @JvmStatic
    fun create(holder: Provider<LogdriverFileThreadHolder>):
        LogdriverFileThreadModule_Companion_ProvideLogdriverFileHandlerThreadFactory =
        LogdriverFileThreadModule_Companion_ProvideLogdriverFileHandlerThreadFactory(holder)

    @JvmStatic
    fun provideLogdriverFileHandlerThread(holder: LogdriverFileThreadHolder): HandlerThread =
        Preconditions.checkNotNull(
            LogdriverFileThreadModule.provideLogdriverFileHandlerThread(holder),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
