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
   * Order itself has no fields of its own here. This adapter, like the nested one, should be used
   * for all encoding and decoding.
   */
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  public static final class FulfillmentDeliveryDetails extends Message<FulfillmentDeliveryDetails, FulfillmentDeliveryDetails.Builder> {

    public static final ProtoAdapter<FulfillmentDeliveryDetails> ADAPTER = new ProtoAdapter_FulfillmentDeliveryDetails();

    @WireField(
        tag = 1,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.OrderFulfillmentDeliveryDetailsScheduleType#ADAPTER"
    )
    public final OrderFulfillmentDeliveryDetailsScheduleType schedule_type;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deliver_at;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String prep_time_duration;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivery_window_duration;

    /**
     * An optional note to associate with the delivery fulfillment.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String note;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String completed_at;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String in_progress_at;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rejected_at;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivered_at;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_dine_in;

    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$FulfillmentDeliveryDetails$DineInDetails#ADAPTER"
    )
    public final DineInDetails dine_in_details;

    @Override
    public int hashCode() {
      // A cached value of 0 means "not yet computed", so a message whose real hash is 0 is
      // rehashed on every call. The cache is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        // Unknown fields are part of the hash, just as equals compares them, so two messages that
        // differ only in unrecognized tags hash differently.
        result = unknownFields().hashCode();
        result = result * 37 + (recipient != null ? recipient.hashCode() : 0);
        result = result * 37 + (schedule_type != null ? schedule_type.hashCode() : 0);
        result = result * 37 + (placed_at != null ? placed_at.hashCode() : 0);
        result = result * 37 + (deliver_at != null ? deliver_at.hashCode() : 0);
        result = result * 37 + (prep_time_duration != null ? prep_time_duration.hashCode() : 0);
        result = result * 37 + (delivery_window_duration != null ? delivery_window_duration.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
        result = result * 37 + (in_progress_at != null ? in_progress_at.hashCode() : 0);
        result = result * 37 + (rejected_at != null ? rejected_at.hashCode() : 0);
        result = result * 37 + (ready_at != null ? ready_at.hashCode() : 0);
        result = result * 37 + (delivered_at != null ? delivered_at.hashCode() : 0);
        result = result * 37 + (canceled_at != null ? canceled_at.hashCode() : 0);
        result = result * 37 + (cancel_reason != null ? cancel_reason.hashCode() : 0);
        result = result * 37 + (is_dine_in != null ? is_dine_in.hashCode() : 0);
        result = result * 37 + (dine_in_details != null ? dine_in_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (recipient != null) builder.append(", recipient=").append(recipient);
      if (schedule_type != null) builder.append(", schedule_type=").append(schedule_type);
      if (placed_at != null) builder.append(", placed_at=").append(placed_at);
      if (deliver_at != null) builder.append(", deliver_at=").append(deliver_at);
      if (prep_time_duration != null) builder.append(", prep_time_duration=").append(prep_time_duration);
      if (delivery_window_duration != null) builder.append(", delivery_window_duration=").append(delivery_window_duration);
      // note is marked redacted, so only a fixed mask is printed and its content never reaches
      // logs.
      if (note != null) builder.append(", note=██");
      if (completed_at != null) builder.append(", completed_at=").append(completed_at);
      if (in_progress_at != null) builder.append(", in_progress_at=").append(in_progress_at);
      if (rejected_at != null) builder.append(", rejected_at=").append(rejected_at);
      if (ready_at != null) builder.append(", ready_at=").append(ready_at);
      if (delivered_at != null) builder.append(", delivered_at=").append(delivered_at);
      if (canceled_at != null) builder.append(", canceled_at=").append(canceled_at);
      if (cancel_reason != null) builder.append(", cancel_reason=").append(cancel_reason);
      if (is_dine_in != null) builder.append(", is_dine_in=").append(is_dine_in);
      if (dine_in_details != null) builder.append(", dine_in_details=").append(dine_in_details);
      // Each present field is appended with a leading ", ", and replacing the first two characters
      // turns that into the class prefix. With every field null the buffer is empty, replace
      // clamps the end to 0, and the result is "FulfillmentDeliveryDetails{}".
      return builder.replace(0, 2, "FulfillmentDeliveryDetails{").append('}').toString();
    }

    /**
     * Reads and writes FulfillmentDeliveryDetails using the tag numbers 1 to 16 declared on its
     * fields.
     */
    private static final class ProtoAdapter_FulfillmentDeliveryDetails extends ProtoAdapter<FulfillmentDeliveryDetails> {
      public ProtoAdapter_FulfillmentDeliveryDetails() {
        // Every message is length-delimited on the wire, both at top level and when nested under a
        // tag in a parent message.
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentDeliveryDetails.class);
      }

      @Override
      public int encodedSize(FulfillmentDeliveryDetails value) {
        // This sum must cover the same fields and tags that encode writes, because a length prefix
        // built from it has to match the bytes produced. Null fields add nothing.
        return FulfillmentRecipient.ADAPTER.encodedSizeWithTag(1, value.recipient)
            + OrderFulfillmentDeliveryDetailsScheduleType.ADAPTER.encodedSizeWithTag(2, value.schedule_type)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.placed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.deliver_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.prep_time_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.delivery_window_duration)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.note)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.completed_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.in_progress_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(10, value.rejected_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(11, value.ready_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.delivered_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.canceled_at)
            + ProtoAdapter.STRING.encodedSizeWithTag(14, value.cancel_reason)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.is_dine_in)
            + DineInDetails.ADAPTER.encodedSizeWithTag(16, value.dine_in_details)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentDeliveryDetails value) throws IOException {
        // Tag numbers here must match the WireField annotations, encodedSize and the decode
        // switch. Changing one without the others corrupts the wire format.
        FulfillmentRecipient.ADAPTER.encodeWithTag(writer, 1, value.recipient);
        OrderFulfillmentDeliveryDetailsScheduleType.ADAPTER.encodeWithTag(writer, 2, value.schedule_type);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deliver_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prep_time_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delivery_window_duration);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.completed_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.in_progress_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rejected_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ready_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.delivered_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.canceled_at);
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.cancel_reason);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.is_dine_in);
        DineInDetails.ADAPTER.encodeWithTag(writer, 16, value.dine_in_details);
        // Unknown fields are written last, after all known tags, and are counted in encodedSize as
        // well.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FulfillmentDeliveryDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. Tags may arrive in any order, and
        // a repeated tag overwrites the earlier value through the builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.recipient(FulfillmentRecipient.ADAPTER.decode(reader)); break;
            case 2: {
              try {
                builder.schedule_type(OrderFulfillmentDeliveryDetailsScheduleType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An enum number this build does not know is kept as a raw varint under tag 2
                // instead of being dropped, so re-encoding the message still carries it.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.placed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.deliver_at(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.prep_time_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.delivery_window_duration(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.completed_at(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.in_progress_at(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.rejected_at(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.ready_at(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.delivered_at(ProtoAdapter.STRING.decode(reader)); break;
            case 13: builder.canceled_at(ProtoAdapter.STRING.decode(reader)); break;
            case 14: builder.cancel_reason(ProtoAdapter.STRING.decode(reader)); break;
            case 15: builder.is_dine_in(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.dine_in_details(DineInDetails.ADAPTER.decode(reader)); break;
            default: {
              // Unrecognized tags are read here and collected by endMessageAndGetUnknownFields, so
              // fields added later on the wire survive a decode and encode round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FulfillmentDeliveryDetails redact(FulfillmentDeliveryDetails value) {
        // redact works on a builder copy, so the message passed in stays unchanged.
        Builder builder = value.newBuilder();
        // Nested messages get their own redact, so redacted fields inside recipient and
        // dine_in_details are cleared as well.
        if (builder.recipient != null) builder.recipient = FulfillmentRecipient.ADAPTER.redact(builder.recipient);
        // note is the only redacted field at this level, so it is nulled outright whatever its
        // value.
        builder.note = null;
        if (builder.dine_in_details != null) builder.dine_in_details = DineInDetails.ADAPTER.redact(builder.dine_in_details);
        // Unknown fields cannot be checked field by field, so they are dropped entirely to keep
        // unrecognized data out of a redacted copy.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Holds the dine-in data for a delivery fulfillment. It has one string field, and no field is
     * redacted.
     */
    public static final class DineInDetails extends Message<DineInDetails, DineInDetails.Builder> {

      public static final ProtoAdapter<DineInDetails> ADAPTER = new ProtoAdapter_DineInDetails();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_TABLE_ID = "";

      @WireField(
          tag = 1,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String table_id;

      public DineInDetails(String table_id) {
        this(table_id, ByteString.EMPTY);
      }

      public DineInDetails(String table_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.table_id = table_id;
      }

      /**
       * Unknown fields are copied into the builder, so build() on the result keeps them.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.table_id = table_id;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DineInDetails)) return false;
        DineInDetails o = (DineInDetails) other;
        // Equality requires matching unknown fields as well, and Internal.equals treats two null
        // table_id values as equal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(table_id, o.table_id);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          // The same 0-means-uncomputed caching applies here as in the outer hashCode.
          result = unknownFields().hashCode();
          result = result * 37 + (table_id != null ? table_id.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (table_id != null) builder.append(", table_id=").append(table_id);
        // With table_id null the result is "DineInDetails{}", because replace clamps to the empty
        // buffer.
        return builder.replace(0, 2, "DineInDetails{").append('}').toString();
      }

      private static final class ProtoAdapter_DineInDetails extends ProtoAdapter<DineInDetails> {
        public ProtoAdapter_DineInDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, DineInDetails.class);
        }

        @Override
        public int encodedSize(DineInDetails value) {
          // A null table_id adds no bytes, so an empty message encodes to just its unknown fields.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.table_id)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DineInDetails value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.table_id);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public DineInDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.table_id(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public DineInDetails redact(DineInDetails value) {
          // There is no redacted field here, so redacting only drops unknown fields.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      public static final class Builder extends Message.Builder<DineInDetails, Builder> {
        public String table_id;

        public Builder table_id(String table_id) {
          this.table_id = table_id;
          return this;
        }

        @Override
        public DineInDetails build() {
          // buildUnknownFields gathers whatever unknown fields were added to this builder,
          // including those from decode or newBuilder.
          return new DineInDetails(table_id, super.buildUnknownFields());
        }
      }
    }

    /**
     * Fields are public and mutable, so redact can reassign them directly. Each setter returns
     * this for chaining.
     */
    public static final class Builder extends Message.Builder<FulfillmentDeliveryDetails, Builder> {
      public FulfillmentRecipient recipient;

      public OrderFulfillmentDeliveryDetailsScheduleType schedule_type;

      public String placed_at;

      public String deliver_at;

      public String prep_time_duration;

      public String delivery_window_duration;

      public String note;

      public String completed_at;

      public String in_progress_at;

      public String rejected_at;

      public String ready_at;

      public String delivered_at;

      public String canceled_at;

      public String cancel_reason;

      public Boolean is_dine_in;

      public DineInDetails dine_in_details;

      public Builder recipient(FulfillmentRecipient recipient) {
        this.recipient = recipient;
        return this;
      }

      public Builder schedule_type(OrderFulfillmentDeliveryDetailsScheduleType schedule_type) {
        this.schedule_type = schedule_type;
        return this;
      }

      public Builder placed_at(String placed_at) {
        this.placed_at = placed_at;
        return this;
      }

      public Builder deliver_at(String deliver_at) {
        this.deliver_at = deliver_at;
        return this;
      }

      public Builder prep_time_duration(String prep_time_duration) {
        this.prep_time_duration = prep_time_duration;
        return this;
      }

      public Builder delivery_window_duration(String delivery_window_duration) {
        this.delivery_window_duration = delivery_window_duration;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      public Builder completed_at(String completed_at) {
        this.completed_at = completed_at;
        return this;
      }

      public Builder in_progress_at(String in_progress_at) {
        this.in_progress_at = in_progress_at;
        return this;
      }

      public Builder rejected_at(String rejected_at) {
        this.rejected_at = rejected_at;
        return this;
      }

      public Builder ready_at(String ready_at) {
        this.ready_at = ready_at;
        return this;
      }

      public Builder delivered_at(String delivered_at) {
        this.delivered_at = delivered_at;
        return this;
      }

      public Builder canceled_at(String canceled_at) {
        this.canceled_at = canceled_at;
        return this;
      }

      public Builder cancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
        return this;
      }

      public Builder is_dine_in(Boolean is_dine_in) {
        this.is_dine_in = is_dine_in;
        return this;
      }

      public Builder dine_in_details(DineInDetails dine_in_details) {
        this.dine_in_details = dine_in_details;
        return this;
      }

      @Override
      public FulfillmentDeliveryDetails build() {
        // The builder is handed to the constructor, which reads its public fields. Changes made to
        // the builder after build() do not affect the message already returned.
        return new FulfillmentDeliveryDetails(this, super.buildUnknownFields());
      }
    }
  }
}
