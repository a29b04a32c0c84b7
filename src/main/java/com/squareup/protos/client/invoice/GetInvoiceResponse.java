/*
 * Pairs an optional Status (tag 1) with optional InvoiceDisplayDetails (tag 2) and converts both
 * to and from protobuf bytes. Builder collects the two values and build() freezes them with any
 * buffered unknown fields. The adapter writes the status, then the invoice, then the unknown
 * bytes; decoding dispatches by tag, so the order of the fields on the wire does not matter.
 * Redaction goes through both nested adapters and drops unknown fields.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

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
 * Response to reading one invoice: its status (what StatusResponse reads) and the invoice. Tags in field order.
 */
public final class GetInvoiceResponse extends Message<GetInvoiceResponse, GetInvoiceResponse.Builder> {
  /**
   * Shared codec; the constructor registers it with Message and all wire work for this type runs
   * through it.
   */
  public static final ProtoAdapter<GetInvoiceResponse> ADAPTER = new ProtoAdapter_GetInvoiceResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Optional like status; either field may be null independently, and a null field is simply not
   * written.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.invoice.InvoiceDisplayDetails#ADAPTER"
  )
  public final InvoiceDisplayDetails invoice;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY.
   */
  public GetInvoiceResponse(Status status, InvoiceDisplayDetails invoice) {
    this(status, invoice, ByteString.EMPTY);
  }

  public GetInvoiceResponse(Status status, InvoiceDisplayDetails invoice, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.invoice = invoice;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.invoice = invoice;
    // Copies unknown fields into the builder so an untouched round trip through newBuilder keeps
    // equality.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetInvoiceResponse)) return false;
    GetInvoiceResponse o = (GetInvoiceResponse) other;
    // All three parts must match: unknown bytes, then status and invoice through the null-aware
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(invoice, o.invoice);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in Message's hashCode field. Example: unknown hash h, status hash s
    // and a null invoice give (h*37 + s)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (invoice != null ? invoice.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (invoice != null) builder.append(", invoice=").append(invoice);
    // The leading ", " of the first present field is replaced by the type name: with only an
    // invoice set, the result is "GetInvoiceResponse{invoice=I}".
    return builder.replace(0, 2, "GetInvoiceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetInvoiceResponse, Builder> {
    public Status status;

    public InvoiceDisplayDetails invoice;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder invoice(InvoiceDisplayDetails invoice) {
      this.invoice = invoice;
      return this;
    }

    @Override
    public GetInvoiceResponse build() {
      // Passes whatever unknown fields were added through newBuilder or decode.
      return new GetInvoiceResponse(status, invoice, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetInvoiceResponse extends ProtoAdapter<GetInvoiceResponse> {
    ProtoAdapter_GetInvoiceResponse() {
      // Length-delimited: when nested, an instance is preceded by its byte length.
      super(FieldEncoding.LENGTH_DELIMITED, GetInvoiceResponse.class);
    }

    @Override
    public int encodedSize(GetInvoiceResponse value) {
      // Sum of the two tagged fields plus the raw unknown bytes, matching encode; each null field
      // counts 0.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + InvoiceDisplayDetails.ADAPTER.encodedSizeWithTag(2, value.invoice)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetInvoiceResponse value) throws IOException {
      // Status goes out before the invoice, and unknown bytes always come last.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      InvoiceDisplayDetails.ADAPTER.encodeWithTag(writer, 2, value.invoice);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetInvoiceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1; fields may arrive in any order, and a repeated tag replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.invoice(InvoiceDisplayDetails.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are kept by the reader and returned at
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetInvoiceResponse redact(GetInvoiceResponse value) {
      Builder builder = value.newBuilder();
      // Each non-null nested message is replaced by its redacted form before unknown fields are
      // cleared.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.invoice != null) builder.invoice = InvoiceDisplayDetails.ADAPTER.redact(builder.invoice);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
