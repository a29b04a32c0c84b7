/*
 * Dagger factory for the EcrCustomTmsCache binding. get() and the static
 * provideEcrCustomTmsCache() both call the module's provider method and pass the result through
 * checkNotNull, which throws with the given message if null comes back. create() returns this same
 * stateless object.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

internal object NoOpEcrCustomTmsCache_EcrCustomTmsCache_AppScope_BindingModule_d6844c54_ProvideEcrCustomTmsCacheFactory :
    Factory<EcrCustomTmsCache> {
  override fun `get`(): EcrCustomTmsCache = provideEcrCustomTmsCache()

  @JvmStatic
  public fun create(): NoOpEcrCustomTmsCache_EcrCustomTmsCache_AppScope_BindingModule_d6844c54_ProvideEcrCustomTmsCacheFactory =
      this

  @JvmStatic
  public fun provideEcrCustomTmsCache(): EcrCustomTmsCache =
      Preconditions.checkNotNull(
          NoOpEcrCustomTmsCache_EcrCustomTmsCache_AppScope_BindingModule_d6844c54.provideEcrCustomTmsCache(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
