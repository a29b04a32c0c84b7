/*
 * Wire protobuf message wrapping one nested Status under tag 1. It follows the same immutable
 * message, Builder and adapter pattern as the request: fields are copied into a Builder to make
 * changes, and decoding keeps unrecognized tags as unknown fields. Redaction recurses into the
 * nested status.
 */
package com.squareup.protos.client.bizbank;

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
 * Response to a provide feedback request, carrying its status.
 */
public final class ProvideFeedbackResponse extends Message<ProvideFeedbackResponse, ProvideFeedbackResponse.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, which encodes instances through it.
   */
  public static final ProtoAdapter<ProvideFeedbackResponse> ADAPTER = new ProtoAdapter_ProvideFeedbackResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public ProvideFeedbackResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public ProvideFeedbackResponse(Status status, ByteString unknownFields) {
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
    if (!(other instanceof ProvideFeedbackResponse)) return false;
    ProvideFeedbackResponse o = (ProvideFeedbackResponse) other;
    // Unknown fields are part of equality alongside the status.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed"; otherwise the result is u*37+h with wrapping int arithmetic,
    // where u is the unknown-field hash and h is the status hash, or 0 when the status is null.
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
    // A null status leaves the builder empty, so the result is "ProvideFeedbackResponse{}".
    return builder.replace(0, 2, "ProvideFeedbackResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProvideFeedbackResponse, Builder> {
    public Status status;

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public ProvideFeedbackResponse build() {
      // The status is passed through as set, so an unset status stays null.
      return new ProvideFeedbackResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProvideFeedbackResponse extends ProtoAdapter<ProvideFeedbackResponse> {
    public ProtoAdapter_ProvideFeedbackResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ProvideFeedbackResponse.class);
    }

    @Override
    public int encodedSize(ProvideFeedbackResponse value) {
      // A null status contributes 0 bytes, matching encode, which writes nothing for it.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProvideFeedbackResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProvideFeedbackResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decoded Status replaces the previous one in the
          // builder.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and added to the builder after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProvideFeedbackResponse redact(ProvideFeedbackResponse value) {
      Builder builder = value.newBuilder();
      // The null check is needed because redact is applied only to a present status; it returns a
      // redacted copy of the nested message before the unknown fields are cleared.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
