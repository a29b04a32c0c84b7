/*
 * Exposes the empty V2ApiShim provision as a singleton Factory for the LoggedInScope graph. Both
 * get() and the static method reach the module.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreaders.V2ApiShim

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealCardreadersLoggedInModule_ProvideNoV2ApiShimFactory : Factory<V2ApiShim> {
  override fun `get`(): V2ApiShim = provideNoV2ApiShim()

  @JvmStatic
  public fun create(): RealCardreadersLoggedInModule_ProvideNoV2ApiShimFactory = this

  /**
   * Returns a new anonymous shim per call. A null result would throw NullPointerException with
   * this message.
   */
  @JvmStatic
  public fun provideNoV2ApiShim(): V2ApiShim =
      Preconditions.checkNotNull(RealCardreadersLoggedInModule.provideNoV2ApiShim(),
          "Cannot return null from a non-@Nullable @Provides method")
}
