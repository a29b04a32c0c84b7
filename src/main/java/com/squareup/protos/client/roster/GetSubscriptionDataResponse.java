/*
 * Wraps one optional MerchantBillingData value under tag 1 as an immutable protobuf message. The
 * adapter's decode feeds tags into a Builder and keeps unrecognized tags as raw bytes. build()
 * turns the builder's field plus those bytes into an instance, and newBuilder copies an instance
 * back for changes. encodedSize and encode must cover the same tag and bytes, so the reported size
 * matches what is written.
 */
package com.squareup.protos.client.roster;

import com.squareup.protos.roster.mds.MerchantBillingData;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetSubscriptionDataResponse extends Message<GetSubscriptionDataResponse, GetSubscriptionDataResponse.Builder> {
  public static final ProtoAdapter<GetSubscriptionDataResponse> ADAPTER = new ProtoAdapter_GetSubscriptionDataResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.roster.mds.MerchantBillingData#ADAPTER"
  )
  public final MerchantBillingData merchant_billing_data;

  public GetSubscriptionDataResponse(MerchantBillingData merchant_billing_data) {
    // Convenience form with no unknown bytes. A null merchant_billing_data means the field is
    // absent.
    this(merchant_billing_data, ByteString.EMPTY);
  }

  public GetSubscriptionDataResponse(MerchantBillingData merchant_billing_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_billing_data = merchant_billing_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_billing_data = merchant_billing_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSubscriptionDataResponse)) return false;
    GetSubscriptionDataResponse o = (GetSubscriptionDataResponse) other;
    // Unknown bytes are compared too. An instance decoded with extra unrecognized data therefore
    // differs from one built directly with the same billing data.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_billing_data, o.merchant_billing_data);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the inherited hashCode field, where 0 means not computed. A computed value
    // of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_billing_data != null ? merchant_billing_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_billing_data != null) builder.append(", merchant_billing_data=").append(merchant_billing_data);
    // Replacing the first two characters removes the leading ", " of the field entry. When the
    // field is null the builder is empty, and the result is "GetSubscriptionDataResponse{}".
    return builder.replace(0, 2, "GetSubscriptionDataResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetSubscriptionDataResponse extends ProtoAdapter<GetSubscriptionDataResponse> {
    public ProtoAdapter_GetSubscriptionDataResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSubscriptionDataResponse.class);
    }

    @Override
    public int encodedSize(GetSubscriptionDataResponse value) {
      // Sum of the tagged field's size and the raw unknown bytes, matching what encode writes.
      return MerchantBillingData.ADAPTER.encodedSizeWithTag(1, value.merchant_billing_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSubscriptionDataResponse value) throws IOException {
      MerchantBillingData.ADAPTER.encodeWithTag(writer, 1, value.merchant_billing_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSubscriptionDataResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag 1 overwrites the earlier decoded value, and
      // any other tag is kept as unknown bytes through readUnknownField.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_billing_data(MerchantBillingData.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSubscriptionDataResponse redact(GetSubscriptionDataResponse value) {
      Builder builder = value.newBuilder();
      // Redacts the nested data through its own adapter on a copy and leaves a null field null.
      // Unknown bytes are dropped, so nothing unrecognized survives.
      if (builder.merchant_billing_data != null) builder.merchant_billing_data = MerchantBillingData.ADAPTER.redact(builder.merchant_billing_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetSubscriptionDataResponse, Builder> {
    public MerchantBillingData merchant_billing_data;

    public Builder() {
    }

    public Builder merchant_billing_data(MerchantBillingData merchant_billing_data) {
      this.merchant_billing_data = merchant_billing_data;
      return this;
    }

    @Override
    public GetSubscriptionDataResponse build() {
      // Pulls in the unknown bytes gathered by addUnknownFields during decode or newBuilder, so a
      // round trip keeps them.
      return new GetSubscriptionDataResponse(merchant_billing_data, super.buildUnknownFields());
    }
  }
}
