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
 * Outer message type. The shipment details message is nested in it, with its own adapter and
 * builder.
 */
public final class Order extends Message<Order, Order.Builder> {
  /**
   * Shared adapter for the outer message.
   */
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * Shipment state of a fulfillment: recipient, carrier and tracking data, plus a timestamp and
   * reason for each stage. All timestamps are carried as plain strings; nothing here parses or
   * orders them.
   */
  public static final class FulfillmentShipmentDetails extends Message<FulfillmentShipmentDetails, FulfillmentShipmentDetails.Builder> {
    /**
     * Single shared adapter used for encoding, decoding, sizing and redaction; the constructor
     * hands it to Message.
     */
    public static final ProtoAdapter<FulfillmentShipmentDetails> ADAPTER = new ProtoAdapter_FulfillmentShipmentDetails();

    /**
     * Declared defaults are empty strings, while an absent field in this class is null. Code that
     * reads a field should handle null, not just "".
     */
    public static final String DEFAULT_CARRIER = "";

    public static final String DEFAULT_SHIPPING_NOTE = "";

    public static final String DEFAULT_SHIPPING_TYPE = "";

    public static final String DEFAULT_TRACKING_NUMBER = "";

    public static final String DEFAULT_TRACKING_URL = "";

    public static final String DEFAULT_PLACED_AT = "";

    public static final String DEFAULT_IN_PROGRESS_AT = "";

    public static final String DEFAULT_PACKAGED_AT = "";

    public static final String DEFAULT_EXPECTED_SHIPPED_AT = "";

    public static final String DEFAULT_SHIPPED_AT = "";

    public static final String DEFAULT_EXPECTED_DELIVERED_AT = "";

    public static final String DEFAULT_DELIVERED_AT = "";

    public static final String DEFAULT_CANCELED_AT = "";

    public static final String DEFAULT_CANCEL_REASON = "";

    public static final String DEFAULT_FAILED_AT = "";

    public static final String DEFAULT_FAILURE_REASON = "";

    /**
     * Serialization of the message relies on the inherited Message behaviour; this ID stays 0
     * across versions of this class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The shipping recipient.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * The name of the shipping carrier.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String carrier;

    /**
     * A note with the shipping instructions.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shipping_note;

    /**
     * A description of the type of shipping product.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shipping_type;

    /**
     * The tracking number for the shipment.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tracking_number;

    /**
     * The URL for the shipment's tracking page.
     */
    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tracking_url;

    /**
     * The timestamp for when the fulfillment was placed.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * The timestamp for when the fulfillment was marked as in-progress.
     */
    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String in_progress_at;

    /**
     * The timestamp for when the fulfillment was marked as packaged.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String packaged_at;

    /**
     * The timestamp for when the fulfillment is expected to be shipped.
     */
    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expected_shipped_at;

    /**
     * The timestamp for when the fulfillment was marked as shipped.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shipped_at;

    /**
     * The timestamp for when the fulfillment is expected to be delivered.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String expected_delivered_at;

    /**
     * The timestamp for when the fulfillment was marked as delivered.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivered_at;

    /**
     * The timestamp for when the fulfillment was marked as canceled.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * A description of why the fulfillment was canceled.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    /**
     * The timestamp describing when the fulfillment was marked as failed.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String failed_at;

    /**
     * A description of why the fulfillment failed.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String failure_reason;

    /**
     * No field is validated or defaulted here, so any field not set on the builder stays null.
     * Build() does not substitute the DEFAULT_ constants for missing values.
     */
    public FulfillmentShipmentDetails(FulfillmentShipmentDetails.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = builder.recipient;
      this.carrier = builder.carrier;
      this.shipping_note = builder.shipping_note;
      this.shipping_type = builder.shipping_type;
      this.tracking_number = builder.tracking_number;
      this.tracking_url = builder.tracking_url;
      this.placed_at = builder.placed_at;
      this.in_progress_at = builder.in_progress_at;
      this.packaged_at = builder.packaged_at;
      this.expected_shipped_at = builder.expected_shipped_at;
      this.shipped_at = builder.shipped_at;
      this.expected_delivered_at = builder.expected_delivered_at;
      this.delivered_at = builder.delivered_at;
      this.canceled_at = builder.canceled_at;
      this.cancel_reason = builder.cancel_reason;
      this.failed_at = builder.failed_at;
      this.failure_reason = builder.failure_reason;
    }

    /**
     * The copy is independent, so changing the builder never alters this immutable message.
     */
    @Override
    public FulfillmentShipmentDetails.Builder newBuilder() {
      FulfillmentShipmentDetails.Builder builder = new FulfillmentShipmentDetails.Builder();
      builder.recipient = recipient;
      builder.carrier = carrier;
      builder.shipping_note = shipping_note;
      builder.shipping_type = shipping_type;
      builder.tracking_number = tracking_number;
      builder.tracking_url = tracking_url;
      builder.placed_at = placed_at;
      builder.in_progress_at = in_progress_at;
      builder.packaged_at = packaged_at;
      builder.expected_shipped_at = expected_shipped_at;
      builder.shipped_at = shipped_at;
      builder.expected_delivered_at = expected_delivered_at;
      builder.delivered_at = delivered_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      builder.failed_at = failed_at;
      builder.failure_reason = failure_reason;
      // Copying the unknown fields lets a message rebuilt through newBuilder() keep tags this
      // version does not recognise.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Field-by-field equality over all seventeen fields plus unknown fields. Any field added later
     * must be added here, to hashCode, and to toString as well.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentShipmentDetails)) return false;
      FulfillmentShipmentDetails o = (FulfillmentShipmentDetails) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unrecognised tags are not equal. Internal.equals treats two nulls as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(carrier, o.carrier)
          && Internal.equals(shipping_note, o.shipping_note)
          && Internal.equals(shipping_type, o.shipping_type)
          && Internal.equals(tracking_number, o.tracking_number)
          && Internal.equals(tracking_url, o.tracking_url)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(in_progress_at, o.in_progress_at)
          && Internal.equals(packaged_at, o.packaged_at)
          && Internal.equals(expected_shipped_at, o.expected_shipped_at)
          && Internal.equals(shipped_at, o.shipped_at)
          && Internal.equals(expected_delivered_at, o.expected_delivered_at)
          && Internal.equals(delivered_at, o.delivered_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason)
          && Internal.equals(failed_at, o.failed_at)
          && Internal.equals(failure_reason, o.failure_reason);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed".
      // This is only sound because every field is final and the builder is copied on construction.
      // A message whose real hash is 0 is simply recomputed on every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the field hash, with null counting as 0; int
        // overflow wraps silently. With every field null the result is the unknown-fields hash
        // multiplied by 37 seventeen times.
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (carrier != null ? carrier.hashCode() : 0);
        result = result * 37 + (shipping_note != null ? shipping_note.hashCode() : 0);
        result = result * 37 + (shipping_type != null ? shipping_type.hashCode() : 0);
        result = result * 37 + (tracking_number != null ? tracking_number.hashCode() : 0);
        result = result * 37 + (tracking_url != null ? tracking_url.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (in_progress_at != null ? in_progress_at.hashCode() : 0);
        result = result * 37 + (packaged_at != null ? packaged_at.hashCode() : 0);
        result = result * 37 + (expected_shipped_at != null ? expected_shipped_at.hashCode() : 0);
        result = result * 37 + (shipped_at != null ? shipped_at.hashCode() : 0);
        result = result * 37 + (expected_delivered_at != null ? expected_delivered_at.hashCode() : 0);
        result = result * 37 + (delivered_at != null ? delivered_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        result = result * 37 + (failed_at != null ? failed_at.hashCode() : 0);
        result = result * 37 + (failure_reason != null ? failure_reason.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Only non-null fields are listed, in declaration order.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (carrier != null) builder.append(", carrier=").append(carrier);
      if (shipping_note != null) builder.append(", shipping_note=").append(shipping_note);
      if (shipping_type != null) builder.append(", shipping_type=").append(shipping_type);
      if (tracking_number != null) builder.append(", tracking_number=").append(tracking_number);
      if (tracking_url != null) builder.append(", tracking_url=").append(tracking_url);
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (in_progress_at != null) builder.append(", in_progress_at=").append(in_progress_at);
      if (packaged_at != null) builder.append(", packaged_at=").append(packaged_at);
      if (expected_shipped_at != null) builder.append(", expected_shipped_at=").append(expected_shipped_at);
      if (shipped_at != null) builder.append(", shipped_at=").append(shipped_at);
      if (expected_delivered_at != null) builder.append(", expected_delivered_at=").append(expected_delivered_at);
      if (delivered_at != null) builder.append(", delivered_at=").append(delivered_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      if (failed_at != null) builder.append(", failed_at=").append(failed_at);
      if (failure_reason != null) builder.append(", failure_reason=").append(failure_reason);
      // Every appended part starts with ", ", so replacing the first two characters with the type
      // name removes the leading separator. With all fields null the buffer is empty, replace
      // clamps its end to length 0, and the result is "FulfillmentShipmentDetails{}".
      return builder.replace(0, 2, "FulfillmentShipmentDetails{").append('}').toString();
    }

    private static final class ProtoAdapter_FulfillmentShipmentDetails extends ProtoAdapter<FulfillmentShipmentDetails> {
      public ProtoAdapter_FulfillmentShipmentDetails() {
        // Length-delimited, so the message can be embedded as a field inside a parent message with
        // a size prefix.
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentShipmentDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentShipmentDetails value) {
        // Null fields add 0 bytes. The sum must cover exactly the fields that encode() writes, or
        // a length prefix computed from it would not match the bytes written.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(1, value.recipient)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.carrier)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.shipping_note)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.shipping_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.tracking_number)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.tracking_url)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(17, value.in_progress_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.packaged_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(16, value.expected_shipped_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.shipped_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.expected_delivered_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.delivered_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.cancel_reason)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.failed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(14, value.failure_reason)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentShipmentDetails value) throws IOException {
        // Fields are written in declaration order, not tag order (15 follows 5, 17 follows 6), so
        // the encoded bytes are not sorted by tag. Decoders accept either order. Null fields are
        // skipped entirely.
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 1, value.recipient);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.carrier);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.shipping_note);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.shipping_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracking_number);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.tracking_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.in_progress_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.packaged_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.expected_shipped_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.shipped_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.expected_delivered_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.delivered_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.cancel_reason);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.failed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.failure_reason);
        // Unknown fields are written last and verbatim, so tags kept from decoding survive a round
        // trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentShipmentDetails decode(ProtoReader reader) throws IOException {
        FulfillmentShipmentDetails.Builder builder = new FulfillmentShipmentDetails.Builder();
        // The token returned here must be handed back to endMessageAndGetUnknownFields once the
        // tags are exhausted.
        long token = reader.beginMessage();
        // Tags may arrive in any order. A repeated tag overwrites the earlier value, so the last
        // occurrence wins, including for recipient.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader)); break;
            case 2: builder.carrier(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.shipping_note(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.shipping_type(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.tracking_number(ProtoAdapter.STRING.decode(reader)); break;
            case 15: builder.tracking_url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.placed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 17: builder.in_progress_at(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.packaged_at(ProtoAdapter.STRING.decode(reader)); break;
            case 16: builder.expected_shipped_at(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.shipped_at(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.expected_delivered_at(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.delivered_at(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.cancel_reason(ProtoAdapter.STRING.decode(reader)); break;
            case 13: builder.failed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 14: builder.failure_reason(ProtoAdapter.STRING.decode(reader)); break;
            // Unrecognised tags are kept rather than rejected, which keeps fields added to the
            // schema later intact across a decode and encode.
            default: reader.readUnknownField(tag); break;
          }
        }
        // This must follow the loop: the token from beginMessage marks where this message ends and
        // collects the unknown fields read in between.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the recipient is passed through its own redaction; all the string fields, including
       * the tracking data and reasons, are copied unchanged.
       */
      @Override
      public FulfillmentShipmentDetails redact(FulfillmentShipmentDetails value) {
        FulfillmentShipmentDetails.Builder builder = value.newBuilder();
        // Redaction recurses only where a nested value is present; a null recipient stays null.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // Unknown fields are dropped from the redacted copy because their contents cannot be
        // inspected field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable and not thread-safe; public fields may be assigned directly. Setters accept null,
     * which clears a field.
     */
    public static final class Builder extends Message.Builder<FulfillmentShipmentDetails, FulfillmentShipmentDetails.Builder> {
      public FulfillmentRecipient recipient;

      public String carrier;

      public String shipping_note;

      public String shipping_type;

      public String tracking_number;

      public String tracking_url;

      public String placed_at;

      public String in_progress_at;

      public String packaged_at;

      public String expected_shipped_at;

      public String shipped_at;

      public String expected_delivered_at;

      public String delivered_at;

      public String canceled_at;

      public String cancel_reason;

      public String failed_at;

      public String failure_reason;

      /**
       * The shipping recipient.
       */
      public FulfillmentShipmentDetails.Builder recipient(FulfillmentRecipient recipient) {
        this.recipient = recipient;
        return this;
      }

      /**
       * The name of the shipping carrier.
       */
      public FulfillmentShipmentDetails.Builder carrier(String carrier) {
        this.carrier = carrier;
        return this;
      }

      /**
       * A note with the shipping instructions.
       */
      public FulfillmentShipmentDetails.Builder shipping_note(String shipping_note) {
        this.shipping_note = shipping_note;
        return this;
      }

      /**
       * A description of the type of shipping product.
       */
      public FulfillmentShipmentDetails.Builder shipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
        return this;
      }

      /**
       * The tracking number for the shipment.
       */
      public FulfillmentShipmentDetails.Builder tracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
        return this;
      }

      /**
       * The URL for the shipment's tracking page.
       */
      public FulfillmentShipmentDetails.Builder tracking_url(String tracking_url) {
        this.tracking_url = tracking_url;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was placed.
       */
      public FulfillmentShipmentDetails.Builder placed_at(String placed_at) {
        this.placed_at = placed_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as in-progress.
       */
      public FulfillmentShipmentDetails.Builder in_progress_at(String in_progress_at) {
        this.in_progress_at = in_progress_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as packaged.
       */
      public FulfillmentShipmentDetails.Builder packaged_at(String packaged_at) {
        this.packaged_at = packaged_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment is expected to be shipped.
       */
      public FulfillmentShipmentDetails.Builder expected_shipped_at(String expected_shipped_at) {
        this.expected_shipped_at = expected_shipped_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as shipped.
       */
      public FulfillmentShipmentDetails.Builder shipped_at(String shipped_at) {
        this.shipped_at = shipped_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment is expected to be delivered.
       */
      public FulfillmentShipmentDetails.Builder expected_delivered_at(String expected_delivered_at) {
        this.expected_delivered_at = expected_delivered_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as delivered.
       */
      public FulfillmentShipmentDetails.Builder delivered_at(String delivered_at) {
        this.delivered_at = delivered_at;
        return this;
      }

      /**
       * The timestamp for when the fulfillment was marked as canceled.
       */
      public FulfillmentShipmentDetails.Builder canceled_at(String canceled_at) {
        this.canceled_at = canceled_at;
        return this;
      }

      /**
       * A description of why the fulfillment was canceled.
       */
      public FulfillmentShipmentDetails.Builder cancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
        return this;
      }

      /**
       * The timestamp describing when the fulfillment was marked as failed.
       */
      public FulfillmentShipmentDetails.Builder failed_at(String failed_at) {
        this.failed_at = failed_at;
        return this;
      }

      /**
       * A description of why the fulfillment failed.
       */
      public FulfillmentShipmentDetails.Builder failure_reason(String failure_reason) {
        this.failure_reason = failure_reason;
        return this;
      }

      @Override
      public FulfillmentShipmentDetails build() {
        // The builder's collected unknown fields are attached here, so fields added earlier
        // through addUnknownFields reach the built message.
        return new FulfillmentShipmentDetails(this, super.buildUnknownFields());
      }
    }
  }
}
