/*
 * AppScope module that hands out the RealAndroidVersionProvider object wherever an
 * AndroidVersionProvider is requested. Its marker records a single, non-multibinding contribution
 * with rank Int.MIN_VALUE.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.util.AndroidVersionProvider
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealAndroidVersionProvider::class,
  rank = Int.MIN_VALUE
)
public object RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819 {
  @Provides
  public fun provideAndroidVersionProvider(): AndroidVersionProvider = RealAndroidVersionProvider
}
