/*
 * A response message holds a list of Bill messages and a pagination string. The Builder gathers
 * bills into a mutable list. The constructor stores an unmodifiable copy, and the adapter writes
 * one tag-1 record per bill followed by the token under tag 2. Decoding appends each tag-1 record
 * in wire order, and unknown tags are carried along. Redaction redacts each bill and drops the
 * unknown fields.
 */
package com.squareup.protos.client.bills;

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

/**
 * A page of bills, and the token of the next page (blank on the last one). Only the fields the
 * code reads; no schema gives the tags: they are numbered in order.
 */
public final class GetBillsResponse extends Message<GetBillsResponse, GetBillsResponse.Builder> {
  public static final ProtoAdapter<GetBillsResponse> ADAPTER = new ProtoAdapter_GetBillsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * REPEATED means each bill is its own tag-1 record on the wire, not a single packed value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.Bill#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Bill> bill;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public GetBillsResponse(List<Bill> bill, String pagination_token) {
    this(bill, pagination_token, ByteString.EMPTY);
  }

  public GetBillsResponse(List<Bill> bill, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the Builder's list do not reach this message.
    // toString and hashCode rely on the stored list never being null.
    this.bill = Internal.immutableCopyOf("bill", bill);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy. That lets decode-style add() calls and redactElements
    // change builder.bill without touching this instance.
    builder.bill = Internal.copyOf(bill);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillsResponse)) return false;
    GetBillsResponse o = (GetBillsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill, o.bill)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill != null ? bill.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, while a present token is shown even when it is blank.
    if (!bill.isEmpty()) builder.append(", bill=").append(bill);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "GetBillsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillsResponse, Builder> {
    public List<Bill> bill;
    public String pagination_token;

    public Builder() {
      // Starts with an empty mutable list, so decode can add to builder.bill directly and build()
      // works when no bill is ever set.
      bill = Internal.newMutableList();
    }

    public Builder bill(List<Bill> bill) {
      // Null elements are rejected up front. The list itself is stored as the same reference, so
      // the caller's edits show until build() copies it.
      Internal.checkElementsNotNull(bill);
      this.bill = bill;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public GetBillsResponse build() {
      return new GetBillsResponse(bill, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillsResponse extends ProtoAdapter<GetBillsResponse> {
    public ProtoAdapter_GetBillsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillsResponse.class);
    }

    @Override
    public int encodedSize(GetBillsResponse value) {
      // Each bill is sized as its own tag-1 record, and an empty list adds 0. A null token also
      // adds 0.
      return Bill.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bill)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillsResponse value) throws IOException {
      Bill.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bill);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one bill, so the list keeps wire order, and a bill sent
          // twice appears twice.
          case 1: builder.bill.add(Bill.ADAPTER.decode(reader)); break;
          // A repeated tag 2 keeps only the last token read.
          case 2: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillsResponse redact(GetBillsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's mutable copy with its redacted form.
      // pagination_token is left unchanged.
      Internal.redactElements(builder.bill, Bill.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
