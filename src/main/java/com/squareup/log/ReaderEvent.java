/*
 * Builds reader log events for the event stream. Callers fill a ReaderEvent.Builder through
 * chained setters, and buildReaderEvent passes the builder to the constructor, which copies each
 * field into a final field. The value handed to the superclass is the reader type prefix joined to
 * the override value, so the prefix should be set, directly or through setReaderTypePrefix, before
 * building. Payment timings travel with the event only in memory, for getPaymentTimings.
 */
package com.squareup.log;

import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.protos.client.bills.CardData;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.okio.ByteString;

/** Emitted as part of a {@linkplain com.squareup.eventstream.v1.EventStream.Name#READER reader event stream}. */
public class ReaderEvent extends EventStreamEvent implements HasPaymentTimings {
  public final EventStream.Name overrideName;
  public final String readerTypePrefix;
  public final String overrideValue;
  public final String connectionType;
  public final String firmwareVersion;
  public final String hardwareSerialNumber;
  public final String inCommsRate;
  public final String outCommsRate;
  public final int chargeCycleCount;
  public final String sessionId;
  public final Integer cardReaderId;
  public final DateTime overrideTimestamp;

  /**
   * The transient modifier keeps the timings out of Java serialization. The builder defaults them
   * to PaymentTimings.EMPTY, so they are null only if a caller sets null.
   */
  @SuppressWarnings("transient")  // Not serialized; only handed back to the caller.
  public final transient PaymentTimings paymentTimings;

  public ReaderEvent(Builder builder) {
    // Plain string concatenation joins the prefix and value with no separator: prefix "R12 " and
    // value "Swipe" give "R12 Swipe". A prefix left unset becomes the text "null" in front of the
    // value.
    super(builder.overrideName, builder.readerTypePrefix + builder.overrideValue, builder.overrideRawBytes);
    this.overrideTimestamp = builder.overrideTimestamp;
    this.overrideName = builder.overrideName;
    this.readerTypePrefix = builder.readerTypePrefix;
    this.overrideValue = builder.overrideValue;
    this.connectionType = builder.connectionType;
    this.firmwareVersion = builder.firmwareVersion;
    this.hardwareSerialNumber = builder.hardwareSerialNumber;
    this.inCommsRate = builder.inCommsRate;
    this.outCommsRate = builder.outCommsRate;
    this.chargeCycleCount = builder.chargeCycleCount;
    this.sessionId = builder.sessionId;
    this.paymentTimings = builder.paymentTimings;
    // Only the numeric id is kept from the CardReaderId. A builder without a reader id leaves this
    // null, which is why the field is a boxed Integer.
    this.cardReaderId = builder.cardReaderId != null ? builder.cardReaderId.id : null;
  }

  @Override public PaymentTimings getPaymentTimings() {
    return paymentTimings;
  }

  @Override public String toString() {
    // The timestamp part is appended only when one was set. For example, prefix "R12 ", connection
    // "BLE", name READER, value "connected" and 5000 usec give "R12 BLE READER: connected [5000]".
    String timestamp = overrideTimestamp != null
        ? " [" + overrideTimestamp.instant_usec + "]"
        : "";
    return readerTypePrefix + connectionType + " " + overrideName + ": " + overrideValue + timestamp;
  }

  /**
   * All builder fields are public and mutable. The constructor reads them once, so reassigning a
   * builder field after buildReaderEvent does not change an event already built.
   */
  public static class Builder {
    public String readerTypePrefix;
    public String overrideValue;
    public ByteString overrideRawBytes;
    public DateTime overrideTimestamp;
    public EventStream.Name overrideName;
    public CardReaderId cardReaderId;
    public PaymentTimings paymentTimings;
    public String connectionType;
    public String firmwareVersion;
    public String hardwareSerialNumber;
    public String inCommsRate;
    public String outCommsRate;
    public int chargeCycleCount;
    public String sessionId;

    /**
     * Defaults the stream name to READER and the timings to EMPTY. Either default can be
     * overridden by a later setter call.
     */
    public Builder() {
      paymentTimings(PaymentTimings.EMPTY);
      overrideName(EventStream.Name.READER);
    }

    public Builder overrideName(EventStream.Name eventStreamName) {
      overrideName = eventStreamName;
      return this;
    }

    public Builder readerTypePrefix(String readerTypePrefix) {
      this.readerTypePrefix = readerTypePrefix;
      return this;
    }

    public Builder overrideValue(String value) {
      overrideValue = value;
      return this;
    }

    public Builder overrideRawBytes(byte[] value) {
      overrideRawBytes = ByteString.of(value);
      return this;
    }

    public Builder overrideTimestamp(DateTime timestamp) {
      overrideTimestamp = timestamp;
      return this;
    }

    /**
     * Keeps the first timestamp set. Calling overrideTimestamp(t1) and then
     * overrideTimestampIfNotSet(t2) leaves t1, while on a builder with no timestamp it stores t2.
     */
    public Builder overrideTimestampIfNotSet(DateTime timestamp) {
      return overrideTimestamp == null ? overrideTimestamp(timestamp) : this;
    }

    public Builder cardReaderId(CardReaderId cardReaderId) {
      this.cardReaderId = cardReaderId;
      return this;
    }

    public Builder paymentTimings(PaymentTimings paymentTimings) {
      this.paymentTimings = paymentTimings;
      return this;
    }

    public Builder connectionType(String connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    public Builder firmwareVersion (String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
      return this;
    }

    public Builder hardwareSerialNumber (String hardwareSerialNumber) {
      this.hardwareSerialNumber = hardwareSerialNumber;
      return this;
    }

    public Builder inCommsRate (String inCommsRate) {
      this.inCommsRate = inCommsRate;
      return this;
    }

    public Builder outCommsRate (String outCommsRate) {
      this.outCommsRate = outCommsRate;
      return this;
    }

    public Builder chargeCycleCount (int chargeCycleCount) {
      this.chargeCycleCount = chargeCycleCount;
      return this;
    }

    public Builder sessionId (String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    /**
     * Maps each listed reader type to its name plus a trailing space; toString relies on that
     * space to separate the prefix from the connection type. Any other constant throws
     * IllegalArgumentException, and a null readerType throws NullPointerException from the switch
     * itself.
     */
    public Builder setReaderTypePrefix(CardData.ReaderType readerType) {
      switch (readerType) {
        case UNKNOWN: readerTypePrefix = "UNKNOWN "; break;
        case UNENCRYPTED: readerTypePrefix = "UNENCRYPTED "; break;
        case ENCRYPTED_KEYED: readerTypePrefix = "ENCRYPTED_KEYED "; break;
        case R6: readerTypePrefix = "R6 "; break;
        case R4: readerTypePrefix = "R4 "; break;
        case O1: readerTypePrefix = "O1 "; break;
        case R12: readerTypePrefix = "R12 "; break;
        case X2: readerTypePrefix = "X2 "; break;
        case T2: readerTypePrefix = "T2 "; break;
        default:
          throw new IllegalArgumentException("Invalid readerType provided: " + readerType);
      }
      return this;
    }

    public ReaderEvent buildReaderEvent() {
      return new ReaderEvent(this);
    }
  }
}
