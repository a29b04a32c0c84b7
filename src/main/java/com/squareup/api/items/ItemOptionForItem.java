/*
 * Wraps one optional string that identifies an item option and converts it to and from protobuf
 * bytes through Wire. Immutable instances are changed by copying them into a Builder with
 * newBuilder(), setting the field and calling build(). The nested adapter does the sizing,
 * writing, reading and redaction, and tags it does not recognise survive a decode-encode round
 * trip in unknownFields.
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
 * An item option that an item uses. Tags numbered in order.
 */
public final class ItemOptionForItem extends Message<ItemOptionForItem, ItemOptionForItem.Builder> {
  public static final ProtoAdapter<ItemOptionForItem> ADAPTER = new ProtoAdapter_ItemOptionForItem();

  private static final long serialVersionUID = 0L;

  /**
   * An absent tag 1 decodes to a null item_option_id, not to this default.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  public ItemOptionForItem(String item_option_id) {
    this(item_option_id, ByteString.EMPTY);
  }

  public ItemOptionForItem(String item_option_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_option_id = item_option_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemOptionForItem)) return false;
    ItemOptionForItem o = (ItemOptionForItem) other;
    // Equality also compares the unknown bytes, so a redacted copy of a decoded message can differ
    // from the original.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null id adds 0 to the hash. The total is cached and reused unless it happens to be 0.
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_option_id != null) builder.append(", item_option_id=").append(item_option_id);
    // With item_option_id "a1" this gives "ItemOptionForItem{item_option_id=a1}", because the
    // leading ", " is replaced by the class name.
    return builder.replace(0, 2, "ItemOptionForItem{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemOptionForItem extends ProtoAdapter<ItemOptionForItem> {
    public ProtoAdapter_ItemOptionForItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemOptionForItem.class);
    }

    @Override
    public int encodedSize(ItemOptionForItem value) {
      // For "abc" the field costs one key byte, one length byte and three data bytes, 5 in all,
      // before the unknown bytes are added.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_option_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemOptionForItem value) throws IOException {
      // Known fields are written first and unknown bytes after, so re-encoding a decoded message
      // puts skipped tags after tag 1 even if they came first on the wire.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemOptionForItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier string, so the last occurrence wins.
          case 1: builder.item_option_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemOptionForItem redact(ItemOptionForItem value) {
      // Redaction strips only the unknown fields and keeps the id itself.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ItemOptionForItem, Builder> {
    public String item_option_id;

    public Builder() {
    }

    public Builder item_option_id(String item_option_id) {
      this.item_option_id = item_option_id;
      return this;
    }

    @Override
    public ItemOptionForItem build() {
      // buildUnknownFields supplies the unknown bytes that were added to this builder, either by
      // newBuilder() or by the decoder.
      return new ItemOptionForItem(item_option_id, super.buildUnknownFields());
    }
  }
}
