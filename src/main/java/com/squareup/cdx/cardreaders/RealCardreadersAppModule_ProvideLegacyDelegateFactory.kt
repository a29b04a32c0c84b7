/*
 * Presents RealCardreadersAppModule's legacy delegate provider as a singleton Factory, with
 * create() returning the object itself.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.LegacyDelegateProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealCardreadersAppModule_ProvideLegacyDelegateFactory :
    Factory<LegacyDelegateProvider> {
  override fun `get`(): LegacyDelegateProvider = provideLegacyDelegate()

  @JvmStatic
  public fun create(): RealCardreadersAppModule_ProvideLegacyDelegateFactory = this

  /**
   * The provider object is never null, so this check passes. Only its delegate() result is null,
   * and the check does not look at that.
   */
  @JvmStatic
  public fun provideLegacyDelegate(): LegacyDelegateProvider =
      Preconditions.checkNotNull(RealCardreadersAppModule.provideLegacyDelegate(),
          "Cannot return null from a non-@Nullable @Provides method")
}
