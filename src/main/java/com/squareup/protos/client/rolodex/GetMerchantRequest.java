/*
 * GetMerchantRequest carries a single optional nested MerchantOptions message under tag 1, with
 * its Wire adapter. That one field is set through the constructors or the Builder. decode reads it
 * and keeps every other tag as unknown bytes, and encode writes it followed by those bytes. With
 * options null, the encoded form holds only the unknown bytes, which may be nothing at all.
 */
package com.squareup.protos.client.rolodex;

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
 * Request to get-merchant: the parts of the merchant's record to return.
 */
public final class GetMerchantRequest extends Message<GetMerchantRequest, GetMerchantRequest.Builder> {
  public static final ProtoAdapter<GetMerchantRequest> ADAPTER = new ProtoAdapter_GetMerchantRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.MerchantOptions#ADAPTER",
      tag = 1
  )
  public final MerchantOptions merchant_options;

  public GetMerchantRequest(MerchantOptions merchant_options) {
    // No unknown bytes are carried for a value made in code.
    this(merchant_options, ByteString.EMPTY);
  }

  public GetMerchantRequest(MerchantOptions merchant_options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_options = merchant_options;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Unknown bytes are copied along with the options so a rebuilt request keeps them.
    builder.merchant_options = merchant_options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMerchantRequest)) return false;
    GetMerchantRequest o = (GetMerchantRequest) other;
    // Requests are equal only when both the options and the unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_options, o.merchant_options);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached after the first call, and the stored value is reused until the field
      // reads 0.
      result = result * 37 + (merchant_options != null ? merchant_options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_options != null) builder.append(", merchant_options=").append(merchant_options);
    // When merchant_options is null nothing is appended, replace clamps its range to the empty
    // buffer, and the result is "GetMerchantRequest{}".
    return builder.replace(0, 2, "GetMerchantRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMerchantRequest, Builder> {
    public MerchantOptions merchant_options;

    public Builder() {
    }

    public Builder merchant_options(MerchantOptions merchant_options) {
      this.merchant_options = merchant_options;
      return this;
    }

    @Override
    public GetMerchantRequest build() {
      return new GetMerchantRequest(merchant_options, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMerchantRequest extends ProtoAdapter<GetMerchantRequest> {
    public ProtoAdapter_GetMerchantRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMerchantRequest.class);
    }

    @Override
    public int encodedSize(GetMerchantRequest value) {
      // The size is 0 for absent options plus the raw length of the unknown bytes; otherwise it is
      // tag, length prefix and the nested size.
      return MerchantOptions.ADAPTER.encodedSizeWithTag(1, value.merchant_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMerchantRequest value) throws IOException {
      MerchantOptions.ADAPTER.encodeWithTag(writer, 1, value.merchant_options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMerchantRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later options replace the earlier ones.
          case 1: builder.merchant_options(MerchantOptions.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 is buffered by the reader and returned as unknown bytes when
            // the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMerchantRequest redact(GetMerchantRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested options can be redacted, and their adapter decides what is removed; the
      // unknown bytes are then cleared.
      if (builder.merchant_options != null) builder.merchant_options = MerchantOptions.ADAPTER.redact(builder.merchant_options);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
