/*
 * Dagger factory that supplies a ThreadEnforcer by taking a FileThreadHolder from its Provider and
 * passing it to FileThreadModule.provideFilethreadEnforcer. A null result is rejected by
 * Preconditions.checkNotNull.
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
class FileThreadModule_Companion_ProvideFilethreadEnforcerFactory(
  private val holder: Provider<FileThreadHolder>
) : Factory<ThreadEnforcer> {
  /**
   * The Provider is asked for the holder again on every call, so this factory does not cache the
   * holder.
   */
  override fun get(): ThreadEnforcer = provideFilethreadEnforcer(holder.get())

  companion object {
    @JvmStatic
    fun create(holder: Provider<FileThreadHolder>):
        FileThreadModule_Companion_ProvideFilethreadEnforcerFactory =
        FileThreadModule_Companion_ProvideFilethreadEnforcerFactory(holder)

    @JvmStatic
    fun provideFilethreadEnforcer(holder: FileThreadHolder): ThreadEnforcer =
        Preconditions.checkNotNull(
            FileThreadModule.provideFilethreadEnforcer(holder),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
