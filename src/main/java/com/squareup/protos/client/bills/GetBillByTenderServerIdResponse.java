/*
 * Carries the outcome of a bill lookup as two optional nested messages, a Status and a Bill,
 * converted to and from protobuf wire bytes through ADAPTER. Encoding and decoding hand each
 * nested message to the adapter of its own type. This class only places those messages under tags
 * 1 and 2 and keeps any unrecognised tags. Redacting also hands each nested message to its adapter
 * before the unknown fields are dropped.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.Status;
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
 * The bill that holds the asked-for tender, with the status of the lookup. No schema gives the tags: they are numbered in order.
 */
public final class GetBillByTenderServerIdResponse extends Message<GetBillByTenderServerIdResponse, GetBillByTenderServerIdResponse.Builder> {
  public static final ProtoAdapter<GetBillByTenderServerIdResponse> ADAPTER = new ProtoAdapter_GetBillByTenderServerIdResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Bill#ADAPTER"
  )
  public final Bill bill;

  /**
   * Leaves the unknown fields empty. Use the longer form to carry bytes that were read from the
   * wire.
   */
  public GetBillByTenderServerIdResponse(Status status, Bill bill) {
    this(status, bill, ByteString.EMPTY);
  }

  public GetBillByTenderServerIdResponse(Status status, Bill bill, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.bill = bill;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.bill = bill;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillByTenderServerIdResponse)) return false;
    GetBillByTenderServerIdResponse o = (GetBillByTenderServerIdResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(bill, o.bill);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The two fields fold in declaration order: ((u * 37) + s) * 37 + b. For u = 1, s = 2 and b
      // = 3 that is (37 + 2) * 37 + 3 = 1446, so swapping the status and bill hashes changes the
      // result.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (bill != null ? bill.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (bill != null) builder.append(", bill=").append(bill);
    // A response with only bill set prints as GetBillByTenderServerIdResponse{bill=...}, because
    // the ", " in front of the first present field is what replace overwrites.
    return builder.replace(0, 2, "GetBillByTenderServerIdResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillByTenderServerIdResponse, Builder> {
    public Status status;
    public Bill bill;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder bill(Bill bill) {
      this.bill = bill;
      return this;
    }

    @Override
    public GetBillByTenderServerIdResponse build() {
      return new GetBillByTenderServerIdResponse(status, bill, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillByTenderServerIdResponse extends ProtoAdapter<GetBillByTenderServerIdResponse> {
    public ProtoAdapter_GetBillByTenderServerIdResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillByTenderServerIdResponse.class);
    }

    @Override
    public int encodedSize(GetBillByTenderServerIdResponse value) {
      // Each nested message is sized by its own adapter, including its tag and length prefix, so
      // the total matches the bytes that encode writes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Bill.ADAPTER.encodedSizeWithTag(2, value.bill)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillByTenderServerIdResponse value) throws IOException {
      // Fields are written in tag order, status before bill, followed by the preserved unknown
      // bytes.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Bill.ADAPTER.encodeWithTag(writer, 2, value.bill);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillByTenderServerIdResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case sets the builder field. If a tag appears twice, the later value replaces the
          // earlier one and is not merged with it.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.bill(Bill.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillByTenderServerIdResponse redact(GetBillByTenderServerIdResponse value) {
      Builder builder = value.newBuilder();
      // Redaction passes into the nested status and bill through their own adapters, and null
      // fields stay null.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.bill != null) builder.bill = Bill.ADAPTER.redact(builder.bill);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
