/*
 * Dagger module that wires the app-wide Bluetooth pieces: status and bonding receivers, the scan
 * filter and scanner, the discoverer and its broadcast receiver, and a dedicated BLE thread. The
 * Handler from provideBleExecutor is the root of the threading: the thread, coroutine dispatcher
 * and thread enforcer are each derived from the Handler they receive. Static helpers build the
 * real BluetoothUtils, system scanner and device-count initializer, and the nested Prod module
 * binds those into the graph.
 */
package com.squareup.cardreader.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.squareup.blescan.RealBluetoothUtils;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreader.WirelessSearcher;
import com.squareup.cardreader.bluetooth.BluetoothDiscoverer;
import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;
import com.squareup.logging.BluetoothDevicesCountInitializer;
import com.squareup.logging.RealBluetoothDevicesCountInitializer;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * This Dagger module is for all Bluetooth Low Energy things.
 */
@Module public class GlobalBleModule {

  /**
   * Builds a new receiver on each resolution from the shared listeners and utils.
   */
  @Provides BluetoothStatusReceiver provideBluetoothStatusReceiver(
      CardReaderListeners cardReaderListeners, BluetoothUtils bluetoothUtils) {
    return new BluetoothStatusReceiver(cardReaderListeners, bluetoothUtils);
  }

  @Provides BleBondingBroadcastReceiver provideBleBondingBroadcastReceiver() {
    return new BleBondingBroadcastReceiver();
  }

  @Provides BleScanFilter provideBleScanFilter() {
    return new BleScanFilter();
  }

  /**
   * The scanner is given the Android main-thread enforcer, so its thread checks are against the
   * main thread rather than the BLE thread.
   */
  @Provides BleScanner provideBleScanner(BluetoothUtils bluetoothUtils, MainThread mainThread,
      SystemBleScanner systemBleScanner, BleScanFilter bleScanFilter) {
    return new BleScanner(mainThread, bluetoothUtils, systemBleScanner, bleScanFilter,
        AndroidMainThreadEnforcer.INSTANCE);
  }

  @Provides BluetoothDiscoverer provideBluetoothDiscoverer(
      Provider<BluetoothAdapter> bluetoothAdapterProvider, BluetoothUtils bluetoothUtils,
      MainThread mainThread) {
    return new BluetoothDiscoverer(bluetoothAdapterProvider, bluetoothUtils, mainThread);
  }

  /**
   * Wraps the discoverer resolved for this call; the receiver and any other user of this binding
   * get the same discoverer only if Dagger reuses it.
   */
  @Provides BluetoothDiscoveryBroadcastReceiver provideBluetoothDiscoveryBroadcastReceiver(
      BluetoothDiscoverer bluetoothDiscoverer) {
    return new BluetoothDiscoveryBroadcastReceiver(bluetoothDiscoverer);
  }

  /**
   * Provides a handler running on a newly started, dedicated BLE thread.
   */
  @Provides Handler provideBleExecutor() {
    // The second argument is the thread priority handed to HandlerThread.
    HandlerThread bleThread = new HandlerThread("Sq-BLE", -1);
    // The thread has to be started before getLooper(), which returns null for a thread that is not
    // alive and otherwise waits until the looper is ready.
    bleThread.start();
    return new Handler(bleThread.getLooper());
  }

  @Provides static Thread provideBleThread(Handler bleExecutor) {
    // Reads the thread back from the Handler's looper, so it is the same thread that runs posted
    // BLE work.
    return bleExecutor.getLooper().getThread();
  }

  @Provides static CoroutineDispatcher provideBleDispatcher(Handler bleExecutor) {
    // The dispatcher runs coroutines by posting to this Handler, so coroutine work lands on the
    // BLE thread.
    return HandlerDispatcherKt.from(bleExecutor);
  }

  @Provides static ThreadEnforcer provideBleThreadEnforcer(final Provider<Thread> bleThread) {
    // The method reference defers the provider lookup until the enforcer actually asks for the
    // thread.
    return ThreadEnforcer.Companion.invoke(bleThread::get);
  }

  public static BluetoothUtils getRealBluetoothUtils(Application application) {
    // The BluetoothManager comes from the application's system services and is passed into
    // RealBluetoothUtils along with the application.
    BluetoothManager bluetoothManager =
        (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
    return new RealBluetoothUtils(application, bluetoothManager);
  }

  public static SystemBleScanner getRealSystemBleScanner(BluetoothUtils bluetoothUtils,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothLeScanner> bluetoothLeScannerProvider,
      Provider<BleScanner> bleScannerProvider, BleScanFilter bleScanFilter, MainThread mainThread) {
    // BLE support is checked first, so an unsupported device gets the no-op scanner whatever its
    // API level; otherwise API 21 and above gets the Lollipop scanner and anything lower, for
    // example API 19, gets the KitKat one.
    if (!bluetoothUtils.supportsBle()) {
      return SystemBleScanner.NO_OP;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The Lollipop scanner needs the BluetoothLeScanner provider but not the adapter or main
      // thread; providers are passed so the scanner and adapter are resolved only when used.
      return new SystemBleScannerLollipop(bluetoothLeScannerProvider, bleScannerProvider,
          bleScanFilter);
    } else {
      return new SystemBleScannerKitKat(bluetoothAdapterProvider, bleScannerProvider, bleScanFilter,
          mainThread);
    }
  }

  /**
   * Builds the production device-count initializer, fetching the BluetoothManager from system
   * services as in getRealBluetoothUtils.
   */
  public static BluetoothDevicesCountInitializer getRealBluetoothDevicesCountInitializer(
      Application application, RealCardReaderListeners cardReaderListeners,
      Provider<BluetoothAdapter> bluetoothAdapterProvider, BluetoothUtils bluetoothUtils) {
    BluetoothManager bluetoothManager =
        (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
    return new RealBluetoothDevicesCountInitializer(application, bluetoothManager,
        cardReaderListeners, bluetoothAdapterProvider, bluetoothUtils);
  }

  /**
   * This module is for all the prod parts of the Dagger graph.
   */
  @Module public static class Prod {

    /**
     * Prod binding for the system scanner; it delegates to the static helper so the API-level
     * choice lives in one place.
     */
    @Provides SystemBleScanner provideSystemBleScanner(BluetoothUtils bluetoothUtils,
        Provider<BluetoothAdapter> bluetoothAdapterProvider,
        Provider<BluetoothLeScanner> bluetoothLeScannerProvider,
        Provider<BleScanner> bleScannerProvider, BleScanFilter bleScanFilter,
        MainThread mainThread) {
      return GlobalBleModule.getRealSystemBleScanner(bluetoothUtils, bluetoothAdapterProvider,
          bluetoothLeScannerProvider, bleScannerProvider, bleScanFilter, mainThread);
    }

    /**
     * Prod binding that delegates to the static helper for the device-count initializer.
     */
    @Provides BluetoothDevicesCountInitializer provideBluetoothDevicesCountInitializer(
        Application application, RealCardReaderListeners cardReaderListeners,
        Provider<BluetoothAdapter> bluetoothAdapterProvider, BluetoothUtils bluetoothUtils) {
      return GlobalBleModule.getRealBluetoothDevicesCountInitializer(application, cardReaderListeners,
          bluetoothAdapterProvider, bluetoothUtils);
    }

    /**
     * Binds WirelessSearcher to the BluetoothDiscoverer resolved for this call, so anything
     * injecting WirelessSearcher gets a discoverer built by provideBluetoothDiscoverer.
     */
    @Provides WirelessSearcher provideWirelessSearcher(BluetoothDiscoverer bluetoothDiscoverer) {
      return bluetoothDiscoverer;
    }
  }
}
