/*
 * Wraps an ordered list of catalog objects as one immutable Wire protobuf message under tag 1.
 * Encode writes the objects one after another using the catalog object's own adapter. Decode
 * appends each tag-1 entry to a Builder's list in the order it reads them, and build() then hands
 * that list to the constructor. Unknown tags are kept as raw bytes and written back after the
 * list.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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

/**
 * A list of CatalogObjects.
 */
public final class CatalogObjectBatch extends Message<CatalogObjectBatch, CatalogObjectBatch.Builder> {
  public static final ProtoAdapter<CatalogObjectBatch> ADAPTER = new ProtoAdapter_CatalogObjectBatch();

  private static final long serialVersionUID = 0L;

  /**
   * A list of CatalogObjects.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  public CatalogObjectBatch(List<CatalogObject> objects) {
    this(objects, ByteString.EMPTY);
  }

  public CatalogObjectBatch(List<CatalogObject> objects, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Every constructor path stores the list through this call, so equals, hashCode and the
    // adapter all read this copy and not the caller's list.
    this.objects = Internal.immutableCopyOf("objects", objects);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.objects = Internal.copyOf(objects);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CatalogObjectBatch)) {
      return false;
    }
    CatalogObjectBatch o = (CatalogObjectBatch) other;
    // Lists compare element by element in order, so the same objects in a different order make
    // unequal batches.
    return unknownFields().equals(o.unknownFields())
        && objects.equals(o.objects);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on order, so reordering the objects changes the result; it is cached
      // the same way as in other messages, with 0 meaning not yet computed.
      result = result * 37 + objects.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, so an empty batch shows as CatalogObjectBatch{}.
    if (!objects.isEmpty()) {
      builder.append(", objects=").append(objects);
    }
    return builder.replace(0, 2, "CatalogObjectBatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogObjectBatch, Builder> {
    public List<CatalogObject> objects;

    public Builder() {
      // Starts with an empty mutable list so that decode can add objects to it directly without
      // calling the setter.
      objects = Internal.newMutableList();
    }

    /**
     * A list of CatalogObjects.
     */
    public Builder objects(List<CatalogObject> objects) {
      // Rejects a list that holds a null element, then keeps the caller's own list, so any change
      // the caller makes to it before build() appears in the built batch.
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    @Override
    public CatalogObjectBatch build() {
      return new CatalogObjectBatch(objects, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObjectBatch extends ProtoAdapter<CatalogObjectBatch> {
    public ProtoAdapter_CatalogObjectBatch() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObjectBatch.class);
    }

    @Override
    public int encodedSize(CatalogObjectBatch value) {
      // The repeated adapter writes one tag-1 record per object, so an empty list adds no bytes
      // beyond the unknown fields.
      return CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(1, value.objects)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObjectBatch value) throws IOException {
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.objects);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogObjectBatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one object, so two records give a two-element list in the
          // order they were read.
          case 1: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogObjectBatch redact(CatalogObjectBatch value) {
      Builder builder = value.newBuilder();
      // Each object is replaced by its redacted form from CatalogObject.ADAPTER, and then the
      // batch's own unknown fields are dropped.
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
