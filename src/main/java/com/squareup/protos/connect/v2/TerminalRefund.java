/*
 * Holds one terminal refund record as an immutable protobuf message: an immutable value class, a
 * mutable Builder, and a private ProtoAdapter that reads and writes the wire format. Decoding
 * fills a Builder tag by tag, and build() passes that Builder to the constructor, which copies
 * each field reference. newBuilder() copies the fields back the other way so a value can be
 * changed and rebuilt. Tags the adapter does not recognise are kept as unknown-field bytes; they
 * travel through the Builder, count toward equality and hashing, and are written back out on
 * encode. The hash is cached in the inherited hashCode field after its first computation.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.resources.Card;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * `TerminalRefund` represents details needed to initiate, track, and timeout a refund payment on a Terminal device.
 */
public final class TerminalRefund extends Message<TerminalRefund, TerminalRefund.Builder> {
  /**
   * The single adapter instance for this message. The constructor hands it to the Message
   * superclass, and other messages name it in their WireField annotations to encode nested
   * TerminalRefund fields.
   */
  public static final ProtoAdapter<TerminalRefund> ADAPTER = new ProtoAdapter_TerminalRefund();

  /**
   * Fixed serialization version for the Serializable Message base type.
   */
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_REFUND_ID = "";

  public static final String DEFAULT_PAYMENT_ID = "";

  public static final String DEFAULT_ORDER_ID = "";

  public static final String DEFAULT_REASON = "";

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_REFERENCE_ID_DEPRECATED = "";

  public static final String DEFAULT_NOTE_DEPRECATED = "";

  public static final String DEFAULT_DEADLINE_DURATION = "";

  public static final String DEFAULT_STATUS = "";

  public static final ActionCancelReason DEFAULT_CANCEL_REASON = ActionCancelReason.TERMINAL_CHECKOUT_CANCEL_REASON_DO_NOT_USE;

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * The id of the terminal refund.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * The refund_id associated with the refund payment.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refund_id;

  /**
   * Unique ID for the payment to be refunded.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_id;

  /**
   * Card details.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER"
  )
  public final CardPaymentDetails card_details;

  /**
   * Unique ID that identifies the order associated with the refund.
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  /**
   * The amount of money refunded.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  /**
   * A brief description of why you refunded the payment.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  /**
   * Device used to read card_details
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * @deprecated
   * A custom string identifier that you can apply to the payment.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String reference_id_deprecated;

  /**
   * @deprecated
   * An optional note to associate with the Refund payment.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String note_deprecated;

  /**
   * Rfc3339 duration after which the refund payment will be automatically cancelled.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deadline_duration;

  /**
   * Current status of the `TerminalRefund`.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status;

  /**
   * Reason the `TerminalRefund` has been canceled.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.ActionCancelReason#ADAPTER"
  )
  public final ActionCancelReason cancel_reason;

  /**
   * The time when the terminal refund was created as an RFC 3339 timestamp.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  /**
   * The last time the terminal refund was updated as an RFC 3339 timestamp.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * The id of the terminal app associated with the payment.
   */
  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  /**
   * Snapshot of Terminal API metadata based upon the request processed for the payment.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.connect.v2.TerminalApiMetadata#ADAPTER"
  )
  public final TerminalApiMetadata metadata;

  /**
   * Card associated with the refund.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER"
  )
  public final Card card;

  /**
   * The location_id associated with the refund.
   */
  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * Assigns every field straight from the builder's public fields, with no null checks and no
   * defaulting, so unset fields stay null. Nested messages such as Money or Card are the same
   * references the builder held. The unknownFields bytes go to the superclass, which owns them and
   * exposes them through unknownFields().
   */
  public TerminalRefund(TerminalRefund.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.refund_id = builder.refund_id;
    this.payment_id = builder.payment_id;
    this.card_details = builder.card_details;
    this.order_id = builder.order_id;
    this.amount_money = builder.amount_money;
    this.reason = builder.reason;
    this.device_id = builder.device_id;
    this.reference_id_deprecated = builder.reference_id_deprecated;
    this.note_deprecated = builder.note_deprecated;
    this.deadline_duration = builder.deadline_duration;
    this.status = builder.status;
    this.cancel_reason = builder.cancel_reason;
    this.created_at = builder.created_at;
    this.updated_at = builder.updated_at;
    this.app_id = builder.app_id;
    this.metadata = builder.metadata;
    this.card = builder.card;
    this.location_id = builder.location_id;
  }

  @Override
  public Builder newBuilder() {
    // Reverses the constructor field by field so that newBuilder().build() yields an equal
    // message. The unknown fields must be re-added here; without that line a rebuilt message would
    // lose them, and it would also compare unequal to the original.
    Builder builder = new Builder();
    builder.id = id;
    builder.refund_id = refund_id;
    builder.payment_id = payment_id;
    builder.card_details = card_details;
    builder.order_id = order_id;
    builder.amount_money = amount_money;
    builder.reason = reason;
    builder.device_id = device_id;
    builder.reference_id_deprecated = reference_id_deprecated;
    builder.note_deprecated = note_deprecated;
    builder.deadline_duration = deadline_duration;
    builder.status = status;
    builder.cancel_reason = cancel_reason;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.app_id = app_id;
    builder.metadata = metadata;
    builder.card = card;
    builder.location_id = location_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit; anything that is not a TerminalRefund, including null, fails the
    // instanceof test on the next line.
    if (other == this) return true;
    if (!(other instanceof TerminalRefund)) return false;
    TerminalRefund o = (TerminalRefund) other;
    // Unknown-field bytes are compared first, so two refunds with identical known fields but
    // different unrecognised tags are unequal. Every one of the nineteen fields below must also
    // appear in hashCode, or equal objects could hash differently.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(refund_id, o.refund_id)
        && Internal.equals(payment_id, o.payment_id)
        && Internal.equals(card_details, o.card_details)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(reason, o.reason)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(reference_id_deprecated, o.reference_id_deprecated)
        && Internal.equals(note_deprecated, o.note_deprecated)
        && Internal.equals(deadline_duration, o.deadline_duration)
        && Internal.equals(status, o.status)
        && Internal.equals(cancel_reason, o.cancel_reason)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(metadata, o.metadata)
        && Internal.equals(card, o.card)
        && Internal.equals(location_id, o.location_id);
  }

  @Override
  public int hashCode() {
    // A cached value of zero means the hash has not been computed yet. If the real hash happens to
    // be zero, it is simply recomputed on every call, which gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with a null field
      // contributing 0. For example, a running value r followed by a null id gives r*37. Int
      // overflow wraps silently, which is harmless here. The field order must stay fixed, or
      // hashes would change between builds.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (refund_id != null ? refund_id.hashCode() : 0);
      result = result * 37 + (payment_id != null ? payment_id.hashCode() : 0);
      result = result * 37 + (card_details != null ? card_details.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (reference_id_deprecated != null ? reference_id_deprecated.hashCode() : 0);
      result = result * 37 + (note_deprecated != null ? note_deprecated.hashCode() : 0);
      result = result * 37 + (deadline_duration != null ? deadline_duration.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (metadata != null ? metadata.hashCode() : 0);
      result = result * 37 + (card != null ? card.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      // Stores the result in the inherited cache. This is sound only because every field is final
      // and cannot change after construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Appends ", name=value" only for non-null fields, so absent fields are left out of the output
    // entirely.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (refund_id != null) builder.append(", refund_id=").append(refund_id);
    if (payment_id != null) builder.append(", payment_id=").append(payment_id);
    if (card_details != null) builder.append(", card_details=").append(card_details);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (reason != null) builder.append(", reason=").append(reason);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (reference_id_deprecated != null) builder.append(", reference_id_deprecated=").append(reference_id_deprecated);
    if (note_deprecated != null) builder.append(", note_deprecated=").append(note_deprecated);
    if (deadline_duration != null) builder.append(", deadline_duration=").append(deadline_duration);
    if (status != null) builder.append(", status=").append(status);
    if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (metadata != null) builder.append(", metadata=").append(metadata);
    if (card != null) builder.append(", card=").append(card);
    if (location_id != null) builder.append(", location_id=").append(location_id);
    // Replaces the leading ", " with the class name and opening brace. If only id="a" is set, ",
    // id=a" becomes "TerminalRefund{id=a}". If every field is null, the buffer is empty;
    // StringBuilder.replace clamps the end index to the length, so the result is
    // "TerminalRefund{}".
    return builder.replace(0, 2, "TerminalRefund{").append('}').toString();
  }

  /**
   * Mutable staging area for a TerminalRefund. The fields are public and can be set directly (the
   * adapter's redact does this) or through the chained setters, none of which validate or reject
   * null. The Builder also collects unknown fields, through the Message.Builder methods, until
   * build().
   */
  public static final class Builder extends Message.Builder<TerminalRefund, Builder> {
    public String id;

    public String refund_id;

    public String payment_id;

    public CardPaymentDetails card_details;

    public String order_id;

    public Money amount_money;

    public String reason;

    public String device_id;

    public String reference_id_deprecated;

    public String note_deprecated;

    public String deadline_duration;

    public String status;

    public ActionCancelReason cancel_reason;

    public String created_at;

    public String updated_at;

    public String app_id;

    public TerminalApiMetadata metadata;

    public Card card;

    public String location_id;

    public Builder() {
    }

    /**
     * The id of the terminal refund.
     */
    public Builder id(String id) {
      // Each setter just assigns its field and returns this, so calls can be chained. A later call
      // replaces the earlier value, and passing null clears the field.
      this.id = id;
      return this;
    }

    /**
     * The refund_id associated with the refund payment.
     */
    public Builder refund_id(String refund_id) {
      this.refund_id = refund_id;
      return this;
    }

    /**
     * Unique ID for the payment to be refunded.
     */
    public Builder payment_id(String payment_id) {
      this.payment_id = payment_id;
      return this;
    }

    /**
     * Card details.
     */
    public Builder card_details(CardPaymentDetails card_details) {
      this.card_details = card_details;
      return this;
    }

    /**
     * Unique ID that identifies the order associated with the refund.
     */
    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    /**
     * The amount of money refunded.
     */
    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    /**
     * A brief description of why you refunded the payment.
     */
    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    /**
     * Device used to read card_details
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * @deprecated
     * A custom string identifier that you can apply to the payment.
     */
    @Deprecated
    public Builder reference_id_deprecated(String reference_id_deprecated) {
      // Still written and read under tag 7 like any other field; the deprecation affects only the
      // Java API.
      this.reference_id_deprecated = reference_id_deprecated;
      return this;
    }

    /**
     * @deprecated
     * An optional note to associate with the Refund payment.
     */
    @Deprecated
    public Builder note_deprecated(String note_deprecated) {
      this.note_deprecated = note_deprecated;
      return this;
    }

    /**
     * Rfc3339 duration after which the refund payment will be automatically cancelled.
     */
    public Builder deadline_duration(String deadline_duration) {
      this.deadline_duration = deadline_duration;
      return this;
    }

    /**
     * Current status of the `TerminalRefund`.
     */
    public Builder status(String status) {
      this.status = status;
      return this;
    }

    /**
     * Reason the `TerminalRefund` has been canceled.
     */
    public Builder cancel_reason(ActionCancelReason cancel_reason) {
      // Holds an enum, not a string. Wire values that match no ActionCancelReason constant never
      // reach this setter during decoding; decode stores them as unknown fields instead.
      this.cancel_reason = cancel_reason;
      return this;
    }

    /**
     * The time when the terminal refund was created as an RFC 3339 timestamp.
     */
    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * The last time the terminal refund was updated as an RFC 3339 timestamp.
     */
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * The id of the terminal app associated with the payment.
     */
    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * Snapshot of Terminal API metadata based upon the request processed for the payment.
     */
    public Builder metadata(TerminalApiMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    /**
     * Card associated with the refund.
     */
    public Builder card(Card card) {
      this.card = card;
      return this;
    }

    /**
     * The location_id associated with the refund.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    @Override
    public TerminalRefund build() {
      // Bundles everything added through addUnknownField or addUnknownFields into the ByteString
      // that the constructor passes to the superclass. It can be called repeatedly; each call
      // creates a new message from the builder's current state.
      return new TerminalRefund(this, buildUnknownFields());
    }
  }

  /**
   * Encodes and decodes TerminalRefund. LENGTH_DELIMITED is the encoding that embedded protobuf
   * messages use, so a TerminalRefund nested inside another message is written with a length
   * prefix.
   */
  private static final class ProtoAdapter_TerminalRefund extends ProtoAdapter<TerminalRefund> {
    public ProtoAdapter_TerminalRefund() {
      // Registers the wire encoding and the Java class with the ProtoAdapter base.
      super(FieldEncoding.LENGTH_DELIMITED, TerminalRefund.class);
    }

    @Override
    public int encodedSize(TerminalRefund value) {
      // Must equal exactly the number of bytes that encode writes: the same fields, the same tags,
      // the same adapters, plus the raw unknown-field bytes. Writers rely on this size to emit
      // length prefixes for nested messages, so a change to one method without the other would
      // corrupt the output. Card details, money and card go through ShadowWire4Adapter here and in
      // encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.refund_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.payment_id)
          + ShadowWire4Adapter.CARD_PAYMENT_DETAILS.encodedSizeWithTag(18, value.card_details)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.order_id)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.amount_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.device_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.reference_id_deprecated)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.note_deprecated)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.deadline_duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.status)
          + ActionCancelReason.ADAPTER.encodedSizeWithTag(11, value.cancel_reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.updated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.app_id)
          + TerminalApiMetadata.ADAPTER.encodedSizeWithTag(15, value.metadata)
          + ShadowWire4Adapter.CARD.encodedSizeWithTag(16, value.card)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.location_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TerminalRefund value) throws IOException {
      // Fields are written in declaration order, not tag order; tags 18 and 17 come before tag 4.
      // The encoded bytes therefore have that order, and decode accepts tags in any order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refund_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_id);
      ShadowWire4Adapter.CARD_PAYMENT_DETAILS.encodeWithTag(writer, 18, value.card_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.order_id);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.device_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reference_id_deprecated);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.note_deprecated);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.deadline_duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.status);
      ActionCancelReason.ADAPTER.encodeWithTag(writer, 11, value.cancel_reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.updated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.app_id);
      TerminalApiMetadata.ADAPTER.encodeWithTag(writer, 15, value.metadata);
      ShadowWire4Adapter.CARD.encodeWithTag(writer, 16, value.card);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.location_id);
      // Unknown fields are appended after all known fields as the raw bytes captured at decode
      // time, so values this code does not understand are passed through rather than dropped.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TerminalRefund decode(ProtoReader reader) throws IOException {
      // Decoding builds into a fresh Builder; the resulting message is created only once the whole
      // message has been read.
      Builder builder = new Builder();
      // The token marks this message's bounds in the reader and must be handed back to
      // endMessageAndGetUnknownFields below. nextTag returns -1 when the message's bytes are used
      // up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the same tag appears more than once, the setter overwrites the earlier value, so
          // the last occurrence wins. This holds for nested message fields too, since nothing here
          // merges them.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.refund_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.card_details(ShadowWire4Adapter.CARD_PAYMENT_DETAILS.decode(reader)); break;
          case 17: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 5: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.reference_id_deprecated(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.note_deprecated(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.deadline_duration(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.status(ProtoAdapter.STRING.decode(reader)); break;
          // Enum fields get special handling so that a number with no matching ActionCancelReason
          // constant does not fail the whole decode.
          case 11: {
            try {
              builder.cancel_reason(ActionCancelReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unrecognised number as a VARINT unknown field under tag 11, so
              // re-encoding writes it back unchanged. For example, a wire value 99 with no
              // matching constant becomes unknown field (11, VARINT, 99), and cancel_reason keeps
              // whatever an earlier occurrence set, null by default.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.metadata(TerminalApiMetadata.ADAPTER.decode(reader)); break;
          case 16: builder.card(ShadowWire4Adapter.CARD.decode(reader)); break;
          case 19: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags with no case here, for example a tag 20 added by a newer schema, are consumed
            // by the reader and recorded for the unknown-field bytes collected at the end.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop with the same token; it closes the message and returns the unknown
      // tags read inside it, which are attached before build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TerminalRefund redact(TerminalRefund value) {
      // Starts from a copy via newBuilder, so the passed-in value is left untouched. Only the four
      // nested-message fields are redacted, each by its own adapter's redact; a null field is
      // skipped and stays null. String fields and the enum are copied through as they are.
      Builder builder = value.newBuilder();
      if (builder.card_details != null) builder.card_details = ShadowWire4Adapter.CARD_PAYMENT_DETAILS.redact(builder.card_details);
      if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
      if (builder.metadata != null) builder.metadata = TerminalApiMetadata.ADAPTER.redact(builder.metadata);
      if (builder.card != null) builder.card = ShadowWire4Adapter.CARD.redact(builder.card);
      // Unknown fields are dropped because their contents cannot be inspected, so the redacted
      // message may encode to fewer bytes than the original.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
