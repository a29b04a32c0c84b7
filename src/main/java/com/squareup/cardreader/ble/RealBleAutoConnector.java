/*
 * Starts automatic reader connections once the native libraries are loaded and again each time
 * Bluetooth is switched on, and also reacts to new system bonds and to pairing callbacks.
 * initialize registers this object with the bond, Bluetooth status and pairing listener sources,
 * then either connects at once or waits for the library loader; destroy undoes those
 * registrations. A connection pass first asks the card reader factory to auto-connect each saved
 * reader not marked as Bluetooth Classic, then treats each device already bonded with the system
 * as newly bonded. onBonded skips devices that already have a reader or a saved entry, and starts
 * an auto-connect only for LE devices whose name begins with the reader name prefix while the
 * USE_R12 feature is on.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.BlePairingListener;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.SavedCardReader;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.dipper.events.BleErrorType;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;
import com.squareup.ui.settings.paymentdevices.pairing.WirelessPairingEventListener;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Automatically connects to readers. This class adds auto-connection functionality based on:
 * <ul>
 * <li>Bluetooth state (enabled/disabled)</li>
 * <li>The list of bonded devices (i.e. system settings -> bluetooth page)</li>
 * <li>The loading of the native libraries</li>
 * </ul>
 */
public class RealBleAutoConnector implements BleAutoConnector,
    BleBondingBroadcastReceiver.BleBondSuccessListener, BlePairingListener,
    BluetoothStatusListener, LibraryLoader.LibraryLoaderListener {

  /**
   * Matched with startsWith in onBonded, so a bonded LE device whose name begins with this text,
   * whatever follows, is a candidate; a null name never matches.
   */
  private static final String squareReaderNamePrefix = "Square Reader";

  private final BleEventLogFilter bleEventLogFilter;
  private final BleBondingBroadcastReceiver bleBondingBroadcastReceiver;
  private final BluetoothUtils bluetoothUtils;
  private final BluetoothStatusReceiver bluetoothStatusReceiver;
  private final Provider<BluetoothAdapter> bluetoothAdapter;
  private final CardReaderFactory cardReaderFactory;
  private final CardReaderListeners cardReaderListeners;
  private final Features features;
  private final LibraryLoader libraryLoader;
  private final WirelessPairingEventListener wirelessPairingEventListener;
  private final StoredCardReaders storedCardReaders;
  /**
   * Set in initialize and handed back in destroy; the logging callbacks and
   * connectToWirelessReaders use it, so they expect initialize to have run first.
   */
  private BleEventLogFilter.ContextualBleLogger bleLogger;

  @Inject public RealBleAutoConnector(BleEventLogFilter bleEventLogFilter,
      final Provider<BluetoothAdapter> bluetoothAdapter,
      BleBondingBroadcastReceiver bleBondingBroadcastReceiver,
      BluetoothUtils bluetoothUtils,
      BluetoothStatusReceiver bluetoothStatusReceiver,
      CardReaderFactory cardReaderFactory,
      CardReaderListeners cardReaderListeners, CardReaderOracle cardReaderOracle,
      Features features,
      LibraryLoader libraryLoader,
      StoredCardReaders storedCardReaders) {
    this.bleBondingBroadcastReceiver = bleBondingBroadcastReceiver;
    this.bleEventLogFilter = bleEventLogFilter;
    this.bluetoothUtils = bluetoothUtils;
    this.bluetoothStatusReceiver = bluetoothStatusReceiver;
    this.bluetoothAdapter = bluetoothAdapter;
    this.cardReaderFactory = cardReaderFactory;
    this.cardReaderListeners = cardReaderListeners;
    this.features = features;
    this.libraryLoader = libraryLoader;
    // Only the oracle's pairing event listener is kept; the oracle itself is not stored.
    this.wirelessPairingEventListener = cardReaderOracle.getPairingEventListener();
    this.storedCardReaders = storedCardReaders;
  }

  /** hook into required services */
  @Override public void initialize() {
    bleBondingBroadcastReceiver.addBondSuccessListener(this);
    bluetoothStatusReceiver.addBluetoothStatusListener(this);
    cardReaderListeners.addBlePairingListener(this);
    bleLogger = bleEventLogFilter.getLogger();

    // Connections can only be created once the native libraries are loaded.
    if (libraryLoader.isLoaded()) {
      performInitializationTasks();
    } else {
      // This listener is removed again in onLibrariesLoaded or onLibrariesFailedToLoad, so the
      // library loader triggers the first connection pass at most once.
      libraryLoader.addLibraryLoadedListener(this);
    }
  }

  /** unhook from the required services */
  @Override public void destroy() {
    bleEventLogFilter.releaseLogger(bleLogger);
    bleBondingBroadcastReceiver.removeBondSuccessListener(this);
    bluetoothStatusReceiver.removeBluetoothStatusListener(this);
    cardReaderListeners.removeBlePairingListener(this);
    libraryLoader.removeLibraryLoadedListener(this);
  }

  @Override public void onLibrariesLoaded() {
    libraryLoader.removeLibraryLoadedListener(this);
    performInitializationTasks();
  }

  /**
   * No connections are attempted after a load failure, and because createConnections and onBonded
   * both check isLoaded, later Bluetooth or bond events do nothing either.
   */
  @Override public void onLibrariesFailedToLoad(String s) {
    libraryLoader.removeLibraryLoadedListener(this);
  }

  /**
   * Each time Bluetooth turns on, a full connection pass runs again; createConnections itself
   * rechecks BLE support, enabled state and library loading.
   */
  @Override public void onBluetoothEnabled() {
    createConnections();
  }

  @Override public void onBluetoothDisabled() {
  }

  @Override
  public void onPairingSuccess(WirelessConnection wirelessConnection) {
    bleLogger.logEvent(ReaderEventName.BLE_PAIRING_NO_CONFIRMATION_NEEDED, wirelessConnection);
  }

  @Override
  public void onPairingFailed(WirelessConnection wirelessConnection,
      BleErrorType error) {
  }

  @Override public void onReaderForceUnPair(WirelessConnection failedConnection) {
    bleLogger.logEvent(ReaderEventName.BLE_PAIRING_FORGETTING_DURING_AUTO_CONNECT, failedConnection);
    // After the forget event is logged, the reader's address is reported to the pairing event
    // listener as a failed pairing.
    wirelessPairingEventListener.failedPairing(failedConnection.getAddress());
  }

  /**
   * Connects to wireless readers if the device supports BLE, Bluetooth is enabled,
   * the native libraries are loaded and R12 is enabled.
   */
  void createConnections() {
    // All three conditions must hold; for example, with Bluetooth on but the libraries not yet
    // loaded, nothing happens until onLibrariesLoaded calls back into this method.
    if (bluetoothUtils.supportsBle() &&
        bluetoothUtils.isEnabled() &&
        libraryLoader.isLoaded()) {
      if (features.isEnabled(Features.Feature.USE_R12)) {
        connectToWirelessReaders();
      }
    }
  }

  /**
   * Treats every device already bonded with the system as newly bonded.
   */
  void attemptConnectionToBondedDevices() {
    // The adapter is fetched from the provider at call time; a null set from getBondedDevices is
    // treated as having no bonded devices.
    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.get().getBondedDevices();
    if (pairedDevices == null) return;
    for (BluetoothDevice device : pairedDevices) {
      onBonded(device);
    }
  }

  private void performInitializationTasks() {
    createConnections();
  }

  /**
   * On bonded, try to create a connection to the device.
   */
  @Override public void onBonded(BluetoothDevice device) {
    // Bond events that arrive before the libraries load are dropped, not queued; the next
    // connection pass picks such devices up through attemptConnectionToBondedDevices.
    if (!bluetoothUtils.supportsBle() || !libraryLoader.isLoaded()) {
      return;
    }
    // Addresses that already have a reader or a saved entry are left alone here; saved readers are
    // handled in connectToWirelessReaders instead.
    if (cardReaderFactory.hasCardReaderWithAddress(device.getAddress())) {
      return;
    }
    if (storedCardReaders.getSavedCardReaders().containsKey(device.getAddress())) {
      return;
    }

    WirelessConnection connection = WirelessConnection.Factory.forBluetoothDevice(device);
    String deviceName = device.getName();

    // Only devices reporting the LE-only type qualify; classic and dual-mode bonds fall through
    // without a connection.
    if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
      if (!features.isEnabled(Features.Feature.USE_R12)) return;

      if (deviceName != null && deviceName.startsWith(squareReaderNamePrefix)) {
        cardReaderFactory.forBleAutoConnect(connection);
      }
    }
  }

  private void connectToWirelessReaders() {
    // Saved readers are keyed by device address, and each key is turned into a remote device
    // through the adapter to build its connection.
    for (Map.Entry<String, SavedCardReader> entry: storedCardReaders.getSavedCardReaders().entrySet()) {
      WirelessConnection connection = WirelessConnection.Factory
          .forBluetoothDevice(bluetoothAdapter.get().getRemoteDevice(entry.getKey()));
      if (!entry.getValue().isBluetoothClassic && features.isEnabled(Features.Feature.USE_R12)) {
        bleLogger.logEvent(ReaderEventName.BLE_REGISTERING_FOR_AUTO_CONNECT, connection);
        cardReaderFactory.forBleAutoConnect(connection);
      }
    }
    // Runs after the saved readers; onBonded skips any address in the saved map, so a saved reader
    // that is also bonded is registered only once in a pass.
    attemptConnectionToBondedDevices();
  }
}
