/*
 * Wraps a single Status under tag 1 in an immutable protobuf message; tags this code does not
 * declare are kept as unknown bytes and written back on encode. newBuilder copies the status and
 * unknown bytes into a Builder, and build() makes a new instance from them. The nested adapter
 * converts between instances and bytes through that same Builder.
 */
package com.squareup.protos.client.bills;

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

/**
 * The status of a complete-bill request. No schema gives the tags: they are numbered in order.
 */
public final class CompleteBillResponse extends Message<CompleteBillResponse, CompleteBillResponse.Builder> {
  public static final ProtoAdapter<CompleteBillResponse> ADAPTER = new ProtoAdapter_CompleteBillResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public CompleteBillResponse(Status status) {
    // Starts with no unknown fields.
    this(status, ByteString.EMPTY);
  }

  public CompleteBillResponse(Status status, ByteString unknownFields) {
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
    if (!(other instanceof CompleteBillResponse)) return false;
    CompleteBillResponse o = (CompleteBillResponse) other;
    // Equal only when both the unknown bytes and the statuses match; two null statuses count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // Computed once and cached, with 0 meaning not yet done; with unknown hash u and status hash
      // s the value is u*37 + s, and a null status adds 0.
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // With a status set this gives CompleteBillResponse{status=...}; with none, the empty buffer
    // just takes the prefix, giving CompleteBillResponse{}.
    return builder.replace(0, 2, "CompleteBillResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompleteBillResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public CompleteBillResponse build() {
      return new CompleteBillResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompleteBillResponse extends ProtoAdapter<CompleteBillResponse> {
    public ProtoAdapter_CompleteBillResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteBillResponse.class);
    }

    @Override
    public int encodedSize(CompleteBillResponse value) {
      // A null status adds 0, matching encode, which writes nothing for it.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteBillResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteBillResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier status; any other tag is buffered and added as
          // unknown fields after the loop.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteBillResponse redact(CompleteBillResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Unknown fields are dropped after the status is redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
