/*
 * Carries the reply to an archive-invoice call as one optional Status message at tag 1, fixed once
 * the object is built. Instances come from the Builder or from ADAPTER.decode, which fills a
 * Builder tag by tag. newBuilder copies an instance back into a Builder so that a changed copy can
 * be built. ADAPTER sizes, writes, reads and redacts the message. Tags it does not know are kept
 * as unknown-field bytes in the base class, so a decode followed by an encode passes them through.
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
 * Response to archiving an invoice: its status, what StatusResponse reads; the rest passes as unknown fields. Tags in field order.
 */
public final class ArchiveInvoiceResponse extends Message<ArchiveInvoiceResponse, ArchiveInvoiceResponse.Builder> {
  /**
   * The one codec for this type, used by the Message base class and by any message that embeds
   * this one.
   */
  public static final ProtoAdapter<ArchiveInvoiceResponse> ADAPTER = new ProtoAdapter_ArchiveInvoiceResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Starts with no unknown fields.
   */
  public ArchiveInvoiceResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  public ArchiveInvoiceResponse(Status status, ByteString unknownFields) {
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

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ArchiveInvoiceResponse)) return false;
    ArchiveInvoiceResponse o = (ArchiveInvoiceResponse) other;
    // Equal only when both the kept unknown bytes and the status match; Internal.equals counts two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and 0 means it has not been computed yet, so a
    // message whose hash really is 0 is recomputed on every call. Example: an unknown-field hash
    // of 5 and a status hash of 2 give 5 * 37 + 2 = 187.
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
    // Each field adds a leading ", ", so replacing the first two characters turns ", status=S"
    // into "ArchiveInvoiceResponse{status=S}". With no status the builder is empty and the result
    // is "ArchiveInvoiceResponse{}".
    return builder.replace(0, 2, "ArchiveInvoiceResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ArchiveInvoiceResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public ArchiveInvoiceResponse build() {
      return new ArchiveInvoiceResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ArchiveInvoiceResponse extends ProtoAdapter<ArchiveInvoiceResponse> {
    ProtoAdapter_ArchiveInvoiceResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ArchiveInvoiceResponse.class);
    }

    @Override
    public int encodedSize(ArchiveInvoiceResponse value) {
      // Must equal the number of bytes encode writes; a null status adds 0.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ArchiveInvoiceResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ArchiveInvoiceResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later status
      // replaces the earlier one. Any other tag is consumed and kept by the reader as an unknown
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this same nesting level and returns the unknown fields
      // gathered in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ArchiveInvoiceResponse redact(ArchiveInvoiceResponse value) {
      Builder builder = value.newBuilder();
      // The status goes through its own adapter's redaction, and all unknown fields are dropped
      // because this adapter cannot tell what they hold.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
