/*
 * Names the reader events that get logged, each carrying a human-readable label. getValue returns
 * the label alone, and getValueForCardReader prefixes it with the reader type.
 */
package com.squareup.cardreader;

public enum CardReaderEventName implements ReaderEventLogger.CardReaderEvent {
  COMMS_VERSION_ACQUIRED("Comms Version Acquired"),
  COMMS_RATE_UPDATED("Comms Rate Updated"),
  FW_UPDATE_REQUIRED("Firmware Update Required"),
  APP_UPDATE_REQUIRED("Register Update Required"),
  APP_UPDATE_SUGGESTED("Register Update Suggested"),
  REQUEST_POWER_STATUS("Request Power Status"),
  REQUEST_TAMPER_STATUS("Request Tamper Status"),
  REQUEST_CORE_DUMP("Request Core Dump"),
  ERASE_CORE_DUMP("Erase Core Dump"),
  INIT_PAYMENTS("Initialize Payments"),
  INIT_SECURE_SESSION("Initialize Secure Session"),
  RETRY_SECURE_SESSION("Retry Establishing Secure Session"),
  READER_READY("Reader Ready"),
  FIRMWARE_ASSET_VERSIONS("Firmware Asset Versions Received"),
  MAGSWIPE_FAILURE_IGNORED("MagSwipe Failure Ignored");

  public final String value;

  CardReaderEventName(String value) {
    this.value = value;
  }

  @Override public String getValue() {
    return value;
  }

  /**
   * String concatenation turns the reader type into text, so READER_READY yields that text, a
   * space and "Reader Ready". A null info throws NullPointerException.
   */
  @Override public String getValueForCardReader(CardReaderInfo info) {
    return info.getReaderType() + " " + value;
  }
}
