/*
 * Dagger module holding the per-reader BLE bindings: connection type, device and identity read
 * from a WirelessConnection, the backend, its listener, the connection state machine and the graph
 * initializer. The WirelessConnection and BleConnectType passed to the constructor feed the
 * instance methods, and the auto-connect flag reaches both the state machine and the listener.
 * BleBackendLegacy and BleBackendListenerV2 depend on each other. The backend receives its
 * Listener only through a Provider, which lets the graph construct both.
 */
package com.squareup.cardreader.ble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;

import com.squareup.blecoroutines.RealConnectable;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderConnector;
import com.squareup.cardreader.CardReaderContext;
import com.squareup.cardreader.CardReaderDispatch;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.LocalCardReaderModule;
import com.squareup.cardreader.MutableCardReaderHub;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.cardreader.lcr.BleBackendNativeInterface;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.thread.Main;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;

import dagger.Provides;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;
import javax.inject.Qualifier;

import kotlinx.coroutines.CoroutineDispatcher;

@dagger.Module(includes = LocalCardReaderModule.class)
public class BleDeviceModule {
  private final WirelessConnection wirelessConnection;
  private final BleConnectType bleConnectType;

  /**
   * Both values are fixed for the module's lifetime, so one module instance serves one reader
   * connection.
   */
  public BleDeviceModule(WirelessConnection wirelessConnection, BleConnectType bleConnectType) {
    this.wirelessConnection = wirelessConnection;
    this.bleConnectType = bleConnectType;
  }

  @Provides static CardReaderInfo.ConnectionType provideConnectionType() {
    return CardReaderInfo.ConnectionType.BLE;
  }

  @Provides BluetoothDevice provideBluetoothDevice() {
    return wirelessConnection.getBluetoothDevice();
  }

  @Provides String provideCardReaderAddress() {
    return wirelessConnection.getAddress();
  }

  @Provides String provideCardReaderName() {
    return wirelessConnection.getName();
  }

  /**
   * Takes the backend directly. The reverse edge from the backend to this listener goes through a
   * Provider.
   */
  @Provides BleBackendListenerV2 provideBleBackendListenerV2(StateMachineV2 stateMachine,
      BleBackendLegacy bleBackend, RealCardReaderListeners listeners,
      CardReaderFactory factory, CardReaderId cardReaderId, BluetoothUtils bluetoothUtils) {
    return new BleBackendListenerV2(stateMachine, bleBackend, listeners, wirelessConnection,
        factory, cardReaderId, bluetoothUtils, bleConnectType.isAutoConnect());
  }

  /**
   * Static because it uses no module state. The four Provider parameters are passed through
   * unresolved, so those objects are looked up only when the backend uses them.
   */
  @Provides static BleBackendLegacy provideBleBackend(Provider<BleBackendLegacy.Listener> listener,
      CardReaderInfo cardReaderInfo, Provider<CardReaderConnector> cardReaderConnector,
      Provider<CardReaderDispatch> cardReaderDispatch,
      Provider<CardReaderPointer> cardReaderPointer, ExecutorService lcrExecutor,
      MainThread mainThread, BleBackendNativeInterface bleBackendNative,
      CardreaderNativeInterface cardreaderNative, TmnTimings tmnTimings) {
    return new BleBackendLegacy(listener, cardReaderInfo, cardReaderConnector, cardReaderDispatch,
        cardReaderPointer, lcrExecutor, mainThread, bleBackendNative, cardreaderNative, tmnTimings);
  }

  /**
   * The state machine gets the background dispatcher, while the RealConnectable it wraps gets the
   * posted main dispatcher. Both share the reader's address, auto-connect flag and BleLock.
   */
  @Provides StateMachineV2 provideBleConnectionStateMachineV2(Application context,
      MainThread mainThread, @Main.Posted CoroutineDispatcher postedDispatcher,
      CoroutineDispatcher backgroundDispatcher, TmnTimings tmnTimings, BleLock bleLock) {
    return Factory.create(context, wirelessConnection.getAddress(),
        bleConnectType.isAutoConnect(), mainThread, backgroundDispatcher,
        new RealConnectable(postedDispatcher, wirelessConnection,
            tmnTimings),
        bleLock);
  }

  @Provides BleCardReaderGraphInitializer provideBleCardReaderGraphInitializer(
      BleBackendListenerV2 bleBackendListenerV2) {
    return new BleCardReaderGraphInitializer(bleBackendListenerV2, bleConnectType);
  }

  @Provides static CardReaderConnector provideCardReaderConnector(CardReaderContext context,
      MutableCardReaderHub cardReaderHub, MainThread mainThread) {
    return new CardReaderConnector(context, cardReaderHub, mainThread);
  }

  /**
   * Anything that asks for the generic LcrBackend gets the BLE backend from this graph.
   */
  @Provides static LcrBackend provideLcrBackend(BleBackendLegacy bleBackend) {
    return bleBackend;
  }

  /**
   * The BLE listener V2 doubles as the backend's Listener, which closes the dependency cycle
   * described above.
   */
  @Provides BleBackendLegacy.Listener provideBleBackendListener(
      BleBackendListenerV2 bleBackendListener) {
    return bleBackendListener;
  }

  @Qualifier @Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
  public @interface BLE {
  }
}
