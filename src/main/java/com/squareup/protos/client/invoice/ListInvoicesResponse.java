/*
 * Holds one page of a list-invoices reply as an immutable Wire message: an optional Status, a list
 * of InvoiceDisplayDetails and an optional paging key string. The nested adapter decodes protobuf
 * bytes field by field into a Builder and then into this message. It encodes the message back in
 * tag order, with any unknown fields appended. Builder and newBuilder convert in both directions,
 * so a copy can be edited and rebuilt without touching the original. equals and hashCode cover the
 * unknown fields as well as the three declared ones.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;
import java.util.List;

import com.squareup.protos.client.Status;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * One page of invoices: its status (what StatusResponse reads), the invoices and the key of the next page. Tags in field order.
 */
public final class ListInvoicesResponse extends Message<ListInvoicesResponse, ListInvoicesResponse.Builder> {
  /**
   * A single shared adapter, passed to the superclass by every constructor call and used for every
   * encode and decode of this type.
   */
  public static final ProtoAdapter<ListInvoicesResponse> ADAPTER = new ProtoAdapter_ListInvoicesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InvoiceDisplayDetails> invoice;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paging_key;

  public ListInvoicesResponse(Status status, List<InvoiceDisplayDetails> invoice, String paging_key) {
    this(status, invoice, paging_key, ByteString.EMPTY);
  }

  public ListInvoicesResponse(Status status, List<InvoiceDisplayDetails> invoice, String paging_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // Internal.immutableCopyOf rejects a null list or a null element with an exception, so an
    // absent field is an empty list here and never null, and the stored list cannot be modified.
    this.invoice = Internal.immutableCopyOf("invoice", invoice);
    this.paging_key = paging_key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Internal.copyOf gives the builder a mutable list of its own, so adding to builder.invoice
    // leaves this message's list unchanged.
    builder.invoice = Internal.copyOf(invoice);
    builder.paging_key = paging_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListInvoicesResponse)) return false;
    ListInvoicesResponse o = (ListInvoicesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && invoice.equals(o.invoice)
        && Internal.equals(paging_key, o.paging_key);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a message
    // whose hash really is 0 just recomputes on each call, which gives the same answer because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + invoice.hashCode();
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!invoice.isEmpty()) builder.append(", invoice=").append(invoice);
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class prefix; with no field set the buffer is empty, replace clamps its end to length 0, and
    // the result is ListInvoicesResponse{}.
    return builder.replace(0, 2, "ListInvoicesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListInvoicesResponse, Builder> {
    public Status status;

    public List<InvoiceDisplayDetails> invoice;

    public String paging_key;

    public Builder() {
      // Starts with an empty mutable list, so decode can add to it directly and build never sees
      // null.
      invoice = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder invoice(List<InvoiceDisplayDetails> invoice) {
      // A null list or a null element fails here rather than at build; the caller's own list is
      // stored, so changing it before build changes what build receives.
      Internal.checkElementsNotNull(invoice);
      this.invoice = invoice;
      return this;
    }

    public Builder paging_key(String paging_key) {
      this.paging_key = paging_key;
      return this;
    }

    @Override
    public ListInvoicesResponse build() {
      return new ListInvoicesResponse(status, invoice, paging_key, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListInvoicesResponse extends ProtoAdapter<ListInvoicesResponse> {
    ProtoAdapter_ListInvoicesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListInvoicesResponse.class);
    }

    @Override
    public int encodedSize(ListInvoicesResponse value) {
      // Must add up exactly the bytes encode writes: a null field adds nothing, each invoice adds
      // its own tag and length prefix, and unknown fields add their raw byte count. A new field
      // has to be added to both methods.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + InvoiceDisplayDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.invoice)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.paging_key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListInvoicesResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      InvoiceDisplayDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.invoice);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.paging_key);
      // Unknown fields kept from decoding are written back unchanged after the known ones, so a
      // round trip keeps data this class does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListInvoicesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags may arrive in any order, and a
      // repeated tag 1 or 3 overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag 2 record holds one invoice and is appended in wire order to the list created
          // in the Builder constructor.
          case 2: builder.invoice.add(InvoiceDisplayDetails.ADAPTER.decode(reader)); break;
          case 3: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Keeps the skipped field in the reader, so that endMessageAndGetUnknownFields can
            // hand it back below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListInvoicesResponse redact(ListInvoicesResponse value) {
      Builder builder = value.newBuilder();
      // Redaction passes status and each invoice through their own adapters' redact, keeps
      // paging_key as it is, and drops the unknown fields.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      Internal.redactElements(builder.invoice, InvoiceDisplayDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
