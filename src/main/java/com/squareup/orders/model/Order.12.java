package com.squareup.orders.model;
import com.squareup.protos.connect.v2.common.Money;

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
 * Represents an order, encoded as a Wire message.
 */
public final class Order extends Message<Order, Order.Builder> {
  /**
   * The tags on the fields, not their declaration order, define the wire format. Here name is 33
   * and total_money is 28. Changing a tag makes previously encoded data decode into a different
   * field or into unknown fields.
   */
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  /**
   * An optional display name for the order.
   */
  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The total amount of the order.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  public final Money total_money;

  public static final class MoneyAmounts extends Message<MoneyAmounts, MoneyAmounts.Builder> {
    /**
     * Declared first so that it is set before any constructor passes it to super.
     */
    public static final ProtoAdapter<MoneyAmounts> ADAPTER = new ProtoAdapter_MoneyAmounts();

    private static final long serialVersionUID = 0L;

    /**
     * Total amount.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money total_money;

    /**
     * Total tax amount.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money tax_money;

    /**
     * Total discount amount.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money discount_money;

    /**
     * Total tip amount.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money tip_money;

    /**
     * Total service charge amount.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money service_charge_money;

    /**
     * With this constructor the message has no unknown fields. Null arguments are stored as null
     * and are left out when encoded.
     */
    public MoneyAmounts(Money total_money, Money tax_money, Money discount_money, Money tip_money,
        Money service_charge_money) {
      this(total_money, tax_money, discount_money, tip_money, service_charge_money, ByteString.EMPTY);
    }

    public MoneyAmounts(Money total_money, Money tax_money, Money discount_money, Money tip_money,
        Money service_charge_money, ByteString unknownFields) {
      // Fields are stored without a defensive copy. Money values are Wire messages with final
      // fields, so sharing them is fine.
      super(ADAPTER, unknownFields);
      this.total_money = total_money;
      this.tax_money = tax_money;
      this.discount_money = discount_money;
      this.tip_money = tip_money;
      this.service_charge_money = service_charge_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_money = total_money;
      builder.tax_money = tax_money;
      builder.discount_money = discount_money;
      builder.tip_money = tip_money;
      builder.service_charge_money = service_charge_money;
      // Unknown fields are carried into the builder, so building an unchanged builder gives a
      // value equal to this one.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MoneyAmounts)) return false;
      MoneyAmounts o = (MoneyAmounts) other;
      // Unknown fields take part in equality. Two values with identical known fields but different
      // unknown bytes are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(tax_money, o.tax_money)
          && Internal.equals(discount_money, o.discount_money)
          && Internal.equals(tip_money, o.tip_money)
          && Internal.equals(service_charge_money, o.service_charge_money);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, and 0 means "not computed yet". A
      // message whose real hash is 0 is recomputed on every call, which is still correct. Caching
      // is sound only because every field is final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
        // all fields null the result is the unknown-fields hash times 37 to the fifth power,
        // 69,343,957, computed in overflowing int arithmetic.
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (tax_money != null ? tax_money.hashCode() : 0);
        result = result * 37 + (discount_money != null ? discount_money.hashCode() : 0);
        result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
        result = result * 37 + (service_charge_money != null ? service_charge_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (tax_money != null) builder.append(", tax_money=").append(tax_money);
      if (discount_money != null) builder.append(", discount_money=").append(discount_money);
      if (tip_money != null) builder.append(", tip_money=").append(tip_money);
      if (service_charge_money != null) builder.append(", service_charge_money=").append(service_charge_money);
      // Each present field is appended with a leading ", ", and the first two characters are then
      // overwritten with the type name. When every field is null the buffer is empty,
      // StringBuilder.replace clamps the end index to 0, and the result is "MoneyAmounts{}".
      return builder.replace(0, 2, "MoneyAmounts{").append('}').toString();
    }

    private static final class ProtoAdapter_MoneyAmounts extends ProtoAdapter<MoneyAmounts> {
      public ProtoAdapter_MoneyAmounts() {
        // Length-delimited encoding lets this message be embedded as a field of another message,
        // prefixed by its encodedSize.
        super(FieldEncoding.LENGTH_DELIMITED, MoneyAmounts.class);
      }

      @Override
      public int encodedSize(MoneyAmounts value) {
        // This sum must match what encode writes, field for field. Callers use it as the length
        // prefix of this message, so any field added to encode must also be added here.
        return Money.ADAPTER.encodedSizeWithTag(1, value.total_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.tax_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.discount_money)
            + Money.ADAPTER.encodedSizeWithTag(4, value.tip_money)
            + Money.ADAPTER.encodedSizeWithTag(5, value.service_charge_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MoneyAmounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.total_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.tax_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.discount_money);
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money);
        Money.ADAPTER.encodeWithTag(writer, 5, value.service_charge_money);
        // Unknown fields are written after the known ones. A round trip keeps their bytes but can
        // change their position relative to the known fields.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MoneyAmounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
        // builder setter keeps the later value and the earlier one is discarded.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags 1 to 5 here must match the WireField annotations and the tags used in encode. A
            // mismatch silently moves values between fields.
            case 1: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.tax_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.discount_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.tip_money(Money.ADAPTER.decode(reader)); break;
            case 5: builder.service_charge_money(Money.ADAPTER.decode(reader)); break;
            default: {
              // Tags outside 1 to 5 are read past rather than rejected.
              // endMessageAndGetUnknownFields later hands their bytes back, so they survive a
              // decode and re-encode round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must come after the loop, because the token from beginMessage closes this message's
        // scope in the reader.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MoneyAmounts redact(MoneyAmounts value) {
        Builder builder = value.newBuilder();
        // Null fields are skipped because there is nothing to redact, and encoding leaves them out
        // anyway.
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.tax_money != null) builder.tax_money = Money.ADAPTER.redact(builder.tax_money);
        if (builder.discount_money != null) builder.discount_money = Money.ADAPTER.redact(builder.discount_money);
        if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
        if (builder.service_charge_money != null) builder.service_charge_money = Money.ADAPTER.redact(builder.service_charge_money);
        // Unknown fields are dropped because their contents cannot be checked for redacted data. A
        // redacted copy therefore no longer equals the original, even when no known field changed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * The builder's fields are public and mutable, so redact can rewrite them in place before
     * build().
     */
    public static final class Builder extends Message.Builder<MoneyAmounts, Builder> {
      public Money total_money;

      public Money tax_money;

      public Money discount_money;

      public Money tip_money;

      public Money service_charge_money;

      public Builder() {
      }

      /**
       * Total amount.
       */
      public Builder total_money(Money total_money) {
        this.total_money = total_money;
        return this;
      }

      /**
       * Total tax amount.
       */
      public Builder tax_money(Money tax_money) {
        this.tax_money = tax_money;
        return this;
      }

      /**
       * Total discount amount.
       */
      public Builder discount_money(Money discount_money) {
        this.discount_money = discount_money;
        return this;
      }

      /**
       * Total tip amount.
       */
      public Builder tip_money(Money tip_money) {
        this.tip_money = tip_money;
        return this;
      }

      /**
       * Total service charge amount.
       */
      public Builder service_charge_money(Money service_charge_money) {
        this.service_charge_money = service_charge_money;
        return this;
      }

      @Override
      public MoneyAmounts build() {
        // buildUnknownFields collects whatever addUnknownFields gathered, whether from decode or
        // from newBuilder.
        return new MoneyAmounts(total_money, tax_money, discount_money, tip_money, service_charge_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * Represents a rounding adjustment.
   */
  public static final class RoundingAdjustment extends Message<RoundingAdjustment, RoundingAdjustment.Builder> {
    public static final ProtoAdapter<RoundingAdjustment> ADAPTER = new ProtoAdapter_RoundingAdjustment();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in the constructors substitutes these defaults. A field that was never set stays
     * null, and these constants are only for callers to fall back on.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_NAME = "";

    /**
     * Unique ID for the rounding adjustment.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * The name of the rounding adjustment.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    /**
     * The amount of rounding adjustment
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_money;

    /**
     * Same as the MoneyAmounts constructor: no unknown fields, and null arguments stay null.
     */
    public RoundingAdjustment(String uid, String name, Money amount_money) {
      this(uid, name, amount_money, ByteString.EMPTY);
    }

    public RoundingAdjustment(String uid, String name, Money amount_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.name = name;
      this.amount_money = amount_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.name = name;
      builder.amount_money = amount_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RoundingAdjustment)) return false;
      RoundingAdjustment o = (RoundingAdjustment) other;
      // As in MoneyAmounts, unknown fields are part of equality.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(name, o.name)
          && Internal.equals(amount_money, o.amount_money);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Same combining scheme as MoneyAmounts, over uid, name and amount_money.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (name != null) builder.append(", name=").append(name);
      if (amount_money != null) builder.append(", amount_money=").append(amount_money);
      // An all-null value prints as "RoundingAdjustment{}".
      return builder.replace(0, 2, "RoundingAdjustment{").append('}').toString();
    }

    private static final class ProtoAdapter_RoundingAdjustment extends ProtoAdapter<RoundingAdjustment> {
      public ProtoAdapter_RoundingAdjustment() {
        super(FieldEncoding.LENGTH_DELIMITED, RoundingAdjustment.class);
      }

      @Override
      public int encodedSize(RoundingAdjustment value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            + Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RoundingAdjustment value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RoundingAdjustment decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag keeps the last value read.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.amount_money(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public RoundingAdjustment redact(RoundingAdjustment value) {
        Builder builder = value.newBuilder();
        // Only amount_money is passed through redaction. uid and name are not marked redacted, so
        // they are kept as they are.
        if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
        // Unknown fields are cleared here for the same reason as in MoneyAmounts.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<RoundingAdjustment, Builder> {
      public String uid;

      public String name;

      public Money amount_money;

      public Builder() {
      }

      /**
       * Unique ID for the rounding adjustment.
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      /**
       * The name of the rounding adjustment.
       */
      public Builder name(String name) {
        this.name = name;
        return this;
      }

      /**
       * The amount of rounding adjustment
       */
      public Builder amount_money(Money amount_money) {
        this.amount_money = amount_money;
        return this;
      }

      @Override
      public RoundingAdjustment build() {
        return new RoundingAdjustment(uid, name, amount_money, super.buildUnknownFields());
      }
    }
  }

  /**
   * Contains details necessary for fulfilling a delivery order.
   */
  public static final class FulfillmentDeliveryDetails extends Message<FulfillmentDeliveryDetails, FulfillmentDeliveryDetails.Builder> {
    public static final ProtoAdapter<FulfillmentDeliveryDetails> ADAPTER = new ProtoAdapter_FulfillmentDeliveryDetails();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PLACED_AT = "";

    public static final String DEFAULT_DELIVER_AT = "";

    public static final String DEFAULT_PREP_TIME_DURATION = "";

    public static final String DEFAULT_DELIVERY_WINDOW_DURATION = "";

    public static final String DEFAULT_NOTE = "";

    public static final String DEFAULT_COMPLETED_AT = "";

    public static final String DEFAULT_IN_PROGRESS_AT = "";

    public static final String DEFAULT_REJECTED_AT = "";

    public static final String DEFAULT_READY_AT = "";

    public static final String DEFAULT_DELIVERED_AT = "";

    public static final String DEFAULT_CANCELED_AT = "";

    public static final String DEFAULT_CANCEL_REASON = "";

    /**
     * When schedule_type is null, readers should treat it as SCHEDULED, which is what its doc
     * describes. The constructor does not fill it in.
     */
    public static final OrderFulfillmentDeliveryDetailsScheduleType DEFAULT_SCHEDULE_TYPE = OrderFulfillmentDeliveryDetailsScheduleType.SCHEDULED;

    /**
     * is_dine_in is a boxed Boolean, so null, meaning "not set", is distinct from false. This
     * constant is not applied automatically.
     */
    public static final Boolean DEFAULT_IS_DINE_IN = false;

    /**
     * Information about the person for the delivery.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.orders.model.Order$FulfillmentRecipient#ADAPTER"
    )
    public final FulfillmentRecipient recipient;

    /**
     * The schedule type of the delivery. Defaults to SCHEDULED.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.OrderFulfillmentDeliveryDetailsScheduleType#ADAPTER"
    )
    public final OrderFulfillmentDeliveryDetailsScheduleType schedule_type;

    /**
     * The timestamp at which the delivery was placed.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String placed_at;

    /**
     * The timestamp of the expected delivery time.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String deliver_at;

    /**
     * The duration to prepare the order.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String prep_time_duration;

    /**
     * The duration of the delivery window.
     */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivery_window_duration;

    /**
     * A note with additional information for the delivery.
     */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String note;

    /**
     * The timestamp at which the delivery was completed.
     */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String completed_at;

    /**
     * The timestamp at which the delivery went in progress.
     */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String in_progress_at;

    /**
     * The timestamp at which the delivery was rejected.
     */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rejected_at;

    /**
     * The timestamp at which the delivery was ready.
     */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ready_at;

    /**
     * The timestamp at which the delivery was delivered.
     */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String delivered_at;

    /**
     * The timestamp at which the delivery was canceled.
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String canceled_at;

    /**
     * The reason the delivery was canceled.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cancel_reason;

    /**
     * Indicates whether this is a dine in order.
     */
    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_dine_in;

    /**
     * Details about a dine-in order.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.orders.model.Order$FulfillmentDeliveryDetails$DineInDetails#ADAPTER"
    )
    public final DineInDetails dine_in_details;

    /**
     * Copies the builder's current references. Changing the builder afterwards does not affect
     * this message, because every field here is final.
     */
    public FulfillmentDeliveryDetails(FulfillmentDeliveryDetails.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.recipient = builder.recipient;
      this.schedule_type = builder.schedule_type;
      this.placed_at = builder.placed_at;
      this.deliver_at = builder.deliver_at;
      this.prep_time_duration = builder.prep_time_duration;
      this.delivery_window_duration = builder.delivery_window_duration;
      this.note = builder.note;
      this.completed_at = builder.completed_at;
      this.in_progress_at = builder.in_progress_at;
      this.rejected_at = builder.rejected_at;
      this.ready_at = builder.ready_at;
      this.delivered_at = builder.delivered_at;
      this.canceled_at = builder.canceled_at;
      this.cancel_reason = builder.cancel_reason;
      this.is_dine_in = builder.is_dine_in;
      this.dine_in_details = builder.dine_in_details;
    }

    @Override
    public FulfillmentDeliveryDetails.Builder newBuilder() {
      FulfillmentDeliveryDetails.Builder builder = new FulfillmentDeliveryDetails.Builder();
      builder.recipient = recipient;
      builder.schedule_type = schedule_type;
      builder.placed_at = placed_at;
      builder.deliver_at = deliver_at;
      builder.prep_time_duration = prep_time_duration;
      builder.delivery_window_duration = delivery_window_duration;
      builder.note = note;
      builder.completed_at = completed_at;
      builder.in_progress_at = in_progress_at;
      builder.rejected_at = rejected_at;
      builder.ready_at = ready_at;
      builder.delivered_at = delivered_at;
      builder.canceled_at = canceled_at;
      builder.cancel_reason = cancel_reason;
      builder.is_dine_in = is_dine_in;
      builder.dine_in_details = dine_in_details;
      // Unknown fields are carried over, so rebuilding yields a value equal to this one.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentDeliveryDetails)) return false;
      FulfillmentDeliveryDetails o = (FulfillmentDeliveryDetails) other;
      // All sixteen fields plus unknown fields are compared. Any field added to the constructor
      // must also be added here and in newBuilder, or copies built from it will silently differ.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(recipient, o.recipient)
          && Internal.equals(schedule_type, o.schedule_type)
          && Internal.equals(placed_at, o.placed_at)
          && Internal.equals(deliver_at, o.deliver_at)
          && Internal.equals(prep_time_duration, o.prep_time_duration)
          && Internal.equals(delivery_window_duration, o.delivery_window_duration)
          && Internal.equals(note, o.note)
          && Internal.equals(completed_at, o.completed_at)
          && Internal.equals(in_progress_at, o.in_progress_at)
          && Internal.equals(rejected_at, o.rejected_at)
          && Internal.equals(ready_at, o.ready_at)
          && Internal.equals(delivered_at, o.delivered_at)
          && Internal.equals(canceled_at, o.canceled_at)
          && Internal.equals(cancel_reason, o.cancel_reason)
          && Internal.equals(is_dine_in, o.is_dine_in)
          && Internal.equals(dine_in_details, o.dine_in_details);
    }
  }
}
