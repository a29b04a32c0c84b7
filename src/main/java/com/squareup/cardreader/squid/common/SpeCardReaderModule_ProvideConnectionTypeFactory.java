/*
 * Dagger factory for the connection type; it forwards to the module, which always returns RPC, and
 * create() returns one shared instance.
 */
package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeCardReaderModule_ProvideConnectionTypeFactory implements Factory<CardReaderInfo.ConnectionType> {
  @Override
  public CardReaderInfo.ConnectionType get() {
    return provideConnectionType();
  }

  public static SpeCardReaderModule_ProvideConnectionTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderInfo.ConnectionType provideConnectionType() {
    // The null check never fires with the current module, whose method returns the constant RPC,
    // but it catches any change that returns null.
    return Preconditions.checkNotNull(SpeCardReaderModule.provideConnectionType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SpeCardReaderModule_ProvideConnectionTypeFactory INSTANCE = new SpeCardReaderModule_ProvideConnectionTypeFactory();
  }
}
