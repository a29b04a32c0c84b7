/*
 * Carries two independent repeated fields, nested BillAndTender messages under tag 1 and plain
 * tender id strings under tag 2, and converts them to and from the wire form through ADAPTER.
 * Decoding appends each element to the matching Builder list in wire order, so entries of the two
 * tags may arrive interleaved. build passes both lists to the constructor, which stores immutable
 * copies. Unknown tags are kept and written back after the known fields.
 */
package com.squareup.protos.client.paper_signature;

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
 * Asks where the settling of tenders stands. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class TenderStatusRequest extends Message<TenderStatusRequest, TenderStatusRequest.Builder> {
  public static final ProtoAdapter<TenderStatusRequest> ADAPTER = new ProtoAdapter_TenderStatusRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.paper_signature.BillAndTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BillAndTender> bill_and_tender_list;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tender_id_list;

  public TenderStatusRequest(List<BillAndTender> bill_and_tender_list, List<String> tender_id_list) {
    this(bill_and_tender_list, tender_id_list, ByteString.EMPTY);
  }

  public TenderStatusRequest(List<BillAndTender> bill_and_tender_list, List<String> tender_id_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are stored as immutable copies. Each is named so a failure points at the right
    // field.
    this.bill_and_tender_list = Internal.immutableCopyOf("bill_and_tender_list", bill_and_tender_list);
    this.tender_id_list = Internal.immutableCopyOf("tender_id_list", tender_id_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets mutable copies of both lists, so changing them cannot affect this message.
    builder.bill_and_tender_list = Internal.copyOf(bill_and_tender_list);
    builder.tender_id_list = Internal.copyOf(tender_id_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenderStatusRequest)) return false;
    TenderStatusRequest o = (TenderStatusRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_and_tender_list, o.bill_and_tender_list)
        && Internal.equals(tender_id_list, o.tender_id_list);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_and_tender_list != null ? bill_and_tender_list.hashCode() : 0);
      result = result * 37 + (tender_id_list != null ? tender_id_list.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-empty lists are printed. A request with tender_id_list ["a","b"] and no bills
    // prints as "TenderStatusRequest{tender_id_list=[a, b]}". With both lists empty, it prints
    // "TenderStatusRequest{}".
    if (!bill_and_tender_list.isEmpty()) builder.append(", bill_and_tender_list=").append(bill_and_tender_list);
    if (!tender_id_list.isEmpty()) builder.append(", tender_id_list=").append(tender_id_list);
    return builder.replace(0, 2, "TenderStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TenderStatusRequest, Builder> {
    public List<BillAndTender> bill_and_tender_list;
    public List<String> tender_id_list;

    public Builder() {
      // Both lists start empty and mutable, so decode can append to them directly.
      bill_and_tender_list = Internal.newMutableList();
      tender_id_list = Internal.newMutableList();
    }

    public Builder bill_and_tender_list(List<BillAndTender> bill_and_tender_list) {
      Internal.checkElementsNotNull(bill_and_tender_list);
      this.bill_and_tender_list = bill_and_tender_list;
      return this;
    }

    public Builder tender_id_list(List<String> tender_id_list) {
      // The caller's list is stored as it is after the element check. It is copied only when
      // build() runs the constructor.
      Internal.checkElementsNotNull(tender_id_list);
      this.tender_id_list = tender_id_list;
      return this;
    }

    @Override
    public TenderStatusRequest build() {
      return new TenderStatusRequest(bill_and_tender_list, tender_id_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TenderStatusRequest extends ProtoAdapter<TenderStatusRequest> {
    public ProtoAdapter_TenderStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, TenderStatusRequest.class);
    }

    @Override
    public int encodedSize(TenderStatusRequest value) {
      // Every string is sized as its own tag-2 entry, because strings are length-delimited and
      // cannot be packed. The size, like the bytes, is the sum over elements.
      return BillAndTender.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bill_and_tender_list)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.tender_id_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TenderStatusRequest value) throws IOException {
      BillAndTender.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bill_and_tender_list);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.tender_id_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TenderStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag adds one element to its own list. Relative order within each list follows the
          // wire, but the interleaving between the two lists is not kept.
          case 1: builder.bill_and_tender_list.add(BillAndTender.ADAPTER.decode(reader)); break;
          case 2: builder.tender_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TenderStatusRequest redact(TenderStatusRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested BillAndTender elements go through their adapter's redaction. The tender id
      // strings are kept as they are, and the outer unknown fields are cleared.
      Internal.redactElements(builder.bill_and_tender_list, BillAndTender.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
