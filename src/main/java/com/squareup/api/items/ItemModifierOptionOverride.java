/*
 * Holds one optional boolean override for a modifier option and converts it to and from protobuf
 * bytes through Wire. Instances are immutable, and changes go through newBuilder(), the Builder
 * setter and build(), which also carry over any tags the decoder did not recognise. The nested
 * adapter sizes, writes, reads and redacts the message, and the static ADAPTER is what every
 * constructor hands to the Message base class.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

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
 * An item's override of one modifier option. Tags numbered in order.
 */
public final class ItemModifierOptionOverride extends Message<ItemModifierOptionOverride, ItemModifierOptionOverride.Builder> {
  /**
   * The single adapter that every instance passes to super; all encoding and decoding of this type
   * goes through it.
   */
  public static final ProtoAdapter<ItemModifierOptionOverride> ADAPTER = new ProtoAdapter_ItemModifierOptionOverride();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding a message without tag 1 leaves on_by_default null rather than this value, so readers
   * must treat null as absent.
   */
  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean on_by_default;

  public ItemModifierOptionOverride(Boolean on_by_default) {
    this(on_by_default, ByteString.EMPTY);
  }

  /**
   * Unknown fields are the raw bytes of tags the decoder skipped, and keeping them lets a decoded
   * message re-encode without losing them.
   */
  public ItemModifierOptionOverride(Boolean on_by_default, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.on_by_default = on_by_default;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.on_by_default = on_by_default;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemModifierOptionOverride)) return false;
    ItemModifierOptionOverride o = (ItemModifierOptionOverride) other;
    // Unknown fields count toward equality, so two messages with the same on_by_default but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(on_by_default, o.on_by_default);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means it has not been computed yet, so a
    // hash that really comes to 0 is recomputed on every call. For on_by_default true the result
    // is unknownFields().hashCode() * 37 + 1231.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (on_by_default != null) builder.append(", on_by_default=").append(on_by_default);
    // Each set field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name and brace. With no field set, the empty buffer yields
    // "ItemModifierOptionOverride{}".
    return builder.replace(0, 2, "ItemModifierOptionOverride{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemModifierOptionOverride extends ProtoAdapter<ItemModifierOptionOverride> {
    public ProtoAdapter_ItemModifierOptionOverride() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemModifierOptionOverride.class);
    }

    @Override
    public int encodedSize(ItemModifierOptionOverride value) {
      // With on_by_default true, the field costs one key byte and one value byte, 2 in all, before
      // the unknown bytes are added. A null field adds nothing.
      return 0
          + ProtoAdapter.BOOL.encodedSizeWithTag(1, value.on_by_default)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemModifierOptionOverride value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.on_by_default);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemModifierOptionOverride decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.on_by_default(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemModifierOptionOverride redact(ItemModifierOptionOverride value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; on_by_default is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ItemModifierOptionOverride, Builder> {
    public Boolean on_by_default;

    public Builder() {
    }

    public Builder on_by_default(Boolean on_by_default) {
      this.on_by_default = on_by_default;
      return this;
    }

    @Override
    public ItemModifierOptionOverride build() {
      return new ItemModifierOptionOverride(on_by_default, super.buildUnknownFields());
    }
  }
}
