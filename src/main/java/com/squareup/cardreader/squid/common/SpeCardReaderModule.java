package com.squareup.cardreader.squid.common;

import android.bluetooth.BluetoothDevice;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.cardreaders.CardreaderIdentifier;

import dagger.Provides;

@dagger.Module public abstract class SpeCardReaderModule {

  @Provides static CardReaderInfo.ConnectionType provideConnectionType() {
    return CardReaderInfo.ConnectionType.RPC;
  }

  @Provides static String provideCardReaderName() {
    // Null is returned on purpose, and the generated factory passes it on without a check.
    return null;
  }

  @Provides static String provideCardReaderAddress() {
    // Null as well, since this connection has no reader address.
    return null;
  }

  /**
   * A new SpeBackend comes back on each request; nothing in this module is scoped.
   */
  @Provides static SpeBackend provideX2Backend(CardreaderNativeInterface cardreaderNative) {
    return new SpeBackend(cardreaderNative);
  }

  @Provides static CardReaderFactory.CardReaderGraphInitializer provideCardReaderGraphInitializer() {
    // Both graph hooks are empty, so there is nothing to set up or tear down.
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
   * Binds the LcrBackend interface to whichever SpeBackend instance is injected.
   */
  @Provides static LcrBackend provideLcrBackend(SpeBackend backend) {
    return backend;
  }

  /**
   * Reports no Bluetooth support, permission, connection or bonded devices, and enable or disable
   * never succeeds.
   */
  public static class NoOpBluetoothUtils implements BluetoothUtils {

    @Override public boolean supportsBluetooth() {
      return false;
    }

    @Override public boolean supportsBle() {
      return false;
    }

    @Override public boolean hasPermission() {
      return false;
    }

    @Override public boolean enable() {
      return false;
    }

    @Override public boolean disable() {
      return false;
    }

    @Override public boolean isConnectedBle(BluetoothDevice currentDevice) {
      return false;
    }

    @Override
    public WirelessConnection asWirelessConnection(CardreaderIdentifier.BleCardreaderIdentifier identifier) {
      // Returns null, so callers must not assume a connection exists.
      return null;
    }

    @Override public int bondedDevicesCount(String cardReaderName) {
      return 0;
    }

    @Override public boolean isEnabled() {
      return false;
    }

    @Override public void unpairDevice(String cardReaderName) {
    }
  }
}
