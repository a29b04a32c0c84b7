/*
 * Dagger factory that returns the reader type from R12PairingScreenModule.provideReaderType(),
 * which is always R12. The result passes through checkNotNull, which throws with the given message
 * on null. create() hands out one shared instance, built lazily by InstanceHolder on first use.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.protos.client.bills.CardData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class R12PairingScreenModule_ProvideReaderTypeFactory
    implements Factory<CardData.ReaderType> {
  @Override
  public CardData.ReaderType get() {
    return provideReaderType();
  }

  public static R12PairingScreenModule_ProvideReaderTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardData.ReaderType provideReaderType() {
    return Preconditions.checkNotNull(R12PairingScreenModule.provideReaderType(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final R12PairingScreenModule_ProvideReaderTypeFactory INSTANCE =
        new R12PairingScreenModule_ProvideReaderTypeFactory();
  }
}
