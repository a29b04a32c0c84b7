/*
 * Holds one shared listener object that can fill any of the reader stack's listener or logger
 * slots when nothing real is set there. It implements the reader status, swipe, dispatch listener
 * and reader event logger interfaces at once, and every method body is empty, so any call on it
 * returns without effect and without changing state. Because it keeps no fields, one instance can
 * fill any number of slots at the same time.
 */
package com.squareup.cardreader;

import com.squareup.CountryCode;
import com.squareup.cardreader.ble.BleConnectType;
import com.squareup.cardreader.ble.ConnectionState;
import com.squareup.cardreader.ble.ReconnectMode;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.dipper.events.BleConnectionState;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.wavpool.swipe.SwipeEvents;

import java.util.List;

/**
 * Listeners that stand in a slot when nothing is listening: every callback they receive is
 * dropped.
 */
public final class UnsetCardReaderListeners {
  /**
   * The only instance there can be, since the nested class's constructor is private. Callers use
   * this constant rather than creating their own, and an identity check against it shows whether a
   * slot holds a real listener.
   */
  public static final UnsetListener UNSET_LISTENER = new UnsetListener();

  /**
   * Private and never called, so the outer class serves only as a holder for the constant and the
   * nested type.
   */
  private UnsetCardReaderListeners() {
  }

  /** Drops reader status, reader event, swipe and reader log callbacks. */
  @SuppressWarnings("deprecation")
  public static final class UnsetListener implements CardReaderStatusListener, MagSwipeListener,
      CardReaderDispatch.CardReaderListener, ReaderEventLogger {
    /**
     * Private so that UNSET_LISTENER stays the single instance. The class has no state, so sharing
     * it between slots carries nothing from one caller to another.
     */
    private UnsetListener() {
    }

    /**
     * The secure session callbacks from here down to sendSecureSessionMessageToServer are dropped,
     * so a session that starts while this object is in a slot shows nothing and gets no reply
     * through it.
     */
    @Override public void initializingSecureSession(CardReaderInfo cardReader) {
    }

    @Override public void onAudioReaderFailedToConnect(CardReaderInfo cardReader) {
    }

    @Override public void onBatteryDead(CardReaderInfo cardReader) {
    }

    @Override public void onBatteryUpdate(CardReaderInfo cardReader) {
    }

    @Override public void onCardInserted(CardReaderInfo cardReader) {
    }

    /**
     * Nothing here calls back into the reader, so this slot starts no follow-up work, such as
     * feature setup, for a reader whose backend has just initialized.
     */
    @Override public void onCardReaderBackendInitialized(CardReader reader) {
    }

    /**
     * There are two onTamperData overloads: this one names the reader, and the one further down
     * takes only the bytes. Both drop the data.
     */
    @Override public void onTamperData(CardReader reader, byte[] data) {
    }

    @Override public void onCardRemoved(CardReaderInfo cardReader) {
    }

    @Override public void onCoreDump(CardReader cardReader, byte[] header, byte[] coreDump) {
    }

    @Override public void onFullCommsEstablished(CardReaderInfo cardReader) {
    }

    @Override public void onInitFirmwareUpdateRequired(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onInitRegisterUpdateRequired(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onInitializationComplete(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onReaderReady() {
    }

    @Override public void onReaderError(CardReader cardReader) {
    }

    @Override public void onDeviceUnsupported(CardReaderInfo cardReaderInfo) {
    }

    @Override public void onSecureSessionAborted(CardReaderInfo cardReader,
        CardReader.AbortSecureSessionReason cause) {
    }

    @Override public void onSecureSessionDenied(CardReaderInfo cardReader, String title,
        String message, CrSecureSessionUxHint uxHint) {
    }

    @Override public void onSecureSessionError(CardReaderInfo cardReader,
        CrSecureSessionResult result) {
    }

    @Override public void onSecureSessionInvalid(CardReaderInfo cardReader) {
    }

    @Override public void onSecureSessionValid(CardReaderInfo cardReader) {
    }

    @Override public void onTmsCountryCode(CardReaderInfo cardReader) {
    }

    /**
     * The reader's message is dropped, so this object neither sends it on nor sends back a reply
     * or an abort.
     */
    @Override public void sendSecureSessionMessageToServer(CardReader cardReader, byte[] message) {
    }

    /**
     * Swipe results from here to onMagSwipePassthrough are dropped, successful swipe data
     * included, so none of it is kept or passed on.
     */
    @Override public void onMagSwipeSuccess(CardReaderInfo info,
        SwipeEvents.SuccessfulSwipe message) {
    }

    @Override public void onMagSwipeFailed(CardReaderInfo info, SwipeEvents.FailedSwipe swipe) {
    }

    @Override public void onUseChipCard(CardReaderInfo info) {
    }

    @Override public void onMagSwipePassthrough(CardReaderInfo info,
        SwipeEvents.SuccessfulSwipe message) {
    }
  
    /**
     * From here on come same-named overloads with other parameters: failure without a reader,
     * ready, backend initialized, tamper data, reader error and country code. Each is empty too.
     */
    @Override public void onAudioReaderFailedToConnect() {
    }

    @Override public void onCardPresenceChange(boolean present) {
    }

    @Override public void onFirmwareVersionReceived(String version) {
    }

    @Override public void onVersionInfo(FirmwareAssetVersionInfo[] versionInfo) {
    }

    @Override public void onTmsCountryCode(String countryCode) {
    }

    @Override public void onHardwareSerialNumberReceived(String hardwareSerialNumber) {
    }

    @Override public void onCommsVersionAcquired(CrCommsVersionResult commsVersionResult,
        AssetUpdateRequest.CommsProtocolVersion currentCommsVersion,
        AssetUpdateRequest.CommsProtocolVersion latestCommsVersion) {
    }

    @Override public void onCommsRateUpdated(ReaderEventLogger.CommsRate newCommsRate) {
    }

    @Override public void logEvent(ReaderEventLogger.FirmwareEventLog event) {
    }

    @Override public void onReaderReady(CrCardreaderType readerType) {
    }

    @Override public void onCardReaderBackendInitialized() {
    }

    /**
     * Core dump progress, received data and state callbacks are all dropped, so a core dump that a
     * reader sends while this object is set is not stored anywhere.
     */
    @Override public void onCoreDumpProgress(int progress, int totalBytes, int percent) {
    }

    @Override public void onCoreDumpReceived(byte[] header, byte[] data) {
    }

    @Override public void onCoreDumpTriggered(boolean success) {
    }

    @Override public void onCoreDumpExists(boolean exists) {
    }

    @Override public void onCoreDumpErased() {
    }

    /**
     * The tamper status is ignored, whatever its value.
     */
    @Override public void onTamperStatus(CrTamperStatus status) {
    }

    @Override public void onTamperData(byte[] tamperData) {
    }

    @Override public void onPowerStatus(CardReaderBatteryInfo refPowerStatus) {
    }

    @Override public void onReaderError(SystemFeatureOutput.ReaderNotification notification) {
    }

    @Override public void onChargeCycleCountReceived(int count) {
    }

    /**
     * The capability list is neither read nor kept, and a true success flag is treated the same as
     * false.
     */
    @Override public void onCapabilitiesReceived(boolean success, List<CrsCapability> capabilities) {
    }
  
    /**
     * initialize and destroy do nothing, so the object can be set up or torn down any number of
     * times and in any order.
     */
    @Override public void initialize() {
    }

    @Override public void destroy() {
    }

    /**
     * The logger methods from here to the end are empty, so any event logged while this object is
     * the logger is discarded.
     */
    @Override public void logBluetoothStatusChanged(String action, boolean adapterEnabled,
        boolean inProgress) {
    }

    @Override public void logBleConnectionEnqueued(WirelessConnection wirelessConnection,
        String address, BleConnectType connectType, String currentState) {
    }

    @Override public void logBleConnectionStateChange(CardReaderId cardReaderId,
        CardReaderInfo cardReaderInfo, WirelessConnection wirelessConnection,
        BleConnectionState bleConnectionState, BleConnectionState oldConnectionState,
        String currentState) {
    }

    @Override public void logSystemCapabilities(boolean microphoneAvailable,
        List<CrsCapability> supportedCapabilities) {
    }

    @Override public void logCommsVersionAcquired(CardReaderInfo cardReaderInfo,
        CrCommsVersionResult crCommsVersionResult,
        AssetUpdateRequest.CommsProtocolVersion inCommsVersion,
        AssetUpdateRequest.CommsProtocolVersion outCommsVersion) {
    }

    @Override public void logEvent(int event, CardReaderInfo cardReaderInfo,
        CardReaderEvent cardReaderEvent) {
    }

    @Override public void logEvent(CardReaderInfo cardReaderInfo, CardReaderEvent cardReaderEvent) {
    }

    @Override public void logEvent(CardReaderInfo cardReaderInfo, FirmwareEventLog firmwareEventLog) {
    }

    @Override public void logReaderError(CardReaderInfo cardReaderInfo,
        SystemFeatureOutput.ReaderNotification readerNotification) {
    }

    @Override public void logBatteryInfo(int batteryLevel, CardReaderInfo cardReaderInfo) {
    }

    @Override public void logCommsRateUpdated(CardReaderInfo cardReaderInfo) {
    }

    @Override public void logPaymentFeatureEvent(PaymentFeatureEvent paymentEvent) {
    }

    @Override public void logCoreDumpResult(CardReaderInfo cardReaderInfo, boolean isCoreDumpSuccess) {
    }

    @Override public void logTmsCountryCode(CardReaderInfo cardReaderInfo,
        CountryCode oldCountryCode, CountryCode newCountryCode) {
    }

    @Override public void logAudioEvent(EventStreamEvent audioEvent) {
    }

    @Override public void logTamperResult(int tamperStatus, CardReaderInfo cardReaderInfo,
        CrTamperStatus crTamperStatus) {
    }

    @Override public void logTamperData(int tamperDataType, CardReaderInfo cardReaderInfo,
        byte[] data) {
    }

    @Override public void logSecureSessionResult(CardReaderInfo cardReaderInfo,
        CrSecureSessionResult result) {
    }

    @Override public void logBleDisconnectedEvent(CardReaderId currentCardReaderId,
        WirelessConnection bleConnection, ConnectionState.Disconnected disconnected,
        boolean makeNewConnection, ReconnectMode reconnectMode, CardReaderInfo currentCardReaderInfo) {
    }

    @Override public void logFirmwareAssetVersionInfo(CardReaderInfo cardReaderInfo) {
    }

    /**
     * The revocation details given to the logger, namely the message, title and hint, are
     * discarded as well.
     */
    @Override public void logSecureSessionRevoked(CardReaderInfo cardReaderInfo,
        String errorMessage, String errorTitle, CrSecureSessionUxHint uxHint) {
    }

    @Override public void logCirqueTamperStatus(CardReaderInfo cardReaderInfo,
        CardData.ReaderType readerType, int status) {
    }

    @Override public void logSerialNumberReceived(WirelessConnection bleConnection,
        String serialNumber) {
    }

    /**
     * The last logger method. A forced unpair is not recorded.
     */
    @Override public void logBleReaderForceUnpaired(WirelessConnection bleConnection) {
    }
  }
}
