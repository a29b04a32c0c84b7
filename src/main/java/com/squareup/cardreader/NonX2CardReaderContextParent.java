/*
 * A CardReaderContextParent extension made only of accessor methods with no logic. It exposes the
 * audio, headset, accessibility, telephony, Bluetooth and BLE, threading, coroutine dispatcher,
 * bus, logging, library loading and card reader hub objects that a child context draws on.
 */
package com.squareup.cardreader;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.ble.BleBondingBroadcastReceiver;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.ms.MsFactory;
import com.squareup.squarewave.wav.AudioRingBuffer;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionState;
import com.squareup.wavpool.swipe.SwipeBus;

import kotlinx.coroutines.CoroutineDispatcher;

public interface NonX2CardReaderContextParent extends CardReaderContextParent {
  AudioRingBuffer audioRingBuffer();

  /**
   * The CardReaderPauseAndResumer.Running qualifier tells this boolean apart from any other
   * boolean binding.
   */
  @CardReaderPauseAndResumer.Running boolean running();

  Headset headset();

  HeadsetStateDispatcher provideHeadsetStateDispatcher();

  AccessibilityManager accessibilityManager();

  TelephonyManager telephoneManager();

  BluetoothAdapter bluetoothAdapter();

  BleScanner provideBleScanner();

  BluetoothStatusReceiver bluetoothStatusReceiver();

  BleBondingBroadcastReceiver provideBleBondingBroadcastReceiver();

  BluetoothDiscoveryBroadcastReceiver provideBluetoothDiscoveryBroadcastReceiver();

  BluetoothUtils bluetoothUtils();

  LibraryLoader libraryLoader();

  /**
   * bleThreadEnforcer, bleExecutor, bleThread and bleDispatcher are exposed separately, letting a
   * caller pick the form its API needs: thread checks, Handler posts, a Thread reference or
   * coroutines.
   */
  ThreadEnforcer bleThreadEnforcer();

  Handler bleExecutor();

  Thread bleThread();

  /**
   * Both the read-only hub and its mutable view are exposed; code that adds or removes readers
   * needs mutableCardReaderHub.
   */
  CardReaderHub cardReaderHub();

  MutableCardReaderHub mutableCardReaderHub();

  AudioManager audioManager();

  HeadsetConnectionState provideHeadsetConnectionState();

  SwipeBus swipeBus();

  /**
   * The Main.Posted qualifier selects a specific dispatcher binding, which matters because
   * bleDispatcher has the same CoroutineDispatcher type.
   */
  @Main.Posted CoroutineDispatcher mainDispatcher();

  CoroutineDispatcher bleDispatcher();

  SwipeEventLogger swipeEventLogger();

  MsFactory provideMsFactory();

  BadBus badBus();

  BadEventSink badEventSink();

  CardReaderPauseAndResumer cardReaderPauseAndResumer();
}
