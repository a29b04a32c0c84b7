/*
 * Holds the result of deleting catalog objects as an immutable protobuf message: a list of errors,
 * the ids that were removed and a timestamp string, plus any unrecognised wire bytes. Instances
 * come either from the nested Builder or from the nested adapter's decode, which reads tags one by
 * one into a Builder and then calls build. The constructor freezes both lists, so any change goes
 * through newBuilder, which hands back mutable copies. The adapter writes tags 1 to 3 in order and
 * then the kept unknown bytes; its redact pass keeps ids and timestamp but drops unknown bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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

/**
 * Defines the fields in a Delete request's response.
 */
public final class DeleteCatalogObjectResponse extends Message<DeleteCatalogObjectResponse, DeleteCatalogObjectResponse.Builder> {
  /**
   * Single shared codec; every instance passes it to the superclass so the message can serialise
   * itself through it.
   */
  public static final ProtoAdapter<DeleteCatalogObjectResponse> ADAPTER = new ProtoAdapter_DeleteCatalogObjectResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DELETED_AT = "";

  @WireField(
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Error> errors;

  /**
   * Unique identifiers for the [CatalogObjects] that were deleted.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<String> deleted_object_ids;

  /**
   * The timestamp of this deletion.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String deleted_at;

  public DeleteCatalogObjectResponse(List<Error> errors, List<String> deleted_object_ids, String deleted_at) {
    this(errors, deleted_object_ids, deleted_at, ByteString.EMPTY);
  }

  /**
   * Both lists are frozen into immutable copies here, so a list the caller keeps editing
   * afterwards does not change the message; deleted_at is stored as given and may be null.
   */
  public DeleteCatalogObjectResponse(List<Error> errors, List<String> deleted_object_ids, String deleted_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.deleted_object_ids = Internal.immutableCopyOf("deleted_object_ids", deleted_object_ids);
    this.deleted_at = deleted_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copies are mutable and separate from this message's immutable lists, so adding to
    // builder.errors leaves this instance untouched.
    builder.errors = Internal.copyOf(this.errors);
    builder.deleted_object_ids = Internal.copyOf(this.deleted_object_ids);
    builder.deleted_at = this.deleted_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteCatalogObjectResponse)) return false;
    DeleteCatalogObjectResponse o = (DeleteCatalogObjectResponse) other;
    // Unknown fields take part in equality, so two responses with the same known fields but
    // different kept bytes compare unequal; Internal.equals lets two null deleted_at values match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && this.errors.equals(o.errors)
        && this.deleted_object_ids.equals(o.deleted_object_ids)
        && Internal.equals(this.deleted_at, o.deleted_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. Each field folds in as result*37
    // plus its hash, with a null deleted_at counted as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + deleted_object_ids.hashCode();
      result = result * 37 + (deleted_at != null ? deleted_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a part starting with a comma and space, and the replace below
    // swaps the first two characters for the type name and brace. Example: only deleted_at set to
    // T gives ', deleted_at=T', which becomes 'DeleteCatalogObjectResponse{deleted_at=T}'; with
    // nothing set the buffer is empty and the result is 'DeleteCatalogObjectResponse{}'.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!deleted_object_ids.isEmpty()) builder.append(", deleted_object_ids=").append(deleted_object_ids);
    if (deleted_at != null) builder.append(", deleted_at=").append(deleted_at);
    return builder.replace(0, 2, "DeleteCatalogObjectResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteCatalogObjectResponse, Builder> {
    public List<Error> errors;

    public List<String> deleted_object_ids;

    public String deleted_at;

    public Builder() {
      errors = Internal.newMutableList();
      deleted_object_ids = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // After rejecting null elements this keeps the caller's list itself rather than a copy; the
      // immutable copy is made only in build.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    /**
     * Unique identifiers for the [CatalogObjects] that were deleted.
     */
    public Builder deleted_object_ids(List<String> deleted_object_ids) {
      Internal.checkElementsNotNull(deleted_object_ids);
      this.deleted_object_ids = deleted_object_ids;
      return this;
    }

    /**
     * The timestamp of this deletion.
     */
    public Builder deleted_at(String deleted_at) {
      this.deleted_at = deleted_at;
      return this;
    }

    @Override
    public DeleteCatalogObjectResponse build() {
      return new DeleteCatalogObjectResponse(errors, deleted_object_ids, deleted_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteCatalogObjectResponse extends ProtoAdapter<DeleteCatalogObjectResponse> {
    public ProtoAdapter_DeleteCatalogObjectResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteCatalogObjectResponse.class);
    }

    @Override
    public int encodedSize(DeleteCatalogObjectResponse value) {
      // Must stay in step with encode: each term counts one field's tag and payload, a null
      // deleted_at or an empty list adds nothing, and the kept unknown bytes are counted last at
      // their raw length.
      return ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(1, value.errors)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.deleted_object_ids)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deleted_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteCatalogObjectResponse value) throws IOException {
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 1, value.errors);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.deleted_object_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deleted_at);
      // Unknown fields are written after all known tags, so a round trip keeps them but not their
      // original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteCatalogObjectResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; tags 1 and 2 append one element per
      // occurrence in wire order, while a repeated tag 3 overwrites, so its last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          case 2: builder.deleted_object_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.deleted_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here and held by the reader, then attached to the
            // builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteCatalogObjectResponse redact(DeleteCatalogObjectResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested errors go through the error adapter's redaction; ids and timestamp are
      // kept as they are, and the unknown bytes are dropped on the next line.
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
