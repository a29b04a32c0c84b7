/*
 * Defines an immutable protobuf message holding an attribute schema at tag 1 and a status at tag
 * 2; either may be null. A Builder collects the two fields and any unknown fields, and build()
 * passes them to the three-argument constructor. The nested adapter sizes, encodes, decodes and
 * redacts instances. Decoding goes through a fresh Builder and keeps unrecognized tags as unknown
 * fields, so they are written back unchanged.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateAttributeSchemaResponse extends Message<UpdateAttributeSchemaResponse, UpdateAttributeSchemaResponse.Builder> {
  public static final ProtoAdapter<UpdateAttributeSchemaResponse> ADAPTER = new ProtoAdapter_UpdateAttributeSchemaResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The updated AttributeSchema.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.AttributeSchema#ADAPTER"
  )
  public final AttributeSchema attribute_schema;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Starts with no unknown fields; both arguments may be null.
   */
  public UpdateAttributeSchemaResponse(AttributeSchema attribute_schema, Status status) {
    this(attribute_schema, status, ByteString.EMPTY);
  }

  public UpdateAttributeSchemaResponse(AttributeSchema attribute_schema, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attribute_schema = attribute_schema;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attribute_schema = attribute_schema;
    builder.status = status;
    // Unknown fields are carried over, so a message rebuilt from this builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateAttributeSchemaResponse)) return false;
    UpdateAttributeSchemaResponse o = (UpdateAttributeSchemaResponse) other;
    // Unknown field bytes take part in equality, so two responses with the same schema and status
    // but different unknown data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attribute_schema, o.attribute_schema)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and kept in the inherited hashCode field, where 0 doubles as "not
    // computed", so a real hash of 0 is simply recomputed. Each null field adds 0 before the next
    // multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attribute_schema != null ? attribute_schema.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attribute_schema != null) builder.append(", attribute_schema=").append(attribute_schema);
    if (status != null) builder.append(", status=").append(status);
    // Fields are appended after a ", " that replace swaps for the class name. With both fields
    // null, the result is "UpdateAttributeSchemaResponse{}".
    return builder.replace(0, 2, "UpdateAttributeSchemaResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateAttributeSchemaResponse extends ProtoAdapter<UpdateAttributeSchemaResponse> {
    public ProtoAdapter_UpdateAttributeSchemaResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateAttributeSchemaResponse.class);
    }

    @Override
    public int encodedSize(UpdateAttributeSchemaResponse value) {
      // A null field adds 0 bytes, matching encode, which writes nothing for it.
      return AttributeSchema.ADAPTER.encodedSizeWithTag(1, value.attribute_schema)
          + Status.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateAttributeSchemaResponse value) throws IOException {
      AttributeSchema.ADAPTER.encodeWithTag(writer, 1, value.attribute_schema);
      Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateAttributeSchemaResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if a tag appears twice, the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.attribute_schema(AttributeSchema.ADAPTER.decode(reader)); break;
          case 2: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateAttributeSchemaResponse redact(UpdateAttributeSchemaResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, skipping nulls. Unknown fields are
      // then cleared, so no unrecognized data reaches the redacted copy.
      if (builder.attribute_schema != null) builder.attribute_schema = AttributeSchema.ADAPTER.redact(builder.attribute_schema);
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateAttributeSchemaResponse, Builder> {
    public AttributeSchema attribute_schema;

    public Status status;

    /**
     * Both fields start null, and none must be set before build.
     */
    public Builder() {
    }

    /**
     * The updated AttributeSchema.
     */
    public Builder attribute_schema(AttributeSchema attribute_schema) {
      this.attribute_schema = attribute_schema;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public UpdateAttributeSchemaResponse build() {
      // Passes the unknown fields gathered by addUnknownFields into the new message.
      return new UpdateAttributeSchemaResponse(attribute_schema, status, super.buildUnknownFields());
    }
  }
}
