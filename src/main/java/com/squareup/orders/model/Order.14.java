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

public final class Order extends Message<Order, Order.Builder> {

  /**
   * Fulfillment for digital delivery.
   */
  public static final class FulfillmentDigitalDetails extends Message<FulfillmentDigitalDetails,
      FulfillmentDigitalDetails.Builder> {

    /**
     * The fields are not set to these defaults; an unset field stays null.
     */
    public static final String DEFAULT_CANCELED_AT = "";

    public static final String DEFAULT_CANCEL_REASON = "";

    public static final String DEFAULT_COMPLETED_AT = "";

    public static final String DEFAULT_PLACED_AT = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FulfillmentDigitalDetails> ADAPTER = new ProtoAdapter_FulfillmentDigitalDetails();

    /**
     * Recipient information of this fulfillment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * Timestamp that indicates when the digital content is sent.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * Timestamp that indicates when the fulfillment is updated to the `COMPLETED` state.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String completed_at;

    /**
     * Timestamp that indicates when the fulfillment is updated to the `CANCELED` state.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * A description of why the fulfillment was canceled.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    public FulfillmentDigitalDetails(FulfillmentRecipient recipient, String placed_at,
        String completed_at, String canceled_at, String cancel_reason) {
      // Messages built through this constructor carry no unknown fields.
      this(recipient, placed_at, completed_at, canceled_at, cancel_reason, ByteString.EMPTY);
    }

    public FulfillmentDigitalDetails(FulfillmentRecipient recipient, String placed_at,
        String completed_at, String canceled_at, String cancel_reason, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = recipient;
      this.placed_at = placed_at;
      this.completed_at = completed_at;
      this.canceled_at = canceled_at;
      this.cancel_reason = cancel_reason;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.recipient = recipient;
      builder.placed_at = placed_at;
      builder.completed_at = completed_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      // Copies the unknown fields as well, so a message rebuilt from this builder keeps them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentDigitalDetails)) return false;
      FulfillmentDigitalDetails o = (FulfillmentDigitalDetails) other;
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different preserved unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(completed_at, o.completed_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason);
    }

    @Override
    public int hashCode() {
      // A cached value of 0 means "not yet computed", so a message whose hash really is 0 is
      // recomputed on every call; this is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (completed_at != null) builder.append(", completed_at=").append(completed_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      // Every appended part starts with ", ", so the first two characters are swapped for the type
      // name; recipient unset and placed_at "x" gives "FulfillmentDigitalDetails{placed_at=x}",
      // and with all fields null the result is "FulfillmentDigitalDetails{}".
      return builder.replace(0, 2, "FulfillmentDigitalDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FulfillmentDigitalDetails, Builder> {
      public FulfillmentRecipient recipient;

      public String placed_at;

      public String completed_at;

      public String canceled_at;

      public String cancel_reason;

      /**
       * Recipient information of this fulfillment.
       */
      public Builder recipient(FulfillmentRecipient recipient) {
        this.recipient = recipient;
        return this;
      }

      /**
       * Timestamp that indicates when the digital content is sent.
       */
      public Builder placed_at(String placed_at) {
        this.placed_at = placed_at;
        return this;
      }

      /**
       * Timestamp that indicates when the fulfillment is updated to the `COMPLETED` state.
       */
      public Builder completed_at(String completed_at) {
        this.completed_at = completed_at;
        return this;
      }

      /**
       * Timestamp that indicates when the fulfillment is updated to the `CANCELED` state.
       */
      public Builder canceled_at(String canceled_at) {
        this.canceled_at = canceled_at;
        return this;
      }

      /**
       * A description of why the fulfillment was canceled.
       */
      public Builder cancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
        return this;
      }

      @Override
      public FulfillmentDigitalDetails build() {
        // Fields left unset stay null; nothing is required, so build() never rejects input.
        return new FulfillmentDigitalDetails(recipient, placed_at, completed_at, canceled_at, cancel_reason, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FulfillmentDigitalDetails extends ProtoAdapter<FulfillmentDigitalDetails> {
      public ProtoAdapter_FulfillmentDigitalDetails() {
        // LENGTH_DELIMITED because this message is encoded as a length-prefixed submessage inside
        // its parent.
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentDigitalDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentDigitalDetails value) {
        // Must agree field for field with encode(), including the unknown bytes at the end,
        // because this size is used for the length prefix; unset fields add nothing.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(1, value.recipient)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.completed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cancel_reason)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentDigitalDetails value)
          throws IOException {
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 1, value.recipient);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.completed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cancel_reason);
        // Unknown fields are written back after the known tags, unchanged.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentDigitalDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Reads until the end of this message; a repeated tag replaces the value set earlier,
        // because each builder setter overwrites.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader));
              break;
            }
            case 2: {
              builder.placed_at(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 3: {
              builder.completed_at(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 4: {
              builder.canceled_at(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 5: {
              builder.cancel_reason(ProtoAdapter.STRING.decode(reader));
              break;
            }
            default: {
              // Tags outside 1 to 5 are kept by the reader rather than dropped, so they survive a
              // decode and re-encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // Hands the preserved unknown bytes to the builder so that build() stores them in the
        // message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FulfillmentDigitalDetails redact(FulfillmentDigitalDetails value) {
        Builder builder = value.newBuilder();
        // Only the nested recipient is redacted; the timestamp and reason strings are kept as they
        // are.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // Redaction also drops any unknown fields, because their content cannot be checked.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

}
