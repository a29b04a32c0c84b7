/*
 * Wraps one optional GlobalAddress at tag 1 as an immutable protobuf message, with a Builder and
 * an adapter for encoding, decoding and redaction. The field is flagged redacted, so two paths
 * keep its value out of view. toString prints a placeholder in place of the address, and the
 * adapter's redact removes the address altogether. Unknown fields are preserved through decode and
 * encode, and they count in equality and hashing.
 */
package com.squareup.protos.client.bizbank;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetCardBillingAddressResponse extends Message<GetCardBillingAddressResponse, GetCardBillingAddressResponse.Builder> {
  public static final ProtoAdapter<GetCardBillingAddressResponse> ADAPTER = new ProtoAdapter_GetCardBillingAddressResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress billing_address;

  public GetCardBillingAddressResponse(GlobalAddress billing_address) {
    this(billing_address, ByteString.EMPTY);
  }

  public GetCardBillingAddressResponse(GlobalAddress billing_address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billing_address = billing_address;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.billing_address = billing_address;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCardBillingAddressResponse)) return false;
    GetCardBillingAddressResponse o = (GetCardBillingAddressResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billing_address, o.billing_address);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (billing_address != null ? billing_address.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints a fixed placeholder whenever an address is set, so its contents never appear in this
    // string; an absent address gives GetCardBillingAddressResponse{}.
    if (billing_address != null) builder.append(", billing_address=██");
    return builder.replace(0, 2, "GetCardBillingAddressResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetCardBillingAddressResponse extends ProtoAdapter<GetCardBillingAddressResponse> {
    public ProtoAdapter_GetCardBillingAddressResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCardBillingAddressResponse.class);
    }

    @Override
    public int encodedSize(GetCardBillingAddressResponse value) {
      // A null address contributes no bytes, leaving only the unknown fields' size.
      return GlobalAddress.ADAPTER.encodedSizeWithTag(1, value.billing_address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCardBillingAddressResponse value) throws IOException {
      GlobalAddress.ADAPTER.encodeWithTag(writer, 1, value.billing_address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCardBillingAddressResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded address replaces the earlier one.
          case 1: builder.billing_address(GlobalAddress.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCardBillingAddressResponse redact(GetCardBillingAddressResponse value) {
      Builder builder = value.newBuilder();
      // Removes the address entirely, matching the redacted flag on the field; the result is then
      // the same as a response built with no address.
      builder.billing_address = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetCardBillingAddressResponse, Builder> {
    public GlobalAddress billing_address;

    public Builder billing_address(GlobalAddress billing_address) {
      this.billing_address = billing_address;
      return this;
    }

    @Override
    public GetCardBillingAddressResponse build() {
      return new GetCardBillingAddressResponse(billing_address, super.buildUnknownFields());
    }
  }
}
