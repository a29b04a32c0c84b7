/*
 * Carries the reply to completing an action item as a single optional Status, serialized through
 * ADAPTER. Decoding reads tag 1 through Status's own adapter and keeps any other tag as unknown
 * bytes. Encoding writes those bytes back after the known field. newBuilder() and build() move the
 * status and the unknown fields between the message and its mutable Builder.
 */
package com.squareup.protos.checklist.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CompleteActionItemResponse extends Message<CompleteActionItemResponse, CompleteActionItemResponse.Builder> {
  public static final ProtoAdapter<CompleteActionItemResponse> ADAPTER = new ProtoAdapter_CompleteActionItemResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.checklist.service.Status#ADAPTER"
  )
  public final Status status;

  public CompleteActionItemResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public CompleteActionItemResponse(Status status, ByteString unknownFields) {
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
    if (!(other instanceof CompleteActionItemResponse)) return false;
    CompleteActionItemResponse o = (CompleteActionItemResponse) other;
    // Unknown fields take part in equality, so two responses with the same status but different
    // preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null status contributes 0 before the result is stored in the cache, where 0 marks the
      // cache as empty.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "CompleteActionItemResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CompleteActionItemResponse extends ProtoAdapter<CompleteActionItemResponse> {
    public ProtoAdapter_CompleteActionItemResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteActionItemResponse.class);
    }

    @Override
    public int encodedSize(CompleteActionItemResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteActionItemResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteActionItemResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded status wins, because the setter
          // overwrites the earlier one.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteActionItemResponse redact(CompleteActionItemResponse value) {
      Builder builder = value.newBuilder();
      // Unlike the request messages, redaction recurses into the status so that its own redacted
      // fields are scrubbed, and then the unknown fields are dropped.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CompleteActionItemResponse, Builder> {
    public Status status;

    public Builder() {
    }

    /**
     * Stores the value as given, null included, and the constructor later assigns it unchanged.
     */
    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public CompleteActionItemResponse build() {
      return new CompleteActionItemResponse(status, super.buildUnknownFields());
    }
  }
}
