/*
 * Connects the native LCR card reader core to a BLE link by owning one native BLE backend session
 * at a time and moving data both ways. initialize allocates the native backend, registers this
 * object as its callback target and returns the card reader pointer; resetBackend shuts the
 * session down and frees it. Bytes, ack vectors and MTU values that arrive from the reader are
 * queued onto the LCR executor and passed to native code only while a session exists. Requests
 * from native code to write or read characteristics go out through the Listener.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.CardReaderConnector;
import com.squareup.cardreader.CardReaderDispatch;
import com.squareup.cardreader.CardReaderFeatureLegacy;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderInfoExposer;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.TimerApiLegacy;
import com.squareup.cardreader.lcr.BleBackendNativeInterface;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_comms_backend_ble_t;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;
import com.squareup.tmn.What;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * The container class for Card Reader backend for BLE wireless reader.
 */
public class BleBackendLegacy implements LcrBackend, BleBackend {

  /**
   * Looked up through the Provider on each use rather than at construction. BleDeviceModule binds
   * Listener to a BleBackendListenerV2 that itself takes this backend, so resolving it eagerly
   * could not complete.
   */
  private final Provider<Listener> listener;
  private final CardReaderInfo cardReaderInfo;
  private final Provider<CardReaderConnector> cardReaderConnector;
  private final Provider<CardReaderDispatch> cardReaderDispatch;
  private final Provider<CardReaderPointer> cardReaderPointer;
  private final ExecutorService lcrExecutor;
  private final MainThread mainThread;
  private final TmnTimings tmnTimings;
  /**
   * Null whenever no native session exists. initialize sets it and resetBackend clears it.
   * Executor tasks copy it into a local and drop their input when it is null.
   */
  private Session bleBackend;
  /**
   * Read only inside initialize, so a value set after initialize does not reach the current native
   * session.
   */
  private byte[] commsVersion;
  private final BleBackendNativeInterface bleBackendNative;
  private final CardreaderNativeInterface cardreaderNative;

  /**
   * Operations the native layer asks for through the characteristic callbacks below, each routed
   * to exactly one method here.
   */
  public interface Listener {

    void writeData(byte[] value);

    void readAckVector();

    void readMtu();

    void forgetBond();
  }

  public BleBackendLegacy(Provider<Listener> listener, CardReaderInfo cardReaderInfo,
      Provider<CardReaderConnector> cardReaderConnector, Provider<CardReaderDispatch> cardReaderDispatch,
      Provider<CardReaderPointer> cardReaderPointer, ExecutorService lcrExecutor,
      MainThread mainThread, BleBackendNativeInterface bleBackendNative,
      CardreaderNativeInterface cardreaderNative, TmnTimings tmnTimings) {
    this.listener = listener;
    this.cardReaderInfo = cardReaderInfo;
    this.cardReaderConnector = cardReaderConnector;
    this.cardReaderDispatch = cardReaderDispatch;
    this.cardReaderPointer = cardReaderPointer;
    this.lcrExecutor = lcrExecutor;
    this.mainThread = mainThread;
    this.bleBackendNative = bleBackendNative;
    this.cardreaderNative = cardreaderNative;
    this.tmnTimings = tmnTimings;
  }

  public void setCommsVersion(byte[] commsVersion) {
    this.commsVersion = commsVersion;
  }

  public void forgetReader() {
    listener.get().forgetBond();
  }

  /**
   * The dispatch is initialized before the connector is told the reader connected, so whatever
   * reacts to the connection finds an initialized reader.
   */
  public void initializeCardReader() {
    cardReaderDispatch.get().initializeCardReader();
    cardReaderConnector.get().onCardReaderConnected();
  }

  // LcrBackend override
  @Override public CardReaderPointer initialize(TimerApiLegacy.TimerConfig timer,
      CardReaderFeatureLegacy.CardReaderFeatureListener cardReaderFeatureListener,
      CardReaderFeatureLegacy cardReaderFeatureLegacy) {
    // Only one session may exist at a time: a second initialize without a resetBackend in between
    // fails here before anything native is allocated.
    if (bleBackend != null) {
      throw new IllegalStateException("BLE backend already exists!");
    }
    // Native handle first, then backend init with the comms version and this object as the target
    // of the JNI callbacks. The resulting backend api feeds cardreader_initialize together with
    // the timer and feature.
    bleBackend = new Session(bleBackendNative.cr_comms_backend_ble_alloc());
    BackendSession backendSession = new BackendSession(
        bleBackendNative.initialize_backend_ble(bleBackend.backend, commsVersion, this));
    return new CardReaderPointer(
        cardreaderNative.cardreader_initialize(backendSession.api, timer.timer,
            cardReaderFeatureLegacy));
  }

  // LcrBackend override
  @Override public synchronized void cardReaderInitialized() {
    // The pointer comes through a Provider, so its id is read at call time, after initialize has
    // produced it.
    cardreaderNative.cr_cardreader_notify_reader_plugged(cardReaderPointer.get().getId());
  }

  // LcrBackend override
  @Override public synchronized void resetBackend() {
    // Shutdown must precede free, and both need a live session from initialize. Once the field is
    // nulled, tasks already queued on the executor see null and discard their data, and initialize
    // may run again.
    bleBackendNative.cr_comms_backend_ble_shutdown(bleBackend.backend);
    bleBackendNative.cr_comms_backend_ble_free(bleBackend.backend);
    bleBackend = null;
  }

  /**
   * Wraps the native backend handle so a single reference can be read and checked atomically by
   * executor tasks.
   */
  public class Session {

    public final SWIGTYPE_p_cr_comms_backend_ble_t backend;

    public Session(SWIGTYPE_p_cr_comms_backend_ble_t backend) {
      this.backend = backend;
    }
  }

  // These feed data read from the reader into LCR on the LCR executor.
  public void onDataReceived(byte[] values) {
    Timber.d("Received data: %s", Arrays.toString(values));
    // The log runs on the caller's thread. The native handoff runs later on the LCR executor, so
    // every native call from this class's inputs happens on that executor.
    lcrExecutor.execute(() -> {
      Session session = bleBackend;
      if (session != null && session.backend != null) {
        // The native call receives a fresh array of the same length, not the caller's.
        byte[] data = new byte[values.length];
        System.arraycopy(values, 0, data, 0, values.length);
        tmnTimings.event(What.BLE_BACKEND_BYTES_TO_LCR);
        // Uses the checked local rather than the field, so a reset racing this task cannot
        // reach a cleared field.
        bleBackendNative.ble_received_data_from_characteristic_data(session.backend, data);
      }
    });
  }

  public void onAckVectorReceived(Integer ack) {
    lcrExecutor.execute(() -> {
      Session session = bleBackend;
      if (session != null && session.backend != null) {
        tmnTimings.event(What.BLE_BACKEND_VECTOR_TO_LCR);
        bleBackendNative.ble_received_data_from_characteristic_ack_vector(session.backend, ack);
      }
    });
  }

  public void onMtuReceived(Integer mtu) {
    // CardReaderInfo is updated before the session check, so the MTU is published even when no
    // session exists to forward it to.
    CardReaderInfoExposer.bleMtuUpdated(mainThread, cardReaderInfo, mtu);
    lcrExecutor.execute(() -> {
      Session session = bleBackend;
      if (session != null && session.backend != null) {
        bleBackendNative.ble_received_data_from_characteristic_mtu(session.backend, mtu);
      }
    });
  }

  public void onConnectionIntervalReceived(int connectionInterval) {
    // The connection interval is only published to CardReaderInfo and is never passed to the
    // native backend.
    CardReaderInfoExposer.bleConnectionIntervalUpdated(mainThread, cardReaderInfo,
        connectionInterval);
  }

  // LCR calls these back in JNI and is how it asks us to gather information.
  @Override public void writeToCharacteristic(byte[] value) {
    // Runs on whichever thread the native layer calls from. The timing event is recorded before
    // the bytes go to the listener.
    Timber.d("LCR is telling us to write something: %s", Arrays.toString(value));
    tmnTimings.event(What.BLE_BACKEND_BYTES_FROM_LCR);
    listener.get().writeData(value);
  }

  @Override public void readFromCharacteristicAckVector() {
    Timber.d("LCR is telling us to read from the ackVector");
    tmnTimings.event(What.BLE_BACKEND_BYTES_READ_ACK_VECTOR);
    listener.get().readAckVector();
  }

  @Override public void readFromCharacteristicMTU() {
    Timber.d("LCR is telling us to read the MTU");
    listener.get().readMtu();
  }

  @Override public void powerOnReader() {
    // BLE readers have no power-on step, so any call here is treated as a misuse.
    throw new IllegalStateException("Don't need to call powerOn on a BLE reader");
  }

  @Override public void onResume() {
    throw new IllegalStateException("Don't need to call resume on a BLE reader");
  }
}
