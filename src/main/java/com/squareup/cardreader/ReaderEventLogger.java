/*
 * Declares the logging contract that reader code calls to record Bluetooth, BLE connection, comms,
 * firmware, tamper, secure session, battery and payment events. It also holds the small value
 * types those calls carry. Payment activity travels as a final-field PaymentFeatureEvent assembled
 * through its Builder. Firmware log entries travel as FirmwareEventLog, which compares by value.
 * CommsRate pairs inbound and outbound rates with their raw values, and CardReaderEvent lets
 * callers pass any event that can render itself as a string, optionally per reader.
 */
package com.squareup.cardreader;

import com.squareup.CountryCode;
import com.squareup.cardreader.ble.BleConnectType;
import com.squareup.cardreader.ble.ConnectionState;
import com.squareup.cardreader.ble.ReconnectMode;
import com.squareup.cardreader.lcr.CrCommsRate;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrPaymentCardAction;
import com.squareup.cardreader.lcr.CrPaymentPaymentResult;
import com.squareup.cardreader.lcr.CrPaymentResult;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.lcr.CrPaymentTransactionType;
import com.squareup.cardreader.lcr.CrSecureSessionResult;
import com.squareup.cardreader.lcr.CrSecureSessionUxHint;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.cardreader.lcr.CrsTmnBrandId;
import com.squareup.cardreader.lcr.CrsTmnRequestType;
import com.squareup.dipper.events.BleConnectionState;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;

import java.util.List;
import java.util.Objects;

public interface ReaderEventLogger {
  void initialize();
  void destroy();
  void logBluetoothStatusChanged(String action, boolean adapterEnabled, boolean inProgress);
  /**
   * The peripheral address and the caller's current state arrive as plain strings, so this call
   * needs no reader info from the caller.
   */
  void logBleConnectionEnqueued(WirelessConnection wirelessConnection,
      String address, BleConnectType connectType, String currentState);
  /**
   * Both the new and the previous BLE state are passed, so one call can record the whole
   * transition along with reader identity and info.
   */
  void logBleConnectionStateChange(CardReaderId cardReaderId, CardReaderInfo cardReaderInfo,
      WirelessConnection wirelessConnection, BleConnectionState bleConnectionState,
      BleConnectionState oldConnectionState, String currentState);
  void logSystemCapabilities(boolean microphoneAvailable, List<CrsCapability> supportedCapabilities);
  /**
   * Both comms versions use the server's AssetUpdateRequest type, which ProtoConverter maps to and
   * from the ReaderProtos CommsProtocolVersion.
   */
  void logCommsVersionAcquired(CardReaderInfo cardReaderInfo, CrCommsVersionResult crCommsVersionResult,
      AssetUpdateRequest.CommsProtocolVersion inCommsVersion, AssetUpdateRequest.CommsProtocolVersion outCommsVersion);
  /**
   * This overload adds an int event next to the CardReaderEvent. The two-argument overload below
   * takes the CardReaderEvent alone.
   */
  void logEvent(int event, CardReaderInfo cardReaderInfo, CardReaderEvent cardReaderEvent);
  void logEvent(CardReaderInfo cardReaderInfo, CardReaderEvent cardReaderEvent);
  void logEvent(CardReaderInfo cardReaderInfo, FirmwareEventLog firmwareEventLog);
  void logReaderError(CardReaderInfo cardReaderInfo,
      SystemFeatureOutput.ReaderNotification readerNotification);
  void logBatteryInfo(int batteryLevel, CardReaderInfo cardReaderInfo);
  void logCommsRateUpdated(CardReaderInfo cardReaderInfo);
  void logPaymentFeatureEvent(PaymentFeatureEvent paymentEvent);
  void logCoreDumpResult(CardReaderInfo cardReaderInfo, boolean isCoreDumpSuccess);
  void logTmsCountryCode(CardReaderInfo cardReaderInfo, CountryCode oldCountryCode,
      CountryCode newCountryCode);
  void logAudioEvent(EventStreamEvent audioEvent);
  /**
   * The tamper status arrives twice: as a raw int and as the CrTamperStatus enum.
   */
  void logTamperResult(int tamperStatus, CardReaderInfo cardReaderInfo,
      CrTamperStatus crTamperStatus);
  void logTamperData(int tamperDataType, CardReaderInfo cardReaderInfo,
      byte[] data);
  void logSecureSessionResult(CardReaderInfo cardReaderInfo,
      CrSecureSessionResult result);
  /**
   * This call bundles the disconnect cause with whether a new connection will be made and the
   * reconnect mode.
   */
  void logBleDisconnectedEvent(CardReaderId currentCardReaderId,
      WirelessConnection bleConnection, ConnectionState.Disconnected disconnected,
      boolean makeNewConnection, ReconnectMode reconnectMode,
      CardReaderInfo currentCardReaderInfo);
  void logFirmwareAssetVersionInfo(CardReaderInfo cardReaderInfo);
  void logSecureSessionRevoked(CardReaderInfo cardReaderInfo, String errorMessage, String
      errorTitle, CrSecureSessionUxHint uxHint);
  void logCirqueTamperStatus(CardReaderInfo cardReaderInfo, CardData.ReaderType readerType,
      int status);
  void logSerialNumberReceived(WirelessConnection bleConnection, String serialNumber);
  void logBleReaderForceUnpaired(WirelessConnection bleConnection);

  /**
   * Nested classes in an interface are implicitly public and static, so this is used as
   * ReaderEventLogger.CommsRate. It holds each direction's rate enum alongside a separate string
   * value.
   */
  class CommsRate {
    public final CrCommsRate inCommsRate;
    public final String inCommsRateValue;
    public final CrCommsRate outCommsRate;
    public final String outCommsRateValue;

    public CommsRate(CrCommsRate inCommsRate, String inCommsRateValue,
        CrCommsRate outCommsRate, String outCommsRateValue) {
      this.inCommsRate = inCommsRate;
      this.inCommsRateValue = inCommsRateValue;
      this.outCommsRate = outCommsRate;
      this.outCommsRateValue = outCommsRateValue;
    }

    /**
     * Only the two rate enums are printed, via their short names, giving "Comms rate in: X, out:
     * Y". The inCommsRateValue and outCommsRateValue strings do not appear in the output.
     */
    @Override public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Comms rate ");
      sb.append("in: ");
      sb.append(CommsRateUtils.getShortName(inCommsRate));
      sb.append(", ");
      sb.append("out: ");
      sb.append(CommsRateUtils.getShortName(outCommsRate));
      return sb.toString();
    }
  }

  /**
   * One event record shared by every payment callback and command listed in Event. Each instance
   * fills only the fields relevant to its event and leaves the rest null.
   */
  class PaymentFeatureEvent {
    public enum Event {
      ON_PAYMENT_COMPLETE,
      ON_TMN_PAYMENT_COMPLETE,
      ON_CARD_ACTION_REQUIRED,
      ON_CARD_PRESENCE_CHANGED,
      START_PAYMENT,
      GET_CARD_INFO,
      CANCEL_PAYMENT,
      START_TMN_PAYMENT,
      CANCEL_TMN_PAYMENT,
      START_VAS_PAYMENT
    }

    public final Event event;
    public final CardReaderInfo cardReaderInfo;
    public final CrPaymentPaymentResult paymentResult;
    public final CrPaymentStandardMessage standardMessage;
    public final CrPaymentCardAction cardAction;
    /**
     * Boolean and Long are boxed so that a field whose setter was never called stays null, telling
     * "not set" apart from false or zero.
     */
    public final Boolean approvedOffline;
    public final CardInfo cardInfo;
    public final Boolean willContinuePayment;
    public final Boolean present;
    public final CrPaymentTransactionType transactionType;
    public final Long amountAuthorized;
    public final CrPaymentResult startPaymentResult;
    public final CrsTmnBrandId brandId;
    public final CrsTmnRequestType requestType;
    public final com.squareup.cardreader.lcr.TmnTransactionResult tmnTransactionResult;
    public final String transactionId;
    public final String loyaltyPassUrl;
    public final byte[] merchantLoyaltyId;

    /**
     * Copies every builder field as it stands. merchantLoyaltyId keeps the same array reference,
     * so later changes to that array show through in this event.
     */
    private PaymentFeatureEvent(Builder builder) {
      this.event = builder.event;
      this.cardReaderInfo = builder.cardReaderInfo;
      this.paymentResult = builder.paymentResult;
      this.standardMessage = builder.standardMessage;
      this.cardAction = builder.cardAction;
      this.approvedOffline = builder.approvedOffline;
      this.cardInfo = builder.cardInfo;
      this.willContinuePayment = builder.willContinuePayment;
      this.present = builder.present;
      this.transactionType = builder.transactionType;
      this.amountAuthorized = builder.amountAuthorized;
      this.startPaymentResult = builder.startPaymentResult;
      this.brandId = builder.brandId;
      this.requestType = builder.requestType;
      this.tmnTransactionResult = builder.tmnTransactionResult;
      this.transactionId = builder.transactionId;
      this.loyaltyPassUrl = builder.loyaltyPassUrl;
      this.merchantLoyaltyId = builder.merchantLoyaltyId;
    }

    /**
     * Only event, cardReaderInfo and build are public. The other setters are package-private, so
     * only code in com.squareup.cardreader can fill payment details.
     */
    public static class Builder {
      private Event event;
      private CardReaderInfo cardReaderInfo;
      private CrPaymentPaymentResult paymentResult;
      private CrPaymentStandardMessage standardMessage;
      private CrPaymentCardAction cardAction;
      private Boolean present;
      private Boolean willContinuePayment;
      private Boolean approvedOffline;
      private CardInfo cardInfo;
      private CrPaymentTransactionType transactionType;
      private Long amountAuthorized;
      private CrPaymentResult startPaymentResult;
      private CrsTmnBrandId brandId;
      private CrsTmnRequestType requestType;
      private com.squareup.cardreader.lcr.TmnTransactionResult tmnTransactionResult;
      private String transactionId;
      private String loyaltyPassUrl;
      private byte[] merchantLoyaltyId;

      public Builder event(Event event) {
        this.event = event;
        return this;
      }

      public Builder cardReaderInfo(CardReaderInfo cardReaderInfo) {
        this.cardReaderInfo = cardReaderInfo;
        return this;
      }

      Builder paymentResult(CrPaymentPaymentResult paymentResult) {
        this.paymentResult = paymentResult;
        return this;
      }

      Builder tmnTransactionResult(
          com.squareup.cardreader.lcr.TmnTransactionResult tmnTransactionResult) {
        this.tmnTransactionResult = tmnTransactionResult;
        return this;
      }

      Builder standardMessage(CrPaymentStandardMessage standardMessage) {
        this.standardMessage = standardMessage;
        return this;
      }

      Builder cardAction(CrPaymentCardAction cardAction) {
        this.cardAction = cardAction;
        return this;
      }

      /**
       * The primitive argument is autoboxed into the Boolean field, so once this is called the
       * field can no longer be null.
       */
      Builder present(boolean present) {
        this.present = present;
        return this;
      }

      Builder willContinuePayment(boolean willContinuePayment) {
        this.willContinuePayment = willContinuePayment;
        return this;
      }

      Builder approvedOffline(boolean approvedOffline) {
        this.approvedOffline = approvedOffline;
        return this;
      }

      Builder cardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
        return this;
      }

      Builder transactionType(CrPaymentTransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
      }

      /**
       * The long is boxed into amountAuthorized, which stays null unless this setter runs.
       */
      Builder amountAuthorized(long amountAuthorized) {
        this.amountAuthorized = amountAuthorized;
        return this;
      }

      Builder startPaymentResult(CrPaymentResult startPaymentResult) {
        this.startPaymentResult = startPaymentResult;
        return this;
      }

      Builder brandId(CrsTmnBrandId brandId) {
        this.brandId = brandId;
        return this;
      }

      Builder transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
      }

      Builder requestType(CrsTmnRequestType requestType) {
        this.requestType = requestType;
        return this;
      }

      Builder loyaltyPassUrl(String loyaltyPassUrl) {
        this.loyaltyPassUrl = loyaltyPassUrl;
        return this;
      }

      /**
       * The array is stored by reference, not copied.
       */
      Builder merchantLoyaltyId(byte[] merchantLoyaltyId) {
        this.merchantLoyaltyId = merchantLoyaltyId;
        return this;
      }

      /**
       * No field is checked: an event built without calling event() carries a null Event.
       */
      public PaymentFeatureEvent build() {
        return new PaymentFeatureEvent(this);
      }
    }
  }

  /**
   * One firmware log entry: timestamp, event code, source and message.
   */
  class FirmwareEventLog {
    public final long timestamp;
    public final int event;
    public final int source;
    public final String message;
    public FirmwareEventLog(long timestamp, int event, int source, String message) {
      this.timestamp = timestamp;
      this.event = event;
      this.source = source;
      this.message = message;
    }

    /**
     * getClass is compared instead of using instanceof, so a subclass instance never equals a
     * FirmwareEventLog. Objects.equals lets two null messages match.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      FirmwareEventLog that = (com.squareup.cardreader.ReaderEventLogger.FirmwareEventLog) o;
      return timestamp == that.timestamp && event == that.event && source == that.source && Objects
          .equals(message, that.message);
    }

    /**
     * Hashes the same four fields that equals compares, keeping equal entries in the same hash
     * bucket.
     */
    @Override public int hashCode() {
      return Objects.hash(timestamp, event, source, message);
    }
  }

  /**
   * Implicitly public and static as a member of the interface. getValueForCardReader lets an
   * event's text depend on the reader it came from, while getValue gives a reader-independent
   * form.
   */
  interface CardReaderEvent {
    String getValue();
    String getValueForCardReader(CardReaderInfo cardReader);
  }
}
