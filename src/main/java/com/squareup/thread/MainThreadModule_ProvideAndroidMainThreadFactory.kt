/*
 * Dagger factory for the MainThread binding; it needs no inputs, so it is a Kotlin object and
 * create() returns that instance.
 */
package com.squareup.thread

import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
)
object MainThreadModule_ProvideAndroidMainThreadFactory : Factory<MainThread> {
  override fun get(): MainThread = provideAndroidMainThread()

  @JvmStatic
  fun create(): MainThreadModule_ProvideAndroidMainThreadFactory = this

  @JvmStatic
  fun provideAndroidMainThread(): MainThread = Preconditions.checkNotNull(
      MainThreadModule.provideAndroidMainThread(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}
