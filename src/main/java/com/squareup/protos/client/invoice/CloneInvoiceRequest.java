/*
 * Asks for a copy of an invoice and carries that invoice whole as one optional Invoice message at
 * tag 1. Requests are built with Builder, or decoded by ADAPTER, which fills a Builder as it reads
 * each tag; newBuilder turns an existing request back into a Builder. ADAPTER also computes the
 * encoded size, writes the bytes and makes a redacted copy. Unrecognised tags survive a decode and
 * re-encode as unknown-field bytes in the base class.
 */
package com.squareup.protos.client.invoice;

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
 * Request to clone an invoice: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class CloneInvoiceRequest extends Message<CloneInvoiceRequest, CloneInvoiceRequest.Builder> {
  /**
   * Codec shared by every instance and by any outer message that embeds this type.
   */
  public static final ProtoAdapter<CloneInvoiceRequest> ADAPTER = new ProtoAdapter_CloneInvoiceRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.Invoice#ADAPTER"
  )
  public final Invoice invoice;

  /**
   * Starts with no unknown fields.
   */
  public CloneInvoiceRequest(Invoice invoice) {
    this(invoice, ByteString.EMPTY);
  }

  public CloneInvoiceRequest(Invoice invoice, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invoice = invoice;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.invoice = invoice;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CloneInvoiceRequest)) return false;
    CloneInvoiceRequest o = (CloneInvoiceRequest) other;
    // Equality takes in the full Invoice and the unknown bytes, so it costs as much as comparing
    // the nested invoice.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(invoice, o.invoice);
  }

  @Override
  public int hashCode() {
    // Cached after the first call, with 0 meaning not yet computed. Example: unknown hash 1 and
    // invoice hash 10 give 1 * 37 + 10 = 47.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (invoice != null ? invoice.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (invoice != null) builder.append(", invoice=").append(invoice);
    // Replaces the leading ", " with the type name; with no invoice the text is
    // "CloneInvoiceRequest{}".
    return builder.replace(0, 2, "CloneInvoiceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CloneInvoiceRequest, Builder> {
    public Invoice invoice;

    public Builder() {
    }

    public Builder invoice(Invoice invoice) {
      this.invoice = invoice;
      return this;
    }

    @Override
    public CloneInvoiceRequest build() {
      return new CloneInvoiceRequest(invoice, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CloneInvoiceRequest extends ProtoAdapter<CloneInvoiceRequest> {
    ProtoAdapter_CloneInvoiceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CloneInvoiceRequest.class);
    }

    @Override
    public int encodedSize(CloneInvoiceRequest value) {
      // The nested invoice counts with its tag and length prefix; a null invoice adds 0.
      return Invoice.ADAPTER.encodedSizeWithTag(1, value.invoice)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CloneInvoiceRequest value) throws IOException {
      // Writes the invoice first and then the unknown bytes, matching encodedSize.
      Invoice.ADAPTER.encodeWithTag(writer, 1, value.invoice);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CloneInvoiceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag gives -1. A repeated tag 1 replaces the earlier invoice, and other
      // tags are kept as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.invoice(Invoice.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes this message with its token and attaches the unknown fields gathered in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CloneInvoiceRequest redact(CloneInvoiceRequest value) {
      Builder builder = value.newBuilder();
      // The invoice is passed through Invoice's own redaction rather than kept as is; unknown
      // fields are dropped.
      if (builder.invoice != null) builder.invoice = Invoice.ADAPTER.redact(builder.invoice);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
