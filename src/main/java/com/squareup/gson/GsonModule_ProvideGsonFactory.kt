package com.squareup.gson

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
object GsonModule_ProvideGsonFactory : Factory<Gson> {
  /**
   * Each get builds nothing new and returns the provider's cached instance.
   */
  override fun `get`(): Gson = provideGson()

  @JvmStatic
  fun create(): GsonModule_ProvideGsonFactory = this

  /**
   * Dagger rejects null from a non-nullable provider; this check enforces that at the call site.
   */
  @JvmStatic
  fun provideGson(): Gson = Preconditions.checkNotNull(
      GsonModule.provideGson(),
      "Cannot return null from a non-@Nullable @Provides method"
    )
}
