/*
 * Holds a catalog ID and a location ID as two optional string fields, tags 1 and 2, of an
 * immutable Wire protobuf message. The Builder collects values and build() calls the full
 * constructor, while newBuilder() copies an instance back into a Builder for editing. The nested
 * adapter writes both strings and then any unknown fields. decode reads tags into a Builder until
 * the message ends, keeping unrecognized ones so they re-encode unchanged.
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
 * Contains a Catalog V1 ID and the location ID it belongs to.
 */
public final class CatalogV1Id extends Message<CatalogV1Id, CatalogV1Id.Builder> {
  /**
   * Shared codec that the constructor hands to the Message superclass.
   */
  public static final ProtoAdapter<CatalogV1Id> ADAPTER = new ProtoAdapter_CatalogV1Id();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CATALOG_V1_ID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String catalog_v1_id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  public CatalogV1Id(String catalog_v1_id, String location_id) {
    // Delegates with ByteString.EMPTY, meaning the message has no unknown fields.
    this(catalog_v1_id, location_id, ByteString.EMPTY);
  }

  public CatalogV1Id(String catalog_v1_id, String location_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.catalog_v1_id = catalog_v1_id;
    this.location_id = location_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.catalog_v1_id = catalog_v1_id;
    builder.location_id = location_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogV1Id)) return false;
    CatalogV1Id o = (CatalogV1Id) other;
    // Equality includes unknown fields, and each ID is compared with Internal.equals, so two null
    // IDs count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(catalog_v1_id, o.catalog_v1_id)
        && Internal.equals(location_id, o.location_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. With both IDs null
    // the result is unknownFields().hashCode() * 37 * 37, since each null field adds 0 after its
    // multiplication.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (catalog_v1_id != null ? catalog_v1_id.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (catalog_v1_id != null) builder.append(", catalog_v1_id=").append(catalog_v1_id);
    if (location_id != null) builder.append(", location_id=").append(location_id);
    // If only location_id is set to X, the builder holds ", location_id=X" and the result is
    // CatalogV1Id{location_id=X}.
    return builder.replace(0, 2, "CatalogV1Id{").append('}').toString();
  }

  private static final class ProtoAdapter_CatalogV1Id extends ProtoAdapter<CatalogV1Id> {
    public ProtoAdapter_CatalogV1Id() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogV1Id.class);
    }

    @Override
    public int encodedSize(CatalogV1Id value) {
      // Must match encode byte for byte: the two tagged strings, with null adding nothing, plus
      // the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_v1_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogV1Id value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_v1_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogV1Id decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag overwrites the earlier value, and
      // unrecognized tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.catalog_v1_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogV1Id redact(CatalogV1Id value) {
      // Neither ID is altered; the copy only loses its unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CatalogV1Id, Builder> {
    public String catalog_v1_id;

    public String location_id;

    public Builder() {
    }

    public Builder catalog_v1_id(String catalog_v1_id) {
      this.catalog_v1_id = catalog_v1_id;
      return this;
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    @Override
    public CatalogV1Id build() {
      // Carries the unknown fields gathered during decode or copied by newBuilder into the new
      // message.
      return new CatalogV1Id(catalog_v1_id, location_id, super.buildUnknownFields());
    }
  }
}
