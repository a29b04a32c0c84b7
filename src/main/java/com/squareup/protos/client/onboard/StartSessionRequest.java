/*
 * Wire message with no declared fields, so its entire content is its unknown fields. Decode keeps
 * every tag it meets, encode writes those bytes back unchanged, and equality and hashing depend
 * only on them. Builder and adapter follow the same copy-and-rebuild pattern as the other
 * messages, with only unknown fields to carry.
 */
package com.squareup.protos.client.onboard;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to start an onboarding session. Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class StartSessionRequest extends Message<StartSessionRequest, StartSessionRequest.Builder> {
  public static final ProtoAdapter<StartSessionRequest> ADAPTER = new ProtoAdapter_StartSessionRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Gives a message with no unknown fields, which encodes to zero bytes.
   */
  public StartSessionRequest() {
    this(ByteString.EMPTY);
  }

  public StartSessionRequest(ByteString unknownFields) {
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
    if (!(other instanceof StartSessionRequest)) return false;
    StartSessionRequest o = (StartSessionRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Depends only on the unknown-field bytes, and is cached after the first non-zero result.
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
    // The buffer is always empty here, so replace clamps its end to 0 and the result is always
    // StartSessionRequest{}, even when unknown fields are present.
    return builder.replace(0, 2, "StartSessionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartSessionRequest, Builder> {
    public Builder() {
    }

    @Override
    public StartSessionRequest build() {
      return new StartSessionRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartSessionRequest extends ProtoAdapter<StartSessionRequest> {
    ProtoAdapter_StartSessionRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StartSessionRequest.class);
    }

    @Override
    public int encodedSize(StartSessionRequest value) {
      // The size is just the raw unknown-field byte count, matching the single write in encode.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartSessionRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartSessionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read goes to the reader's unknown-field buffer.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartSessionRequest redact(StartSessionRequest value) {
      // Clearing the unknown fields leaves nothing, so the result equals new
      // StartSessionRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
