/*
 * Exposes the no-op CardReaderOracleInitializer from the companion of RealCardreadersModule as a
 * Dagger factory; with no dependencies to hold, a single shared instance is created lazily and
 * returned from create().
 */
package com.squareup.cdx.cardreaders;

import com.squareup.cardreader.CardReaderOracleInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealCardreadersModule_Companion_ProvideNoOpOracleInitializerFactory implements Factory<CardReaderOracleInitializer> {
  @Override
  public CardReaderOracleInitializer get() {
    return provideNoOpOracleInitializer();
  }

  public static RealCardreadersModule_Companion_ProvideNoOpOracleInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderOracleInitializer provideNoOpOracleInitializer() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(RealCardreadersModule.Companion.provideNoOpOracleInitializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class loads only when INSTANCE is first read.
   */
  private static final class InstanceHolder {
    private static final RealCardreadersModule_Companion_ProvideNoOpOracleInitializerFactory INSTANCE = new RealCardreadersModule_Companion_ProvideNoOpOracleInitializerFactory();
  }
}
