/*
 * Lists the tenders that await a merchant tip, as an immutable message with a success flag, two
 * repeated tender lists and a backoff in seconds. The Builder starts both lists empty. Decode
 * appends one element each time it reads tag 2 or tag 3 and builds once the message ends. The
 * constructor stores each list through Internal.immutableCopyOf. The ADAPTER writes tags 1 to 4 in
 * order, each list element as its own tagged entry, and then the unknown bytes. Redaction runs
 * every list element through its own type's adapter and drops the unknown bytes.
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
 * The tenders that wait on a merchant tip: those with their bill id, and all of them by tender id
 * (tip-escrow tenders are only in the second list). No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class ListTendersAwaitingMerchantTipResponse extends Message<ListTendersAwaitingMerchantTipResponse, ListTendersAwaitingMerchantTipResponse.Builder> {
  public static final ProtoAdapter<ListTendersAwaitingMerchantTipResponse> ADAPTER = new ProtoAdapter_ListTendersAwaitingMerchantTipResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * toString calls isEmpty on this list without a null check, so a built message is expected to
   * hold a list here, which is empty when there are no entries.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.paper_signature.TenderWithBillId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TenderWithBillId> tender_with_bill_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.paper_signature.PaperSignatureTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PaperSignatureTender> tender_awaiting_merchant_tip_list;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer next_request_backoff_seconds;

  public ListTendersAwaitingMerchantTipResponse(Boolean success, List<TenderWithBillId> tender_with_bill_id, List<PaperSignatureTender> tender_awaiting_merchant_tip_list, Integer next_request_backoff_seconds) {
    // A message made this way carries no unknown bytes.
    this(success, tender_with_bill_id, tender_awaiting_merchant_tip_list, next_request_backoff_seconds, ByteString.EMPTY);
  }

  public ListTendersAwaitingMerchantTipResponse(Boolean success, List<TenderWithBillId> tender_with_bill_id, List<PaperSignatureTender> tender_awaiting_merchant_tip_list, Integer next_request_backoff_seconds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.tender_with_bill_id = Internal.immutableCopyOf("tender_with_bill_id", tender_with_bill_id);
    this.tender_awaiting_merchant_tip_list = Internal.immutableCopyOf("tender_awaiting_merchant_tip_list", tender_awaiting_merchant_tip_list);
    this.next_request_backoff_seconds = next_request_backoff_seconds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.tender_with_bill_id = Internal.copyOf(tender_with_bill_id);
    builder.tender_awaiting_merchant_tip_list = Internal.copyOf(tender_awaiting_merchant_tip_list);
    builder.next_request_backoff_seconds = next_request_backoff_seconds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListTendersAwaitingMerchantTipResponse)) return false;
    ListTendersAwaitingMerchantTipResponse o = (ListTendersAwaitingMerchantTipResponse) other;
    // Lists are compared element by element in order, so two responses with the same tenders in a
    // different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(tender_with_bill_id, o.tender_with_bill_id)
        && Internal.equals(tender_awaiting_merchant_tip_list, o.tender_awaiting_merchant_tip_list)
        && Internal.equals(next_request_backoff_seconds, o.next_request_backoff_seconds);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      // A list's hash depends on its elements' order, so reordering the tenders usually changes
      // the hash. The superclass caches the result, with 0 meaning not yet computed.
      result = result * 37 + (tender_with_bill_id != null ? tender_with_bill_id.hashCode() : 0);
      result = result * 37 + (tender_awaiting_merchant_tip_list != null ? tender_awaiting_merchant_tip_list.hashCode() : 0);
      result = result * 37 + (next_request_backoff_seconds != null ? next_request_backoff_seconds.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    // Empty lists are left out, just as null scalars are. A response with only success true prints
    // as ListTendersAwaitingMerchantTipResponse{success=true}.
    if (!tender_with_bill_id.isEmpty()) builder.append(", tender_with_bill_id=").append(tender_with_bill_id);
    if (!tender_awaiting_merchant_tip_list.isEmpty()) builder.append(", tender_awaiting_merchant_tip_list=").append(tender_awaiting_merchant_tip_list);
    if (next_request_backoff_seconds != null) builder.append(", next_request_backoff_seconds=").append(next_request_backoff_seconds);
    return builder.replace(0, 2, "ListTendersAwaitingMerchantTipResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListTendersAwaitingMerchantTipResponse, Builder> {
    public Boolean success;
    public List<TenderWithBillId> tender_with_bill_id;
    public List<PaperSignatureTender> tender_awaiting_merchant_tip_list;
    public Integer next_request_backoff_seconds;

    public Builder() {
      // Both lists start empty and mutable, so decode can add to them directly and build never
      // receives a list that was never set.
      tender_with_bill_id = Internal.newMutableList();
      tender_awaiting_merchant_tip_list = Internal.newMutableList();
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder tender_with_bill_id(List<TenderWithBillId> tender_with_bill_id) {
      // The setter replaces the whole list rather than appending to it, after checking the list
      // for null elements. The builder then holds that list object itself until build.
      Internal.checkElementsNotNull(tender_with_bill_id);
      this.tender_with_bill_id = tender_with_bill_id;
      return this;
    }

    public Builder tender_awaiting_merchant_tip_list(List<PaperSignatureTender> tender_awaiting_merchant_tip_list) {
      Internal.checkElementsNotNull(tender_awaiting_merchant_tip_list);
      this.tender_awaiting_merchant_tip_list = tender_awaiting_merchant_tip_list;
      return this;
    }

    public Builder next_request_backoff_seconds(Integer next_request_backoff_seconds) {
      this.next_request_backoff_seconds = next_request_backoff_seconds;
      return this;
    }

    @Override
    public ListTendersAwaitingMerchantTipResponse build() {
      // A Builder that was never touched gives a message whose success and backoff are null and
      // whose two lists are empty.
      return new ListTendersAwaitingMerchantTipResponse(success, tender_with_bill_id, tender_awaiting_merchant_tip_list, next_request_backoff_seconds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListTendersAwaitingMerchantTipResponse extends ProtoAdapter<ListTendersAwaitingMerchantTipResponse> {
    public ProtoAdapter_ListTendersAwaitingMerchantTipResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListTendersAwaitingMerchantTipResponse.class);
    }

    @Override
    public int encodedSize(ListTendersAwaitingMerchantTipResponse value) {
      // Each list is sized as a run of tagged nested messages. The total has to match encode,
      // because it serves as the length prefix when this message is nested.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + TenderWithBillId.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tender_with_bill_id)
          + PaperSignatureTender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tender_awaiting_merchant_tip_list)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.next_request_backoff_seconds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListTendersAwaitingMerchantTipResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      // Every element is written as a separate tag 2 entry, and the elements of the next list as
      // tag 3 entries.
      TenderWithBillId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tender_with_bill_id);
      PaperSignatureTender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tender_awaiting_merchant_tip_list);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.next_request_backoff_seconds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListTendersAwaitingMerchantTipResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag 2 entry is one nested message, appended in arrival order, so three tag 2
          // entries give a three-element list. Tag 2 and tag 3 entries may be interleaved on the
          // wire, and each still goes to its own list.
          case 2: builder.tender_with_bill_id.add(TenderWithBillId.ADAPTER.decode(reader)); break;
          case 3: builder.tender_awaiting_merchant_tip_list.add(PaperSignatureTender.ADAPTER.decode(reader)); break;
          // A repeated tag 4 overwrites the earlier value, unlike the list tags, which accumulate.
          case 4: builder.next_request_backoff_seconds(ProtoAdapter.INT32.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListTendersAwaitingMerchantTipResponse redact(ListTendersAwaitingMerchantTipResponse value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's lists is replaced by its adapter's redacted form, so the
      // rules of TenderWithBillId and PaperSignatureTender apply inside this message too.
      Internal.redactElements(builder.tender_with_bill_id, TenderWithBillId.ADAPTER);
      Internal.redactElements(builder.tender_awaiting_merchant_tip_list, PaperSignatureTender.ADAPTER);
      // success and next_request_backoff_seconds are kept, and only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
