/*
 * Supplies BitmapConverter to Dagger. get() and the static provideBitmapConverter both go through
 * the binding module, and create() returns this same object. checkNotNull throws with the given
 * message if the module gives null.
 */
package com.squareup.util.bitmap

import dagger.internal.Factory
import dagger.internal.Preconditions

public object RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_ProvideBitmapConverterFactory :
    Factory<BitmapConverter> {
  override fun `get`(): BitmapConverter = provideBitmapConverter()

  @JvmStatic
  public fun create(): RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a_ProvideBitmapConverterFactory =
      this

  @JvmStatic
  public fun provideBitmapConverter(): BitmapConverter =
      Preconditions.checkNotNull(
          RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a.provideBitmapConverter(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
