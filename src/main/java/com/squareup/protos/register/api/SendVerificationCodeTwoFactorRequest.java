/*
 * Holds an optional idempotence_token string under tag 1 and an optional nested TwoFactorDetails
 * message under tag 2, and converts them to and from protobuf bytes through ADAPTER. Decoding
 * fills a Builder, passing tag 2 to TwoFactorDetails.ADAPTER and keeping other unrecognized tags
 * as raw bytes. build() then creates the immutable message, and newBuilder() copies it back for
 * edits. Equality, hashing, printing, sizing, encoding and redaction of the nested details are
 * delegated to TwoFactorDetails itself.
 */
package com.squareup.protos.register.api;

import com.squareup.protos.multipass.common.TwoFactorDetails;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Request of the SendVerificationCodeTwoFactor call. Only the field the code reads; tags in field
 * order.
 */
public final class SendVerificationCodeTwoFactorRequest extends Message<SendVerificationCodeTwoFactorRequest, SendVerificationCodeTwoFactorRequest.Builder> {
  /**
   * Adapter shared by every instance through the Message constructor; its nested class holds the
   * wire logic.
   */
  public static final ProtoAdapter<SendVerificationCodeTwoFactorRequest> ADAPTER = new ProtoAdapter_SendVerificationCodeTwoFactorRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String idempotence_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.common.TwoFactorDetails#ADAPTER",
      schemaIndex = 1
  )
  public final TwoFactorDetails two_factor_details;

  public SendVerificationCodeTwoFactorRequest(String idempotence_token, TwoFactorDetails two_factor_details) {
    this(idempotence_token, two_factor_details, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, and null fields are skipped when encoding.
   */
  public SendVerificationCodeTwoFactorRequest(String idempotence_token, TwoFactorDetails two_factor_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_token = idempotence_token;
    this.two_factor_details = two_factor_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_token = idempotence_token;
    builder.two_factor_details = two_factor_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendVerificationCodeTwoFactorRequest)) return false;
    SendVerificationCodeTwoFactorRequest o = (SendVerificationCodeTwoFactorRequest) other;
    // Unknown bytes, the token and the nested details all take part; the details are compared with
    // their own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotence_token, o.idempotence_token)
        && Internal.equals(two_factor_details, o.two_factor_details);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      // The nested details contribute their own hashCode, which Message caches the same way, times
      // the running result; a null adds 0.
      result = result * 37 + (two_factor_details != null ? two_factor_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_token != null) builder.append(", idempotence_token=").append(Internal.sanitize(idempotence_token));
    // The details print through their own toString, while the token passes through
    // Internal.sanitize. A null token with set details gives
    // SendVerificationCodeTwoFactorRequest{two_factor_details=...}.
    if (two_factor_details != null) builder.append(", two_factor_details=").append(two_factor_details);
    return builder.replace(0, 2, "SendVerificationCodeTwoFactorRequest{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SendVerificationCodeTwoFactorRequest, Builder> {
    public String idempotence_token;
    public TwoFactorDetails two_factor_details;

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    public Builder two_factor_details(TwoFactorDetails two_factor_details) {
      this.two_factor_details = two_factor_details;
      return this;
    }

    @Override
    public SendVerificationCodeTwoFactorRequest build() {
      return new SendVerificationCodeTwoFactorRequest(idempotence_token, two_factor_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendVerificationCodeTwoFactorRequest extends ProtoAdapter<SendVerificationCodeTwoFactorRequest> {
    public ProtoAdapter_SendVerificationCodeTwoFactorRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendVerificationCodeTwoFactorRequest.class, "type.googleapis.com/squareup.register.api.SendVerificationCodeTwoFactorRequest", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(SendVerificationCodeTwoFactorRequest value) {
      // The details' term covers tag, length prefix and body, and is 0 when they are null. With
      // token "k" and no details the total is 1 + 1 + 1 = 3 bytes plus unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_token)
          + TwoFactorDetails.ADAPTER.encodedSizeWithTag(2, value.two_factor_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendVerificationCodeTwoFactorRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_token);
      // The nested adapter writes tag 2 and the body's length before the body itself.
      TwoFactorDetails.ADAPTER.encodeWithTag(writer, 2, value.two_factor_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SendVerificationCodeTwoFactorRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Unknown bytes first, then tag 2, then tag 1, because the reverse writer prepends each
      // write; the resulting bytes match the forward encode.
      TwoFactorDetails.ADAPTER.encodeWithTag(writer, 2, value.two_factor_details);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_token);
    }

    @Override
    public SendVerificationCodeTwoFactorRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is decoded completely by its own adapter. A second tag 2 replaces
          // the first instead of merging with it.
          case 2: builder.two_factor_details(TwoFactorDetails.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags read since beginMessage are attached to the builder before build().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendVerificationCodeTwoFactorRequest redact(SendVerificationCodeTwoFactorRequest value) {
      Builder builder = value.newBuilder();
      // The nested details are redacted by their own adapter, and the token string is left as is.
      if (builder.two_factor_details != null) builder.two_factor_details = TwoFactorDetails.ADAPTER.redact(builder.two_factor_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
