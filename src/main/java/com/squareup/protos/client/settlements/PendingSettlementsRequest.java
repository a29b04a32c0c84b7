/*
 * Defines a protobuf message with no known fields, so its only content is whatever unknown tag
 * bytes it was decoded with. Encode writes those bytes back unchanged, decode gathers every tag as
 * unknown, and redaction clears them, giving an empty message.
 */
package com.squareup.protos.client.settlements;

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
 * Request for the deposits still pending. It has no fields.
 */
public final class PendingSettlementsRequest extends Message<PendingSettlementsRequest, PendingSettlementsRequest.Builder> {
  public static final ProtoAdapter<PendingSettlementsRequest> ADAPTER = new ProtoAdapter_PendingSettlementsRequest();

  private static final long serialVersionUID = 0L;

  public PendingSettlementsRequest() {
    this(ByteString.EMPTY);
  }

  public PendingSettlementsRequest(ByteString unknownFields) {
    // A message built here carries only the bytes given, which are also its whole encoded form.
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PendingSettlementsRequest)) return false;
    PendingSettlementsRequest o = (PendingSettlementsRequest) other;
    // With no fields, equality rests on the unknown bytes alone, so two empty requests are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace works on an empty builder and only inserts the prefix;
    // the result is always "PendingSettlementsRequest{}".
    return builder.replace(0, 2, "PendingSettlementsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PendingSettlementsRequest, Builder> {
    public Builder() {
    }

    @Override
    public PendingSettlementsRequest build() {
      return new PendingSettlementsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PendingSettlementsRequest extends ProtoAdapter<PendingSettlementsRequest> {
    ProtoAdapter_PendingSettlementsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PendingSettlementsRequest.class);
    }

    @Override
    public int encodedSize(PendingSettlementsRequest value) {
      // The size is just the length of the unknown bytes, so an empty request encodes to zero
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PendingSettlementsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PendingSettlementsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag is read as unknown.
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PendingSettlementsRequest redact(PendingSettlementsRequest value) {
      Builder builder = value.newBuilder();
      // After clearing, the rebuilt request has no unknown bytes and encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
