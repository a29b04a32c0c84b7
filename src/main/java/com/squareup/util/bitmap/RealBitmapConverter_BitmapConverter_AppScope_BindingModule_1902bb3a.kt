/*
 * Module contributed to AppScope that binds BitmapConverter to the RealBitmapConverter object. The
 * marker records where the binding comes from, with the lowest possible rank.
 */
package com.squareup.util.bitmap

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = BitmapConverter.RealBitmapConverter::class,
    rank = Int.MIN_VALUE,
)
public object RealBitmapConverter_BitmapConverter_AppScope_BindingModule_1902bb3a {
  @Provides
  public fun provideBitmapConverter(): BitmapConverter = BitmapConverter.RealBitmapConverter
}
