/*
 * Holds one optional Status as an immutable Wire message, with a Builder for making changes and a
 * private adapter for the binary form. decode fills a Builder tag by tag and then calls build.
 * encode writes the status under tag 1 and then the unknown bytes that were kept, and newBuilder
 * copies both back out. Because of this, a decode followed by an encode keeps fields this class
 * does not declare. The hash code is cached after its first computation.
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
 * Response to recording a payment: its status, what StatusResponse reads; the rest passes as unknown fields. Tags in field order.
 */
public final class PayInvoiceOutOfBandResponse extends Message<PayInvoiceOutOfBandResponse, PayInvoiceOutOfBandResponse.Builder> {
  /**
   * Every constructor passes this shared adapter to the superclass, and encoding, sizing, decoding
   * and redaction all go through it.
   */
  public static final ProtoAdapter<PayInvoiceOutOfBandResponse> ADAPTER = new ProtoAdapter_PayInvoiceOutOfBandResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  public PayInvoiceOutOfBandResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * The unknown fields are stored as given. They count in equals and hashCode and are written back
   * by encode.
   */
  public PayInvoiceOutOfBandResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also requires matching unknown bytes. A decoded response that carried extra fields is
   * therefore not equal to one built with the same status alone.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PayInvoiceOutOfBandResponse)) return false;
    PayInvoiceOutOfBandResponse o = (PayInvoiceOutOfBandResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // A cached value of zero means the hash has not been computed yet. A hash that really comes
    // out as zero is therefore recomputed on every call. The hash is the unknown-fields hash times
    // 37 plus the status hash, using 0 for a null status.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that prefix for the class name. With a status this gives
    // PayInvoiceOutOfBandResponse{status=...}. With no status, the empty buffer becomes
    // PayInvoiceOutOfBandResponse{}.
    return builder.replace(0, 2, "PayInvoiceOutOfBandResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PayInvoiceOutOfBandResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public PayInvoiceOutOfBandResponse build() {
      // Attaches whatever unknown fields were added to this builder, whether copied by newBuilder
      // or collected in decode.
      return new PayInvoiceOutOfBandResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PayInvoiceOutOfBandResponse extends ProtoAdapter<PayInvoiceOutOfBandResponse> {
    ProtoAdapter_PayInvoiceOutOfBandResponse() {
      // LENGTH_DELIMITED means that, inside an enclosing message, this one is written as a length
      // prefix followed by its bytes, and encodedSize supplies that length.
      super(FieldEncoding.LENGTH_DELIMITED, PayInvoiceOutOfBandResponse.class);
    }

    @Override
    public int encodedSize(PayInvoiceOutOfBandResponse value) {
      // Wire counts a null field as zero bytes, so a response with no status and no unknown fields
      // has size 0.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayInvoiceOutOfBandResponse value) throws IOException {
      // encodeWithTag writes nothing for a null value, so an absent status leaves no tag 1 in the
      // output.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayInvoiceOutOfBandResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later status
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read and kept by the reader, so they are reattached after the
            // loop instead of being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message and collect the
      // unknown fields gathered in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PayInvoiceOutOfBandResponse redact(PayInvoiceOutOfBandResponse value) {
      Builder builder = value.newBuilder();
      // The status is redacted by its own adapter, and clearing the unknown fields means none of
      // their bytes survive redaction.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
