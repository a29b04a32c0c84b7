/*
 * Carries a single optional string, coupon_token, in a Wire protobuf message that the nested
 * adapter converts to and from bytes. To edit, go from the message to newBuilder, the setter and
 * build; to read, bytes go through decode into a Builder and then build. encode writes tag 1 as a
 * string followed by the preserved unknown-field bytes, so unrecognised tags survive a
 * decode-then-encode round trip.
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
 * Returns the coupon of a redeemed reward, giving its points back.
 */
public final class ReturnRewardRequest extends Message<ReturnRewardRequest, ReturnRewardRequest.Builder> {
  public static final ProtoAdapter<ReturnRewardRequest> ADAPTER = new ProtoAdapter_ReturnRewardRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_token;

  /**
   * ByteString.EMPTY gives a message made in code no unknown fields. decode reaches the
   * two-argument constructor through build so that it keeps them.
   */
  public ReturnRewardRequest(String coupon_token) {
    this(coupon_token, ByteString.EMPTY);
  }

  public ReturnRewardRequest(String coupon_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coupon_token = coupon_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon_token = coupon_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnRewardRequest)) return false;
    ReturnRewardRequest o = (ReturnRewardRequest) other;
    // Unknown fields take part in equality, so two requests with the same token but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coupon_token, o.coupon_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash h and token hash t the result is 37*h + t. A result of 0 is
      // indistinguishable from "not cached" and is recomputed each time.
      result = result * 37 + (coupon_token != null ? coupon_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (coupon_token != null) builder.append(", coupon_token=").append(coupon_token);
    // The token "abc" prints as "ReturnRewardRequest{coupon_token=abc}", and a null token as
    // "ReturnRewardRequest{}".
    return builder.replace(0, Math.min(2, builder.length()), "ReturnRewardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnRewardRequest, Builder> {
    public String coupon_token;

    public Builder() {
    }

    public Builder coupon_token(String coupon_token) {
      this.coupon_token = coupon_token;
      return this;
    }

    @Override
    public ReturnRewardRequest build() {
      return new ReturnRewardRequest(coupon_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnRewardRequest extends ProtoAdapter<ReturnRewardRequest> {
    ProtoAdapter_ReturnRewardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnRewardRequest.class);
    }

    @Override
    public int encodedSize(ReturnRewardRequest value) {
      // A null token adds 0 bytes here, and encode then writes no tag 1, so the two methods stay
      // in step.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.coupon_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnRewardRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnRewardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; a repeated tag 1 overwrites, so the last token wins. A tag
      // other than 1 is kept as unknown and re-emitted on encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReturnRewardRequest redact(ReturnRewardRequest value) {
      // coupon_token's WireField is not marked redacted, so the token passes through unchanged and
      // only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
