/*
 * Holds an immutable protobuf message with a single object_id string (tag 1) and converts it to
 * and from the wire format through the Wire library. Builder sets the id and build() passes it
 * with any collected unknown fields to the full constructor, while newBuilder() copies a message
 * back into a Builder. The nested adapter sizes, writes and reads the one field, keeps unknown
 * tags across a round trip, and makes redacted copies.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class DeleteCatalogObjectRequest extends Message<DeleteCatalogObjectRequest, DeleteCatalogObjectRequest.Builder> {
  /**
   * Single adapter passed to the Message superclass by every instance; all encoding and decoding
   * go through it.
   */
  public static final ProtoAdapter<DeleteCatalogObjectRequest> ADAPTER = new ProtoAdapter_DeleteCatalogObjectRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OBJECT_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String object_id;

  public DeleteCatalogObjectRequest(String object_id) {
    // Passes ByteString.EMPTY, so a message made this way has no unknown fields.
    this(object_id, ByteString.EMPTY);
  }

  public DeleteCatalogObjectRequest(String object_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, so an unset id stays null.
    this.object_id = object_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.object_id = object_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteCatalogObjectRequest)) return false;
    DeleteCatalogObjectRequest o = (DeleteCatalogObjectRequest) other;
    // Unknown fields count toward equality, so the same id with different unrecognised data
    // compares unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(object_id, o.object_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning "not yet computed"; a null id
    // adds 0 to the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (object_id != null) builder.append(", object_id=").append(object_id);
    // With id "x" the text is "DeleteCatalogObjectRequest{object_id=x}"; with a null id nothing is
    // appended and the result is "DeleteCatalogObjectRequest{}".
    return builder.replace(0, 2, "DeleteCatalogObjectRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteCatalogObjectRequest, Builder> {
    public String object_id;

    public Builder() {
    }

    public Builder object_id(String object_id) {
      this.object_id = object_id;
      return this;
    }

    @Override
    public DeleteCatalogObjectRequest build() {
      return new DeleteCatalogObjectRequest(object_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteCatalogObjectRequest extends ProtoAdapter<DeleteCatalogObjectRequest> {
    public ProtoAdapter_DeleteCatalogObjectRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteCatalogObjectRequest.class);
    }

    @Override
    public int encodedSize(DeleteCatalogObjectRequest value) {
      // A null id adds 0, so a message with no id and no unknown fields encodes to zero bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.object_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteCatalogObjectRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id);
      // Unknown fields are written after the id, as raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteCatalogObjectRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token scopes this message and must be passed back to endMessageAndGetUnknownFields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the last value read is kept.
          case 1: builder.object_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered and attached after the loop, so they are written back
            // on encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteCatalogObjectRequest redact(DeleteCatalogObjectRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the object id is kept in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
