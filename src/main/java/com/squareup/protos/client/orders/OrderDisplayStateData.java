/*
 * Holds an order's display state, a display name and an overdue-at string as an immutable Wire
 * protobuf message, together with the state enum, a binary adapter and a builder. ADAPTER.encode
 * writes the fields under tags 1 to 3 and then the kept unknown bytes. decode reads tags back into
 * a Builder and calls build. The enum's wire numbers, not its declaration order, decide what goes
 * on the wire, and unrecognised state numbers survive a decode and re-encode as unknown fields.
 */
package com.squareup.protos.client.orders;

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

public final class OrderDisplayStateData extends Message<OrderDisplayStateData, OrderDisplayStateData.Builder> {
  public static final ProtoAdapter<OrderDisplayStateData> ADAPTER = new ProtoAdapter_OrderDisplayStateData();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published for callers: neither the constructors nor the Builder apply
   * them, so an unset field stays null and is left out of the encoding.
   */
  public static final OrderDisplayState DEFAULT_STATE = OrderDisplayState.DO_NOT_USE;

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_OVERDUE_AT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.OrderDisplayStateData$OrderDisplayState#ADAPTER"
  )
  public final OrderDisplayState state;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String overdue_at;

  public OrderDisplayStateData(OrderDisplayState state, String display_name, String overdue_at) {
    this(state, display_name, overdue_at, ByteString.EMPTY);
  }

  public OrderDisplayStateData(OrderDisplayState state, String display_name, String overdue_at,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state = state;
    this.display_name = display_name;
    this.overdue_at = overdue_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    builder.display_name = display_name;
    builder.overdue_at = overdue_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so a value decoded with an unrecognised state number is
   * not equal to one whose state is simply null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderDisplayStateData)) return false;
    OrderDisplayStateData o = (OrderDisplayStateData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(state, o.state)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(overdue_at, o.overdue_at);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * result that really is 0 is recomputed on every call. Null fields count as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (overdue_at != null ? overdue_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and the first two characters are then
   * replaced by the class prefix. With only state NEW, ", state=NEW" becomes
   * "OrderDisplayStateData{state=NEW}". With every field null, the replace works on an empty
   * buffer and gives "OrderDisplayStateData{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (overdue_at != null) builder.append(", overdue_at=").append(overdue_at);
    return builder.replace(0, 2, "OrderDisplayStateData{").append('}').toString();
  }

  /**
   * The number given to each constant is its wire value and is independent of declaration order.
   * UPCOMING is declared second but encodes as 8, so changing a number changes the format.
   */
  public enum OrderDisplayState implements WireEnum {
    DO_NOT_USE(0),

    UPCOMING(8),

    NEW(1),

    IN_PROGRESS(2),

    READY(3),

    COMPLETED(4),

    CANCELED(5),

    REJECTED(6),

    FAILED(7);

    public static final ProtoAdapter<OrderDisplayState> ADAPTER = new ProtoAdapter_OrderDisplayState();

    private static final class ProtoAdapter_OrderDisplayState extends EnumAdapter<OrderDisplayState> {
      ProtoAdapter_OrderDisplayState() {
        super(OrderDisplayState.class);
      }

      @Override
      protected OrderDisplayState fromValue(int value) {
        return OrderDisplayState.fromValue(value);
      }
    }

    private final int value;

    private OrderDisplayState(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OrderDisplayState fromValue(int value) {
      // The switch maps by wire number rather than ordinal, so 8 yields UPCOMING even though that
      // constant's ordinal is 1. Numbers above 8 or below 0 yield null.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return NEW;
        case 2: return IN_PROGRESS;
        case 3: return READY;
        case 4: return COMPLETED;
        case 5: return CANCELED;
        case 6: return REJECTED;
        case 7: return FAILED;
        case 8: return UPCOMING;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_OrderDisplayStateData extends ProtoAdapter<OrderDisplayStateData> {
    public ProtoAdapter_OrderDisplayStateData() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderDisplayStateData.class);
    }

    @Override
    public int encodedSize(OrderDisplayStateData value) {
      // This sum must stay in step with encode field for field. A null field adds zero bytes, and
      // unknown bytes count at their raw length because they are written back without new tags.
      return OrderDisplayState.ADAPTER.encodedSizeWithTag(1, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.overdue_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderDisplayStateData value) throws IOException {
      OrderDisplayState.ADAPTER.encodeWithTag(writer, 1, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.overdue_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderDisplayStateData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's scope on the reader and must be handed to
      // endMessageAndGetUnknownFields after the loop to collect the fields skipped inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.state(OrderDisplayState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.overdue_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderDisplayStateData redact(OrderDisplayStateData value) {
      // Only unknown bytes are dropped; the three known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<OrderDisplayStateData, Builder> {
    public OrderDisplayState state;

    public String display_name;

    public String overdue_at;

    public Builder() {
    }

    public Builder state(OrderDisplayState state) {
      this.state = state;
      return this;
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    public Builder overdue_at(String overdue_at) {
      this.overdue_at = overdue_at;
      return this;
    }

    @Override
    public OrderDisplayStateData build() {
      // Each call creates a fresh immutable message from the current fields, so one builder can
      // produce several messages.
      return new OrderDisplayStateData(state, display_name, overdue_at, super.buildUnknownFields());
    }
  }
}
