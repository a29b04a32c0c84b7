/*
 * Represents a reply with no declared fields, so everything a peer sends is kept as unknown-field
 * bytes. decode passes every tag to readUnknownField and hands the collected bytes to the Builder.
 * encode writes those same bytes back, and equals and hashCode compare only them. Two replies are
 * therefore equal exactly when their raw unknown bytes match.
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
 * The answer to returning a reward.
 */
public final class ReturnRewardResponse extends Message<ReturnRewardResponse, ReturnRewardResponse.Builder> {
  public static final ProtoAdapter<ReturnRewardResponse> ADAPTER = new ProtoAdapter_ReturnRewardResponse();

  private static final long serialVersionUID = 0L;

  public ReturnRewardResponse() {
    this(ByteString.EMPTY);
  }

  public ReturnRewardResponse(ByteString unknownFields) {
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
    if (!(other instanceof ReturnRewardResponse)) return false;
    ReturnRewardResponse o = (ReturnRewardResponse) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is the unknown-field bytes' hash alone, cached in the inherited field, where 0
    // means not computed.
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
    // The builder is always empty here, so Math.min yields 0, replace inserts at the start, and
    // the output is always "ReturnRewardResponse{}".
    return builder.replace(0, Math.min(2, builder.length()), "ReturnRewardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnRewardResponse, Builder> {
    public Builder() {
    }

    @Override
    public ReturnRewardResponse build() {
      return new ReturnRewardResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnRewardResponse extends ProtoAdapter<ReturnRewardResponse> {
    ProtoAdapter_ReturnRewardResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnRewardResponse.class);
    }

    @Override
    public int encodedSize(ReturnRewardResponse value) {
      // The size is just the stored bytes, since there are no known fields; a default instance
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnRewardResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnRewardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch and is kept as unknown, so no data a peer sends is
      // lost on decode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReturnRewardResponse redact(ReturnRewardResponse value) {
      // The unknown fields are the only state, so the redacted result equals new
      // ReturnRewardResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
