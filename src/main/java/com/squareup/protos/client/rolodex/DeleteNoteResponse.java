/*
 * Holds the status reply to a note deletion as an immutable protobuf message. It has one optional
 * nested Status at tag 1 and keeps any unrecognized field bytes. Builder collects a status and
 * builds the message, and newBuilder copies an existing message back into a builder. The nested
 * adapter serializes the message, parses it back, and makes redacted copies.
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

public final class DeleteNoteResponse extends Message<DeleteNoteResponse, DeleteNoteResponse.Builder> {
  /**
   * Codec given to the superclass by the full constructor; all instances share it.
   */
  public static final ProtoAdapter<DeleteNoteResponse> ADAPTER = new ProtoAdapter_DeleteNoteResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 did not appear in the decoded bytes or was never set.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public DeleteNoteResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * Bytes for unrecognized tags are kept here and rewritten unchanged on encode.
   */
  public DeleteNoteResponse(Status status, ByteString unknownFields) {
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
    if (!(other instanceof DeleteNoteResponse)) return false;
    DeleteNoteResponse o = (DeleteNoteResponse) other;
    // Equality also requires identical unknown bytes, not only an equal status.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The inherited field caches the hash, with zero meaning not yet computed. The value is the
    // unknown-bytes hash times 37 plus the status hash, or plus 0 when status is null.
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
    // The first ", " is replaced by the class prefix, so an empty message prints as
    // "DeleteNoteResponse{}".
    return builder.replace(0, 2, "DeleteNoteResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteNoteResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public DeleteNoteResponse build() {
      return new DeleteNoteResponse(status, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteNoteResponse extends ProtoAdapter<DeleteNoteResponse> {
    public ProtoAdapter_DeleteNoteResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteNoteResponse.class);
    }

    @Override
    public int encodedSize(DeleteNoteResponse value) {
      // Has to match encode exactly: the tagged status plus the raw unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteNoteResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteNoteResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Paired with endMessageAndGetUnknownFields below, which closes this message and returns its
      // unknown bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later status wins.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are saved as bytes so re-encoding preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteNoteResponse redact(DeleteNoteResponse value) {
      Builder builder = value.newBuilder();
      // The nested status is redacted through its own adapter and left null if absent.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Unknown bytes are removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
