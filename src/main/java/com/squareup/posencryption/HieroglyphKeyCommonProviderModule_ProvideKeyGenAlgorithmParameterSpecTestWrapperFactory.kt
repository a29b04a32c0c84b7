/*
 * Dagger factory object for the key-generation parameter spec test wrapper. It has no
 * dependencies, so create() returns the object itself. Each get() delegates to the module,
 * yielding a new wrapper per call, and throws a NullPointerException on null.
 */
package com.squareup.posencryption

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object HieroglyphKeyCommonProviderModule_ProvideKeyGenAlgorithmParameterSpecTestWrapperFactory
    : Factory<RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper> {
  public override fun `get`(): RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper =
      provideKeyGenAlgorithmParameterSpecTestWrapper()

  @JvmStatic
  public fun create():
      HieroglyphKeyCommonProviderModule_ProvideKeyGenAlgorithmParameterSpecTestWrapperFactory =
      this

  @JvmStatic
  public fun provideKeyGenAlgorithmParameterSpecTestWrapper():
      RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper =
      Preconditions.checkNotNull(HieroglyphKeyCommonProviderModule.provideKeyGenAlgorithmParameterSpecTestWrapper(),
      "Cannot return null from a non-@Nullable @Provides method")
}
