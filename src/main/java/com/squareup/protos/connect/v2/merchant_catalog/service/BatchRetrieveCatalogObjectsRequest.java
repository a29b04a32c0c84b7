/*
 * Immutable protobuf message holding a list of ids plus five optional flags and a version, built
 * through its Builder and turned into and out of bytes by ADAPTER. Decoding fills a fresh Builder
 * field by field and calls build(); newBuilder copies a message back into a Builder for edits.
 * equals and hashCode cover the six fields plus unknownFields, the bytes kept for tags this class
 * doesn't know, which survive a decode-and-encode round trip.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class BatchRetrieveCatalogObjectsRequest extends Message<BatchRetrieveCatalogObjectsRequest, BatchRetrieveCatalogObjectsRequest.Builder> {
  public static final ProtoAdapter<BatchRetrieveCatalogObjectsRequest> ADAPTER = new ProtoAdapter_BatchRetrieveCatalogObjectsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for callers to fall back on; neither the constructors nor the Builder apply them, so
   * an unset field stays null and is left out of the encoded bytes.
   */
  public static final Boolean DEFAULT_INCLUDE_RELATED_OBJECTS = false;

  public static final Boolean DEFAULT_INCLUDE_COUNTS = false;

  public static final Long DEFAULT_VERSION = 0L;

  public static final Boolean DEFAULT_INCLUDE_DELETED_OBJECTS = false;

  public static final Boolean DEFAULT_INCLUDE_NESTED_OBJECTS = true;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> object_ids;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_related_objects;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_counts;

  /**
   * The wire numbers don't follow declaration order (1, 4, 5, 6, 3, 7); the tag, not the position,
   * identifies a field in the bytes.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_deleted_objects;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_nested_objects;

  public BatchRetrieveCatalogObjectsRequest(List<String> object_ids, Boolean include_related_objects, Boolean include_counts, Long version, Boolean include_deleted_objects, Boolean include_nested_objects) {
    this(object_ids, include_related_objects, include_counts, version, include_deleted_objects, include_nested_objects, ByteString.EMPTY);
  }

  public BatchRetrieveCatalogObjectsRequest(List<String> object_ids, Boolean include_related_objects, Boolean include_counts, Long version, Boolean include_deleted_objects, Boolean include_nested_objects, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores a read-only copy, so later changes to the caller's list don't reach the message; the
    // optional fields are kept as given, null included.
    this.object_ids = Internal.immutableCopyOf("object_ids", object_ids);
    this.include_related_objects = include_related_objects;
    this.include_counts = include_counts;
    this.version = version;
    this.include_deleted_objects = include_deleted_objects;
    this.include_nested_objects = include_nested_objects;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder its own mutable copy of the list, so edits through the Builder leave this
    // message unchanged.
    builder.object_ids = Internal.copyOf(this.object_ids);
    builder.include_related_objects = this.include_related_objects;
    builder.include_counts = this.include_counts;
    builder.version = this.version;
    builder.include_deleted_objects = this.include_deleted_objects;
    builder.include_nested_objects = this.include_nested_objects;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchRetrieveCatalogObjectsRequest)) return false;
    BatchRetrieveCatalogObjectsRequest o = (BatchRetrieveCatalogObjectsRequest) other;
    // Unknown bytes take part: two requests with the same six fields but different unknownFields
    // are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && object_ids.equals(o.object_ids)
        && Internal.equals(include_related_objects, o.include_related_objects)
        && Internal.equals(include_counts, o.include_counts)
        && Internal.equals(version, o.version)
        && Internal.equals(include_deleted_objects, o.include_deleted_objects)
        && Internal.equals(include_nested_objects, o.include_nested_objects);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a result
    // that happens to be 0 is simply recomputed on each call, and the final fields keep it stable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; from a
      // running value of 5 with version null, the next result is 5 * 37 + 0 = 185.
      result = result * 37 + object_ids.hashCode();
      result = result * 37 + (include_related_objects != null ? include_related_objects.hashCode() : 0);
      result = result * 37 + (include_counts != null ? include_counts.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (include_deleted_objects != null ? include_deleted_objects.hashCode() : 0);
      result = result * 37 + (include_nested_objects != null ? include_nested_objects.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended after ", " and replace(0, 2, ...) swaps the first separator
    // for the class name, so ids [a] and version 3 give
    // BatchRetrieveCatalogObjectsRequest{object_ids=[a], version=3}; with nothing set the result
    // is BatchRetrieveCatalogObjectsRequest{}.
    if (!object_ids.isEmpty()) builder.append(", object_ids=").append(object_ids);
    if (include_related_objects != null) builder.append(", include_related_objects=").append(include_related_objects);
    if (include_counts != null) builder.append(", include_counts=").append(include_counts);
    if (version != null) builder.append(", version=").append(version);
    if (include_deleted_objects != null) builder.append(", include_deleted_objects=").append(include_deleted_objects);
    if (include_nested_objects != null) builder.append(", include_nested_objects=").append(include_nested_objects);
    return builder.replace(0, 2, "BatchRetrieveCatalogObjectsRequest{").append('}').toString();
  }

  /**
   * Mutable staging area for a request; fields may be set directly or through the chained setters,
   * and build() snapshots them into an immutable message.
   */
  public static final class Builder extends Message.Builder<BatchRetrieveCatalogObjectsRequest, Builder> {
    public List<String> object_ids;

    public Boolean include_related_objects;

    public Boolean include_counts;

    public Long version;

    public Boolean include_deleted_objects;

    public Boolean include_nested_objects;

    public Builder() {
      // Starts as an empty mutable list so decode can append ids one at a time without a setter
      // call.
      object_ids = Internal.newMutableList();
    }

    public Builder object_ids(List<String> object_ids) {
      // Rejects a list containing null, then keeps the caller's list itself rather than a copy, so
      // changes made to it before build() still show up.
      Internal.checkElementsNotNull(object_ids);
      this.object_ids = object_ids;
      return this;
    }

    public Builder include_related_objects(Boolean include_related_objects) {
      this.include_related_objects = include_related_objects;
      return this;
    }

    public Builder include_counts(Boolean include_counts) {
      this.include_counts = include_counts;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder include_deleted_objects(Boolean include_deleted_objects) {
      this.include_deleted_objects = include_deleted_objects;
      return this;
    }

    public Builder include_nested_objects(Boolean include_nested_objects) {
      this.include_nested_objects = include_nested_objects;
      return this;
    }

    @Override
    public BatchRetrieveCatalogObjectsRequest build() {
      return new BatchRetrieveCatalogObjectsRequest(object_ids, include_related_objects, include_counts, version, include_deleted_objects, include_nested_objects, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchRetrieveCatalogObjectsRequest extends ProtoAdapter<BatchRetrieveCatalogObjectsRequest> {
    public ProtoAdapter_BatchRetrieveCatalogObjectsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchRetrieveCatalogObjectsRequest.class);
    }

    @Override
    public int encodedSize(BatchRetrieveCatalogObjectsRequest value) {
      // Must add up exactly the bytes encode writes: the same six fields with the same tags, where
      // a null field contributes 0, plus the raw unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.object_ids)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_related_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.include_counts)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_deleted_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.include_nested_objects)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchRetrieveCatalogObjectsRequest value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.object_ids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_related_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.include_counts);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_deleted_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.include_nested_objects);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchRetrieveCatalogObjectsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message ends; nextTag returns -1 at that point, and the
      // token later hands back the unknown fields read inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 entry appends to the list, while a repeated scalar tag overwrites the
          // earlier value, so the last one read wins.
          case 1: builder.object_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.include_related_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.include_counts(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.include_deleted_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.include_nested_objects(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips a tag this class doesn't know but records its bytes, so re-encoding the result
            // keeps them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchRetrieveCatalogObjectsRequest redact(BatchRetrieveCatalogObjectsRequest value) {
      // No field here is marked for redaction, so redact only drops the unknown fields and keeps
      // every known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
