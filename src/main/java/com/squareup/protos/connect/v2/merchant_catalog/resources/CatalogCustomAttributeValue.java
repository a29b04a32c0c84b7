/*
 * Catalog message with no declared fields in the relocated Wire 3 runtime: its only state is the
 * unknown-field bytes held by the Message base. Decode sends each tag to readUnknownField and
 * builds from the buffered bytes, and encode writes those bytes back. newBuilder, equality,
 * hashing and redact all work on those same bytes.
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
 * A custom attribute value that an item variation carries. No caller reads its contents, so it
 * declares no fields: what it is decoded with is kept as unknown fields and written back unchanged.
 */
public final class CatalogCustomAttributeValue extends Message<CatalogCustomAttributeValue, CatalogCustomAttributeValue.Builder> {
  public static final ProtoAdapter<CatalogCustomAttributeValue> ADAPTER = new ProtoAdapter_CatalogCustomAttributeValue();

  private static final long serialVersionUID = 0L;

  public CatalogCustomAttributeValue() {
    this(ByteString.EMPTY);
  }

  public CatalogCustomAttributeValue(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogCustomAttributeValue)) return false;
    CatalogCustomAttributeValue o = (CatalogCustomAttributeValue) other;
    // Two values are equal exactly when their unknown bytes are equal, byte for byte.
    return unknownFields().equals(o.unknownFields())
;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash comes from the unknown bytes alone. It is cached with 0 meaning not yet computed.
      result = unknownFields().hashCode();

      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    // The builder is empty and replace clamps its end to the length. This therefore always returns
    // CatalogCustomAttributeValue{}, whatever bytes the value holds.
    return builder.replace(0, 2, "CatalogCustomAttributeValue{").append('}').toString();
  }

  private static final class ProtoAdapter_CatalogCustomAttributeValue extends ProtoAdapter<CatalogCustomAttributeValue> {
    public ProtoAdapter_CatalogCustomAttributeValue() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogCustomAttributeValue.class);
    }

    @Override
    public int encodedSize(CatalogCustomAttributeValue value) {
      // The size is just the unknown bytes, which encode writes unchanged.
      return 0

          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogCustomAttributeValue value) throws IOException {

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogCustomAttributeValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {

          // With no known tags, every field, whatever its tag, is buffered and returned by
          // endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogCustomAttributeValue redact(CatalogCustomAttributeValue value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so redact yields a value equal to new
      // CatalogCustomAttributeValue().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder has no fields of its own; build passes on only the unknown bytes collected through
   * addUnknownFields.
   */
  public static final class Builder extends Message.Builder<CatalogCustomAttributeValue, Builder> {
    public Builder() {
    }

    @Override
    public CatalogCustomAttributeValue build() {
      return new CatalogCustomAttributeValue(super.buildUnknownFields());
    }
  }
}
