/*
 * Models one order action as a protobuf message: an enum kind (tag 1) and a flag for whether the
 * action can target line items (tag 2). The nested Type enum maps each kind to its wire number and
 * back, and the message adapter uses Type's adapter to write and read tag 1. Decoding fills a
 * Builder. A kind number the enum does not know is saved as an unknown varint under tag 1 instead
 * of failing, so it is written back out when the message is re-encoded. Equality, hashing and
 * toString treat null fields as absent.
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
 * Represents an available action for orders.
 */
public final class Action extends Message<Action, Action.Builder> {
  public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

  private static final long serialVersionUID = 0L;

  public static final Type DEFAULT_TYPE = Type.DO_NOT_USE;

  public static final Boolean DEFAULT_CAN_APPLY_TO_LINE_ITEMS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.ordersfe.Action$Type#ADAPTER"
  )
  public final Type type;

  /**
   * If true, the action can be applied to line items.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_apply_to_line_items;

  public Action(Type type, Boolean can_apply_to_line_items) {
    this(type, can_apply_to_line_items, ByteString.EMPTY);
  }

  public Action(Type type, Boolean can_apply_to_line_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.can_apply_to_line_items = can_apply_to_line_items;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.can_apply_to_line_items = can_apply_to_line_items;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Action)) return false;
    Action o = (Action) other;
    // Unknown fields are compared too, so an Action holding an unrecognised kind number is not
    // equal to one with a null type and no extra fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(can_apply_to_line_items, o.can_apply_to_line_items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hashCode is identity-based, so this hash can differ between JVM runs. It is cached in
      // the inherited field, where zero means not yet computed.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (can_apply_to_line_items != null ? can_apply_to_line_items.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (can_apply_to_line_items != null) builder.append(", can_apply_to_line_items=").append(can_apply_to_line_items);
    return builder.replace(0, 2, "Action{").append('}').toString();
  }

  /**
   * Each constant carries its wire number. getValue gives that number for encoding and fromValue
   * maps it back, so both must change together when a kind is added.
   */
  public enum Type implements WireEnum {
    DO_NOT_USE(0),

    /**
     * Update the status of an order / line item to in process.
     */
    MARK_IN_PROGRESS(1),

    /**
     * Update the status of an order / line item to ready.
     */
    MARK_READY(2),

    /**
     * Update the status of an order / line item to picked up.
     */
    MARK_PICKED_UP(3),

    /**
     * Update the status of an order / line item to shipped.
     */
    MARK_SHIPPED(4),

    /**
     * Update the status of an order / line item to completed.
     */
    COMPLETE(5),

    /**
     * Update the status of an order / line item to canceled.
     */
    CANCEL(6);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Returns null for numbers outside 0 to 6, for example 7. EnumAdapter turns that null into an
     * EnumConstantNotFoundException, which decode catches.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return MARK_IN_PROGRESS;
        case 2: return MARK_READY;
        case 3: return MARK_PICKED_UP;
        case 4: return MARK_SHIPPED;
        case 5: return COMPLETE;
        case 6: return CANCEL;
        default: return null;
      }
    }

    public int getValue() {
      return value;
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
      // Type.ADAPTER sizes the enum from getValue, so MARK_READY costs a one-byte tag plus a
      // one-byte varint 2. A null type contributes nothing.
      return Type.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_apply_to_line_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Action value) throws IOException {
      Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_apply_to_line_items);
      // Unknown fields are appended after the known ones, so a preserved unrecognised kind is
      // written after tag 2 rather than in its original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Action decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Each tag-1 occurrence overwrites the builder's type, so when the tag repeats the
              // last known kind wins.
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For input with kind number 9, type stays unset (null unless an earlier tag 1 set
              // it), and 9 is stored as an unknown varint field under tag 1.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.can_apply_to_line_items(ProtoAdapter.BOOL.decode(reader)); break;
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
      // Keeps type and the flag and drops only unknown fields, including any unrecognised kind
      // number saved during decoding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Action, Builder> {
    public Type type;

    public Boolean can_apply_to_line_items;

    public Builder() {
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder can_apply_to_line_items(Boolean can_apply_to_line_items) {
      this.can_apply_to_line_items = can_apply_to_line_items;
      return this;
    }

    @Override
    public Action build() {
      // No field is required, so build succeeds even when nothing was set.
      return new Action(type, can_apply_to_line_items, super.buildUnknownFields());
    }
  }
}
