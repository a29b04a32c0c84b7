package com.squareup.protos.register.api;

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
  public static final ProtoAdapter<SendVerificationCodeTwoFactorRequest> ADAPTER = new ProtoAdapter_SendVerificationCodeTwoFactorRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String idempotence_token;

  public SendVerificationCodeTwoFactorRequest(String idempotence_token) {
    this(idempotence_token, ByteString.EMPTY);
  }

  public SendVerificationCodeTwoFactorRequest(String idempotence_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_token = idempotence_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_token = idempotence_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendVerificationCodeTwoFactorRequest)) return false;
    SendVerificationCodeTwoFactorRequest o = (SendVerificationCodeTwoFactorRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(idempotence_token, o.idempotence_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_token != null) builder.append(", idempotence_token=").append(Internal.sanitize(idempotence_token));
    return builder.replace(0, 2, "SendVerificationCodeTwoFactorRequest{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SendVerificationCodeTwoFactorRequest, Builder> {
    public String idempotence_token;

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    @Override
    public SendVerificationCodeTwoFactorRequest build() {
      return new SendVerificationCodeTwoFactorRequest(idempotence_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendVerificationCodeTwoFactorRequest extends ProtoAdapter<SendVerificationCodeTwoFactorRequest> {
    public ProtoAdapter_SendVerificationCodeTwoFactorRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendVerificationCodeTwoFactorRequest.class, "type.googleapis.com/squareup.register.api.SendVerificationCodeTwoFactorRequest", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(SendVerificationCodeTwoFactorRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendVerificationCodeTwoFactorRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SendVerificationCodeTwoFactorRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_token);
    }

    @Override
    public SendVerificationCodeTwoFactorRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendVerificationCodeTwoFactorRequest redact(SendVerificationCodeTwoFactorRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
