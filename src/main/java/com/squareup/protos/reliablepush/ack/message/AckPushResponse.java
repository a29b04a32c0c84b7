/*
 * Defines an acknowledgement response message with no declared fields, so its only content is
 * whatever unknown bytes it was built or decoded with. Equality, hashing, encoding and sizing all
 * reduce to those bytes. The adapter passes them through unchanged, so a peer's extra fields
 * survive a decode and re-encode.
 */
package com.squareup.protos.reliablepush.ack.message;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class AckPushResponse extends Message<AckPushResponse, AckPushResponse.Builder> {
  public static final ProtoAdapter<AckPushResponse> ADAPTER = new ProtoAdapter_AckPushResponse();

  private static final long serialVersionUID = 0L;

  public AckPushResponse() {
    this(ByteString.EMPTY);
  }

  public AckPushResponse(ByteString unknownFields) {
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
    if (!(other instanceof AckPushResponse)) return false;
    AckPushResponse o = (AckPushResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // No caching is needed because the hash is just that of the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here and replace clamps its range, so the result is always
    // "AckPushResponse{}".
    return builder.replace(0, 2, "AckPushResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AckPushResponse, Builder> {
    public Builder() {
    }

    @Override
    public AckPushResponse build() {
      return new AckPushResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AckPushResponse extends ProtoAdapter<AckPushResponse> {
    public ProtoAdapter_AckPushResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AckPushResponse.class);
    }

    @Override
    public int encodedSize(AckPushResponse value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AckPushResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AckPushResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch, so all contents end up as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public AckPushResponse redact(AckPushResponse value) {
      Builder builder = value.newBuilder();
      // Redacting empties the message, which gives an instance equal to new AckPushResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
