/*
 * Wraps the status returned from a group deletion in an immutable protobuf message. Its single
 * optional field is a nested Status message at tag 1. Unrecognized field bytes ride along so that
 * re-encoding keeps them. Builder and newBuilder convert between the immutable and mutable forms,
 * and the nested adapter handles encoding, decoding and redaction.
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

public final class DeleteGroupResponse extends Message<DeleteGroupResponse, DeleteGroupResponse.Builder> {
  /**
   * Codec shared by all instances and given to the superclass in the full constructor.
   */
  public static final ProtoAdapter<DeleteGroupResponse> ADAPTER = new ProtoAdapter_DeleteGroupResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent from the decoded bytes or never set on the builder.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public DeleteGroupResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * The second argument carries bytes for tags this class does not recognize; the one-argument
   * form supplies an empty ByteString.
   */
  public DeleteGroupResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteGroupResponse)) return false;
    DeleteGroupResponse o = (DeleteGroupResponse) other;
    // Unknown bytes are compared first, so differing unrecognized content alone makes two replies
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field once computed. A result of exactly 0 cannot be told apart from
    // "not yet computed", so it is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // The leading ", " of the first field is swapped for the prefix. With status set the result is
    // "DeleteGroupResponse{status=...}", and with nothing set it is "DeleteGroupResponse{}".
    return builder.replace(0, 2, "DeleteGroupResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteGroupResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public DeleteGroupResponse build() {
      return new DeleteGroupResponse(status, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteGroupResponse extends ProtoAdapter<DeleteGroupResponse> {
    public ProtoAdapter_DeleteGroupResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupResponse.class);
    }

    @Override
    public int encodedSize(DeleteGroupResponse value) {
      // Must stay in step with encode: the nested status with its tag, plus the unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteGroupResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteGroupResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields once the loop ends, which
      // closes this message and yields its unknown bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the status decoded earlier.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept as raw bytes so a later encode can write them back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteGroupResponse redact(DeleteGroupResponse value) {
      Builder builder = value.newBuilder();
      // The nested status is redacted by its own adapter; a null status stays null.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Redacted copies carry no unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
