/*
 * Carries a list of BillProcessingResult messages under repeated tag 1 and turns it into protocol
 * buffer bytes and back. BillProcessingResult.ADAPTER encodes and decodes each element, so an
 * unknown status number inside an element stays with that element, not with this message. Decoding
 * appends results to a Builder list in wire order, and build combines that list with the unknown
 * bytes collected for this message.
 */
package com.squareup.protos.client.store_and_forward.bills;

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
 * The status of each forwarded bill or payment asked for.
 * No schema gives the tags: they are numbered in order.
 */
public final class GetBillsStatusResponse extends Message<GetBillsStatusResponse, GetBillsStatusResponse.Builder> {
  public static final ProtoAdapter<GetBillsStatusResponse> ADAPTER = new ProtoAdapter_GetBillsStatusResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.store_and_forward.bills.BillProcessingResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BillProcessingResult> bill_processing_result;

  public GetBillsStatusResponse(List<BillProcessingResult> bill_processing_result) {
    this(bill_processing_result, ByteString.EMPTY);
  }

  public GetBillsStatusResponse(List<BillProcessingResult> bill_processing_result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list must not be null: toString, equals and hashCode use it with no null check.
    this.bill_processing_result = Internal.immutableCopyOf("bill_processing_result", bill_processing_result);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_processing_result = Internal.copyOf(bill_processing_result);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillsStatusResponse)) return false;
    GetBillsStatusResponse o = (GetBillsStatusResponse) other;
    // Compares results in order with BillProcessingResult.equals, which also compares each
    // element's unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && bill_processing_result.equals(o.bill_processing_result);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Zero marks a missing cache. List.hashCode combines each element's cached hash in order, so
      // the same results in another order usually hash differently.
      result = result * 37 + bill_processing_result.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving GetBillsStatusResponse{} when nothing else is present.
    if (!bill_processing_result.isEmpty()) builder.append(", bill_processing_result=").append(bill_processing_result);
    return builder.replace(0, 2, "GetBillsStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillsStatusResponse, Builder> {
    public List<BillProcessingResult> bill_processing_result;

    public Builder() {
      // Starts with an empty mutable list that decode appends to.
      bill_processing_result = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then keeps the caller's list itself, so later changes to it before
     * build show up in the message.
     */
    public Builder bill_processing_result(List<BillProcessingResult> bill_processing_result) {
      Internal.checkElementsNotNull(bill_processing_result);
      this.bill_processing_result = bill_processing_result;
      return this;
    }

    @Override
    public GetBillsStatusResponse build() {
      return new GetBillsStatusResponse(bill_processing_result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillsStatusResponse extends ProtoAdapter<GetBillsStatusResponse> {
    public ProtoAdapter_GetBillsStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillsStatusResponse.class);
    }

    @Override
    public int encodedSize(GetBillsStatusResponse value) {
      // Each result is written as a separate length-delimited nested message under tag 1. Its size
      // is the tag plus the length prefix plus the element's own encodedSize.
      return BillProcessingResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bill_processing_result)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillsStatusResponse value) throws IOException {
      BillProcessingResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bill_processing_result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillsStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested decode reads only the bytes of this one element, so unknown tags inside it
          // are kept by the element, not by this response.
          case 1: builder.bill_processing_result.add(BillProcessingResult.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillsStatusResponse redact(GetBillsStatusResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each result with its redacted form, which redacts the id and drops that element's
      // unknown bytes. The next step then clears this message's own unknown bytes.
      Internal.redactElements(builder.bill_processing_result, BillProcessingResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
