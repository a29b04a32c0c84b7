/*
 * Dagger module that wires a reader connected over RPC. It fixes the connection type to RPC,
 * supplies a null name and address, a graph initializer with empty hooks and a no-op Bluetooth
 * helper. It builds SpeBackend from the native interface and exposes that same backend as
 * LcrBackend.
 */
package com.squareup.cardreader.squid.common;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.NoOpBluetoothUtils;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;

import dagger.Provides;

@dagger.Module public abstract class SpeCardReaderModule {

  @Provides static CardReaderInfo.ConnectionType provideConnectionType() {
    return CardReaderInfo.ConnectionType.RPC;
  }

  /**
   * Returns null; the matching factory passes it through without a null check.
   */
  @Provides static String provideCardReaderName() {
    return null;
  }

  @Provides static String provideCardReaderAddress() {
    return null;
  }

  @Provides static SpeBackend provideX2Backend(CardreaderNativeInterface cardreaderNative) {
    return new SpeBackend(cardreaderNative);
  }

  @Provides static CardReaderFactory.CardReaderGraphInitializer provideCardReaderGraphInitializer() {
    return new CardReaderFactory.CardReaderGraphInitializer() {
      @Override public void initialize() {
      }

      @Override public void destroy() {
      }
    };
  }

  @Provides static BluetoothUtils provideFakeBluetoothUtils() {
    return new NoOpBluetoothUtils();
  }

  /**
   * Binds the interface to whatever SpeBackend instance the graph supplies, so LcrBackend requests
   * go through provideX2Backend.
   */
  @Provides static LcrBackend provideLcrBackend(SpeBackend backend) {
    return backend;
  }
}
