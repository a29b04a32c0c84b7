/*
 * Has no declared fields, so it is defined entirely by its unknown bytes: decode stores every tag
 * there, encode and encodedSize write and count only those bytes, and equality and hashing use
 * them alone. Redaction clears them, so a redacted copy encodes to nothing.
 */
package com.squareup.protos.client.loyalty;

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
 * The answer to a manual adjustment of a loyalty account's points.
 */
public final class AdjustPunchesResponse extends Message<AdjustPunchesResponse, AdjustPunchesResponse.Builder> {
  public static final ProtoAdapter<AdjustPunchesResponse> ADAPTER = new ProtoAdapter_AdjustPunchesResponse();

  private static final long serialVersionUID = 0L;

  public AdjustPunchesResponse() {
    this(ByteString.EMPTY);
  }

  public AdjustPunchesResponse(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries the unknown bytes into the builder so that build yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdjustPunchesResponse)) return false;
    AdjustPunchesResponse o = (AdjustPunchesResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // An inherited cache; 0 means not yet computed, so a zero hash is recomputed on every call.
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
    // The builder is always empty, so the text is always AdjustPunchesResponse{}.
    return builder.replace(0, Math.min(2, builder.length()), "AdjustPunchesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdjustPunchesResponse, Builder> {
    public Builder() {
    }

    @Override
    public AdjustPunchesResponse build() {
      return new AdjustPunchesResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdjustPunchesResponse extends ProtoAdapter<AdjustPunchesResponse> {
    ProtoAdapter_AdjustPunchesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AdjustPunchesResponse.class);
    }

    @Override
    public int encodedSize(AdjustPunchesResponse value) {
      // Matches encode, which writes only the unknown bytes; an enclosing message relies on this
      // size for its length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdjustPunchesResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdjustPunchesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag is unknown here, and the reader holds it until endMessageAndGetUnknownFields
          // hands it to the builder.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdjustPunchesResponse redact(AdjustPunchesResponse value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes cleared, nothing remains, so the result carries no data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
