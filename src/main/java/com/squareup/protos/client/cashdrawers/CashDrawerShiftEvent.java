/*
 * Represents one event of a cash drawer shift as an immutable Wire message with four optional
 * fields, converted to and from protobuf bytes by its private adapter. Values go through Builder,
 * whose build() passes them and any buffered unknown bytes to the full constructor, while
 * newBuilder() copies a message back into a builder. Decode maps tags 1 to 4 onto the builder and
 * keeps other tags and unlisted Type numbers as unknown bytes. Redact passes the money and time
 * fields through their adapters and drops the unknown bytes. CashDrawerShift encodes, decodes and
 * redacts its events list through this ADAPTER.
 */
package com.squareup.protos.client.cashdrawers;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;
import java.io.IOException;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * One event of a cash drawer shift: a cash or other tender paid, refunded or cancelled, money
 * paid in or out, or a no-sale opening. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class CashDrawerShiftEvent extends Message<CashDrawerShiftEvent, CashDrawerShiftEvent.Builder> {
  public static final ProtoAdapter<CashDrawerShiftEvent> ADAPTER = new ProtoAdapter_CashDrawerShiftEvent();

  private static final long serialVersionUID = 0L;

  /**
   * Null when absent or when decode met a number that Type does not list; in that second case the
   * number sits in unknownFields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent$Type#ADAPTER"
  )
  public final Type event_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money event_money;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date occurred_at;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * Constructor for messages built in code: it starts with no unknown bytes.
   */
  public CashDrawerShiftEvent(Type event_type, Money event_money, ISO8601Date occurred_at, String description) {
    this(event_type, event_money, occurred_at, description, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); all four fields are stored as given, and any of them
   * may be null.
   */
  public CashDrawerShiftEvent(Type event_type, Money event_money, ISO8601Date occurred_at, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_type = event_type;
    this.event_money = event_money;
    this.occurred_at = occurred_at;
    this.description = description;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so build() on it without
   * changes gives an equal event.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_type = event_type;
    builder.event_money = event_money;
    builder.occurred_at = occurred_at;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashDrawerShiftEvent)) return false;
    CashDrawerShiftEvent o = (CashDrawerShiftEvent) other;
    // Unknown bytes are compared before the four fields, and Internal.equals is used for each
    // field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_type, o.event_type)
        && Internal.equals(event_money, o.event_money)
        && Internal.equals(occurred_at, o.occurred_at)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means not yet computed; the mix multiplies by 37 per field in
    // the same order as equals, with 0 added for null.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (event_money != null ? event_money.hashCode() : 0);
      result = result * 37 + (occurred_at != null ? occurred_at.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_type != null) builder.append(", event_type=").append(event_type);
    if (event_money != null) builder.append(", event_money=").append(event_money);
    if (occurred_at != null) builder.append(", occurred_at=").append(occurred_at);
    if (description != null) builder.append(", description=").append(description);
    // Swaps the first leading ", " for the prefix. For example, only description "x" gives
    // "CashDrawerShiftEvent{description=x}", and nothing set gives "CashDrawerShiftEvent{}".
    return builder.replace(0, 2, "CashDrawerShiftEvent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CashDrawerShiftEvent, Builder> {
    public Type event_type;
    public Money event_money;
    public ISO8601Date occurred_at;
    public String description;

    public Builder() {
    }

    public Builder event_type(Type event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder event_money(Money event_money) {
      this.event_money = event_money;
      return this;
    }

    public Builder occurred_at(ISO8601Date occurred_at) {
      this.occurred_at = occurred_at;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public CashDrawerShiftEvent build() {
      // Passes the current fields and the accumulated unknown bytes to the full constructor.
      return new CashDrawerShiftEvent(event_type, event_money, occurred_at, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CashDrawerShiftEvent extends ProtoAdapter<CashDrawerShiftEvent> {
    public ProtoAdapter_CashDrawerShiftEvent() {
      super(FieldEncoding.LENGTH_DELIMITED, CashDrawerShiftEvent.class);
    }

    @Override
    public int encodedSize(CashDrawerShiftEvent value) {
      // Must list the same adapters and tags as encode, because CashDrawerShift's repeated adapter
      // relies on this size when it writes each event as a length-delimited tag 18 entry.
      return Type.ADAPTER.encodedSizeWithTag(1, value.event_type)
          + Money.ADAPTER.encodedSizeWithTag(2, value.event_money)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.occurred_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashDrawerShiftEvent value) throws IOException {
      Type.ADAPTER.encodeWithTag(writer, 1, value.event_type);
      Money.ADAPTER.encodeWithTag(writer, 2, value.event_money);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.occurred_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      // Unknown bytes always follow the four declared fields, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashDrawerShiftEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this event; a repeated tag overwrites the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.event_type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unlisted Type number is stored as a varint under tag 1, so re-encoding writes
              // it back while event_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.event_money(Money.ADAPTER.decode(reader)); break;
          case 3: builder.occurred_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 4: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is recorded as unknown and returned by endMessageAndGetUnknownFields
          // below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashDrawerShiftEvent redact(CashDrawerShiftEvent value) {
      Builder builder = value.newBuilder();
      // Only the two nested message fields go through their adapters, and only when set;
      // event_type and description are kept as they are.
      if (builder.event_money != null) builder.event_money = Money.ADAPTER.redact(builder.event_money);
      if (builder.occurred_at != null) builder.occurred_at = ISO8601Date.ADAPTER.redact(builder.occurred_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * What moved the cash in the drawer.
   */
  public enum Type implements WireEnum {
    /**
     * Each constant's wire number is its constructor argument, and fromValue must list the same
     * pairs, so adding a constant needs a matching case there.
     */
    UNKNOWN(0),

    CASH_TENDER_REFUND(1),

    CASH_TENDER_CANCELLED_PAYMENT(2),

    OTHER_TENDER_PAYMENT(3),

    OTHER_TENDER_REFUND(4),

    OTHER_TENDER_CANCELLED_PAYMENT(5),

    PAID_IN(6),

    NO_SALE(7);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return CASH_TENDER_REFUND;
        case 2: return CASH_TENDER_CANCELLED_PAYMENT;
        case 3: return OTHER_TENDER_PAYMENT;
        case 4: return OTHER_TENDER_REFUND;
        case 5: return OTHER_TENDER_CANCELLED_PAYMENT;
        case 6: return PAID_IN;
        case 7: return NO_SALE;
        // Any number other than 0 to 7 gets null, which the enum adapter reports as the exception
        // that decode catches for tag 1.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        // Shares the static lookup, so the adapter and direct callers map numbers the same way.
        return Type.fromValue(value);
      }
    }
  }
}
