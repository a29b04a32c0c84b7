/*
 * Carries an authentication token string at tag 1 and a request type at tag 2 as an immutable Wire
 * protobuf message, the type being an enum declared on StartTwoFactorAuthenticationRequest. The
 * Builder gathers the two values and newBuilder copies a message back for edits. The nested
 * adapter sizes, encodes and decodes them in tag order, keeping an unrecognized request type
 * number as an unknown varint rather than failing, and redact strips only unknown fields. Neither
 * field is marked redacted, so both appear in toString and survive redact.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class VerifyTwoFactorAuthenticationRequest extends Message<VerifyTwoFactorAuthenticationRequest, VerifyTwoFactorAuthenticationRequest.Builder> {
  public static final ProtoAdapter<VerifyTwoFactorAuthenticationRequest> ADAPTER = new ProtoAdapter_VerifyTwoFactorAuthenticationRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder and decode leave an unset token null; this constant is not substituted.
   */
  public static final String DEFAULT_AUTHENTICATION_TOKEN = "";

  /**
   * Likewise not applied: a missing request_type stays null rather than taking this constant.
   */
  public static final StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType DEFAULT_REQUEST_TYPE = StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType.DO_NOT_USE;

  /**
   * No redacted flag is set, so toString prints the token text and redact keeps it.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String authentication_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bizbank.StartTwoFactorAuthenticationRequest$TwoFactorAuthenticationRequestType#ADAPTER"
  )
  public final StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType request_type;

  public VerifyTwoFactorAuthenticationRequest(String authentication_token,
      StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType request_type) {
    this(authentication_token, request_type, ByteString.EMPTY);
  }

  /**
   * Either argument may be null to mean absent; unknownFields keeps the bytes of unrecognized tags
   * for re-encoding.
   */
  public VerifyTwoFactorAuthenticationRequest(String authentication_token,
      StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType request_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.authentication_token = authentication_token;
    this.request_type = request_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.authentication_token = authentication_token;
    builder.request_type = request_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyTwoFactorAuthenticationRequest)) return false;
    VerifyTwoFactorAuthenticationRequest o = (VerifyTwoFactorAuthenticationRequest) other;
    // Unknown bytes count, so a message holding an unrecognized request type number differs from
    // one whose request_type is simply unset.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(authentication_token, o.authentication_token)
        && Internal.equals(request_type, o.request_type);
  }

  @Override
  public int hashCode() {
    // Cached with 0 meaning not computed; each field is folded in by multiplying by 37 in
    // declaration order, nulls adding 0, and the cache holds because the fields are final and hold
    // a String and an enum.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (authentication_token != null ? authentication_token.hashCode() : 0);
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With only request_type set the output is
    // VerifyTwoFactorAuthenticationRequest{request_type=...}, because the leading ", " is replaced
    // by the class prefix below.
    if (authentication_token != null) builder.append(", authentication_token=").append(authentication_token);
    if (request_type != null) builder.append(", request_type=").append(request_type);
    return builder.replace(0, 2, "VerifyTwoFactorAuthenticationRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyTwoFactorAuthenticationRequest, Builder> {
    public String authentication_token;

    public StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType request_type;

    public Builder() {
    }

    public Builder authentication_token(String authentication_token) {
      this.authentication_token = authentication_token;
      return this;
    }

    public Builder request_type(StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType request_type) {
      this.request_type = request_type;
      return this;
    }

    @Override
    public VerifyTwoFactorAuthenticationRequest build() {
      return new VerifyTwoFactorAuthenticationRequest(authentication_token, request_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyTwoFactorAuthenticationRequest extends ProtoAdapter<VerifyTwoFactorAuthenticationRequest> {
    public ProtoAdapter_VerifyTwoFactorAuthenticationRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyTwoFactorAuthenticationRequest.class);
    }

    @Override
    public int encodedSize(VerifyTwoFactorAuthenticationRequest value) {
      // Each null field adds 0; the sum must match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.authentication_token)
          + StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyTwoFactorAuthenticationRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authentication_token);
      // The enum goes out as a varint of its wire number after the token, then the unknown bytes
      // follow unchanged.
      StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyTwoFactorAuthenticationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.authentication_token(ProtoAdapter.STRING.decode(reader)); break;
          // A number with no constant in the request type enum leaves request_type null and is
          // saved as an unknown varint under tag 2, so encoding writes it back among the trailing
          // unknown bytes.
          case 2: {
            try {
              builder.request_type(StartTwoFactorAuthenticationRequest.TwoFactorAuthenticationRequestType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Pairs with beginMessage; fields skipped in the default branch are returned here and
      // appended after any saved in the catch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyTwoFactorAuthenticationRequest redact(VerifyTwoFactorAuthenticationRequest value) {
      // Both fields are copied as they are; only unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
