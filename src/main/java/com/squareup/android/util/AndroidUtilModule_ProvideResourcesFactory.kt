/*
 * Supplies Resources, through either get or the static provideResources, by passing the provided
 * Application to AndroidUtilModule.provideResources and rejecting a null result with a
 * NullPointerException.
 */
package com.squareup.android.util

import android.app.Application
import android.content.res.Resources
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideResourcesFactory(
  private val context: Provider<Application>
) : Factory<Resources> {
  /**
   * No result is kept, so each call reads the provider and asks the module again.
   */
  override fun `get`(): Resources {
    return provideResources(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideResourcesFactory = 
        AndroidUtilModule_ProvideResourcesFactory(context)

    @JvmStatic
    fun provideResources(context: Application): Resources = Preconditions.checkNotNull(
        AndroidUtilModule.provideResources(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
