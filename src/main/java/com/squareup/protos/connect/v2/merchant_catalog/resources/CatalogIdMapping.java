/*
 * Holds an immutable pair of string IDs that ties a client-side ID to an object ID, and converts
 * it to and from protobuf bytes. The Builder collects field values, and build() freezes them
 * together with any unknown fields into a new message; newBuilder() goes the other way for edits.
 * ADAPTER's decode reads tags into a Builder, and encode writes tags 1 and 2 followed by the
 * retained unknown bytes. equals, hashCode and toString all take unknown fields or null fields
 * into account.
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
 * A mapping between a client-supplied ID (`client_object_id`) and an object ID (`object_id`).
 */
public final class CatalogIdMapping extends Message<CatalogIdMapping, CatalogIdMapping.Builder> {
  public static final ProtoAdapter<CatalogIdMapping> ADAPTER = new ProtoAdapter_CatalogIdMapping();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are empty strings, while an unset field on an instance stays null.
   */
  public static final String DEFAULT_CLIENT_OBJECT_ID = "";

  public static final String DEFAULT_OBJECT_ID = "";

  /**
   * The `id` assigned to the object by the client.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_object_id;

  /**
   * The `id` of the object.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String object_id;

  /**
   * Uses an empty unknown-field payload, so a mapping built here carries only the two known
   * fields.
   */
  public CatalogIdMapping(String client_object_id, String object_id) {
    this(client_object_id, object_id, ByteString.EMPTY);
  }

  public CatalogIdMapping(String client_object_id, String object_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_object_id = client_object_id;
    this.object_id = object_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_object_id = client_object_id;
    builder.object_id = object_id;
    // Copying unknown fields keeps bytes this schema doesn't know when the message is rebuilt and
    // re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogIdMapping)) return false;
    CatalogIdMapping o = (CatalogIdMapping) other;
    // Unknown fields count toward equality, so two mappings with the same IDs but different extra
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_object_id, o.client_object_id)
        && Internal.equals(object_id, o.object_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result. A value of 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_object_id != null ? client_object_id.hashCode() : 0);
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_object_id != null) builder.append(", client_object_id=").append(client_object_id);
    if (object_id != null) builder.append(", object_id=").append(object_id);
    // Each present field adds a leading ", ", and replacing the first two characters swaps it for
    // the prefix. With only client_object_id "a" set, this gives
    // CatalogIdMapping{client_object_id=a}; with both fields null, the empty builder yields
    // CatalogIdMapping{}.
    return builder.replace(0, 2, "CatalogIdMapping{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogIdMapping, Builder> {
    public String client_object_id;

    public String object_id;

    public Builder() {
    }

    /**
     * The `id` assigned to the object by the client.
     */
    public Builder client_object_id(String client_object_id) {
      this.client_object_id = client_object_id;
      return this;
    }

    /**
     * The `id` of the object.
     */
    public Builder object_id(String object_id) {
      this.object_id = object_id;
      return this;
    }

    @Override
    public CatalogIdMapping build() {
      return new CatalogIdMapping(client_object_id, object_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogIdMapping extends ProtoAdapter<CatalogIdMapping> {
    public ProtoAdapter_CatalogIdMapping() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogIdMapping.class);
    }

    @Override
    public int encodedSize(CatalogIdMapping value) {
      // Must add up to exactly the bytes encode writes, because this size becomes the length
      // prefix when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_object_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.object_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogIdMapping value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_object_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.object_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogIdMapping decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, because the setter replaces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_object_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.object_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader rather than dropped, and come back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogIdMapping redact(CatalogIdMapping value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both IDs carry through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
