/*
 * Turns card-reader, Bluetooth, native-library, crash-reporter and Minesweeper callbacks into
 * debug-level Timber log lines, formatting each callback's arguments into one message. Most
 * methods write their line as soon as they are called. The three Dipper BLE events arrive another
 * way: initialize() subscribes to the dipperEvents stream of the CardReaderListeners passed to the
 * constructor and hands each event type to a private formatter. Integer hash codes passed by
 * callers are printed as "@" plus hex through prettyHashCode, so lines about the same object can
 * be matched.
 */
package com.squareup.cardreader;

import android.util.Log;

import com.squareup.CountryCode;
import com.squareup.cardreader.ble.BleConnectType;
import com.squareup.cardreader.ble.ConnectionState;
import com.squareup.cardreader.ble.ReconnectMode;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.cardreader.lcr.CrsReaderError;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.crashnado.CrashnadoReporter;
import com.squareup.dipper.events.BleConnectionState;
import com.squareup.dipper.events.DipperEvent;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.ms.Minesweeper;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError;
import com.squareup.squarewave.util.Base64;

import java.util.List;

import shadow.timber.log.Timber;

/**
 * Simple ReaderEventLogger that writes events to our application log.
 */
public class SquareLogEventLogger implements ReaderEventLogger,
        LibraryLoader.NativeLibraryLogger,
        CrashnadoReporter,
        Minesweeper.MinesweeperLogger {
  /**
   * Source of the Dipper event stream; it is read only by initialize().
   */
  private CardReaderListeners cardReaderListeners;

  public SquareLogEventLogger(CardReaderListeners cardReaderListeners) {
    this.cardReaderListeners = cardReaderListeners;
  }

  @Override public void logNativeLibraryLoadEvent(String message) {
    Timber.d(message);
  }

  @Override public void logCrashnadoState(String systemMessage) {
    Timber.d(systemMessage);
  }

  @Override public void reportCrash(Throwable t, String minidump) {
    // Log.getStackTraceString renders the full trace text of the throwable, and the minidump
    // string follows after a newline as given.
    Timber.d("Native Crash: %s\nMinidump:\n%s", Log.getStackTraceString(t), minidump);
  }

  @Override public void failedToInstall(Throwable t) {
    Timber.d("Failed to install Crashnado: %s", Log.getStackTraceString(t));
  }

  @Override public void preparingIllegalStack(String method) {
    // A new Throwable is created only to capture the current call stack, so the line shows where
    // the stack was prepared; it is never thrown.
    Timber.d("Illegal Stack Prepared on %s: %s", method, Log.getStackTraceString(new Throwable()));
  }

  @Override public void logMinesweeperEvent(String tag) {
    Timber.d(tag);
  }

  @Override public void onMinesweeperFailureToInitialize(AndroidMinesweeperError.ErrorType error,
      Throwable t) {
    Timber.d("Failed to initialize MS: %s\n%s", error, Log.getStackTraceString(t));
  }

  /**
   * Connects to a {@link CardReaderListeners} to receive events.
   */
  @Override
  public void initialize() {
    // Each block subscribes separately to dipperEvents, and ofType keeps only events of the named
    // class. Each call to initialize adds one more subscription per type, so calling it twice logs
    // every event twice.
    cardReaderListeners.dipperEvents()
        .ofType(DipperEvent.BleConnectionSuccess.class)
        .subscribe(event -> {
          logBleConnectionSuccess(event);
        });
    cardReaderListeners.dipperEvents()
        .ofType(DipperEvent.BleConnectionFailure.class)
        .subscribe(event -> {
          logBleConnectionFailure(event);
        });
    cardReaderListeners.dipperEvents()
        .ofType(DipperEvent.BleAlreadyConnected.class)
        .subscribe(event -> {
          logAlreadyConnected(event);
        });
  }

  @Override
  public void logBluetoothStatusChanged(String state,
      boolean wasBleActive,
      boolean didBleRequestTurnOnBluetooth) {
    // Only the new state string is written; the two boolean arguments do not appear in the log.
    Timber.d("Bluetooth state has changed to: %s", state);

  }

  @Override
  public void logPaymentFeatureEvent(PaymentFeatureEvent event) {
  }

  @Override public void logBleConnectionEnqueued(WirelessConnection connection,
      BleConnectType type) {
    // Name, address and connect type are joined in one line, so enqueued connections can be told
    // apart by device.
    Timber.d("BLE State: Connection Enqueued (%s %s %s)", connection.getName(),
        connection.getAddress(), type);
  }

  @Override
  public void logBleDisconnectedEvent(CardReaderId id, WirelessConnection connection,
      ConnectionState.Disconnected disconnected, boolean autoConnectOnReturnInRange,
      ReconnectMode reconnectMode) {

  }

  @Override public void logBleReaderForceUnpaired(WirelessConnection connection) {
    Timber.d("BLE State: Connection Force Un-Paired (%s %s)", connection.getName(),
        connection.getAddress());
  }

  @Override public void logBleConnectionStateChange(CardReaderId id, WirelessConnection connection,
      BleConnectionState from, BleConnectionState to, String trigger) {
    // Only the two states and the numeric reader id are printed; the connection and trigger
    // arguments are not used.
    Timber.d("BLE State: State transition %s -> %s on id: %d", from, to, id.id);
  }

  /**
   * Received the protocol version from the reader.
   */
  @Override
  public void logCommsVersionAcquired(CardReaderInfo cardReaderInfo, CrCommsVersionResult result,
      AssetUpdateRequest.CommsProtocolVersion updatedReaderVersion,
      AssetUpdateRequest.CommsProtocolVersion readerReaderVersion) {
    // The arguments are printed in a different order from the parameters: readerReaderVersion
    // fills the "Reader" slot and updatedReaderVersion fills the "Register" slot.
    Timber.d("Received protocol version result %s. Reader: %s Register: %s", result,
        readerReaderVersion, updatedReaderVersion);
  }

  @Override public void logCommsRateUpdated(CardReaderInfo cardReaderInfo) {
    // The comms rate's own toString() is the whole message; if getCommsRate() returned null, this
    // line would throw NullPointerException.
    Timber.d(cardReaderInfo.getCommsRate().toString());
  }

  @Override public void logCoreDumpResult(CardReaderInfo info, boolean foundCoreDump) {
    Timber.d("Found coredump: %s", foundCoreDump);
  }

  @Override public void logEvent(CardReaderInfo cardReaderInfo, FirmwareEventLog firmwareEventLog) {
    Timber.d("Received firmware eventlog: %s", firmwareEventLog.message);
  }

  @Override public void logEvent(CardReaderInfo info, CardReaderEvent event) {
    // The text is whatever the event gives for this reader info through getValueForCardReader.
    Timber.d("Received event: %s", event.getValueForCardReader(info));
  }

  @Override public void logAudioEvent(EventStreamEvent event) {
    Timber.d("Received audio event: %s", event.value);
  }

  @Override public void logEvent(int hashCode, CardReaderInfo info, CardReaderEvent event) {
    // The caller's hash code is appended so events from the same source line up; for example 255
    // prints as "(@ff)".
    Timber.d("Received event: %s (%s)", event.getValueForCardReader(info), prettyHashCode(hashCode));
  }

  @Override
  public void logSecureSessionResult(CardReaderInfo info, CrSecureSessionResult result) {
    Timber.d("Received event: %s", result.toString());
  }

  @Override public void logSecureSessionRevoked(CardReaderInfo info, String deviceName,
      String deviceSetupUrl, CrSecureSessionUxHint crSecureSessionUxHint) {
    Timber.d("Secure session revoked [%s]: [%s] [%s] [%s]", info.getReaderType(), deviceName,
        deviceSetupUrl, crSecureSessionUxHint);
  }

  @Override public void logTamperData(int hashCode, CardReaderInfo info, byte[] data) {
    // The raw tamper bytes are Base64-encoded so binary data can be logged as text; Base64 output
    // is ASCII, so the default charset of new String reads it correctly.
    Timber.d("Received tamper data: %s (%s)", new String(Base64.encode(data)),
        prettyHashCode(hashCode));
  }

  @Override public void logTamperResult(int hashCode, CardReaderInfo info, CrTamperStatus result) {
    Timber.d("Found tamper: %s (%s)", result, prettyHashCode(hashCode));
  }

  @Override
  public void logCirqueTamperStatus(CardReaderInfo info, CardData.ReaderType readerType,
      int status) {
    Timber.d("Received cirque tamper: %s", status);
  }

  @Override public void logBatteryInfo(int hashCode, CardReaderInfo info) {
    Timber.d("%s (%s)", info.getBatteryInfo(), prettyHashCode(hashCode));
  }

  @Override public void logSystemCapabilities(boolean supported, List<CrsCapability> capabilities) {
    // The capability list is read only when supported is true; when it is false the list is
    // ignored, even if it is null.
    Timber.d("Capabilities are %s", supported ? "supported" : "not supported");
    if (supported) {
      for (CrsCapability capability : capabilities) {
        // Capabilities without a short name print as "Unknown"; see
        // SystemFeatureLegacy.getCapabilityShortName.
        Timber.d("Has capability: %s", SystemFeatureLegacy.getCapabilityShortName(capability));
      }
    }
  }

  @Override public void logReaderError(CardReaderInfo info, CrsReaderError error) {
  }

  @Override public void logFirmwareAssetVersionInfo(CardReaderInfo info) {
    // Each entry is followed by " | ", so entries A and B give "A | B | " with a trailing
    // separator, and an empty array logs an empty string.
    StringBuilder sb = new StringBuilder();
    FirmwareAssetVersionInfo[] assetVersionInfos = info.getFirmwareAssetVersionInfos();
    // A null array from getFirmwareAssetVersionInfos would throw NullPointerException here.
    for (FirmwareAssetVersionInfo versionInfo : assetVersionInfos) {
      sb.append(versionInfo);
      sb.append(" | ");
    }

    Timber.d("Firmware component versions received: %s", sb.toString());
  }

  @Override public void logTmsCountryCode(CardReaderInfo info, CountryCode serverCountryPreference,
      CountryCode userSetCountryPreference) {
    // The server preference fills the country-code slot and the user-set preference fills the "for
    // user" slot.
    Timber.d("TMS CountryCode %s found for user %s", serverCountryPreference,
        userSetCountryPreference);
  }

  @Override public void logSerialNumberReceived(WirelessConnection connection, String serialNumber) {
    Timber.d("Received serial number: %s", serialNumber);
  }

  private void logBleConnectionSuccess(DipperEvent.BleConnectionSuccess event) {
    // Called only from the subscription set up in initialize(); it logs just the device.
    Timber.d("BLE State: Connection Success (%s)", event.getDevice());
  }

  private void logBleConnectionFailure(DipperEvent.BleConnectionFailure event) {
    // Logs the error type before the device, so failures can be grouped by cause.
    Timber.d("BLE State: Connection Failure: %s (%s)", event.getErrorType(), event.getDevice());
  }

  /**
   * Takes the base DipperEvent type because it only needs getDevice().
   */
  private void logAlreadyConnected(DipperEvent event) {
    Timber.d("BLE detected possibly already connected: (%s)", event.getDevice());
  }

  String prettyHashCode(int hashCode) {
    return "@" + Integer.toHexString(hashCode);
  }
}
