package com.squareup.cardreader;

import com.squareup.cardreader.protos.ReaderProtos;
import com.squareup.thread.executor.MainThread;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Setup side of a local card reader: feature initialization, secure session, power, tamper and
 * core dump calls go to the reader's dispatch.
 */
@Deprecated
public class CardReaderInitializer {
  private final Provider<CardReaderDispatch> cardReaderDispatch;

  public CardReaderInitializer(MainThread mainThread, CardReaderListeners cardReaderListeners,
      CardReaderFactory cardReaderFactory, Provider<CardReaderDispatch> cardReaderDispatch,
      CardReaderInfo cardReaderInfo, FirmwareUpdater firmwareUpdater,
      Provider<CardReader> cardReader) {
    // The module's factory fixes this constructor; the reader's commands need only the dispatch.
    this.cardReaderDispatch = cardReaderDispatch;
  }

  /**
   * The reader's feature flags go first, under the names the reader firmware knows (the proto's
   * field names), then the features start with the two firmware versions.
   */
  public void initializeFeatures(int primaryFirmwareVersion, int secureSessionFirmwareVersion,
      ReaderProtos.ReaderFeatureFlags flags) {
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
}
