/*
 * Dagger factory for the connection type: one shared stateless instance, created in a holder class
 * when create() is first called. Both get() and the static method return the module's value.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidAudioModule_ProvideConnectionTypeFactory
    implements Factory<CardReaderInfo.ConnectionType> {
  @Override
  public CardReaderInfo.ConnectionType get() {
    return provideConnectionType();
  }

  public static AndroidAudioModule_ProvideConnectionTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderInfo.ConnectionType provideConnectionType() {
    // checkNotNull throws with this message if the module returns null; the module returns the
    // AUDIO constant, so the check passes.
    return Preconditions.checkNotNull(AndroidAudioModule.provideConnectionType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AndroidAudioModule_ProvideConnectionTypeFactory INSTANCE =
        new AndroidAudioModule_ProvideConnectionTypeFactory();
  }
}
