/*
 * Dependency-free Dagger factory for AndroidVersionProvider. create() returns this same object,
 * and get() returns whatever the binding module's provideAndroidVersionProvider yields. A null
 * result is rejected with an exception, although the module always returns the
 * RealAndroidVersionProvider object.
 */
package com.squareup.android.util

import com.squareup.util.AndroidVersionProvider
import dagger.internal.Factory
import dagger.internal.Preconditions

public object RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_ProvideAndroidVersionProviderFactory
    : Factory<AndroidVersionProvider> {
  public override fun `get`(): AndroidVersionProvider = provideAndroidVersionProvider()

  @JvmStatic
  public fun create():
      RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_ProvideAndroidVersionProviderFactory =
      this

  @JvmStatic
  public fun provideAndroidVersionProvider(): AndroidVersionProvider =
      Preconditions.checkNotNull(RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819.provideAndroidVersionProvider(),
        "Cannot return null from a non-@Nullable @Provides method")
}
