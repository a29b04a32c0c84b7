package com.squareup.orders.model;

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
 * Represents an order.
 */
public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * Pickup details of an order fulfillment.
   */
  public static final class FulfillmentPickupDetails extends Message<FulfillmentPickupDetails, FulfillmentPickupDetails.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FulfillmentPickupDetails> ADAPTER = new ProtoAdapter_FulfillmentPickupDetails();

    /**
     * These defaults are not applied by the constructor or the decoder. A field that is absent on
     * the wire reads back as null, not as this value.
     */
    public static final FulfillmentPickupDetailsScheduleType DEFAULT_SCHEDULE_TYPE = FulfillmentPickupDetailsScheduleType.SCHEDULED;

    public static final String DEFAULT_PICKUP_WINDOW_DURATION = "";

    public static final String DEFAULT_PREP_TIME_DURATION = "";

    public static final String DEFAULT_PLACED_AT = "";

    public static final String DEFAULT_REJECTED_AT = "";

    public static final String DEFAULT_READY_AT = "";

    /**
     * Like the other defaults, this is not applied automatically, and an unset is_curbside_pickup
     * is null rather than false.
     */
    public static final Boolean DEFAULT_IS_CURBSIDE_PICKUP = false;

    /**
     * The order's pickup recipient.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * The duration of time after which an accepted pickup order is automatically completed.
     */
    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auto_complete_duration;

    /**
     * The scheduled type of the pickup fulfillment.
     */
    @WireField(
        tag = 13,
        adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetailsScheduleType#ADAPTER"
    )
    public final FulfillmentPickupDetailsScheduleType schedule_type;

    /**
     * The timestamp of when the pickup fulfillment
     * is expected to be ready for pickup.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pickup_at;

    /**
     * The window of time in which the order should be picked up after the `pickup_at` timestamp.
     */
    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pickup_window_duration;

    /**
     * The duration of time it takes to prepare this fulfillment.
     */
    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String prep_time_duration;

    /**
     * A note for the pickup; redacted from logs.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String note;

    /**
     * The timestamp when the fulfillment was placed.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * The timestamp when the fulfillment was accepted.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String accepted_at;

    /**
     * The timestamp when the acceptance of the fulfillment was acknowledged.
     */
    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String acceptance_acknowledged_at;

    /**
     * The timestamp when the fulfillment was rejected.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rejected_at;

    /**
     * The timestamp when the fulfillment was ready.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    /**
     * The timestamp when the fulfillment expired.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expired_at;

    /**
     * The timestamp when the fulfillment expires.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expires_at;

    /**
     * Indicates whether this pickup order is a curbside pickup.
     */
    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_curbside_pickup;

    /**
     * The timestamp when the fulfillment was picked up.
     */
    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picked_up_at;

    /**
     * The timestamp when the fulfillment was canceled.
     */
    @WireField(
        tag = 24,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * A description of why the pickup was canceled.
     */
    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    /**
     * Describes attributes of a curbside pickup fulfillment.
     */
    @WireField(
        tag = 27,
        adapter = "com.squareup.orders.model.Order$FulfillmentPickupDetails$CurbsidePickupDetails#ADAPTER"
    )
    public final CurbsidePickupDetails curbside_pickup_details;

    /**
     * Builder values are copied as they are. Unset fields stay null, and the DEFAULT_ constants
     * are not substituted here.
     */
    public FulfillmentPickupDetails(FulfillmentPickupDetails.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = builder.recipient;
      this.expires_at = builder.expires_at;
      this.auto_complete_duration = builder.auto_complete_duration;
      this.schedule_type = builder.schedule_type;
      this.pickup_at = builder.pickup_at;
      this.pickup_window_duration = builder.pickup_window_duration;
      this.prep_time_duration = builder.prep_time_duration;
      this.note = builder.note;
      this.placed_at = builder.placed_at;
      this.accepted_at = builder.accepted_at;
      this.acceptance_acknowledged_at = builder.acceptance_acknowledged_at;
      this.rejected_at = builder.rejected_at;
      this.ready_at = builder.ready_at;
      this.expired_at = builder.expired_at;
      this.picked_up_at = builder.picked_up_at;
      this.canceled_at = builder.canceled_at;
      this.cancel_reason = builder.cancel_reason;
      this.is_curbside_pickup = builder.is_curbside_pickup;
      this.curbside_pickup_details = builder.curbside_pickup_details;
    }

    /**
     * Every field, including the redacted note, is copied to the builder. Redaction happens only
     * in the adapter.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.recipient = recipient;
      builder.auto_complete_duration = auto_complete_duration;
      builder.schedule_type = schedule_type;
      builder.pickup_at = pickup_at;
      builder.pickup_window_duration = pickup_window_duration;
      builder.prep_time_duration = prep_time_duration;
      builder.note = note;
      builder.placed_at = placed_at;
      builder.accepted_at = accepted_at;
      builder.acceptance_acknowledged_at = acceptance_acknowledged_at;
      builder.rejected_at = rejected_at;
      builder.ready_at = ready_at;
      builder.expired_at = expired_at;
      builder.expires_at = expires_at;
      builder.is_curbside_pickup = is_curbside_pickup;
      builder.picked_up_at = picked_up_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      builder.curbside_pickup_details = curbside_pickup_details;
      // Unknown fields are carried into the builder so that a copy made through
      // newBuilder().build() keeps them on re-encode.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Every declared field is compared with a null-tolerant equality, so two null fields are
     * treated as equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentPickupDetails)) return false;
      FulfillmentPickupDetails o = (FulfillmentPickupDetails) other;
      // Unknown fields take part in equality. Two messages with the same known fields but
      // different unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(auto_complete_duration, o.auto_complete_duration)
          && Internal.equals(schedule_type, o.schedule_type)
          && Internal.equals(pickup_at, o.pickup_at)
          && Internal.equals(pickup_window_duration, o.pickup_window_duration)
          && Internal.equals(prep_time_duration, o.prep_time_duration)
          && Internal.equals(note, o.note)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(accepted_at, o.accepted_at)
          && Internal.equals(acceptance_acknowledged_at, o.acceptance_acknowledged_at)
          && Internal.equals(rejected_at, o.rejected_at)
          && Internal.equals(ready_at, o.ready_at)
          && Internal.equals(expired_at, o.expired_at)
          && Internal.equals(expires_at, o.expires_at)
          && Internal.equals(is_curbside_pickup, o.is_curbside_pickup)
          && Internal.equals(picked_up_at, o.picked_up_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason)
          && Internal.equals(curbside_pickup_details, o.curbside_pickup_details);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited field, with 0 meaning "not yet computed". A message
      // whose hash really works out to 0 is recomputed on every call, which is harmless. Any field
      // added to equals must also be mixed in here.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step is result * 37 plus the field's hash, with null counting as 0. For example, a
        // running value of 2 with a null recipient becomes 74.
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (expires_at != null ? expires_at.hashCode() : 0);
        result = result * 37 + (auto_complete_duration != null ? auto_complete_duration.hashCode() : 0);
        result = result * 37 + (schedule_type != null ? schedule_type.hashCode() : 0);
        result = result * 37 + (pickup_at != null ? pickup_at.hashCode() : 0);
        result = result * 37 + (pickup_window_duration != null ? pickup_window_duration.hashCode() : 0);
        result = result * 37 + (prep_time_duration != null ? prep_time_duration.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (accepted_at != null ? accepted_at.hashCode() : 0);
        result = result * 37 + (acceptance_acknowledged_at != null ? acceptance_acknowledged_at.hashCode() : 0);
        result = result * 37 + (rejected_at != null ? rejected_at.hashCode() : 0);
        result = result * 37 + (ready_at != null ? ready_at.hashCode() : 0);
        result = result * 37 + (expired_at != null ? expired_at.hashCode() : 0);
        result = result * 37 + (picked_up_at != null ? picked_up_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        result = result * 37 + (is_curbside_pickup != null ? is_curbside_pickup.hashCode() : 0);
        result = result * 37 + (curbside_pickup_details != null ? curbside_pickup_details.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (expires_at != null) builder.append(", expires_at=").append(expires_at);
      if (auto_complete_duration != null) builder.append(", auto_complete_duration=").append(auto_complete_duration);
      if (schedule_type != null) builder.append(", schedule_type=").append(schedule_type);
      if (pickup_at != null) builder.append(", pickup_at=").append(pickup_at);
      if (pickup_window_duration != null) builder.append(", pickup_window_duration=").append(pickup_window_duration);
      if (prep_time_duration != null) builder.append(", prep_time_duration=").append(prep_time_duration);
      // The note is marked redacted, so only a placeholder is printed, never its text. Keep this
      // in step with the redact() method below.
      if (note != null) builder.append(", note=██");
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (accepted_at != null) builder.append(", accepted_at=").append(accepted_at);
      if (acceptance_acknowledged_at != null) builder.append(", acceptance_acknowledged_at=").append(acceptance_acknowledged_at);
      if (rejected_at != null) builder.append(", rejected_at=").append(rejected_at);
      if (ready_at != null) builder.append(", ready_at=").append(ready_at);
      if (expired_at != null) builder.append(", expired_at=").append(expired_at);
      if (picked_up_at != null) builder.append(", picked_up_at=").append(picked_up_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      if (is_curbside_pickup != null) builder.append(", is_curbside_pickup=").append(is_curbside_pickup);
      if (curbside_pickup_details != null) builder.append(", curbside_pickup_details=").append(curbside_pickup_details);
      // This overwrites the leading ", " left by the first appended field. If every field is null,
      // the buffer is empty, the replace end is clamped, and the result is
      // "FulfillmentPickupDetails{}".
      return builder.replace(0, 2, "FulfillmentPickupDetails{").append('}').toString();
    }

    /**
     * Embedded messages are written as length-prefixed bytes, hence LENGTH_DELIMITED.
     */
    private static final class ProtoAdapter_FulfillmentPickupDetails extends ProtoAdapter<FulfillmentPickupDetails> {
      public ProtoAdapter_FulfillmentPickupDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentPickupDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentPickupDetails value) {
        // This must sum exactly the same fields and tags that encode() writes, or the length
        // prefix of an enclosing message will be wrong. A null value adds 0 because the field is
        // omitted.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(16, value.recipient)
            + ProtoAdapter.STRING.encodedSizeWithTag(19, value.auto_complete_duration)
            + FulfillmentPickupDetailsScheduleType.ADAPTER.encodedSizeWithTag(13, value.schedule_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.pickup_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(20, value.pickup_window_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(21, value.prep_time_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.accepted_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(18, value.acceptance_acknowledged_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.rejected_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.ready_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.expired_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(1, value.expires_at)
            + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.is_curbside_pickup)
            + ProtoAdapter.STRING.encodedSizeWithTag(23, value.picked_up_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(24, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(25, value.cancel_reason)
            + CurbsidePickupDetails.ADAPTER.encodedSizeWithTag(27, value.curbside_pickup_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentPickupDetails value) throws IOException {
        // Fields are written in this fixed order rather than by tag number. Decoders accept any
        // order, but changing it changes the output bytes. Null fields are skipped.
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 16, value.recipient);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.expires_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.auto_complete_duration);
        FulfillmentPickupDetailsScheduleType.ADAPTER.encodeWithTag(writer, 13, value.schedule_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pickup_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.pickup_window_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.prep_time_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.accepted_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.acceptance_acknowledged_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rejected_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ready_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.expired_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.picked_up_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.cancel_reason);
        ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_curbside_pickup);
        CurbsidePickupDetails.ADAPTER.encodeWithTag(writer, 27, value.curbside_pickup_details);
        // Unknown fields are appended last, as the raw bytes captured during decode.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentPickupDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token returned here must be passed back to endMessageAndGetUnknownFields to close
        // this nested message.
        long token = reader.beginMessage();
        // A tag of -1 marks the end of this message's bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 16: builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader)); break;
            case 19: builder.auto_complete_duration(ProtoAdapter.STRING.decode(reader)); break;
            // Only the enum field needs the try block, because string, bool and message fields
            // have no unknown-constant case.
            case 13: {
              try {
                builder.schedule_type(FulfillmentPickupDetailsScheduleType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as an unknown varint field, so
                // re-encoding still writes it. schedule_type then stays null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 5: builder.pickup_at(ProtoAdapter.STRING.decode(reader)); break;
            case 20: builder.pickup_window_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 21: builder.prep_time_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.placed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.accepted_at(ProtoAdapter.STRING.decode(reader)); break;
            case 18: builder.acceptance_acknowledged_at(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.rejected_at(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.ready_at(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.expired_at(ProtoAdapter.STRING.decode(reader)); break;
            case 1: builder.expires_at(ProtoAdapter.STRING.decode(reader)); break;
            case 26: builder.is_curbside_pickup(ProtoAdapter.BOOL.decode(reader)); break;
            case 23: builder.picked_up_at(ProtoAdapter.STRING.decode(reader)); break;
            case 24: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
            case 25: builder.cancel_reason(ProtoAdapter.STRING.decode(reader)); break;
            case 27: builder.curbside_pickup_details(CurbsidePickupDetails.ADAPTER.decode(reader)); break;
            // Tags this class does not declare are kept, not dropped, and are collected when the
            // message ends.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Unknown fields gathered while reading are attached before build(), so they survive into
        // the result.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FulfillmentPickupDetails redact(FulfillmentPickupDetails value) {
        // Redaction works on a copy, and the original value is left unchanged.
        Builder builder = value.newBuilder();
        // The recipient is redacted through its own adapter only when it is present.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // The note is dropped outright because it is a redacted string. Nested messages are
        // redacted by their own adapters instead of being cleared.
        builder.note = null;
        if (builder.curbside_pickup_details != null) builder.curbside_pickup_details = CurbsidePickupDetails.ADAPTER.redact(builder.curbside_pickup_details);
        // Unknown fields are discarded because their contents cannot be checked for redacted data.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
