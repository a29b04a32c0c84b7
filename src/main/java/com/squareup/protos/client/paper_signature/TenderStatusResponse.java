/*
 * Carries an optional success flag, a list of nested AddTipAndSettleResponse messages, and an
 * optional backoff in seconds. It converts them to and from the wire form through ADAPTER under
 * tags 1, 2 and 3. Decoding sets the two scalars, appends each tag-2 element to the Builder's
 * list, and then calls build, which stores an immutable copy of that list. encode and encodedSize
 * walk the same three fields in the same order and then add the kept unknown bytes.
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
 * Where the settling of the asked-for tenders stands; the backoff says when to ask again. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class TenderStatusResponse extends Message<TenderStatusResponse, TenderStatusResponse.Builder> {
  public static final ProtoAdapter<TenderStatusResponse> ADAPTER = new ProtoAdapter_TenderStatusResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.paper_signature.AddTipAndSettleResponse#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddTipAndSettleResponse> tender_status_list;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer next_request_backoff_seconds;

  public TenderStatusResponse(Boolean success, List<AddTipAndSettleResponse> tender_status_list, Integer next_request_backoff_seconds) {
    this(success, tender_status_list, next_request_backoff_seconds, ByteString.EMPTY);
  }

  public TenderStatusResponse(Boolean success, List<AddTipAndSettleResponse> tender_status_list, Integer next_request_backoff_seconds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    // The list is stored as an immutable copy, so later changes to the Builder's list do not reach
    // this message.
    this.tender_status_list = Internal.immutableCopyOf("tender_status_list", tender_status_list);
    this.next_request_backoff_seconds = next_request_backoff_seconds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    // A fresh mutable copy lets the Builder be changed without touching this message.
    builder.tender_status_list = Internal.copyOf(tender_status_list);
    builder.next_request_backoff_seconds = next_request_backoff_seconds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenderStatusResponse)) return false;
    TenderStatusResponse o = (TenderStatusResponse) other;
    // Unknown fields count toward equality, as does the order of the status list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(tender_status_list, o.tender_status_list)
        && Internal.equals(next_request_backoff_seconds, o.next_request_backoff_seconds);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (tender_status_list != null ? tender_status_list.hashCode() : 0);
      // With hashes u, s, l and b for unknown fields, success, list and backoff, the result is
      // ((u*37 + s)*37 + l)*37 + b. Null scalars add 0, and overflow wraps.
      result = result * 37 + (next_request_backoff_seconds != null ? next_request_backoff_seconds.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (!tender_status_list.isEmpty()) builder.append(", tender_status_list=").append(tender_status_list);
    // Absent scalars and an empty list are skipped. success true with backoff 30 and no statuses
    // prints "TenderStatusResponse{success=true, next_request_backoff_seconds=30}".
    if (next_request_backoff_seconds != null) builder.append(", next_request_backoff_seconds=").append(next_request_backoff_seconds);
    return builder.replace(0, 2, "TenderStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TenderStatusResponse, Builder> {
    public Boolean success;
    public List<AddTipAndSettleResponse> tender_status_list;
    public Integer next_request_backoff_seconds;

    public Builder() {
      // The list starts empty and mutable, so decode can append to it directly.
      tender_status_list = Internal.newMutableList();
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder tender_status_list(List<AddTipAndSettleResponse> tender_status_list) {
      Internal.checkElementsNotNull(tender_status_list);
      this.tender_status_list = tender_status_list;
      return this;
    }

    public Builder next_request_backoff_seconds(Integer next_request_backoff_seconds) {
      this.next_request_backoff_seconds = next_request_backoff_seconds;
      return this;
    }

    @Override
    public TenderStatusResponse build() {
      return new TenderStatusResponse(success, tender_status_list, next_request_backoff_seconds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TenderStatusResponse extends ProtoAdapter<TenderStatusResponse> {
    public ProtoAdapter_TenderStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, TenderStatusResponse.class);
    }

    @Override
    public int encodedSize(TenderStatusResponse value) {
      // The three parts and the unknown bytes must add up to exactly what encode writes. Null
      // scalars and an empty list each add 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + AddTipAndSettleResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tender_status_list)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.next_request_backoff_seconds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TenderStatusResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      AddTipAndSettleResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tender_status_list);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.next_request_backoff_seconds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TenderStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-2 entry decodes one nested response and appends it in wire order. For tags 1
          // and 3, a later occurrence replaces an earlier one.
          case 2: builder.tender_status_list.add(AddTipAndSettleResponse.ADAPTER.decode(reader)); break;
          case 3: builder.next_request_backoff_seconds(ProtoAdapter.INT32.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TenderStatusResponse redact(TenderStatusResponse value) {
      Builder builder = value.newBuilder();
      // Each nested response is redacted by its own adapter. success and the backoff are kept, and
      // the outer unknown fields are cleared.
      Internal.redactElements(builder.tender_status_list, AddTipAndSettleResponse.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
