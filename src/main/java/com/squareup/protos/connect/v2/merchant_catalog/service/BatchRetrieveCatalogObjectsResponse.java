/*
 * Immutable protobuf message with three repeated fields, errors and two lists of CatalogObject,
 * built through its Builder and turned into and out of bytes by ADAPTER, which hands each element
 * to ShadowWire4Adapter.ERROR or CatalogObject.ADAPTER. Decode appends each element to the
 * Builder's lists and calls build(); redact passes each element through its own adapter. Unknown
 * tags are kept in unknownFields and count toward equals and hashCode.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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

public final class BatchRetrieveCatalogObjectsResponse extends Message<BatchRetrieveCatalogObjectsResponse, BatchRetrieveCatalogObjectsResponse.Builder> {
  public static final ProtoAdapter<BatchRetrieveCatalogObjectsResponse> ADAPTER = new ProtoAdapter_BatchRetrieveCatalogObjectsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  /**
   * objects and related_objects share one element type and adapter and differ only by tag, 2
   * versus 3, so the tag decides which list a decoded element lands in.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> related_objects;

  public BatchRetrieveCatalogObjectsResponse(List<Error> errors, List<CatalogObject> objects, List<CatalogObject> related_objects) {
    this(errors, objects, related_objects, ByteString.EMPTY);
  }

  public BatchRetrieveCatalogObjectsResponse(List<Error> errors, List<CatalogObject> objects, List<CatalogObject> related_objects, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is stored as a read-only copy, so the caller's lists can change afterwards without
    // affecting the message.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.objects = Internal.immutableCopyOf("objects", objects);
    this.related_objects = Internal.immutableCopyOf("related_objects", related_objects);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fresh mutable copies, so adding to a Builder's list never alters this message.
    builder.errors = Internal.copyOf(this.errors);
    builder.objects = Internal.copyOf(this.objects);
    builder.related_objects = Internal.copyOf(this.related_objects);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchRetrieveCatalogObjectsResponse)) return false;
    BatchRetrieveCatalogObjectsResponse o = (BatchRetrieveCatalogObjectsResponse) other;
    // Lists compare element by element in order, so the same objects in a different order make two
    // responses unequal.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && objects.equals(o.objects)
        && related_objects.equals(o.related_objects);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited hashCode field means not yet computed; each list's hash is folded in as
    // result * 37 + hash, so reordering the three steps changes the value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + objects.hashCode();
      result = result * 37 + related_objects.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out and the first ", " is replaced by the class name, so a response
    // with only errors prints as BatchRetrieveCatalogObjectsResponse{errors=[...]}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    if (!related_objects.isEmpty()) builder.append(", related_objects=").append(related_objects);
    return builder.replace(0, 2, "BatchRetrieveCatalogObjectsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchRetrieveCatalogObjectsResponse, Builder> {
    public List<Error> errors;

    public List<CatalogObject> objects;

    public List<CatalogObject> related_objects;

    /**
     * All three lists start empty and mutable, so decode can append directly and a Builder given
     * no lists builds a response with three empty lists.
     */
    public Builder() {
      errors = Internal.newMutableList();
      objects = Internal.newMutableList();
      related_objects = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then keeps the caller's list itself, not a copy, until build() copies
     * it.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder objects(List<CatalogObject> objects) {
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    public Builder related_objects(List<CatalogObject> related_objects) {
      Internal.checkElementsNotNull(related_objects);
      this.related_objects = related_objects;
      return this;
    }

    @Override
    public BatchRetrieveCatalogObjectsResponse build() {
      return new BatchRetrieveCatalogObjectsResponse(errors, objects, related_objects, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchRetrieveCatalogObjectsResponse extends ProtoAdapter<BatchRetrieveCatalogObjectsResponse> {
    public ProtoAdapter_BatchRetrieveCatalogObjectsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchRetrieveCatalogObjectsResponse.class);
    }

    @Override
    public int encodedSize(BatchRetrieveCatalogObjectsResponse value) {
      // Size and encode must cover the same fields and tags; each list adds one tagged entry per
      // element, and an empty list adds nothing.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.objects)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.related_objects)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchRetrieveCatalogObjectsResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.objects);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.related_objects);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchRetrieveCatalogObjectsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message; entries of the three fields may come in
      // any order and each is appended as read, so element order is preserved.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 3: builder.related_objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped but their bytes are kept and restored into
            // unknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchRetrieveCatalogObjectsResponse redact(BatchRetrieveCatalogObjectsResponse value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in the Builder's list by its adapter's redacted form; this works
      // on the mutable copies newBuilder made and leaves the original message untouched.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      Internal.redactElements(builder.related_objects, CatalogObject.ADAPTER);
      // Unknown bytes are dropped as well, so only the redacted known fields remain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
