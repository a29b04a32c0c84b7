/*
 * Holds the server's reply to adding tenders to a bill and converts it to and from protobuf bytes:
 * a status, a bill id pair and a list of AddedTender records. ProtoAdapter_AddTendersResponse
 * decodes bytes into a Builder and calls build() to produce the message, while newBuilder() copies
 * a message back into a Builder for edits. encode and encodedSize handle the fields in tag order 1
 * to 3 and then any unknown bytes, so data this class does not recognize survives a decode
 * followed by a re-encode.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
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

/**
 * The tenders added to a bill, with the status of the request. No schema gives the tags: they are numbered in order.
 */
public final class AddTendersResponse extends Message<AddTendersResponse, AddTendersResponse.Builder> {
  /**
   * Shared adapter for every encode, decode and redact of this type; WireField annotations refer
   * to adapters by the name Class#ADAPTER, so this field name must stay.
   */
  public static final ProtoAdapter<AddTendersResponse> ADAPTER = new ProtoAdapter_AddTendersResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  /**
   * Repeated field: each tag 3 record on the wire becomes one element, kept in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.AddedTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddedTender> tender;

  public AddTendersResponse(Status status, IdPair bill_id_pair, List<AddedTender> tender) {
    this(status, bill_id_pair, tender, ByteString.EMPTY);
  }

  /**
   * Full constructor reached by build(); the list passes through Internal.immutableCopyOf, so the
   * message does not share the builder's mutable list.
   */
  public AddTendersResponse(Status status, IdPair bill_id_pair, List<AddedTender> tender, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.bill_id_pair = bill_id_pair;
    this.tender = Internal.immutableCopyOf("tender", tender);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.bill_id_pair = bill_id_pair;
    // The builder gets its own mutable list, so adding tenders there leaves this message's list
    // unchanged.
    builder.tender = Internal.copyOf(tender);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddTendersResponse)) return false;
    AddTendersResponse o = (AddTendersResponse) other;
    // Unknown fields count toward equality, so two messages that differ only in unrecognized bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(tender, o.tender);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
    // really is 0 recomputes it on each call. Each field folds in as result*37 plus its hash, with
    // null as 0: with both single fields null and no tenders the result is ((u*37)*37)*37+1, where
    // u is the unknown-field hash and 1 is the hash of an empty List.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds ", name=value", and replace(0, 2, ...) swaps the first leading ", "
    // for the class prefix, so status alone prints AddTendersResponse{status=...}. With nothing
    // appended, replace on the empty buffer still yields AddTendersResponse{}.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (!tender.isEmpty()) builder.append(", tender=").append(tender);
    return builder.replace(0, 2, "AddTendersResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddTendersResponse, Builder> {
    public Status status;
    public IdPair bill_id_pair;
    public List<AddedTender> tender;

    public Builder() {
      tender = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    /**
     * Throws if the list holds a null element but keeps the caller's list by reference; build()
     * makes the message's own copy.
     */
    public Builder tender(List<AddedTender> tender) {
      Internal.checkElementsNotNull(tender);
      this.tender = tender;
      return this;
    }

    @Override
    public AddTendersResponse build() {
      return new AddTendersResponse(status, bill_id_pair, tender, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddTendersResponse extends ProtoAdapter<AddTendersResponse> {
    public ProtoAdapter_AddTendersResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTendersResponse.class);
    }

    @Override
    public int encodedSize(AddTendersResponse value) {
      // Must match the bytes encode writes: nothing for a null field, one tagged entry per tender,
      // then the raw unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + IdPair.ADAPTER.encodedSizeWithTag(2, value.bill_id_pair)
          + AddedTender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tender)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTendersResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      IdPair.ADAPTER.encodeWithTag(writer, 2, value.bill_id_pair);
      AddedTender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tender);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTendersResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
      // nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 replaces the earlier value through the setter, while tag 3
          // appends to the builder's list; other tags are read and buffered as unknown fields.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 3: builder.tender.add(AddedTender.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddTendersResponse redact(AddTendersResponse value) {
      // Each nested message goes through its own adapter's redact and unknown fields are dropped;
      // redactElements rewrites the builder's copy of the list, not the original message's list.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      Internal.redactElements(builder.tender, AddedTender.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
