/*
 * Dagger factory for the WireGson binding: a single object whose get and create both lead to
 * GsonModule.provideWireGson, with a null result rejected by checkNotNull.
 */
package com.squareup.gson

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
object GsonModule_ProvideWireGsonFactory : Factory<Gson> {
  override fun `get`(): Gson = provideWireGson()

  @JvmStatic
  fun create(): GsonModule_ProvideWireGsonFactory = this

  @JvmStatic
  fun provideWireGson(): Gson = Preconditions.checkNotNull(
      GsonModule.provideWireGson(),
      "Cannot return null from a non-@Nullable @Provides method"
    )
}
