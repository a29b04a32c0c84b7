/*
 * Asks for one invoice to be cancelled. It names the invoice with an IdPair at tag 1 and carries
 * an optional Boolean at tag 2 that says whether recipients get an email. Both fields may be null,
 * and a null field is left out of the encoded bytes rather than written as a default. A request is
 * built through Builder or read with ADAPTER.decode, which fills a Builder tag by tag; newBuilder
 * gives a mutable copy of an existing request. ADAPTER also sizes, writes and redacts the request,
 * and unknown fields travel along in the base class.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import com.squareup.protos.client.IdPair;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Request to cancel an invoice: the fields ClientInvoiceServiceHelper sets. Tags in field order.
 */
public final class CancelInvoiceRequest extends Message<CancelInvoiceRequest, CancelInvoiceRequest.Builder> {
  public static final ProtoAdapter<CancelInvoiceRequest> ADAPTER = new ProtoAdapter_CancelInvoiceRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  /**
   * Boxed so that unset (null) can be told apart from false; a null value is not encoded at all.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_email_to_recipients;

  public CancelInvoiceRequest(IdPair id_pair, Boolean send_email_to_recipients) {
    this(id_pair, send_email_to_recipients, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by build(); the unknown-field bytes are kept so they can be encoded
   * again.
   */
  public CancelInvoiceRequest(IdPair id_pair, Boolean send_email_to_recipients, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id_pair = id_pair;
    this.send_email_to_recipients = send_email_to_recipients;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id_pair = id_pair;
    builder.send_email_to_recipients = send_email_to_recipients;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelInvoiceRequest)) return false;
    CancelInvoiceRequest o = (CancelInvoiceRequest) other;
    // Compares the unknown bytes and then each field. A request whose Boolean is null is not equal
    // to one whose Boolean is false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id_pair, o.id_pair)
        && Internal.equals(send_email_to_recipients, o.send_email_to_recipients);
  }

  @Override
  public int hashCode() {
    // The hash is cached, and 0 means it has not been computed yet. Example: an unknown hash of 1,
    // an id_pair hash of 2 and a null Boolean give (1 * 37 + 2) * 37 + 0 = 1443. Int overflow
    // simply wraps around.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      result = result * 37 + (send_email_to_recipients != null ? send_email_to_recipients.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    if (send_email_to_recipients != null) builder.append(", send_email_to_recipients=").append(send_email_to_recipients);
    // Only non-null fields are printed. With just the Boolean set to true, the result is
    // "CancelInvoiceRequest{send_email_to_recipients=true}".
    return builder.replace(0, 2, "CancelInvoiceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelInvoiceRequest, Builder> {
    public IdPair id_pair;

    public Boolean send_email_to_recipients;

    public Builder() {
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    public Builder send_email_to_recipients(Boolean send_email_to_recipients) {
      this.send_email_to_recipients = send_email_to_recipients;
      return this;
    }

    @Override
    public CancelInvoiceRequest build() {
      return new CancelInvoiceRequest(id_pair, send_email_to_recipients, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelInvoiceRequest extends ProtoAdapter<CancelInvoiceRequest> {
    ProtoAdapter_CancelInvoiceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelInvoiceRequest.class);
    }

    @Override
    public int encodedSize(CancelInvoiceRequest value) {
      // Must add up to exactly the bytes encode writes, so it sums the same three parts; each null
      // field adds 0.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.send_email_to_recipients)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelInvoiceRequest value) throws IOException {
      // Fields are written in tag order, with the unknown bytes last.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.send_email_to_recipients);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelInvoiceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          // A later occurrence of either tag replaces the value read earlier; tags other than 1
          // and 2 are kept as unknown.
          case 2: builder.send_email_to_recipients(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened with this token and attaches the unknown fields collected while
      // reading it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CancelInvoiceRequest redact(CancelInvoiceRequest value) {
      Builder builder = value.newBuilder();
      // Only the IdPair goes through redaction. The Boolean is kept as it is, and the unknown
      // fields are dropped.
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
