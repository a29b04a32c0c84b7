/*
 * Holds one optional item option id as an immutable Wire protobuf message and converts it to and
 * from the protobuf wire format. Callers build instances through the nested Builder or the
 * constructors. newBuilder copies an instance back into a mutable Builder, and build produces a
 * fresh immutable value. The private adapter is exposed as ADAPTER and handed to the Message
 * superclass. It sizes and writes field 1 followed by any unknown fields, and reads messages back
 * through a Builder, so unknown tags survive a decode-then-encode round trip.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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
 * Reference to a CatalogItemOption. Identifies one of the options,
 * such as "Size" or "Color", associated with an item.
 */
public final class CatalogItemOptionForItem extends Message<CatalogItemOptionForItem, CatalogItemOptionForItem.Builder> {
  /**
   * Single shared codec; the constructor passes it to Message, so serialization of any instance
   * runs through the private adapter below.
   */
  public static final ProtoAdapter<CatalogItemOptionForItem> ADAPTER = new ProtoAdapter_CatalogItemOptionForItem();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies this default: when tag 1 is absent, item_option_id stays null.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  /**
   * The ID of the item option to associate with the item.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  /**
   * Starts with no unknown fields; use the two-argument form to keep bytes preserved from a
   * decode.
   */
  public CatalogItemOptionForItem(String item_option_id) {
    this(item_option_id, ByteString.EMPTY);
  }

  public CatalogItemOptionForItem(String item_option_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_option_id = item_option_id;
    // Copying unknown fields keeps them in any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOptionForItem)) return false;
    CatalogItemOptionForItem o = (CatalogItemOptionForItem) other;
    // Unknown fields take part in equality, so two messages with the same id but different
    // preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result and zero means not yet computed, so a hash
    // that really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_option_id != null) builder.append(", item_option_id=").append(item_option_id);
    // Each present field was appended after a comma and a space, and replace swaps those first two
    // chars for the class prefix. For example, id abc gives
    // CatalogItemOptionForItem{item_option_id=abc}. With no field set the builder is empty,
    // replace clamps to its length, and the result is CatalogItemOptionForItem{}.
    return builder.replace(0, 2, "CatalogItemOptionForItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogItemOptionForItem, Builder> {
    public String item_option_id;

    public Builder() {
    }

    /**
     * The ID of the item option to associate with the item.
     */
    public Builder item_option_id(String item_option_id) {
      this.item_option_id = item_option_id;
      return this;
    }

    @Override
    public CatalogItemOptionForItem build() {
      return new CatalogItemOptionForItem(item_option_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemOptionForItem extends ProtoAdapter<CatalogItemOptionForItem> {
    public ProtoAdapter_CatalogItemOptionForItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemOptionForItem.class);
    }

    @Override
    public int encodedSize(CatalogItemOptionForItem value) {
      // Must count exactly the bytes that encode writes, since an enclosing message writes this
      // size as a length prefix before the content.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_option_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemOptionForItem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogItemOptionForItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds: nextTag returns -1 at its end, and the same token
      // later yields the unknown fields collected in between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.item_option_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemOptionForItem redact(CatalogItemOptionForItem value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted here, so only the unknown fields are dropped and
      // item_option_id is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
