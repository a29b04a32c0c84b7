/*
 * Describes an action that can be taken on an order: a Type code, two deprecated display strings
 * and a flag saying whether it applies to line items, together with its Wire encoding. Type maps
 * the numbers 0 to 7 to constants and back, and its adapter handles tag 1 when the message is
 * encoded and decoded. Decoding fills a Builder. A numeric type with no matching constant is kept
 * as an unknown varint field instead of failing, so re-encoding writes it back. encodedSize,
 * encode, decode, newBuilder, equals, hashCode and toString all have to cover the same four
 * fields.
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

public final class Action extends Message<Action, Action.Builder> {
  public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not substituted for null. An Action built without a type has type null, not
   * UNKNOWN, and is written without tag 1.
   */
  public static final Type DEFAULT_TYPE = Type.UNKNOWN;

  public static final String DEFAULT_SHORT_DISPLAY_NAME = "";

  public static final String DEFAULT_LONG_DISPLAY_NAME = "";

  /**
   * Boolean rather than boolean lets the flag be absent, so null, false and true are three
   * distinct states for equals and for encoding.
   */
  public static final Boolean DEFAULT_CAN_APPLY_TO_LINE_ITEMS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.orders.Action$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Deprecated fields are still encoded, decoded, compared and printed like the others; the
   * annotation only warns callers who use them.
   */
  @Deprecated
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_display_name;

  @Deprecated
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String long_display_name;

  /**
   * Tags 1 to 4 fix each field's position in the encoded bytes and must stay in step with the
   * adapter's switch and writes.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_apply_to_line_items;

  public Action(Type type, String short_display_name, String long_display_name,
      Boolean can_apply_to_line_items) {
    this(type, short_display_name, long_display_name, can_apply_to_line_items, ByteString.EMPTY);
  }

  public Action(Type type, String short_display_name, String long_display_name,
      Boolean can_apply_to_line_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.short_display_name = short_display_name;
    this.long_display_name = long_display_name;
    this.can_apply_to_line_items = can_apply_to_line_items;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.short_display_name = short_display_name;
    builder.long_display_name = long_display_name;
    builder.can_apply_to_line_items = can_apply_to_line_items;
    // Carrying unknownFields over keeps an unrecognised type number, stored there by decode,
    // through edits and re-encoding.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Action)) return false;
    Action o = (Action) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(short_display_name, o.short_display_name)
        && Internal.equals(long_display_name, o.long_display_name)
        && Internal.equals(can_apply_to_line_items, o.can_apply_to_line_items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (short_display_name != null ? short_display_name.hashCode() : 0);
      result = result * 37 + (long_display_name != null ? long_display_name.hashCode() : 0);
      // Each step multiplies by 37 and adds the next field's hash or 0 for null, starting from the
      // unknown bytes' hash. The result is cached in the inherited hashCode field.
      result = result * 37 + (can_apply_to_line_items != null ? can_apply_to_line_items.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (short_display_name != null) builder.append(", short_display_name=").append(short_display_name);
    if (long_display_name != null) builder.append(", long_display_name=").append(long_display_name);
    if (can_apply_to_line_items != null) builder.append(", can_apply_to_line_items=").append(can_apply_to_line_items);
    // Only non-null fields appear; each adds ", name=value" and the first two characters become
    // "Action{". For example, type ACCEPT alone prints "Action{type=ACCEPT}".
    return builder.replace(0, 2, "Action{").append('}').toString();
  }

  /**
   * Each constant's number is its wire value, so renumbering a constant breaks existing encoded
   * data; UNKNOWN is 0.
   */
  public enum Type implements WireEnum {
    UNKNOWN(0),

    ACCEPT(1),

    MARK_READY(2),

    MARK_PICKED_UP(3),

    MARK_SHIPPED(4),

    CANCEL(5),

    MARK_IN_PROGRESS(6),

    COMPLETE(7);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 7, for example 9. EnumAdapter turns that null into
     * an EnumConstantNotFoundException during decoding.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ACCEPT;
        case 2: return MARK_READY;
        case 3: return MARK_PICKED_UP;
        case 4: return MARK_SHIPPED;
        case 5: return CANCEL;
        case 6: return MARK_IN_PROGRESS;
        case 7: return COMPLETE;
        default: return null;
      }
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Action extends ProtoAdapter<Action> {
    public ProtoAdapter_Action() {
      super(FieldEncoding.LENGTH_DELIMITED, Action.class);
    }

    @Override
    public int encodedSize(Action value) {
      // type is sized as a varint of its number. A present flag costs one tag byte plus one value
      // byte, and null fields add nothing.
      return Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.short_display_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.long_display_name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.can_apply_to_line_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Action value) throws IOException {
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.short_display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.long_display_name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_apply_to_line_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Action decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the number read for tag 1 has no constant, say 9, e.value holds 9 and it is
          // re-added as an unknown varint under tag 1. type then stays null, but the value is
          // written back when the message is encoded again.
          case 1: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.short_display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.long_display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.can_apply_to_line_items(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Action redact(Action value) {
      // No field is marked as redacted, so redaction keeps all four fields and drops only the
      // unknown bytes, including any unrecognised type number.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder has public mutable fields and chained setters, none of which validates input. Any
   * combination, including all nulls, builds.
   */
  public static final class Builder extends Message.Builder<Action, Builder> {
    public Action.Type type;

    public String short_display_name;

    public String long_display_name;

    public Boolean can_apply_to_line_items;

    public Builder() {
    }

    public Builder type(Action.Type type) {
      this.type = type;
      return this;
    }

    @Deprecated
    public Builder short_display_name(String short_display_name) {
      this.short_display_name = short_display_name;
      return this;
    }

    @Deprecated
    public Builder long_display_name(String long_display_name) {
      this.long_display_name = long_display_name;
      return this;
    }

    public Builder can_apply_to_line_items(Boolean can_apply_to_line_items) {
      this.can_apply_to_line_items = can_apply_to_line_items;
      return this;
    }

    @Override
    public Action build() {
      // buildUnknownFields supplies the bytes added through addUnknownField and addUnknownFields,
      // so an unknown type value recorded during decode ends up in the built message.
      return new Action(type, short_display_name, long_display_name, can_apply_to_line_items, super.buildUnknownFields());
    }
  }
}
