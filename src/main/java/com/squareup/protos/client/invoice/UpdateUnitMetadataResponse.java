/*
 * Immutable protobuf message carrying one optional Status under tag 1, together with its builder
 * and binary adapter. Each constructor hands the shared ADAPTER to the superclass, so
 * serialization goes through the nested adapter. Decode fills a Builder tag by tag and build()
 * makes the message, while newBuilder() copies status and the unknown fields back into a fresh
 * Builder. Unknown fields read from the wire are kept, written back after status, and counted in
 * equals and hashCode.
 */
package com.squareup.protos.client.invoice;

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

public final class UpdateUnitMetadataResponse extends Message<UpdateUnitMetadataResponse, UpdateUnitMetadataResponse.Builder> {
  public static final ProtoAdapter<UpdateUnitMetadataResponse> ADAPTER = new ProtoAdapter_UpdateUnitMetadataResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public UpdateUnitMetadataResponse(Status status) {
    // No unknown fields are attached, so equality and hash depend on status alone.
    this(status, ByteString.EMPTY);
  }

  public UpdateUnitMetadataResponse(Status status, ByteString unknownFields) {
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
    if (!(other instanceof UpdateUnitMetadataResponse)) return false;
    UpdateUnitMetadataResponse o = (UpdateUnitMetadataResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
    // that works out to 0 is recomputed on each call.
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
    // Each present field adds a leading ", " and replace(0, 2, ...) turns the first one into the
    // class prefix. With status null the buffer is empty, StringBuilder clamps the end index, and
    // the result is UpdateUnitMetadataResponse{}.
    return builder.replace(0, 2, "UpdateUnitMetadataResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateUnitMetadataResponse extends ProtoAdapter<UpdateUnitMetadataResponse> {
    public ProtoAdapter_UpdateUnitMetadataResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUnitMetadataResponse.class);
    }

    @Override
    public int encodedSize(UpdateUnitMetadataResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUnitMetadataResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUnitMetadataResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag 1 overwrites the earlier
      // status.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Skipped unknown fields come back only when the message is ended with the token from
      // beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateUnitMetadataResponse redact(UpdateUnitMetadataResponse value) {
      Builder builder = value.newBuilder();
      // Status is redacted by its own adapter, and every unknown field is cleared.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateUnitMetadataResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public UpdateUnitMetadataResponse build() {
      return new UpdateUnitMetadataResponse(status, super.buildUnknownFields());
    }
  }
}
