/*
 * Links an item variation to one option value through two optional string ids: the option id and
 * the option value id. It is an immutable Wire protobuf message with a Builder for construction
 * and a private adapter for the wire format. Both fields are nullable, and null means absent. The
 * adapter writes tags 1 and 2 and then any unknown bytes. On read it fills a Builder, so unknown
 * tags are kept and written back on re-encode.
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
 * Reference to a CatalogItemOptionValue belonging to a
 * CatalogItemOption associated with an item.
 */
public final class CatalogItemOptionValueForItemVariation extends Message<CatalogItemOptionValueForItemVariation, CatalogItemOptionValueForItemVariation.Builder> {
  /**
   * Codec passed to Message in the constructor; instance serialization always routes through it.
   */
  public static final ProtoAdapter<CatalogItemOptionValueForItemVariation> ADAPTER = new ProtoAdapter_CatalogItemOptionValueForItemVariation();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not assign these defaults; a missing tag leaves its field null.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  public static final String DEFAULT_ITEM_OPTION_VALUE_ID = "";

  /**
   * The ID of the item option that the associated item option value belongs to.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  /**
   * The ID of the item option value to associate with the item.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_value_id;

  public CatalogItemOptionValueForItemVariation(String item_option_id, String item_option_value_id) {
    this(item_option_id, item_option_value_id, ByteString.EMPTY);
  }

  /**
   * Argument order mirrors tag order and the call in Builder.build. Both fields are Strings, so
   * swapping them would compile but mix up the ids.
   */
  public CatalogItemOptionValueForItemVariation(String item_option_id, String item_option_value_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
    this.item_option_value_id = item_option_value_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_option_id = item_option_id;
    builder.item_option_value_id = item_option_value_id;
    // Keeps unrecognized bytes in a builder derived from this message, so a rebuilt copy encodes
    // them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOptionValueForItemVariation)) return false;
    CatalogItemOptionValueForItemVariation o = (CatalogItemOptionValueForItemVariation) other;
    // Unknown fields count toward equality, then both ids must match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id)
        && Internal.equals(item_option_value_id, o.item_option_value_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where zero means not computed. With unknown hash u
    // and id hashes a and b, the result is (u*37+a)*37+b, and a null id contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      result = result * 37 + (item_option_value_id != null ? item_option_value_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_option_id != null) builder.append(", item_option_id=").append(item_option_id);
    if (item_option_value_id != null) builder.append(", item_option_value_id=").append(item_option_value_id);
    // The first present field's leading comma and space become the prefix. For example, ids o1 and
    // v1 give CatalogItemOptionValueForItemVariation{item_option_id=o1, item_option_value_id=v1},
    // and with neither set the result is CatalogItemOptionValueForItemVariation{}.
    return builder.replace(0, 2, "CatalogItemOptionValueForItemVariation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogItemOptionValueForItemVariation, Builder> {
    public String item_option_id;

    public String item_option_value_id;

    public Builder() {
    }

    /**
     * The ID of the item option that the associated item option value belongs to.
     */
    public Builder item_option_id(String item_option_id) {
      this.item_option_id = item_option_id;
      return this;
    }

    /**
     * The ID of the item option value to associate with the item.
     */
    public Builder item_option_value_id(String item_option_value_id) {
      this.item_option_value_id = item_option_value_id;
      return this;
    }

    @Override
    public CatalogItemOptionValueForItemVariation build() {
      return new CatalogItemOptionValueForItemVariation(item_option_id, item_option_value_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemOptionValueForItemVariation extends ProtoAdapter<CatalogItemOptionValueForItemVariation> {
    public ProtoAdapter_CatalogItemOptionValueForItemVariation() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemOptionValueForItemVariation.class);
    }

    @Override
    public int encodedSize(CatalogItemOptionValueForItemVariation value) {
      // Must match the bytes encode emits, since an enclosing message writes this value as a
      // length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_option_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_option_value_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemOptionValueForItemVariation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_option_value_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogItemOptionValueForItemVariation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message; field order in the input does not
      // matter, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_option_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.item_option_value_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed and retained, so decoding stays aligned and the bytes
            // reappear on encode.
            reader.readUnknownField(tag);
          }
        }
      }
      // Collecting unknown fields with the same token must come after the loop, or they would not
      // be complete.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemOptionValueForItemVariation redact(CatalogItemOptionValueForItemVariation value) {
      // Both ids are kept because neither is marked redacted; only unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
