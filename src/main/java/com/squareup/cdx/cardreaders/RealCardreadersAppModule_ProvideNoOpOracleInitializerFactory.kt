/*
 * Wraps the initializer that does nothing in a singleton Factory. Its get() and static method
 * forward to RealCardreadersAppModule each time.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.CardReaderOracleInitializer

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

public object RealCardreadersAppModule_ProvideNoOpOracleInitializerFactory :
    Factory<CardReaderOracleInitializer> {
  override fun `get`(): CardReaderOracleInitializer = provideNoOpOracleInitializer()

  @JvmStatic
  public fun create(): RealCardreadersAppModule_ProvideNoOpOracleInitializerFactory = this

  /**
   * Each call returns a new anonymous initializer from the module. A null result would throw
   * NullPointerException with the given message.
   */
  @JvmStatic
  public fun provideNoOpOracleInitializer(): CardReaderOracleInitializer =
      Preconditions.checkNotNull(RealCardreadersAppModule.provideNoOpOracleInitializer(),
          "Cannot return null from a non-@Nullable @Provides method")
}
