/*
 * Defines an immutable Wire protobuf message with two optional scalars: an INT32 count at tag 1
 * and a string id at tag 2. Instances come from Builder.build() or from the adapter's decode,
 * which fills a Builder tag by tag and keeps unrecognized tags as unknown bytes. encode writes tag
 * 1, then tag 2, then those unknown bytes, and encodedSize adds up the same three parts. Redaction
 * removes only the unknown bytes, because neither field is marked redacted.
 */
package com.squareup.ordersfe;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class LineItemSdkDetails extends Message<LineItemSdkDetails, LineItemSdkDetails.Builder> {
  public static final ProtoAdapter<LineItemSdkDetails> ADAPTER = new ProtoAdapter_LineItemSdkDetails();

  /**
   * The constructor and builder never substitute this default for null, so a missing count stays
   * null in the instance.
   */
  public static final Integer DEFAULT_CATALOG_ITEM_VARIATION_COUNT = 0;

  public static final String DEFAULT_CATALOG_CATEGORY_COGS_ID = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer catalog_item_variation_count;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String catalog_category_cogs_id;

  public LineItemSdkDetails(Integer catalog_item_variation_count, String catalog_category_cogs_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Either field may be null, meaning not set; equals, hashCode, toString and encode all handle
    // null.
    this.catalog_item_variation_count = catalog_item_variation_count;
    this.catalog_category_cogs_id = catalog_category_cogs_id;
  }

  public LineItemSdkDetails(Integer catalog_item_variation_count, String catalog_category_cogs_id) {
    this(catalog_item_variation_count, catalog_category_cogs_id, ByteString.EMPTY);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.catalog_item_variation_count = catalog_item_variation_count;
    builder.catalog_category_cogs_id = catalog_category_cogs_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LineItemSdkDetails)) return false;
    LineItemSdkDetails o = (LineItemSdkDetails) other;
    // Internal.equals treats two nulls as equal, so two instances with neither field set and the
    // same unknown bytes compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(catalog_item_variation_count, o.catalog_item_variation_count)
        && Internal.equals(catalog_category_cogs_id, o.catalog_category_cogs_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not computed. For example,
    // with unknown hash u, a count of 3 and a null id, the result is (u*37 + 3)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (catalog_item_variation_count != null ? catalog_item_variation_count.hashCode() : 0);
      result = result * 37 + (catalog_category_cogs_id != null ? catalog_category_cogs_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (catalog_item_variation_count != null) builder.append(", catalog_item_variation_count=").append(catalog_item_variation_count);
    if (catalog_category_cogs_id != null) builder.append(", catalog_category_cogs_id=").append(catalog_category_cogs_id);
    // For a count of 2 and a null id, the buffer holds ", catalog_item_variation_count=2".
    // Replacing its first two characters gives
    // "LineItemSdkDetails{catalog_item_variation_count=2}".
    return builder.replace(0, 2, "LineItemSdkDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LineItemSdkDetails, Builder> {
    public Integer catalog_item_variation_count;

    public String catalog_category_cogs_id;

    /**
     * Both fields start as null, so an unset field builds as null rather than as a default.
     */
    public Builder() {
    }

    public Builder catalog_item_variation_count(Integer catalog_item_variation_count) {
      this.catalog_item_variation_count = catalog_item_variation_count;
      return this;
    }

    public Builder catalog_category_cogs_id(String catalog_category_cogs_id) {
      this.catalog_category_cogs_id = catalog_category_cogs_id;
      return this;
    }

    @Override
    public LineItemSdkDetails build() {
      return new LineItemSdkDetails(catalog_item_variation_count, catalog_category_cogs_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LineItemSdkDetails extends ProtoAdapter<LineItemSdkDetails> {
    public ProtoAdapter_LineItemSdkDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, LineItemSdkDetails.class);
    }

    @Override
    public int encodedSize(LineItemSdkDetails value) {
      // Must equal the bytes encode writes, since the caller writes this size as the length
      // prefix.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.catalog_item_variation_count)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_category_cogs_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LineItemSdkDetails value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.catalog_item_variation_count);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_category_cogs_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LineItemSdkDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter replaces the value, so the later one wins.
          case 1: builder.catalog_item_variation_count(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.catalog_category_cogs_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unmatched tags are kept by the reader and attached below as unknown fields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LineItemSdkDetails redact(LineItemSdkDetails value) {
      Builder builder = value.newBuilder();
      // Neither field is marked redacted, so both values pass through and only the unknown bytes
      // are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
