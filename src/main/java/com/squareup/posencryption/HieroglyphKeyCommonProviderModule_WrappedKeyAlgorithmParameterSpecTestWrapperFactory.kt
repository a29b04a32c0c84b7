/*
 * Dagger factory object for the wrapped-key parameter spec test wrapper. Its static method is
 * named after the module method and has no provide prefix. With no dependencies, create() returns
 * the object itself, and each get() produces a new wrapper through the module, rejecting null with
 * a NullPointerException.
 */
package com.squareup.posencryption

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object HieroglyphKeyCommonProviderModule_WrappedKeyAlgorithmParameterSpecTestWrapperFactory
    : Factory<RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper> {
  public override fun `get`(): RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper =
      wrappedKeyAlgorithmParameterSpecTestWrapper()

  @JvmStatic
  public fun create():
      HieroglyphKeyCommonProviderModule_WrappedKeyAlgorithmParameterSpecTestWrapperFactory = this

  @JvmStatic
  public fun wrappedKeyAlgorithmParameterSpecTestWrapper():
      RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper =
      Preconditions.checkNotNull(HieroglyphKeyCommonProviderModule.wrappedKeyAlgorithmParameterSpecTestWrapper(),
      "Cannot return null from a non-@Nullable @Provides method")
}
