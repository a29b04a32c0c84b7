/*
 * Carries the KDS reply as an immutable Wire message whose only field is a Status under tag 1.
 * Builder sets the status, and build() passes it along with any collected unknown fields to the
 * constructor. ADAPTER encodes, decodes and redacts the message by delegating the status to
 * Status.ADAPTER.
 */
package com.squareup.protos.kds;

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

public final class SendToKDSResponse extends Message<SendToKDSResponse, SendToKDSResponse.Builder> {
  public static final ProtoAdapter<SendToKDSResponse> ADAPTER = new ProtoAdapter_SendToKDSResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  public SendToKDSResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * A null status is accepted; it then encodes to nothing, and toString prints
   * SendToKDSResponse{}.
   */
  public SendToKDSResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Unknown fields are carried into the builder so a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendToKDSResponse)) return false;
    SendToKDSResponse o = (SendToKDSResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached hash: the unknown fields' hash times 37 plus the status hash, or plus 0 when status
    // is null; a cached 0 forces recomputation.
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
    return builder.replace(0, 2, "SendToKDSResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendToKDSResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public SendToKDSResponse build() {
      return new SendToKDSResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendToKDSResponse extends ProtoAdapter<SendToKDSResponse> {
    public ProtoAdapter_SendToKDSResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SendToKDSResponse.class);
    }

    @Override
    public int encodedSize(SendToKDSResponse value) {
      // Sums the tagged status size and the raw unknown bytes, matching exactly what encode writes
      // so that a length prefix computed from it is correct.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendToKDSResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendToKDSResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag 1 keeps only the last status, and other
      // tags are buffered as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public SendToKDSResponse redact(SendToKDSResponse value) {
      Builder builder = value.newBuilder();
      // The status is redacted through its own adapter when present, and unknown fields are
      // removed, so the redacted output carries only known, redacted content.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
