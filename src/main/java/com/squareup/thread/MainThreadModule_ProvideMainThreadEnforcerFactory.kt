/*
 * Dagger factory for the main-thread ThreadEnforcer: get() and the static
 * provideMainThreadEnforcer() both call MainThreadModule.provideMainThreadEnforcer() and reject a
 * null result.
 */
package com.squareup.thread

import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
)
/**
 * Stateless, so a single object serves as the factory and create() returns it.
 */
object MainThreadModule_ProvideMainThreadEnforcerFactory : Factory<ThreadEnforcer> {
  override fun get(): ThreadEnforcer = provideMainThreadEnforcer()

  @JvmStatic
  fun create(): MainThreadModule_ProvideMainThreadEnforcerFactory = this

  @JvmStatic
  fun provideMainThreadEnforcer(): ThreadEnforcer = Preconditions.checkNotNull(
      MainThreadModule.provideMainThreadEnforcer(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}
