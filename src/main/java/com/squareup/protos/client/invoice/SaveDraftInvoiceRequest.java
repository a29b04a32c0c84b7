/*
 * Wraps a single Invoice on tag 1 as an immutable Wire protobuf message, with a Builder for edits
 * and a nested adapter for encoding. Decode fills a Builder from the reader and keeps every tag
 * other than 1 as unknown bytes that encode writes back. Redact returns a new message with the
 * invoice redacted and the unknown fields cleared.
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

public final class SaveDraftInvoiceRequest extends Message<SaveDraftInvoiceRequest, SaveDraftInvoiceRequest.Builder> {
  public static final ProtoAdapter<SaveDraftInvoiceRequest> ADAPTER = new ProtoAdapter_SaveDraftInvoiceRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.Invoice#ADAPTER"
  )
  public final Invoice invoice;

  public SaveDraftInvoiceRequest(Invoice invoice) {
    this(invoice, ByteString.EMPTY);
  }

  public SaveDraftInvoiceRequest(Invoice invoice, ByteString unknownFields) {
    // The invoice is stored without a null check. A request with no invoice is still valid and
    // encodes to its unknown bytes alone.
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
    if (!(other instanceof SaveDraftInvoiceRequest)) return false;
    SaveDraftInvoiceRequest o = (SaveDraftInvoiceRequest) other;
    // Unknown bytes count toward equality, so requests with equal invoices but different unparsed
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(invoice, o.invoice);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is memoised: 0 in the cached field means not yet computed. The unknown-field hash
      // is multiplied by 37, and the invoice hash is added, or 0 when the invoice is null.
      result = result * 37 + (invoice != null ? invoice.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (invoice != null) builder.append(", invoice=").append(invoice);
    // With no invoice the StringBuilder is empty, and replace turns it into
    // "SaveDraftInvoiceRequest{}".
    return builder.replace(0, 2, "SaveDraftInvoiceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SaveDraftInvoiceRequest, Builder> {
    public Invoice invoice;

    public Builder() {
    }

    public Builder invoice(Invoice invoice) {
      this.invoice = invoice;
      return this;
    }

    @Override
    public SaveDraftInvoiceRequest build() {
      return new SaveDraftInvoiceRequest(invoice, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SaveDraftInvoiceRequest extends ProtoAdapter<SaveDraftInvoiceRequest> {
    public ProtoAdapter_SaveDraftInvoiceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SaveDraftInvoiceRequest.class);
    }

    @Override
    public int encodedSize(SaveDraftInvoiceRequest value) {
      // A null invoice adds nothing, leaving only the unknown bytes. The size must agree with what
      // encode writes, byte for byte.
      return Invoice.ADAPTER.encodedSizeWithTag(1, value.invoice)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SaveDraftInvoiceRequest value) throws IOException {
      Invoice.ADAPTER.encodeWithTag(writer, 1, value.invoice);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SaveDraftInvoiceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of the message. A repeated tag 1
      // replaces the earlier invoice through the setter rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.invoice(Invoice.ADAPTER.decode(reader)); break;
          default: {
            // Any tag other than 1 is skipped here, and its bytes come back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SaveDraftInvoiceRequest redact(SaveDraftInvoiceRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested invoice is redacted, through Invoice's own adapter, and a null invoice
      // stays null.
      if (builder.invoice != null) builder.invoice = Invoice.ADAPTER.redact(builder.invoice);
      // Clearing the unknown fields keeps unparsed bytes out of the redacted result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
