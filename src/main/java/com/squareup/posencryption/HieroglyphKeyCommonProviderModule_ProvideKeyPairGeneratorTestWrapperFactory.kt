/*
 * Dependency-free Dagger factory object for the key-pair generator test wrapper. create() hands
 * back the object itself, and get() builds a fresh wrapper through the module each time, throwing
 * a NullPointerException if the module returns null.
 */
package com.squareup.posencryption

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object HieroglyphKeyCommonProviderModule_ProvideKeyPairGeneratorTestWrapperFactory :
    Factory<RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper> {
  public override fun `get`(): RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper =
      provideKeyPairGeneratorTestWrapper()

  @JvmStatic
  public fun create():
      HieroglyphKeyCommonProviderModule_ProvideKeyPairGeneratorTestWrapperFactory = this

  @JvmStatic
  public fun provideKeyPairGeneratorTestWrapper(): RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper =
      Preconditions.checkNotNull(HieroglyphKeyCommonProviderModule.provideKeyPairGeneratorTestWrapper(),
      "Cannot return null from a non-@Nullable @Provides method")
}
