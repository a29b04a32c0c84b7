/*
 * Dagger factory for the LCR handler that needs no dependencies, so it is a singleton object whose
 * create() returns itself.
 */
package com.squareup.cdx.cardreaders

import android.os.Handler
import dagger.internal.Factory
import dagger.internal.Preconditions

object CardreadersModule_Companion_ProvideLcrHandlerFactory : Factory<Handler> {
  /**
   * Each call starts another HandlerThread through the module method.
   */
  override fun get(): Handler = provideLcrHandler()

  @JvmStatic
  fun create(): CardreadersModule_Companion_ProvideLcrHandlerFactory = this

  @JvmStatic
  fun provideLcrHandler(): Handler = Preconditions.checkNotNull(
      CardreadersModule.provideLcrHandler(),
      "Cannot return null from a non-@Nullable @Provides method")
}
