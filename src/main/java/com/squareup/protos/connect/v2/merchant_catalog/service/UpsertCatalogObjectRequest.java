/*
 * Wraps one catalog object and a key string into a Wire message for an upsert call; it is built
 * through the nested Builder and read or written by the private adapter. Decoding sets each field
 * from its tag and keeps unrecognised tags as unknown bytes. Encode appends those bytes after tags
 * 1 and 2, so they pass through unchanged, and newBuilder copies everything back into a Builder
 * for edits.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;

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
 * Creates or updates one catalog object; the idempotency key makes a retried request apply once.
 */
public final class UpsertCatalogObjectRequest extends Message<UpsertCatalogObjectRequest, UpsertCatalogObjectRequest.Builder> {
  public static final ProtoAdapter<UpsertCatalogObjectRequest> ADAPTER = new ProtoAdapter_UpsertCatalogObjectRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  /**
   * Key that makes a retried request apply only once.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  /**
   * The object to create or update.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER"
  )
  public final CatalogObject object;

  public UpsertCatalogObjectRequest(String idempotency_key, CatalogObject object) {
    this(idempotency_key, object, ByteString.EMPTY);
  }

  /**
   * Both fields are stored as given with no null check, so a request without an object or a key
   * can still be built; toString and hashCode treat null as absent.
   */
  public UpsertCatalogObjectRequest(String idempotency_key, CatalogObject object, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.object = object;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.object = object;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertCatalogObjectRequest)) return false;
    UpsertCatalogObjectRequest o = (UpsertCatalogObjectRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(object, o.object);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, and a
    // null field adds 0. For example, with neither field set the result is
    // unknownFields().hashCode()*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (object != null ? object.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only set fields are printed, and the first ", " is replaced by the class prefix, so key "k1"
    // alone gives UpsertCatalogObjectRequest{idempotency_key=k1}.
    StringBuilder builder = new StringBuilder();
    if (idempotency_key != null) builder.append(", idempotency_key=").append(idempotency_key);
    if (object != null) builder.append(", object=").append(object);
    return builder.replace(0, 2, "UpsertCatalogObjectRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertCatalogObjectRequest, Builder> {
    public String idempotency_key;

    public CatalogObject object;

    public Builder() {
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    public Builder object(CatalogObject object) {
      this.object = object;
      return this;
    }

    @Override
    public UpsertCatalogObjectRequest build() {
      // build() passes along the builder's unknown bytes, so a decoded request keeps any tags it
      // did not recognise.
      return new UpsertCatalogObjectRequest(idempotency_key, object, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertCatalogObjectRequest extends ProtoAdapter<UpsertCatalogObjectRequest> {
    public ProtoAdapter_UpsertCatalogObjectRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertCatalogObjectRequest.class);
    }

    @Override
    public int encodedSize(UpsertCatalogObjectRequest value) {
      // The size is the sum of the two tagged fields plus the raw unknown bytes, and it has to
      // match what encode writes, field for field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
          + CatalogObject.ADAPTER.encodedSizeWithTag(2, value.object)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertCatalogObjectRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      CatalogObject.ADAPTER.encodeWithTag(writer, 2, value.object);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertCatalogObjectRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading continues until nextTag returns -1. A tag that appears twice leaves the last
      // value, because each case calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.object(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertCatalogObjectRequest redact(UpsertCatalogObjectRequest value) {
      Builder builder = value.newBuilder();
      // The nested object goes through its own adapter's redact when it is present; the key is
      // left as is and the unknown bytes are cleared.
      if (builder.object != null) builder.object = CatalogObject.ADAPTER.redact(builder.object);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
