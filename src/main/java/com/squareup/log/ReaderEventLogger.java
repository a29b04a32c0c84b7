/*
 * Builds reader events and sends them to analytics along two paths. Callbacks that have a
 * CardReaderInfo go through log, which uses readerEvent to stamp the reader's metadata and the
 * session id from ReaderSessionIds; callbacks without one go through logDevice, which sends only
 * the text, with an empty type prefix and an optional address in brackets. Several callbacks pick
 * the path by whether their reader info is null. Payment events prefer a payment session id,
 * firmware update events carry the caller's update session id, and tamper data attaches raw bytes
 * to the builder before building. initialize subscribes to dipper BLE events and destroy disposes
 * that subscription.
 */
package com.squareup.log;

import com.squareup.CountryCode;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.SystemFeatureOutput;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.ble.BleConnectType;
import com.squareup.cardreader.ble.ConnectionState;
import com.squareup.cardreader.ble.ReconnectMode;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.crash.Breadcrumb;
import com.squareup.dipper.events.BleConnectionState;
import com.squareup.dipper.events.DipperEvent;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.ReaderState;
import com.squareup.util.Clock;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Provider;

/**
 * Logs card reader events to the reader event stream through {@link Analytics}. Each event carries
 * the reader's type, connection, firmware, serial number, charge cycles and session id.
 */
public class ReaderEventLogger implements com.squareup.cardreader.ReaderEventLogger {
  private final Analytics analytics;
  private final CardReaderHub cardReaderHub;
  private final ReaderSessionIds readerSessionIds;
  private final Clock clock;
  private final MainThread mainThread;
  private final CardReaderListeners cardReaderListeners;
  private final Provider<CardReaderOracle> cardReaderOracleProvider;
  private final BluetoothUtils bluetoothUtils;
  private final InternetStatusMonitor internetStatusMonitor;
  private final AclConnectionLoggingHelper aclConnectionLoggingHelper;
  /**
   * Holds the dipper subscription from initialize; clear() in destroy disposes it but leaves the
   * container usable, so initialize can subscribe again afterwards.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public ReaderEventLogger(Analytics analytics, CardReaderHub cardReaderHub,
      ReaderSessionIds readerSessionIds, Clock clock, MainThread mainThread,
      CardReaderListeners cardReaderListeners, Provider<CardReaderOracle> cardReaderOracleProvider,
      BluetoothUtils bluetoothUtils, InternetStatusMonitor internetStatusMonitor,
      AclConnectionLoggingHelper aclConnectionLoggingHelper) {
    this.analytics = analytics;
    this.cardReaderHub = cardReaderHub;
    this.readerSessionIds = readerSessionIds;
    this.clock = clock;
    this.mainThread = mainThread;
    this.cardReaderListeners = cardReaderListeners;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.bluetoothUtils = bluetoothUtils;
    this.internetStatusMonitor = internetStatusMonitor;
    this.aclConnectionLoggingHelper = aclConnectionLoggingHelper;
  }

  /** Listens to the dipper events for BLE connection results; {@link #destroy} stops it. */
  @Override public void initialize() {
    // Only the three BLE connection events below are logged, each by device name through
    // logDevice; a failure reads like "<name>: <errorType> after 3 attempts".
    disposables.add(cardReaderListeners.dipperEvents().subscribe(event -> {
      if (event instanceof DipperEvent.BleConnectionSuccess) {
        logDevice(ReaderEventName.BLE_CONNECTION_SUCCESS.getValue(), event.getDevice().getName());
      } else if (event instanceof DipperEvent.BleConnectionFailure) {
        DipperEvent.BleConnectionFailure failure = (DipperEvent.BleConnectionFailure) event;
        logDevice(ReaderEventName.BLE_CONNECTION_FAILURE.getValue() + ": "
            + failure.getErrorType() + " after " + failure.getAttempts() + " attempts",
            failure.getDevice().getName());
      } else if (event instanceof DipperEvent.BleAlreadyConnected) {
        logDevice(ReaderEventName.BLE_ALREADY_CONNECTED.getValue(), event.getDevice().getName());
      }
    }));
  }

  @Override public void destroy() {
    disposables.clear();
  }

  /** Logs a step of a payment on the reader, with the payment's timings and session id. */
  public void logPaymentEvent(CardReaderInfo cardReaderInfo, CardReaderEvent event,
      PaymentTimings paymentTimings, IdPair tenderIdPair) {
    // The event's text is resolved for this reader's type before delegating to the String
    // overload.
    logPaymentEvent(cardReaderInfo, event.getValueForCardReader(cardReaderInfo), paymentTimings,
        tenderIdPair);
  }

  public void logPaymentEvent(CardReaderInfo cardReaderInfo, String value,
      PaymentTimings paymentTimings, IdPair tenderIdPair) {
    CardReaderId id = cardReaderInfo.getCardReaderId();
    // A payment session id wins when the reader has one; otherwise the reader's general session id
    // is used.
    String sessionId = readerSessionIds.hasPaymentSessionId(id)
        ? readerSessionIds.getPaymentSessionId(id) : readerSessionIds.getSessionId(id);
    // A tender pair with client_id "abc" adds " (tender abc)" to the value; a null pair adds
    // nothing.
    String tender = tenderIdPair == null ? "" : " (tender " + tenderIdPair.client_id + ")";
    analytics.logEvent(readerEvent(cardReaderInfo, value + tender, sessionId)
        .paymentTimings(paymentTimings)
        .buildReaderEvent());
  }

  public void logFirmwareUpdateEvent(CardReaderInfo cardReaderInfo, String updateSessionId,
      ReaderEventName event) {
    // Uses the caller's update session id instead of the reader's session id, so all events of one
    // update share it.
    analytics.logEvent(readerEvent(cardReaderInfo, event.getValueForCardReader(cardReaderInfo),
        updateSessionId).buildReaderEvent());
  }

  public void logFirmwareUpdateError(CardReaderInfo cardReaderInfo, String updateSessionId,
      CrsFirmwareUpdateResult result) {
    analytics.logEvent(readerEvent(cardReaderInfo,
        ReaderEventName.FW_UPDATE_FAILURE.getValueForCardReader(cardReaderInfo) + ": " + result,
        updateSessionId).buildReaderEvent());
  }

  public void logWirelessEventForReaderState(ReaderState readerState, ReaderEventName event) {
    // Goes through the reader-keyed logEvent, so the event gets the reader's metadata and session
    // id from the state's reader info.
    logEvent(readerState.cardReaderInfo, event);
  }

  public void logBatteryHud(CardReaderInfo cardReaderInfo) {
    log(cardReaderInfo, "Battery HUD shown: " + cardReaderInfo.getBatteryPercentage() + "%");
  }

  public void addBreadcrumb(String message) {
    // Only drops a crash breadcrumb with a reader prefix; nothing is sent to analytics.
    Breadcrumb.drop("READER - " + message);
  }

  @Override public void logBluetoothStatusChanged(String action, boolean adapterEnabled,
      boolean inProgress) {
    // Bonded devices are counted only with Bluetooth permission; without it the count is logged as
    // -1.
    logDevice("Bluetooth status changed: " + action + ", enabled: " + adapterEnabled
        + ", in progress: " + inProgress + ", bonded devices: "
        + (bluetoothUtils.hasPermission() ? bluetoothUtils.bondedDevices().size() : -1), null);
  }

  @Override public void logBleConnectionEnqueued(WirelessConnection wirelessConnection,
      String address, BleConnectType connectType, String currentState) {
    logDevice(ReaderEventName.BLE_CONNECTION_ENQUEUED.getValue() + " (" + connectType + ", "
        + currentState + ")", address);
  }

  @Override public void logBleConnectionStateChange(CardReaderId cardReaderId,
      CardReaderInfo cardReaderInfo, WirelessConnection wirelessConnection,
      BleConnectionState bleConnectionState, BleConnectionState oldConnectionState,
      String currentState) {
    String value = ReaderEventName.BLE_CONNECTION_STATE_CHANGED.getValue() + ": "
        + oldConnectionState + " -> " + bleConnectionState + " (" + currentState + ")";
    // Before the reader has info, the change is logged by connection address instead.
    if (cardReaderInfo == null) {
      logDevice(value, wirelessConnection.getAddress());
    } else {
      log(cardReaderInfo, value);
    }
  }

  @Override public void logSystemCapabilities(boolean microphoneAvailable,
      List<CrsCapability> supportedCapabilities) {
    logDevice("System capabilities: " + supportedCapabilities + ", microphone available: "
        + microphoneAvailable, null);
  }

  @Override public void logCommsVersionAcquired(CardReaderInfo cardReaderInfo,
      CrCommsVersionResult crCommsVersionResult,
      AssetUpdateRequest.CommsProtocolVersion inCommsVersion,
      AssetUpdateRequest.CommsProtocolVersion outCommsVersion) {
    log(cardReaderInfo, "Comms version " + crCommsVersionResult + " in: " + inCommsVersion
        + " out: " + outCommsVersion);
  }

  @Override public void logEvent(int event, CardReaderInfo cardReaderInfo,
      CardReaderEvent cardReaderEvent) {
    // The raw event code is appended in hex, so event 26 is logged as "(@1a)".
    log(cardReaderInfo, cardReaderEvent.getValueForCardReader(cardReaderInfo) + " (@"
        + Integer.toHexString(event) + ")");
  }

  @Override public void logEvent(CardReaderInfo cardReaderInfo, CardReaderEvent cardReaderEvent) {
    log(cardReaderInfo, cardReaderEvent.getValueForCardReader(cardReaderInfo));
  }

  @Override public void logEvent(CardReaderInfo cardReaderInfo, FirmwareEventLog firmwareEventLog) {
    log(cardReaderInfo, "Firmware event " + firmwareEventLog.event + " from "
        + firmwareEventLog.source + " at " + firmwareEventLog.timestamp + ": "
        + firmwareEventLog.message);
  }

  @Override public void logReaderError(CardReaderInfo cardReaderInfo,
      SystemFeatureOutput.ReaderNotification readerNotification) {
    log(cardReaderInfo, "Reader error: " + readerNotification);
  }

  @Override public void logBatteryInfo(int batteryLevel, CardReaderInfo cardReaderInfo) {
    // The text comes from getBatteryInfo; the level argument is only appended in hex, e.g. 100 as
    // "(@64)".
    log(cardReaderInfo, "Battery info: " + cardReaderInfo.getBatteryInfo() + " (@"
        + Integer.toHexString(batteryLevel) + ")");
  }

  @Override public void logCommsRateUpdated(CardReaderInfo cardReaderInfo) {
    log(cardReaderInfo, "Comms rate updated");
  }

  @Override public void logPaymentFeatureEvent(PaymentFeatureEvent paymentEvent) {
    // Starts with the event and appends each non-null field after a space in a fixed order; with
    // only a card action set the value is "Payment feature: <event> <cardAction>".
    StringBuilder value = new StringBuilder("Payment feature: ").append(paymentEvent.event);
    if (paymentEvent.paymentResult != null) value.append(" ").append(paymentEvent.paymentResult);
    if (paymentEvent.standardMessage != null) {
      value.append(" ").append(paymentEvent.standardMessage);
    }
    if (paymentEvent.cardAction != null) value.append(" ").append(paymentEvent.cardAction);
    if (paymentEvent.startPaymentResult != null) {
      value.append(" ").append(paymentEvent.startPaymentResult);
    }
    if (paymentEvent.tmnTransactionResult != null) {
      value.append(" ").append(paymentEvent.tmnTransactionResult);
    }
    // Without reader info the event is logged with no address.
    if (paymentEvent.cardReaderInfo == null) {
      logDevice(value.toString(), null);
    } else {
      log(paymentEvent.cardReaderInfo, value.toString());
    }
  }

  @Override public void logCoreDumpResult(CardReaderInfo cardReaderInfo,
      boolean isCoreDumpSuccess) {
    log(cardReaderInfo, "Core dump found: " + isCoreDumpSuccess);
  }

  @Override public void logTmsCountryCode(CardReaderInfo cardReaderInfo,
      CountryCode oldCountryCode, CountryCode newCountryCode) {
    log(cardReaderInfo, "TMS country code " + oldCountryCode + " -> " + newCountryCode);
  }

  @Override public void logAudioEvent(EventStreamEvent audioEvent) {
    // Passed through unchanged, with no reader metadata or session id added.
    analytics.logEvent(audioEvent);
  }

  @Override public void logTamperResult(int tamperStatus, CardReaderInfo cardReaderInfo,
      CrTamperStatus crTamperStatus) {
    log(cardReaderInfo, "Tamper status: " + crTamperStatus);
  }

  @Override public void logTamperData(int tamperDataType, CardReaderInfo cardReaderInfo,
      byte[] data) {
    // The value names only the data type; the bytes ride along through overrideRawBytes on the
    // builder before it is built.
    analytics.logEvent(readerEvent(cardReaderInfo, "Tamper data (" + tamperDataType + ")",
        sessionId(cardReaderInfo)).overrideRawBytes(data).buildReaderEvent());
  }

  @Override public void logSecureSessionResult(CardReaderInfo cardReaderInfo,
      CrSecureSessionResult result) {
    log(cardReaderInfo, "Secure session result: " + result);
  }

  /** A dropped BLE link is logged with the network state and the other ACL links to the reader. */
  @Override public void logBleDisconnectedEvent(CardReaderId currentCardReaderId,
      WirelessConnection bleConnection, ConnectionState.Disconnected disconnected,
      boolean makeNewConnection, ReconnectMode reconnectMode,
      CardReaderInfo currentCardReaderInfo) {
    // The network status is logged as its own event before the disconnect event.
    internetStatusMonitor.logNetworkConnectionStatus();
    // The ACL link count is looked up by the connection's address.
    String value = ReaderEventName.BLE_CONNECTION_DISCONNECTED.getValue() + ": " + disconnected
        + ", reconnect: " + makeNewConnection + " (" + reconnectMode + "), ACL links: "
        + aclConnectionLoggingHelper.connectedDevicesCount(bleConnection.getAddress());
    // Falls back to the address path when the current reader has no info yet.
    if (currentCardReaderInfo == null) {
      logDevice(value, bleConnection.getAddress());
    } else {
      log(currentCardReaderInfo, value);
    }
  }

  @Override public void logFirmwareAssetVersionInfo(CardReaderInfo cardReaderInfo) {
    log(cardReaderInfo, "Firmware versions: " + cardReaderInfo.getFirmwareVersion() + " | "
        + cardReaderInfo.getPtsFwVersion());
  }

  @Override public void logSecureSessionRevoked(CardReaderInfo cardReaderInfo,
      String errorMessage, String errorTitle, CrSecureSessionUxHint uxHint) {
    log(cardReaderInfo, "Secure session revoked: " + errorTitle + ": " + errorMessage + " ("
        + uxHint + ")");
  }

  @Override public void logCirqueTamperStatus(CardReaderInfo cardReaderInfo,
      CardData.ReaderType readerType, int status) {
    log(cardReaderInfo, "Cirque tamper status (" + readerType + "): " + status);
  }

  @Override public void logSerialNumberReceived(WirelessConnection bleConnection,
      String serialNumber) {
    logDevice("Serial number received: " + serialNumber, bleConnection.getAddress());
  }

  @Override public void logBleReaderForceUnpaired(WirelessConnection bleConnection) {
    logDevice(ReaderEventName.BLE_CONNECTION_FORCE_UNPAIR.getValue(), bleConnection.getAddress());
  }

  /**
   * The common path for any event tied to a known reader: full reader metadata plus its general
   * session id.
   */
  private void log(CardReaderInfo cardReaderInfo, String value) {
    analytics.logEvent(
        readerEvent(cardReaderInfo, value, sessionId(cardReaderInfo)).buildReaderEvent());
  }

  /** Logs an event of a device that is not (yet) a reader in the hub. */
  private void logDevice(String value, String address) {
    // No reader id, firmware or session is set here; an address turns "value" into "value
    // [address]".
    analytics.logEvent(new ReaderEvent.Builder()
        .overrideName(EventStream.Name.READER)
        .readerTypePrefix("")
        .overrideValue(address == null ? value : value + " [" + address + "]")
        .buildReaderEvent());
  }

  /**
   * Always the general session id; only logPaymentEvent checks for a payment session id.
   */
  private String sessionId(CardReaderInfo cardReaderInfo) {
    return readerSessionIds.getSessionId(cardReaderInfo.getCardReaderId());
  }

  private ReaderEvent.Builder readerEvent(CardReaderInfo cardReaderInfo, String value,
      String sessionId) {
    // Returned unbuilt so callers can add payment timings or raw bytes before buildReaderEvent.
    return new ReaderEvent.Builder()
        .overrideName(EventStream.Name.READER)
        .setReaderTypePrefix(cardReaderInfo.getReaderType())
        .overrideValue(value)
        .cardReaderId(cardReaderInfo.getCardReaderId())
        .connectionType(String.valueOf(cardReaderInfo.getConnectionType()))
        .firmwareVersion(cardReaderInfo.getFirmwareVersion())
        .hardwareSerialNumber(cardReaderInfo.getHardwareSerialNumber())
        .chargeCycleCount(cardReaderInfo.getChargeCycleCount())
        .sessionId(sessionId);
  }
}
