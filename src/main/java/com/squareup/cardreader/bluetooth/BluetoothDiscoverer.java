/*
 * Runs Bluetooth device discovery as a search that restarts itself, and reports the devices it
 * finds through an Observable. startSearch starts adapter discovery and creates a ReplaySubject;
 * while that subject is non-null a search is running. BluetoothDiscoveryBroadcastReceiver calls
 * back into onDeviceFound and onDiscoveryFinished. Each finished discovery round schedules a
 * delayed restart, so discovery keeps cycling until stopSearch cancels it and completes the
 * subject. getBondedDevices separately lists already-paired devices that pass the same name filter
 * as discovery.
 */
package com.squareup.cardreader.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.WirelessSearcher;
import com.squareup.cardreader.ble.RealBleScanResult;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import shadow.timber.log.Timber;

public class BluetoothDiscoverer implements WirelessSearcher {
  /**
   * Delay in milliseconds before discovery is restarted after a round finishes, so 5 seconds.
   */
  private static final int RESTART_DELAY = 5000;
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final BluetoothUtils bluetoothUtils;
  private final MainThread mainThread;
  /**
   * Holds the whole search state: non-null only between startSearch and stopSearch, and
   * isSearching reads nothing else.
   */
  private ReplaySubject<WirelessConnection> bluetoothDeviceReplaySubject;
  /**
   * Posted by onDiscoveryFinished to start the next discovery round; stopSearch cancels any
   * pending post.
   */
  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      bluetoothAdapterProvider.get().startDiscovery();
    }
  };

  public BluetoothDiscoverer(Provider<BluetoothAdapter> bluetoothAdapterProvider,
      BluetoothUtils bluetoothUtils, MainThread mainThread) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothUtils = bluetoothUtils;
    this.mainThread = mainThread;
  }

  @Override public void stopSearch() {
    AndroidMainThreadEnforcer.checkMainThread();
    // The pending restart is cancelled before discovery is cancelled, so a queued runnable cannot
    // start discovery again after the search has stopped.
    mainThread.cancel(runnable);
    bluetoothAdapterProvider.get().cancelDiscovery();
    // Complete the subject so observers know no more devices will be reported.
    if (bluetoothDeviceReplaySubject != null) {
      bluetoothDeviceReplaySubject.onComplete();
      bluetoothDeviceReplaySubject = null;
    }
  }

  @Override public boolean isSearching() {
    return bluetoothDeviceReplaySubject != null;
  }

  @Override public Observable<WirelessConnection> startSearch() {
    AndroidMainThreadEnforcer.checkMainThread();

    // Only one search at a time; a second call throws rather than replacing the subject that
    // existing subscribers hold.
    if (isSearching()) {
      throw new IllegalStateException("Scan already started.");
    }

    // Enabled is checked before supported, so the "not enabled" message wins when both checks
    // would fail.
    if (!bluetoothUtils.isEnabled())  {
      throw new IllegalStateException("Bluetooth not enabled.");
    }

    if (!bluetoothUtils.supportsBluetooth()) {
      throw new IllegalStateException("Bluetooth not supported.");
    }

    Timber.d("Started Bluetooth Scan");

    bluetoothAdapterProvider.get().startDiscovery();

    // create the stream that found devices are broadcast to
     bluetoothDeviceReplaySubject = ReplaySubject.create();
    // Replay lets late subscribers receive every device reported since the start, and distinct by
    // address drops repeats from later rounds; for example, reports A, B, A emit only A, B.
    return bluetoothDeviceReplaySubject.distinct(WirelessConnection::getAddress);
  }

  public Set<WirelessConnection> getBondedDevices() {
    // Unlike startSearch, this returns a new empty set instead of throwing when Bluetooth is
    // disabled or unsupported.
    Set<WirelessConnection> bondedDevices = new HashSet<>();
    if (!bluetoothUtils.isEnabled()) {
      return bondedDevices;
    }

    if (!bluetoothUtils.supportsBluetooth()) {
      return bondedDevices;
    }

    Set<BluetoothDevice> readerDevices = bluetoothAdapterProvider.get().getBondedDevices();
    for (BluetoothDevice device : readerDevices) {
      // Uses the receiver's name filter, so bonded devices whose name is null or lacks the
      // constant are left out.
      if (BluetoothDiscoveryBroadcastReceiver.deviceIsMiuraDevice(device)) {
        bondedDevices.add(new RealBleScanResult(device, false));
      }
    }

    return bondedDevices;
  }

  void onDiscoveryStarted() {
  }

  void onDiscoveryFinished() {
    // Restarts only while a search is active; after stopSearch the subject is null and discovery
    // stays stopped.
    if (isSearching()) {
      mainThread.executeDelayed(runnable, RESTART_DELAY);
    }
  }

  void onDeviceFound(WirelessConnection result) {
    // Devices reported when no search is running are dropped.
    if (isSearching()) {
      bluetoothDeviceReplaySubject.onNext(result);
    }
  }
}
