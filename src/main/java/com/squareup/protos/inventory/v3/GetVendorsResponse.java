/*
 * Holds one page of results: the list of Vendor records in wire order and the token that marks
 * where the next page starts. Decoding adds each tag-1 record to the Builder's list and then
 * builds the message, and encoding writes the list back under tag 1, one record per element.
 * Unknown wire fields stay with the message across decode, encode and newBuilder, and redact
 * removes them while redacting each vendor.
 */
package com.squareup.protos.inventory.v3;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetVendorsResponse extends Message<GetVendorsResponse, GetVendorsResponse.Builder> {
  public static final ProtoAdapter<GetVendorsResponse> ADAPTER = new ProtoAdapter_GetVendorsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NEXT_PAGINATION_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.inventory.v3.Vendor#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Vendor> vendor;

  /**
   * Token that represents where to start the next response page at.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_pagination_token;

  public GetVendorsResponse(List<Vendor> vendor, String next_pagination_token) {
    this(vendor, next_pagination_token, ByteString.EMPTY);
  }

  public GetVendorsResponse(List<Vendor> vendor, String next_pagination_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on vendor with no null check, so they depend on
    // this field being non-null.
    this.vendor = Internal.immutableCopyOf("vendor", vendor);
    this.next_pagination_token = next_pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vendor = Internal.copyOf(vendor);
    builder.next_pagination_token = next_pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVendorsResponse)) return false;
    GetVendorsResponse o = (GetVendorsResponse) other;
    // List equality depends on order, so the same vendors in a different order are not equal,
    // while two empty lists are.
    return unknownFields().equals(o.unknownFields())
        && vendor.equals(o.vendor)
        && Internal.equals(next_pagination_token, o.next_pagination_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's hash has no null guard, unlike the token, and an empty list still adds its hash
      // to the result.
      result = result * 37 + vendor.hashCode();
      result = result * 37 + (next_pagination_token != null ? next_pagination_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, the same way a null scalar is, so an empty response with no token
    // prints as "GetVendorsResponse{}".
    if (!vendor.isEmpty()) builder.append(", vendor=").append(vendor);
    if (next_pagination_token != null) builder.append(", next_pagination_token=")
        .append(next_pagination_token);
    return builder.replace(0, 2, "GetVendorsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_GetVendorsResponse extends ProtoAdapter<GetVendorsResponse> {
    public ProtoAdapter_GetVendorsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVendorsResponse.class);
    }

    @Override
    public int encodedSize(GetVendorsResponse value) {
      // The repeated adapter counts a tag and a length-delimited record for each vendor, matching
      // what encode writes.
      return Vendor.ADAPTER.asRepeated().encodedSizeWithTag(1, value.vendor)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVendorsResponse value) throws IOException {
      Vendor.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.vendor);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVendorsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one Vendor, so repeats add up in wire order, while a
          // repeated tag 2 replaces the earlier token.
          case 1: builder.vendor.add(Vendor.ADAPTER.decode(reader)); break;
          case 2: builder.next_pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetVendorsResponse redact(GetVendorsResponse value) {
      Builder builder = value.newBuilder();
      // Each vendor is passed through Vendor.ADAPTER's redaction, and the token is kept.
      Internal.redactElements(builder.vendor, Vendor.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetVendorsResponse, Builder> {
    public List<Vendor> vendor;

    public String next_pagination_token;

    public Builder() {
      // Starts with an empty list so decode can add to it without calling the setter first.
      vendor = Internal.newMutableList();
    }

    public Builder vendor(List<Vendor> vendor) {
      // Null elements are rejected, but the list itself is stored as given, so later changes the
      // caller makes to it before build() show up in the message.
      Internal.checkElementsNotNull(vendor);
      this.vendor = vendor;
      return this;
    }

    /**
     * Token that represents where to start the next response page at.
     */
    public Builder next_pagination_token(String next_pagination_token) {
      this.next_pagination_token = next_pagination_token;
      return this;
    }

    @Override
    public GetVendorsResponse build() {
      // The current list and token are passed to the constructor together with the collected
      // unknown fields.
      return new GetVendorsResponse(vendor, next_pagination_token, super.buildUnknownFields());
    }
  }
}
