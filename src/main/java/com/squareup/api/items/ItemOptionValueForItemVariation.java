/*
 * Pairs an item option id with the id of the value chosen for it, and converts the pair to and
 * from protobuf bytes through Wire. Both fields are optional and independent: either may be null,
 * and nothing here checks that the value id belongs to the option id. Instances are immutable, and
 * edits go through newBuilder(), the Builder setters and build(). The nested adapter does the
 * sizing, encoding, decoding and redaction, and carries unrecognised tags along in unknownFields.
 */
package com.squareup.api.items;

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
 * The value of one item option that an item variation takes; the same tags as the connect.v2
 * CatalogItemOptionValueForItemVariation.
 */
public final class ItemOptionValueForItemVariation extends Message<ItemOptionValueForItemVariation, ItemOptionValueForItemVariation.Builder> {
  public static final ProtoAdapter<ItemOptionValueForItemVariation> ADAPTER = new ProtoAdapter_ItemOptionValueForItemVariation();

  private static final long serialVersionUID = 0L;

  /**
   * Absent tags decode to null rather than to these defaults, because neither decode nor build
   * substitutes them.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  public static final String DEFAULT_ITEM_OPTION_VALUE_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_value_id;

  public ItemOptionValueForItemVariation(String item_option_id, String item_option_value_id) {
    this(item_option_id, item_option_value_id, ByteString.EMPTY);
  }

  /**
   * Both strings are stored as given, with no check that either one is set.
   */
  public ItemOptionValueForItemVariation(String item_option_id, String item_option_value_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
    this.item_option_value_id = item_option_value_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_option_id = item_option_id;
    builder.item_option_value_id = item_option_value_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemOptionValueForItemVariation)) return false;
    ItemOptionValueForItemVariation o = (ItemOptionValueForItemVariation) other;
    // The messages are equal only when the unknown bytes and both ids match, so a copy that lost
    // its unknown fields through redact is no longer equal to the original.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id)
        && Internal.equals(item_option_value_id, o.item_option_value_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      // Field order matters. The first id is multiplied by 37 one more time than the second, so
      // swapping the two ids generally changes the hash.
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
    // With only item_option_value_id "v" set, the output is
    // "ItemOptionValueForItemVariation{item_option_value_id=v}"; null fields are left out.
    return builder.replace(0, 2, "ItemOptionValueForItemVariation{").append('}').toString();
  }

  private static final class ProtoAdapter_ItemOptionValueForItemVariation extends ProtoAdapter<ItemOptionValueForItemVariation> {
    public ProtoAdapter_ItemOptionValueForItemVariation() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemOptionValueForItemVariation.class);
    }

    @Override
    public int encodedSize(ItemOptionValueForItemVariation value) {
      // Each non-null id costs a one-byte key, a length varint and its UTF-8 bytes. Ids "o" and
      // "v" therefore take 3 + 3 = 6 bytes before the unknown bytes are added.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_option_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_option_value_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemOptionValueForItemVariation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
      // Tag 1 is written before tag 2, followed by the retained unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_option_value_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemOptionValueForItemVariation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. Each case sets its own field, and a repeated tag overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_option_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.item_option_value_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage ties this call to the same message, and by this point the loop
      // has consumed every tag, so the skipped ones are returned here.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemOptionValueForItemVariation redact(ItemOptionValueForItemVariation value) {
      // Only the unknown fields are removed; both ids are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ItemOptionValueForItemVariation, Builder> {
    public String item_option_id;

    public String item_option_value_id;

    public Builder() {
    }

    public Builder item_option_id(String item_option_id) {
      this.item_option_id = item_option_id;
      return this;
    }

    public Builder item_option_value_id(String item_option_value_id) {
      this.item_option_value_id = item_option_value_id;
      return this;
    }

    @Override
    public ItemOptionValueForItemVariation build() {
      // The unknown bytes are those added to this builder, so a Builder from newBuilder() keeps
      // the original message's unknown fields.
      return new ItemOptionValueForItemVariation(item_option_id, item_option_value_id, super.buildUnknownFields());
    }
  }
}
