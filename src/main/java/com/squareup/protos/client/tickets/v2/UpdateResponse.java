/*
 * Holds a reply made of a Status at tag 1 and a Ticket at tag 2, along with a Builder and a nested
 * adapter for protocol-buffer bytes. The adapter decodes by filling a Builder as tags arrive, in
 * any order, then calls build(). Encoding writes status, then ticket, then any unknown bytes kept
 * from decoding. newBuilder() and the Builder pass fields and unknown bytes back and forth, and
 * redact() relies on that copy to strip the unknown bytes while redacting both nested messages.
 */
package com.squareup.protos.client.tickets.v2;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.tickets.Ticket;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateResponse extends Message<UpdateResponse, UpdateResponse.Builder> {
  /**
   * Passed to the superclass by every constructor, so each instance carries this codec.
   */
  public static final ProtoAdapter<UpdateResponse> ADAPTER = new ProtoAdapter_UpdateResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.tickets.Ticket#ADAPTER"
  )
  public final Ticket ticket;

  /**
   * Builds a response with no unknown fields.
   */
  public UpdateResponse(Status status, Ticket ticket) {
    this(status, ticket, ByteString.EMPTY);
  }

  public UpdateResponse(Status status, Ticket ticket, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.ticket = ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.ticket = ticket;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateResponse)) return false;
    UpdateResponse o = (UpdateResponse) other;
    // Known fields and unknown bytes must all match; a null field equals only another null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(ticket, o.ticket);
  }

  @Override
  public int hashCode() {
    // A cached 0 is treated as "not computed", so a true hash of 0 is recalculated each time.
    // Example: unknown-field hash U, status hash S and no ticket give (U*37+S)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (ticket != null) builder.append(", ticket=").append(ticket);
    // With only a ticket set the text is ", ticket=X", and the replace turns it into
    // UpdateResponse{ticket=X}; with both fields null it yields UpdateResponse{}.
    return builder.replace(0, 2, "UpdateResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateResponse extends ProtoAdapter<UpdateResponse> {
    public ProtoAdapter_UpdateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateResponse.class);
    }

    @Override
    public int encodedSize(UpdateResponse value) {
      // This sum must equal what encode writes; each null field contributes 0 bytes and is omitted
      // from the output.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Ticket.ADAPTER.encodedSizeWithTag(2, value.ticket)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Ticket.ADAPTER.encodeWithTag(writer, 2, value.ticket);
      // Unknown bytes are appended after the known fields, unchanged from when they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag replaces the earlier value through
      // the builder setter rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.ticket(Ticket.ADAPTER.decode(reader)); break;
          // Unrecognised fields are kept by the reader until endMessageAndGetUnknownFields
          // collects them.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateResponse redact(UpdateResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted through its own adapter only when present, because redact
      // is given the value itself.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.ticket != null) builder.ticket = Ticket.ADAPTER.redact(builder.ticket);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateResponse, Builder> {
    public Status status;

    public Ticket ticket;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder ticket(Ticket ticket) {
      this.ticket = ticket;
      return this;
    }

    @Override
    public UpdateResponse build() {
      // No presence check is made; either field may be null in the built response.
      return new UpdateResponse(status, ticket, super.buildUnknownFields());
    }
  }
}
