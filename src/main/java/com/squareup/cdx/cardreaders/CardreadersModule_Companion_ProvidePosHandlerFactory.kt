/*
 * Dagger factory for the POS handler that needs no dependencies, held as a singleton object whose
 * create() returns itself.
 */
package com.squareup.cdx.cardreaders

import android.os.Handler
import dagger.internal.Factory
import dagger.internal.Preconditions

object CardreadersModule_Companion_ProvidePosHandlerFactory : Factory<Handler> {
  /**
   * Each call wraps the main looper in a new Handler, and no thread is started.
   */
  override fun get(): Handler = providePosHandler()

  @JvmStatic
  fun create(): CardreadersModule_Companion_ProvidePosHandlerFactory = this

  @JvmStatic
  fun providePosHandler(): Handler = Preconditions.checkNotNull(
      CardreadersModule.providePosHandler(),
      "Cannot return null from a non-@Nullable @Provides method")
}
