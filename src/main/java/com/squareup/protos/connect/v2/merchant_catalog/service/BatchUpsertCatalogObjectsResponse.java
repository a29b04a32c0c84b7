/*
 * Holds an immutable protobuf message made of repeated Error entries (tag 1), repeated
 * CatalogObject entries (tag 2), an updated_at string (tag 3) and repeated CatalogIdMapping
 * entries (tag 4), and converts it to and from the wire format through the Wire library. Builder
 * collects the fields and build() passes them, together with any unknown fields, to the full
 * constructor, which freezes each list. The nested adapter sizes and encodes the four fields in
 * tag order, decodes tags into a Builder's lists, and makes redacted copies. Errors are read and
 * written through ShadowWire4Adapter.ERROR, not through an ADAPTER field on Error.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogIdMapping;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;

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

public final class BatchUpsertCatalogObjectsResponse extends Message<BatchUpsertCatalogObjectsResponse, BatchUpsertCatalogObjectsResponse.Builder> {
  /**
   * Single adapter passed to the Message superclass by every instance; all encoding, decoding and
   * redaction go through it.
   */
  public static final ProtoAdapter<BatchUpsertCatalogObjectsResponse> ADAPTER = new ProtoAdapter_BatchUpsertCatalogObjectsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UPDATED_AT = "";

  /**
   * Information on any errors encountered.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  /**
   * The successfully created CatalogObjects.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  /**
   * The timestamp when the objects were updated.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * The mapping between client and server IDs for this upsert.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogIdMapping#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogIdMapping> id_mappings;

  public BatchUpsertCatalogObjectsResponse(List<Error> errors, List<CatalogObject> objects, String updated_at, List<CatalogIdMapping> id_mappings) {
    // Passes ByteString.EMPTY, so no unknown fields are attached.
    this(errors, objects, updated_at, id_mappings, ByteString.EMPTY);
  }

  public BatchUpsertCatalogObjectsResponse(List<Error> errors, List<CatalogObject> objects, String updated_at, List<CatalogIdMapping> id_mappings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is stored as an unmodifiable copy; the given name is used in the exception message
    // when a list or one of its elements is null.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.objects = Internal.immutableCopyOf("objects", objects);
    // updated_at is stored as given, so it stays null when unset.
    this.updated_at = updated_at;
    this.id_mappings = Internal.immutableCopyOf("id_mappings", id_mappings);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Each list is copied into a mutable list for the builder, so builder edits leave this message
    // unchanged.
    builder.errors = Internal.copyOf(this.errors);
    builder.objects = Internal.copyOf(this.objects);
    builder.updated_at = updated_at;
    builder.id_mappings = Internal.copyOf(this.id_mappings);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchUpsertCatalogObjectsResponse)) return false;
    BatchUpsertCatalogObjectsResponse o = (BatchUpsertCatalogObjectsResponse) other;
    // Unknown fields count toward equality along with all four fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && errors.equals(o.errors)
        && objects.equals(o.objects)
        && Internal.equals(updated_at, o.updated_at)
        && id_mappings.equals(o.id_mappings);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning "not yet computed"; each field is
    // folded in with multiplier 37 in tag order, and a null updated_at adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + objects.hashCode();
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + id_mappings.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (!id_mappings.isEmpty()) builder.append(", id_mappings=").append(id_mappings);
    // Every present part starts with ", ", and the first separator is replaced by the class name
    // and brace: with only updated_at "t" set, the text is
    // "BatchUpsertCatalogObjectsResponse{updated_at=t}".
    return builder.replace(0, 2, "BatchUpsertCatalogObjectsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchUpsertCatalogObjectsResponse, Builder> {
    public List<Error> errors;

    public List<CatalogObject> objects;

    public String updated_at;

    public List<CatalogIdMapping> id_mappings;

    public Builder() {
      // All three lists start empty and mutable so decode can append to them directly.
      errors = Internal.newMutableList();
      objects = Internal.newMutableList();
      id_mappings = Internal.newMutableList();
    }

    /**
     * Information on any errors encountered.
     */
    public Builder errors(List<Error> errors) {
      // Rejects null elements right away; the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * The successfully created CatalogObjects.
     */
    public Builder objects(List<CatalogObject> objects) {
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    /**
     * The timestamp when the objects were updated.
     */
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * The mapping between client and server IDs for this upsert.
     */
    public Builder id_mappings(List<CatalogIdMapping> id_mappings) {
      Internal.checkElementsNotNull(id_mappings);
      this.id_mappings = id_mappings;
      return this;
    }

    @Override
    public BatchUpsertCatalogObjectsResponse build() {
      // The constructor copies every list, so this builder can be changed or reused after build()
      // without touching the result.
      return new BatchUpsertCatalogObjectsResponse(errors, objects, updated_at, id_mappings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchUpsertCatalogObjectsResponse extends ProtoAdapter<BatchUpsertCatalogObjectsResponse> {
    public ProtoAdapter_BatchUpsertCatalogObjectsResponse() {
      // LENGTH_DELIMITED because, when nested, this message is written as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, BatchUpsertCatalogObjectsResponse.class);
    }

    @Override
    public int encodedSize(BatchUpsertCatalogObjectsResponse value) {
      // Must match the bytes encode writes: each repeated adapter sums the tagged size of every
      // element, so an empty list adds 0, a null updated_at adds 0, and the unknown bytes are
      // counted at their raw length.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.objects)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
          + CatalogIdMapping.ADAPTER.asRepeated().encodedSizeWithTag(4, value.id_mappings)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchUpsertCatalogObjectsResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.objects);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at);
      CatalogIdMapping.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.id_mappings);
      // Unknown fields go last, byte for byte as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchUpsertCatalogObjectsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token scopes this message and is handed back to endMessageAndGetUnknownFields after
      // the last tag.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags may arrive interleaved, for example 2, 1, 2; each is appended to its own
          // list, so objects keeps the order of its two entries.
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          // A repeated tag 3 overwrites the earlier value, so the last one read wins.
          case 3: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.id_mappings.add(CatalogIdMapping.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and attached once the loop ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchUpsertCatalogObjectsResponse redact(BatchUpsertCatalogObjectsResponse value) {
      Builder builder = value.newBuilder();
      // Every element of each repeated field is replaced by its redacted form; updated_at is left
      // as is.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      Internal.redactElements(builder.id_mappings, CatalogIdMapping.ADAPTER);
      // Unknown fields are dropped, so the redacted copy holds only fields this class defines.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
