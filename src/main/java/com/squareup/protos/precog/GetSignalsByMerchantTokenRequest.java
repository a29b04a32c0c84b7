/*
 * Holds an immutable request message with one optional string field at tag 1, plus any unknown
 * fields read from the wire. To change a value, call newBuilder, which loads the field and the
 * unknown bytes into a Builder, and then call build for a new message. The nested adapter converts
 * to and from protobuf bytes: decode fills a Builder tag by tag, and redact returns a copy without
 * unknown fields.
 */
package com.squareup.protos.precog;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetSignalsByMerchantTokenRequest extends Message<GetSignalsByMerchantTokenRequest, GetSignalsByMerchantTokenRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetSignalsByMerchantTokenRequest> ADAPTER = new ProtoAdapter_GetSignalsByMerchantTokenRequest();

  /**
   * This is the declared default for tag 1, but the constructors keep a null merchant_token as
   * null rather than substituting this value.
   */
  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * The unique identifier for seller
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  public GetSignalsByMerchantTokenRequest(String merchant_token) {
    this(merchant_token, ByteString.EMPTY);
  }

  public GetSignalsByMerchantTokenRequest(String merchant_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSignalsByMerchantTokenRequest)) return false;
    GetSignalsByMerchantTokenRequest o = (GetSignalsByMerchantTokenRequest) other;
    // Unknown fields take part in equality, so two requests with the same token but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, where 0 means not yet computed; a hash that
    // really is 0 is simply recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    // Each present field is appended with a leading ", " that replace(0, 2, ...) swaps for the
    // class name. With token "m1" this gives GetSignalsByMerchantTokenRequest{merchant_token=m1};
    // with no token the empty builder becomes GetSignalsByMerchantTokenRequest{}.
    return builder.replace(0, 2, "GetSignalsByMerchantTokenRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSignalsByMerchantTokenRequest, Builder> {
    public String merchant_token;

    public Builder() {
    }

    /**
     * The unique identifier for seller
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    @Override
    public GetSignalsByMerchantTokenRequest build() {
      return new GetSignalsByMerchantTokenRequest(merchant_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSignalsByMerchantTokenRequest extends ProtoAdapter<GetSignalsByMerchantTokenRequest> {
    public ProtoAdapter_GetSignalsByMerchantTokenRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSignalsByMerchantTokenRequest.class);
    }

    @Override
    public int encodedSize(GetSignalsByMerchantTokenRequest value) {
      // This must count exactly the bytes that encode writes: the tagged string field plus the raw
      // unknown-field bytes.
      return STRING.encodedSizeWithTag(1, value.merchant_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSignalsByMerchantTokenRequest value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.merchant_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSignalsByMerchantTokenRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears more than once, the last
      // value read replaces the earlier ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_token(STRING.decode(reader)); break;
          default: {
            // Tags this class does not handle are kept rather than rejected, so they survive a
            // decode followed by a re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSignalsByMerchantTokenRequest redact(GetSignalsByMerchantTokenRequest value) {
      Builder builder = value.newBuilder();
      // Tag 1 is not redacted, so the only change is dropping the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
