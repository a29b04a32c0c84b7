/*
 * Carries one page of a dispute listing as a Wire protobuf message: an optional Status, a list of
 * DisputedPayment entries and an optional integer cursor. The builder starts with an empty mutable
 * list that decode appends to, and the constructor stores that list through
 * Internal.immutableCopyOf. As with the request type, newBuilder copies state out for edits, and
 * the nested adapter encodes and decodes the wire form while keeping unrecognised fields.
 * Redaction is delegated to the Status and DisputedPayment adapters.
 */
package com.squareup.protos.client.cbms;

import com.squareup.protos.client.Status;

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

public final class ListDisputesResponse extends Message<ListDisputesResponse, ListDisputesResponse.Builder> {
  public static final ProtoAdapter<ListDisputesResponse> ADAPTER = new ProtoAdapter_ListDisputesResponse();


  private static final long serialVersionUID = 0L;

  /**
   * Defines 0 as the cursor default, but nothing here substitutes it, so a cursor missing from the
   * wire decodes as null.
   */
  public static final Integer DEFAULT_CURSOR = 0;


  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;


  /**
   * Repeated field: each tag-2 record on the wire is one payment, and their order is kept.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.cbms.DisputedPayment#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public final List<DisputedPayment> dispute;

  @WireField(
    tag = 3,
    adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cursor;


  public ListDisputesResponse(Status status, List<DisputedPayment> dispute, Integer cursor) {
    this(status, dispute, cursor, ByteString.EMPTY);
  }

  public ListDisputesResponse(Status status, List<DisputedPayment> dispute, Integer cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // Stored through Internal.immutableCopyOf, so the message does not hold the caller's mutable
    // list.
    this.dispute = Internal.immutableCopyOf("dispute", dispute);
    this.cursor = cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Gives the builder its own mutable copy, so edits made through the builder do not reach this
    // message.
    builder.dispute = Internal.copyOf(dispute);
    builder.cursor = cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListDisputesResponse)) return false;
    ListDisputesResponse o = (ListDisputesResponse) other;
    // The payment list is compared with List.equals, so the same payments in a different order
    // make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && dispute.equals(o.dispute)
        && Internal.equals(cursor, o.cursor);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      // Folded in without a null check, unlike the other fields; an empty list contributes 1, per
      // the List hash contract.
      result = result * 37 + dispute.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // An empty payment list is left out, the same way a null field is.
    if (!dispute.isEmpty()) builder.append(", dispute=").append(dispute);
    if (cursor != null) builder.append(", cursor=").append(cursor);
    return builder.replace(0, 2, "ListDisputesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListDisputesResponse, Builder> {
    public Status status;

    public List<DisputedPayment> dispute;

    public Integer cursor;

    public Builder() {
      dispute = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Rejects lists that contain null entries, then stores the given list itself rather than a
     * copy, until build().
     */
    public Builder dispute(List<DisputedPayment> dispute) {
      Internal.checkElementsNotNull(dispute);
      this.dispute = dispute;
      return this;
    }

    public Builder cursor(Integer cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public ListDisputesResponse build() {
      // The constructor makes the immutable copy, so the builder's list can still be changed after
      // build() without affecting the result.
      return new ListDisputesResponse(status, dispute, cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListDisputesResponse extends ProtoAdapter<ListDisputesResponse> {
    ProtoAdapter_ListDisputesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListDisputesResponse.class);
    }

    @Override
    public int encodedSize(ListDisputesResponse value) {
      // The repeated adapter sizes every payment with its own tag-2 framing; an empty list adds 0.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + DisputedPayment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dispute)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListDisputesResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      DisputedPayment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dispute);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.cursor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListDisputesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Appends straight to the builder's list and bypasses the dispute() setter, so several
          // tag-2 records accumulate instead of overwriting one another.
          case 2: builder.dispute.add(DisputedPayment.ADAPTER.decode(reader)); break;
          case 3: builder.cursor(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListDisputesResponse redact(ListDisputesResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Replaces each payment in the builder's copied list with its redacted form; the cursor is
      // kept unchanged, and unknown fields are cleared next.
      Internal.redactElements(builder.dispute, DisputedPayment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
