/*
 * Dagger factory for the @GlobalScope CoroutineScope. get() reads the CoroutineContext from its
 * Provider and passes it to the static provideCoroutineScope, which calls the given
 * GlobalCoroutineScopeModule instance and throws if that returns null.
 */
package com.squareup.thread

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
)
class GlobalCoroutineScopeModule_ProvideCoroutineScopeFactory(
  private val `module`: GlobalCoroutineScopeModule,
  private val context: Provider<CoroutineContext>
) : Factory<CoroutineScope> {
  /**
   * The factory caches nothing: every get() builds a new CoroutineScope through the module.
   */
  override fun get(): CoroutineScope = provideCoroutineScope(module, context.get())

  companion object {
    // Only stores the module and Provider; the context is not read until get().
    @JvmStatic
    fun create(`module`: GlobalCoroutineScopeModule, context: Provider<CoroutineContext>):
        GlobalCoroutineScopeModule_ProvideCoroutineScopeFactory =
        GlobalCoroutineScopeModule_ProvideCoroutineScopeFactory(module, context)

    @JvmStatic
    fun provideCoroutineScope(`module`: GlobalCoroutineScopeModule, context: CoroutineContext):
        CoroutineScope = Preconditions.checkNotNull(
        module.provideCoroutineScope(context),
        "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
