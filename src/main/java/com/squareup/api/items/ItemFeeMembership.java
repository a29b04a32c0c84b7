/*
 * Holds an immutable Wire message that pairs a string id with two ObjectId references, item under
 * tag 2 and fee under tag 3. The Builder collects the three fields and build() makes the message,
 * while newBuilder() reverses that for editing. ProtoAdapter_ItemFeeMembership writes the fields
 * in tag order with any unknown bytes after them, and decodes through a Builder while keeping
 * unrecognized tags. Its redact() passes both references through ObjectId.ADAPTER and drops the
 * unknown bytes.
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
 * Links an item to a fee (tax) that applies to it. Tags numbered in order.
 */
public final class ItemFeeMembership extends Message<ItemFeeMembership, ItemFeeMembership.Builder> {
  /**
   * Adapter handed to Message in the constructor, so each instance encodes through it.
   */
  public static final ProtoAdapter<ItemFeeMembership> ADAPTER = new ProtoAdapter_ItemFeeMembership();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or the Builder; an unset id stays null and is left out of the
   * encoding.
   */
  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Both references are nested messages and either may be null; null ones are left out when
   * encoded.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId item;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId fee;

  public ItemFeeMembership(String id, ObjectId item, ObjectId fee) {
    this(id, item, fee, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps tags this class does not recognize, so a decode followed by an encode does
   * not lose them.
   */
  public ItemFeeMembership(String id, ObjectId item, ObjectId fee, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.item = item;
    this.fee = fee;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.item = item;
    builder.fee = fee;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemFeeMembership)) return false;
    ItemFeeMembership o = (ItemFeeMembership) other;
    // Unknown fields take part in equality, so messages that differ only in unrecognized tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(item, o.item)
        && Internal.equals(fee, o.fee);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. For example, a start
    // of 1, an id hashing to 2 and null item and fee give ((1*37+2)*37+0)*37+0 = 53391.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (item != null ? item.hashCode() : 0);
      result = result * 37 + (fee != null ? fee.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (item != null) builder.append(", item=").append(item);
    if (fee != null) builder.append(", fee=").append(fee);
    // The leading ", " of the first present field is replaced by the prefix. With only fee set,
    // the result reads "ItemFeeMembership{fee=...}"; with none set, it is "ItemFeeMembership{}".
    return builder.replace(0, 2, "ItemFeeMembership{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemFeeMembership extends ProtoAdapter<ItemFeeMembership> {
    public ProtoAdapter_ItemFeeMembership() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemFeeMembership.class);
    }

    @Override
    public int encodedSize(ItemFeeMembership value) {
      // Must match encode: null fields add nothing, and the unknown bytes count by their size.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObjectId.ADAPTER.encodedSizeWithTag(2, value.item)
          + ObjectId.ADAPTER.encodedSizeWithTag(3, value.fee)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemFeeMembership value) throws IOException {
      // Writes tags 1 to 3 in order, skipping nulls, then the unknown bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObjectId.ADAPTER.encodeWithTag(writer, 2, value.item);
      ObjectId.ADAPTER.encodeWithTag(writer, 3, value.fee);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemFeeMembership decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag replaces the earlier value, and an
      // unrecognized tag goes into the reader's unknown-field buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.item(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.fee(ObjectId.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemFeeMembership redact(ItemFeeMembership value) {
      // Redacts the two references; id is kept and the unknown fields are removed.
      Builder builder = value.newBuilder();
      if (builder.item != null) builder.item = ObjectId.ADAPTER.redact(builder.item);
      if (builder.fee != null) builder.fee = ObjectId.ADAPTER.redact(builder.fee);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ItemFeeMembership, Builder> {
    public String id;

    public ObjectId item;

    public ObjectId fee;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder item(ObjectId item) {
      this.item = item;
      return this;
    }

    public Builder fee(ObjectId fee) {
      this.fee = fee;
      return this;
    }

    @Override
    public ItemFeeMembership build() {
      // Null fields stay null here, and buildUnknownFields supplies whatever decode or newBuilder
      // added.
      return new ItemFeeMembership(id, item, fee, super.buildUnknownFields());
    }
  }
}
