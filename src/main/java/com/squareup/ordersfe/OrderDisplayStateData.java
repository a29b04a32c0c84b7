/*
 * Immutable protobuf message holding an order's display state and two text fields. A Builder
 * creates and copies instances, and a Wire adapter converts them to and from wire bytes. Callers
 * make instances through Builder or the constructors. ADAPTER's encode, decode, encodedSize and
 * redact read the public final fields by tag numbers 1 to 3. Bytes under tags this class does not
 * know are kept as unknown fields: equals compares them and encode writes them back, so they
 * survive a decode then encode round trip.
 */
package com.squareup.ordersfe;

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
 * Wrapper containing display-relevant data about an order's state.
 */
public final class OrderDisplayStateData extends Message<OrderDisplayStateData, OrderDisplayStateData.Builder> {
  /**
   * Single adapter for all encoding and decoding of this message; each constructor hands it to
   * Message.
   */
  public static final ProtoAdapter<OrderDisplayStateData> ADAPTER = new ProtoAdapter_OrderDisplayStateData();

  private static final long serialVersionUID = 0L;

  /**
   * The default is the enum's zero value, but the constructors never apply these defaults, so an
   * unset field stays null rather than taking DO_NOT_USE or "".
   */
  public static final OrderDisplayState DEFAULT_STATE = OrderDisplayState.DO_NOT_USE;

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_OVERDUE_AT = "";

  /**
   * Holds only numbers that OrderDisplayState knows; decode keeps any other number for tag 1 among
   * the unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.ordersfe.OrderDisplayStateData$OrderDisplayState#ADAPTER"
  )
  public final OrderDisplayState state;

  /**
   * display name of the state
   */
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

  /**
   * Nothing here checks for null, so any known field may be null. unknownFields holds the raw
   * bytes of tags that decode did not recognise.
   */
  public OrderDisplayStateData(OrderDisplayState state, String display_name, String overdue_at,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state = state;
    this.display_name = display_name;
    this.overdue_at = overdue_at;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    builder.display_name = display_name;
    builder.overdue_at = overdue_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderDisplayStateData)) return false;
    OrderDisplayStateData o = (OrderDisplayStateData) other;
    // Unknown fields are part of equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(state, o.state)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(overdue_at, o.overdue_at);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed yet, so a
    // message whose hash really is 0 recomputes it on each call. Each field is folded in with
    // multiplier 37, and a null field adds 0.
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

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    if (display_name != null) builder.append(", display_name=").append(display_name);
    if (overdue_at != null) builder.append(", overdue_at=").append(overdue_at);
    // Each present field starts with ", ", and replacing the first two characters turns that
    // leading separator into the class name. Example: with only state NEW set, ", state=NEW"
    // becomes "OrderDisplayStateData{state=NEW}". With nothing set the buffer is empty, replace
    // clamps its end to 0, and the result is "OrderDisplayStateData{}".
    return builder.replace(0, 2, "OrderDisplayStateData{").append('}').toString();
  }

  /**
   * Mutable counterpart whose setters return this for chaining and validate nothing, so build()
   * can produce a message with any field null.
   */
  public static final class Builder extends Message.Builder<OrderDisplayStateData, Builder> {
    public OrderDisplayState state;

    /**
     * display name of the state
     */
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
      return new OrderDisplayStateData(state, display_name, overdue_at, super.buildUnknownFields());
    }
  }

  /**
   * Each constant carries an explicit wire number, which getValue returns instead of the ordinal.
   */
  public enum OrderDisplayState implements WireEnum {
    DO_NOT_USE(0),

    NEW(1),

    IN_PROGRESS(2),

    READY(3),

    UPCOMING(4),

    COMPLETED(5),

    CANCELED(6);

    public static final ProtoAdapter<OrderDisplayState> ADAPTER = new ProtoAdapter_OrderDisplayState();

    private final int value;

    OrderDisplayState(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 6, for example 9. The adapter reports that as
     * EnumConstantNotFoundException, which decode catches.
     */
    public static OrderDisplayState fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return NEW;
        case 2: return IN_PROGRESS;
        case 3: return READY;
        case 4: return UPCOMING;
        case 5: return COMPLETED;
        case 6: return CANCELED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_OrderDisplayState extends EnumAdapter<OrderDisplayState> {
      ProtoAdapter_OrderDisplayState() {
        super(OrderDisplayState.class);
      }

      @Override
      protected OrderDisplayState fromValue(int value) {
        return OrderDisplayState.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_OrderDisplayStateData extends ProtoAdapter<OrderDisplayStateData> {
    public ProtoAdapter_OrderDisplayStateData() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderDisplayStateData.class);
    }

    /**
     * Must count exactly the bytes that encode writes, with the same three tags plus the unknown
     * bytes, because this size becomes the length prefix when the message is nested. A null field
     * adds 0.
     */
    @Override
    public int encodedSize(OrderDisplayStateData value) {
      return OrderDisplayState.ADAPTER.encodedSizeWithTag(1, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.overdue_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderDisplayStateData value) throws IOException {
      // Known fields are written in tag order and a null field writes nothing. The saved unknown
      // bytes follow unchanged.
      OrderDisplayState.ADAPTER.encodeWithTag(writer, 1, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.overdue_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderDisplayStateData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop. nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.state(OrderDisplayState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps an unrecognised state number as an unknown varint under tag 1, leaving
              // builder.state as it was. Example: state 9 is written back on encode instead of
              // dropped.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // If tag 2, or tag 1 or 3, appears more than once, the setter overwrites, so the last
            // value wins.
            builder.display_name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.overdue_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is skipped here and collected by the reader, then handed back by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderDisplayStateData redact(OrderDisplayStateData value) {
      // Only the unknown fields are removed; state, display_name and overdue_at keep their values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
