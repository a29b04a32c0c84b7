/*
 * Carries four optional string tokens as a Wire message: idempotence_token (tag 1),
 * coupon_definition_token (tag 2), phone_token (tag 3) and return_coupon_token (tag 4). A Builder
 * collects them, and build() freezes them together with any unknown fields. The private adapter
 * behind ADAPTER encodes the tokens in tag order, decodes them back into a Builder, and redacts.
 * Every field is a plain string handled by ProtoAdapter.STRING, so no nested adapter is involved.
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
 * Redeems a customer's points for a reward's coupon.
 */
public final class RedeemPointsRequest extends Message<RedeemPointsRequest, RedeemPointsRequest.Builder> {
  public static final ProtoAdapter<RedeemPointsRequest> ADAPTER = new ProtoAdapter_RedeemPointsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_definition_token;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_token;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String return_coupon_token;

  public RedeemPointsRequest(String idempotence_token, String coupon_definition_token, String phone_token, String return_coupon_token) {
    this(idempotence_token, coupon_definition_token, phone_token, return_coupon_token, ByteString.EMPTY);
  }

  public RedeemPointsRequest(String idempotence_token, String coupon_definition_token, String phone_token, String return_coupon_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_token = idempotence_token;
    this.coupon_definition_token = coupon_definition_token;
    this.phone_token = phone_token;
    this.return_coupon_token = return_coupon_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_token = idempotence_token;
    builder.coupon_definition_token = coupon_definition_token;
    builder.phone_token = phone_token;
    builder.return_coupon_token = return_coupon_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedeemPointsRequest)) return false;
    RedeemPointsRequest o = (RedeemPointsRequest) other;
    // Compares the unknown bytes and all four tokens, where a null token matches only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotence_token, o.idempotence_token)
        && Internal.equals(coupon_definition_token, o.coupon_definition_token)
        && Internal.equals(phone_token, o.phone_token)
        && Internal.equals(return_coupon_token, o.return_coupon_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not computed. The unknown
    // fields are folded first, then tags 1 to 4 as result * 37 + token hash, with null counting as
    // 0 and int overflow wrapping. With all tokens null the result is the unknown-field hash times
    // 37^4, which is 1874161.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      result = result * 37 + (coupon_definition_token != null ? coupon_definition_token.hashCode() : 0);
      result = result * 37 + (phone_token != null ? phone_token.hashCode() : 0);
      result = result * 37 + (return_coupon_token != null ? return_coupon_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_token != null) builder.append(", idempotence_token=").append(idempotence_token);
    if (coupon_definition_token != null) builder.append(", coupon_definition_token=").append(coupon_definition_token);
    if (phone_token != null) builder.append(", phone_token=").append(phone_token);
    if (return_coupon_token != null) builder.append(", return_coupon_token=").append(return_coupon_token);
    // With only phone_token t set, the builder holds ", phone_token=t" and the result is
    // RedeemPointsRequest{phone_token=t}. With no token set the result is RedeemPointsRequest{}.
    return builder.replace(0, Math.min(2, builder.length()), "RedeemPointsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedeemPointsRequest, Builder> {
    public String idempotence_token;

    public String coupon_definition_token;

    public String phone_token;

    public String return_coupon_token;

    public Builder() {
    }

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    public Builder coupon_definition_token(String coupon_definition_token) {
      this.coupon_definition_token = coupon_definition_token;
      return this;
    }

    public Builder phone_token(String phone_token) {
      this.phone_token = phone_token;
      return this;
    }

    public Builder return_coupon_token(String return_coupon_token) {
      this.return_coupon_token = return_coupon_token;
      return this;
    }

    @Override
    public RedeemPointsRequest build() {
      return new RedeemPointsRequest(idempotence_token, coupon_definition_token, phone_token, return_coupon_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedeemPointsRequest extends ProtoAdapter<RedeemPointsRequest> {
    ProtoAdapter_RedeemPointsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RedeemPointsRequest.class);
    }

    @Override
    public int encodedSize(RedeemPointsRequest value) {
      // Each set token costs one key byte, because tags 1 to 4 all fit in one, plus a varint
      // length and its UTF-8 bytes. A 20-character ASCII token adds 1 + 1 + 20 = 22 bytes. Null
      // tokens add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.coupon_definition_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.return_coupon_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedeemPointsRequest value) throws IOException {
      // Fields are written in tag order with the unknown bytes last, so decoding this output
      // yields the same tags.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coupon_definition_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.return_coupon_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedeemPointsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 to 4 set the matching token, and a repeated tag overwrites the earlier value. Any
      // other tag is kept by readUnknownField and attached to the built message through
      // endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.coupon_definition_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.return_coupon_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RedeemPointsRequest redact(RedeemPointsRequest value) {
      // Redaction keeps all four tokens as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
