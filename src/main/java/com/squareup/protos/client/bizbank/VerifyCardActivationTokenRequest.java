/*
 * Carries one string, activation_token at tag 1, as an immutable Wire protobuf message whose field
 * is marked redacted. The Builder collects the value, the nested adapter sizes, encodes and
 * decodes it, and redact returns a copy with the token removed. toString never prints the token,
 * only a fixed mask when one is present.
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

public final class VerifyCardActivationTokenRequest extends Message<VerifyCardActivationTokenRequest, VerifyCardActivationTokenRequest.Builder> {
  public static final ProtoAdapter<VerifyCardActivationTokenRequest> ADAPTER = new ProtoAdapter_VerifyCardActivationTokenRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder and decode leave an unset token as null rather than using this constant.
   */
  public static final String DEFAULT_ACTIVATION_TOKEN = "";

  /**
   * Marked redacted, which matches toString masking the value and redact setting it to null.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String activation_token;

  public VerifyCardActivationTokenRequest(String activation_token) {
    this(activation_token, ByteString.EMPTY);
  }

  public VerifyCardActivationTokenRequest(String activation_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activation_token = activation_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activation_token = activation_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyCardActivationTokenRequest)) return false;
    VerifyCardActivationTokenRequest o = (VerifyCardActivationTokenRequest) other;
    // Compares the real token values, so two requests with different tokens are unequal even
    // though their toString output is identical.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(activation_token, o.activation_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (activation_token != null ? activation_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The same masked text is appended for every non-null token, so the token itself never reaches
    // logs through toString.
    if (activation_token != null) builder.append(", activation_token=██");
    return builder.replace(0, 2, "VerifyCardActivationTokenRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VerifyCardActivationTokenRequest, Builder> {
    public String activation_token;

    public Builder() {
    }

    public Builder activation_token(String activation_token) {
      this.activation_token = activation_token;
      return this;
    }

    @Override
    public VerifyCardActivationTokenRequest build() {
      return new VerifyCardActivationTokenRequest(activation_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyCardActivationTokenRequest extends ProtoAdapter<VerifyCardActivationTokenRequest> {
    public ProtoAdapter_VerifyCardActivationTokenRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyCardActivationTokenRequest.class);
    }

    @Override
    public int encodedSize(VerifyCardActivationTokenRequest value) {
      // A null token contributes 0 bytes, so such a message sizes to its unknown bytes alone.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.activation_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyCardActivationTokenRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.activation_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyCardActivationTokenRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is paired with endMessageAndGetUnknownFields after the loop;
      // nextTag returns -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 keeps the last string read.
          case 1: builder.activation_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyCardActivationTokenRequest redact(VerifyCardActivationTokenRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the token and the unknown bytes leaves a copy that encodes to zero bytes, since
      // the token is the only field.
      builder.activation_token = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
