/*
 * Holds an immutable snapshot of one card reader for the settings screens: identity fields,
 * optional live CardReaderInfo, and a Type whose Level groups states for display choices such as
 * warning glyphs and nickname editing. ForFwupProgress adds two progress values to the same
 * fields. createReaderStateByMergingInfoFrom lays a newer, partial snapshot over an older one and
 * keeps the older value wherever the newer one is null. getReaderType and cardreaderIdentifier
 * fall back from CardReaderInfo to the state type or the Bluetooth address when no info is held.
 */
package com.squareup.ui.settings.paymentdevices;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreaders.CardReaderInfoUtilKt;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.protos.client.bills.CardData;

public class ReaderState {
  /**
   * Coarse grouping of Type values; each Type names exactly one Level, fixed when the constant is
   * built.
   */
  public enum Level {
    READER_UPDATING,
    READER_FAILED,
    READER_PERMISSION_MISSING,
    READER_CONNECTING,
    READER_READY,
    READER_DISCONNECTED,
  }

  public enum Type {
    // updating
    READER_CHECKING_SERVER_FOR_FWUP(Level.READER_UPDATING),
    READER_KEY_INJECTION_STARTED(Level.READER_UPDATING),
    READER_IS_FWUP_REBOOTING(Level.READER_UPDATING),
    READER_APPLYING_BLOCKING_AND_REBOOTING_FWUP_BUNDLE(Level.READER_UPDATING),
    READER_APPLYING_BLOCKING_FWUP_BUNDLE(Level.READER_UPDATING),

    // failed
    READER_KEY_INJECTION_FAILED(Level.READER_FAILED),
    READER_TAMPERED(Level.READER_FAILED),
    READER_FWUP_ERROR(Level.READER_FAILED),
    READER_SS_SERVER_DENIED(Level.READER_FAILED),
    READER_SS_FAILED(Level.READER_FAILED),
    READER_BATTERY_DEAD(Level.READER_FAILED),
    READER_TMS_INVALID(Level.READER_FAILED),

    // permission missing
    READER_MIC_PERMISSION_MISSING(Level.READER_PERMISSION_MISSING),

    // connecting
    READER_STILL_BLE_PAIRING(Level.READER_CONNECTING),
    READER_STILL_BLUETOOTH_PAIRING(Level.READER_CONNECTING),
    READER_SS_ESTABLISHING_SESSION(Level.READER_CONNECTING),
    READER_SS_RENEWING_SESSION(Level.READER_CONNECTING),
    READER_COMMS_CONNECTING(Level.READER_CONNECTING),

    // ready
    READER_BATTERY_LOW(Level.READER_READY),
    READER_SS_OFFLINE_SWIPE_ONLY(Level.READER_READY),
    READER_READY(Level.READER_READY),

    //disconnected
    READER_BLE_DISCONNECTED(Level.READER_DISCONNECTED),
    READER_BLUETOOTH_DISCONNECTED(Level.READER_DISCONNECTED),

    ;
    public final Level level;

    Type(Level level) {
      this.level = level;
    }
  }

  /**
   * Carries two progress values beside the usual fields; the merge takes them from the newer
   * snapshot only, never from the older one.
   */
  public static final class ForFwupProgress extends ReaderState {
    public final int currentPercentComplete;
    public final int totalPercentComplete;

    public ForFwupProgress(String nickname, String serialNumberLast4, String cardReaderAddress,
        CardReaderInfo cardReaderInfo, Type type, Long lastConnectionSuccessUtcMillis,
        String firmwareVersion, String hardwareSerialNumber, int currentPercentComplete,
        int totalPercentComplete) {
      super(nickname, serialNumberLast4, cardReaderAddress, cardReaderInfo, type,
          lastConnectionSuccessUtcMillis, firmwareVersion, hardwareSerialNumber);
      this.currentPercentComplete = currentPercentComplete;
      this.totalPercentComplete = totalPercentComplete;
    }
  }

  public final String nickname;
  public final String serialNumberLast4;
  // Bluetooth address of the reader represented by this state.
  public final String cardReaderAddress;
  // Object that represents this reader when connected.
  public final CardReaderInfo cardReaderInfo;
  public final Type type;
  // Timestamp of last successful connection
  public final Long lastConnectionSuccessUtcMillis;
  public final String firmwareVersion;
  // This is the full-length version of the serial number.
  public final String hardwareSerialNumber;

  public ReaderState(String nickname, String serialNumberLast4, String cardReaderAddress, CardReaderInfo cardReaderInfo,
      Type type, Long lastConnectionSuccessUtcMillis, String firmwareVersion,
      String hardwareSerialNumber) {
    this.nickname = nickname;
    this.serialNumberLast4 = serialNumberLast4;
    this.cardReaderAddress = cardReaderAddress;
    this.cardReaderInfo = cardReaderInfo;
    this.type = type;
    this.lastConnectionSuccessUtcMillis = lastConnectionSuccessUtcMillis;
    this.firmwareVersion = firmwareVersion;
    this.hardwareSerialNumber = hardwareSerialNumber;
  }

  /**
   * Live CardReaderInfo wins. Without it only READER_BLE_DISCONNECTED and READER_STILL_BLE_PAIRING
   * are taken as R12; every other type, READER_BLUETOOTH_DISCONNECTED included, gives UNKNOWN.
   */
  public CardData.ReaderType getReaderType() {
    if (cardReaderInfo != null) {
      return cardReaderInfo.getReaderType();
    } else if (type == Type.READER_BLE_DISCONNECTED || type == Type.READER_STILL_BLE_PAIRING) {
      return CardData.ReaderType.R12;
    } else {
      return CardData.ReaderType.UNKNOWN;
    }
  }

  /**
   * Uses the info-based identifier when info is present. Otherwise it builds a BLE identifier from
   * the address and the nickname, or the fixed name "Square Reader", and returns null when neither
   * info nor address is known.
   */
  public CardreaderIdentifier cardreaderIdentifier() {
    if (cardReaderInfo != null) {
      return CardReaderInfoUtilKt.getCardReaderIdentifier(cardReaderInfo);
    }
    if (cardReaderAddress != null) {
      String name = nickname != null ? nickname : "Square Reader";
      return new CardreaderIdentifier.BleCardreaderIdentifier(cardReaderAddress, name, false);
    }
    return null;
  }

  /**
   * Field by field, a non-null value from newReaderState wins and null falls back to
   * oldReaderState. For example, old nickname "Front" with type READER_READY, merged with new
   * nickname null and type READER_BATTERY_LOW, gives nickname "Front" and type READER_BATTERY_LOW.
   * The result's class follows the new state, so a plain new state yields a plain ReaderState even
   * when the old one was ForFwupProgress.
   */
  public static ReaderState createReaderStateByMergingInfoFrom(ReaderState oldReaderState,
      ReaderState newReaderState) {
    if (newReaderState instanceof ForFwupProgress) {
      return createReaderStateByMergingInfoFromFwupProgress(oldReaderState,
          (ForFwupProgress) newReaderState);
    }
    return new ReaderState(newReaderState.nickname != null ? newReaderState.nickname : oldReaderState.nickname,
        newReaderState.serialNumberLast4 != null ? newReaderState.serialNumberLast4 : oldReaderState.serialNumberLast4,
        newReaderState.cardReaderAddress != null ? newReaderState.cardReaderAddress : oldReaderState.cardReaderAddress,
        newReaderState.cardReaderInfo != null ? newReaderState.cardReaderInfo : oldReaderState.cardReaderInfo,
        newReaderState.type != null ? newReaderState.type : oldReaderState.type,
        newReaderState.lastConnectionSuccessUtcMillis != null ? newReaderState.lastConnectionSuccessUtcMillis : oldReaderState.lastConnectionSuccessUtcMillis,
        newReaderState.firmwareVersion != null ? newReaderState.firmwareVersion : oldReaderState.firmwareVersion,
        newReaderState.hardwareSerialNumber != null ? newReaderState.hardwareSerialNumber : oldReaderState.hardwareSerialNumber
    );
  }

  /**
   * Uses the same null fallback as the plain merge, with both percentages taken straight from the
   * new progress state.
   */
  private static ForFwupProgress createReaderStateByMergingInfoFromFwupProgress(
      ReaderState oldReaderState, ForFwupProgress newReaderState) {
    return new ForFwupProgress(newReaderState.nickname == null ? oldReaderState.nickname : newReaderState.nickname,
        newReaderState.serialNumberLast4 == null ? oldReaderState.serialNumberLast4 : newReaderState.serialNumberLast4,
        newReaderState.cardReaderAddress == null ? oldReaderState.cardReaderAddress : newReaderState.cardReaderAddress,
        newReaderState.cardReaderInfo == null ? oldReaderState.cardReaderInfo : newReaderState.cardReaderInfo,
        newReaderState.type == null ? oldReaderState.type : newReaderState.type,
        newReaderState.lastConnectionSuccessUtcMillis == null ? oldReaderState.lastConnectionSuccessUtcMillis : newReaderState.lastConnectionSuccessUtcMillis,
        newReaderState.firmwareVersion == null ? oldReaderState.firmwareVersion : newReaderState.firmwareVersion,
        newReaderState.hardwareSerialNumber == null ? oldReaderState.hardwareSerialNumber : newReaderState.hardwareSerialNumber,
        newReaderState.currentPercentComplete,
        newReaderState.totalPercentComplete
    );
  }
}
