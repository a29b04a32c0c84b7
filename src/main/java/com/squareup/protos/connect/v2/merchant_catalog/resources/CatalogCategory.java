/*
 * Holds an immutable protobuf message with a category name and an ordinal, plus a Wire adapter
 * that encodes name as tag 1 and ordinal as tag 2. Messages are made through the constructors or
 * Builder, and newBuilder copies every field, unknown bytes included, back for edits. Decoding
 * keeps tags it does not recognize as unknown fields, which encode writes back after the known
 * ones. hashCode is computed once and then cached.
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
 * CatalogCategory represents a category of items in the catalog.
 */
public final class CatalogCategory extends Message<CatalogCategory, CatalogCategory.Builder> {
  public static final ProtoAdapter<CatalogCategory> ADAPTER = new ProtoAdapter_CatalogCategory();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * These defaults are declared but not applied: an unset ordinal stays null, not 0.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * The name of the category.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The ordinal of the category.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public CatalogCategory(String name, Integer ordinal) {
    this(name, ordinal, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, meaning absent. unknownFields holds raw tagged bytes that are written
   * back out unchanged.
   */
  public CatalogCategory(String name, Integer ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogCategory)) return false;
    CatalogCategory o = (CatalogCategory) other;
    // Unknown bytes count toward equality, so a message decoded with an extra tag differs from one
    // built with the same name and ordinal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached after the first computation; a hash of exactly 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // With only ordinal 3 set, the text is ", ordinal=3", and replacing its first two characters
    // yields CatalogCategory{ordinal=3}.
    return builder.replace(0, 2, "CatalogCategory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogCategory, Builder> {
    public String name;

    public Integer ordinal;

    public Builder() {
    }

    /**
     * The name of the category.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The ordinal of the category.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public CatalogCategory build() {
      return new CatalogCategory(name, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogCategory extends ProtoAdapter<CatalogCategory> {
    public ProtoAdapter_CatalogCategory() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogCategory.class);
    }

    @Override
    public int encodedSize(CatalogCategory value) {
      // Null fields contribute 0 bytes. INT32 encodes a negative ordinal as a 10-byte varint, so
      // with its 1-byte tag, -1 costs 11 bytes while 5 costs 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogCategory value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      // The fields written here must match those counted in encodedSize, which serves as the
      // length prefix when this message is nested.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogCategory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 2: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and attached at the end through
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogCategory redact(CatalogCategory value) {
      // Redaction only strips unknown bytes; name and ordinal pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
