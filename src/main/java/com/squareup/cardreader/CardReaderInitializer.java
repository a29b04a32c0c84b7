/*
 * Forwards setup commands to the reader's dispatch and turns the dispatch's events into
 * CardReaderInfo updates, logs and status-listener calls. Each command method fetches the dispatch
 * from its provider and makes one call, except initializeFeatures, which sends the feature flags
 * before starting the features. The InternalListener field receives the dispatch's events. Most
 * events first write into the shared CardReaderInfo, whose setters notify its callback, and only
 * then reach the status listener, so a listener that reads the info sees the new value. Version
 * info is passed on to the firmware updater's own listener.
 */
package com.squareup.cardreader;

import com.squareup.CountryCode;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.cardreader.protos.ReaderProtos;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.thread.executor.MainThread;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * Setup side of a local card reader: feature initialization, secure session, power, tamper and
 * core dump calls go to the reader's dispatch.
 */
@Deprecated
public class CardReaderInitializer {
  /**
   * The dispatch and the card reader come through providers and are resolved at each call rather
   * than when this object is built.
   */
  private final Provider<CardReaderDispatch> cardReaderDispatch;
  private final CardReaderListeners cardReaderListeners;
  private final CardReaderInfo cardReaderInfo;
  private final FirmwareUpdater firmwareUpdater;
  private final Provider<CardReader> cardReader;

  /** The reader's own events, from its dispatch, on the main thread. */
  public final InternalListener internalListener = new InternalListener();

  public CardReaderInitializer(MainThread mainThread, CardReaderListeners cardReaderListeners,
      CardReaderFactory cardReaderFactory, Provider<CardReaderDispatch> cardReaderDispatch,
      CardReaderInfo cardReaderInfo, FirmwareUpdater firmwareUpdater,
      Provider<CardReader> cardReader) {
    // The module's factory fixes this constructor; the commands need the dispatch, the events the rest.
    this.cardReaderDispatch = cardReaderDispatch;
    this.cardReaderListeners = cardReaderListeners;
    this.cardReaderInfo = cardReaderInfo;
    this.firmwareUpdater = firmwareUpdater;
    this.cardReader = cardReader;
  }

  /**
   * The reader's feature flags go first, under the names the reader firmware knows (the proto's
   * field names), then the features start with the two firmware versions.
   */
  public void initializeFeatures(int primaryFirmwareVersion, int secureSessionFirmwareVersion,
      ReaderProtos.ReaderFeatureFlags flags) {
    // Insertion order keeps the flags in the order written below. Boolean.TRUE.equals turns an
    // unset (null) proto field into false, so every name is always sent. For example, a flags
    // message with only sonic_branding set to true yields fifteen entries, of which one is true.
    Map<String, Boolean> featureFlags = new LinkedHashMap<>();
    featureFlags.put("quickchip_fw209030", Boolean.TRUE.equals(flags.quickchip_fw209030));
    featureFlags.put("pinblock_format_v2", Boolean.TRUE.equals(flags.pinblock_format_v2));
    featureFlags.put("account_type_selection", Boolean.TRUE.equals(flags.account_type_selection));
    featureFlags.put("spoc_prng_seed", Boolean.TRUE.equals(flags.spoc_prng_seed));
    featureFlags.put("common_debit_support", Boolean.TRUE.equals(flags.common_debit_support));
    featureFlags.put("sonic_branding", Boolean.TRUE.equals(flags.sonic_branding));
    featureFlags.put("felica_notification", Boolean.TRUE.equals(flags.felica_notification));
    featureFlags.put("common_debit_visa", Boolean.TRUE.equals(flags.common_debit_visa));
    featureFlags.put("common_debit_mastercard", Boolean.TRUE.equals(flags.common_debit_mastercard));
    featureFlags.put("common_debit_discover", Boolean.TRUE.equals(flags.common_debit_discover));
    featureFlags.put("shutdown_timer_add_2hr_fw313033",
        Boolean.TRUE.equals(flags.shutdown_timer_add_2hr_fw313033));
    featureFlags.put("shutdown_timer_add_4hr_fw313033",
        Boolean.TRUE.equals(flags.shutdown_timer_add_4hr_fw313033));
    featureFlags.put("shutdown_timer_extend_disconnect_fw313033",
        Boolean.TRUE.equals(flags.shutdown_timer_extend_disconnect_fw313033));
    featureFlags.put("least_cost_routing_binlist",
        Boolean.TRUE.equals(flags.least_cost_routing_binlist));
    featureFlags.put("enable_transaction_response_v2",
        Boolean.TRUE.equals(flags.enable_transaction_response_v2));
    // One get() serves both calls, so the flags and the initialization go to the same dispatch
    // object, with the flags first.
    CardReaderDispatch dispatch = cardReaderDispatch.get();
    dispatch.setReaderFeatureFlags(featureFlags);
    dispatch.initializeFeatures(primaryFirmwareVersion, secureSessionFirmwareVersion);
  }

  public void reset() {
    cardReaderDispatch.get().reset();
  }

  public void identify() {
    cardReaderDispatch.get().identify();
  }

  public void forgetReader() {
    cardReaderDispatch.get().forgetReader();
  }

  public void requestPowerStatus() {
    cardReaderDispatch.get().requestPowerStatus();
  }

  public void powerOff() {
    cardReaderDispatch.get().powerOff();
  }

  /** The server holds the tamper data now: the reader's flagged tamper status is cleared. */
  public void onTamperDataSent() {
    cardReaderDispatch.get().clearFlaggedTamperStatus();
  }

  /** The server holds the core dump now: the reader's copy is erased. */
  public void onCoreDumpDataSent() {
    cardReaderDispatch.get().eraseCoreDump();
  }

  public void reinitializeSecureSession() {
    cardReaderDispatch.get().reinitializeSecureSession();
  }

  public void processSecureSessionMessageFromServer(byte[] serverMessage) {
    cardReaderDispatch.get().processSecureSessionMessageFromServer(serverMessage);
  }

  /** Whatever the reason (client, network or server), the reader is told the server failed. */
  public void abortSecureSession(CardReader.AbortSecureSessionReason reason) {
    cardReaderDispatch.get().notifySecureSessionServerError();
  }

  public void enableSwipePassthrough(boolean enabled) {
    cardReaderDispatch.get().enableSwipePassthrough(enabled);
  }

  /**
   * With no status listener registered, the event is dropped; any info updates made before this
   * call still happen.
   */
  private void toStatusListener(Consumer<CardReaderStatusListener> event) {
    CardReaderStatusListener status = cardReaderListeners.getCardReaderStatusListener();
    if (status != null) event.accept(status);
  }

  private ReaderEventLogger logger() {
    return cardReaderListeners.getReaderEventLogger();
  }

  /**
   * Keeps what the reader reports in its info, logs it, and tells the status listener: the reader
   * is ready, its backend is up, a card came or went, its battery, tamper data, core dump, errors.
   */
  public class InternalListener implements CardReaderDispatch.CardReaderListener {
    @Override public void onAudioReaderFailedToConnect() {
      toStatusListener(status -> status.onAudioReaderFailedToConnect(cardReaderInfo));
    }

    @Override public void onCardPresenceChange(boolean present) {
      // The info is updated before the listener runs, so onCardInserted or onCardRemoved sees the
      // new presence.
      cardReaderInfo.setCardPresence(present);
      toStatusListener(status -> {
        if (present) {
          status.onCardInserted(cardReaderInfo);
        } else {
          status.onCardRemoved(cardReaderInfo);
        }
      });
    }

    @Override public void onFirmwareVersionReceived(String version) {
      cardReaderInfo.setFirmwareVersion(version);
    }

    /** The firmware side hears the reader's asset versions. */
    @Override public void onVersionInfo(FirmwareAssetVersionInfo[] versionInfo) {
      firmwareUpdater.internalListener.onVersionInfo(versionInfo);
    }

    @Override public void onTmsCountryCode(String countryCode) {
      CountryCode tmsCountryCode = CountryCode.valueOf(countryCode);
      // The log call reads the previous code from the info before setTmsCountryCode overwrites it,
      // so these two lines must keep their order.
      logger().logTmsCountryCode(cardReaderInfo, cardReaderInfo.getTmsCountryCode(), tmsCountryCode);
      cardReaderInfo.setTmsCountryCode(tmsCountryCode);
      toStatusListener(status -> status.onTmsCountryCode(cardReaderInfo));
    }

    @Override public void onHardwareSerialNumberReceived(String hardwareSerialNumber) {
      // Once both the serial number and the firmware version have arrived, isSystemInfoAcquired
      // turns true.
      cardReaderInfo.setHardwareSerialNumber(hardwareSerialNumber);
    }

    @Override public void onCommsVersionAcquired(CrCommsVersionResult commsVersionResult,
        AssetUpdateRequest.CommsProtocolVersion currentCommsVersion,
        AssetUpdateRequest.CommsProtocolVersion latestCommsVersion) {
      // Only the result is kept in the info; the current and latest protocol versions go to the
      // log alone.
      cardReaderInfo.setCommsStatus(commsVersionResult);
      logger().logCommsVersionAcquired(cardReaderInfo, commsVersionResult, currentCommsVersion,
          latestCommsVersion);
    }

    @Override public void onCommsRateUpdated(ReaderEventLogger.CommsRate newCommsRate) {
      logger().logCommsRateUpdated(cardReaderInfo);
    }

    @Override public void logEvent(ReaderEventLogger.FirmwareEventLog event) {
      logger().logEvent(cardReaderInfo, event);
    }

    @Override public void onReaderReady(CrCardreaderType readerType) {
      // The library's reader type is stored before listeners hear that the reader is ready, so
      // they can read it from the info.
      cardReaderInfo.setLcrReaderType(readerType);
      toStatusListener(CardReaderStatusListener::onReaderReady);
    }

    @Override public void onCardReaderBackendInitialized() {
      // The listener gets the CardReader from its provider at the time of the event.
      toStatusListener(status -> status.onCardReaderBackendInitialized(cardReader.get()));
    }

    /** Progress only: the dump itself arrives whole. */
    @Override public void onCoreDumpProgress(int progress, int totalBytes, int percent) {
    }

    @Override public void onCoreDumpReceived(byte[] header, byte[] data) {
      toStatusListener(status -> status.onCoreDump(cardReader.get(), header, data));
    }

    @Override public void onCoreDumpTriggered(boolean success) {
    }

    @Override public void onCoreDumpExists(boolean exists) {
      // This result is only logged; the status listener is not told.
      logger().logCoreDumpResult(cardReaderInfo, exists);
    }

    @Override public void onCoreDumpErased() {
    }

    @Override public void onTamperStatus(CrTamperStatus status) {
      cardReaderInfo.setTamperStatus(status);
      // The status's swigValue, its native numeric value, is logged beside the status itself.
      logger().logTamperResult(status.swigValue(), cardReaderInfo, status);
    }

    @Override public void onTamperData(byte[] tamperData) {
      toStatusListener(status -> status.onTamperData(cardReader.get(), tamperData));
    }

    @Override public void onPowerStatus(CardReaderBatteryInfo refPowerStatus) {
      // setBatteryInfo replaces a null report with the empty info, and it must run before
      // isBatteryDead reads the battery. For example, an R6 reporting critically low while not
      // charging gets onBatteryDead, while the same reader on the charger gets onBatteryUpdate.
      cardReaderInfo.setBatteryInfo(refPowerStatus);
      toStatusListener(status -> {
        if (cardReaderInfo.isBatteryDead()) {
          status.onBatteryDead(cardReaderInfo);
        } else {
          status.onBatteryUpdate(cardReaderInfo);
        }
      });
    }

    @Override public void onReaderError(SystemFeatureOutput.ReaderNotification notification) {
      // The error is logged first, and then the listener is told which reader failed.
      logger().logReaderError(cardReaderInfo, notification);
      toStatusListener(status -> status.onReaderError(cardReader.get()));
    }

    @Override public void onChargeCycleCountReceived(int count) {
      cardReaderInfo.setChargeCycleCount(count);
    }

    @Override public void onCapabilitiesReceived(boolean success, List<CrsCapability> capabilities) {
      // Only the success flag is kept in the info; the capability list is not stored.
      cardReaderInfo.setCapabilitiesSupported(success);
    }
  }
}
