/*
 * Holds a request that carries a single Ticket at tag 1, together with a Builder to assemble or
 * copy one and a nested adapter that converts it to and from protocol-buffer bytes. Decoding fills
 * a fresh Builder tag by tag and then calls build(). newBuilder() copies a message back into a
 * Builder, and redact() works on that copy. Tags not recognised here are kept as raw bytes and
 * written back on encode, so they survive a decode and re-encode.
 */
package com.squareup.protos.client.tickets.v2;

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

public final class UpdateRequest extends Message<UpdateRequest, UpdateRequest.Builder> {
  /**
   * One shared codec instance; every constructor hands it to the superclass along with the
   * unknown-field bytes.
   */
  public static final ProtoAdapter<UpdateRequest> ADAPTER = new ProtoAdapter_UpdateRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.tickets.Ticket#ADAPTER"
  )
  public final Ticket ticket;

  /**
   * Convenience form for a message with no unknown fields.
   */
  public UpdateRequest(Ticket ticket) {
    this(ticket, ByteString.EMPTY);
  }

  public UpdateRequest(Ticket ticket, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ticket = ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ticket = ticket;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRequest)) return false;
    UpdateRequest o = (UpdateRequest) other;
    // Unknown fields count too, so two requests with equal tickets but different unrecognised
    // bytes are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ticket, o.ticket);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. With unknown-field hash U and no
    // ticket, the result is U*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ticket != null) builder.append(", ticket=").append(ticket);
    // Each present field is appended with a leading comma and space, and replacing the first two
    // characters swaps that prefix for the class name, giving UpdateRequest{ticket=...}. With no
    // ticket the builder is empty, replace clamps its end, and the result is UpdateRequest{}.
    return builder.replace(0, 2, "UpdateRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateRequest extends ProtoAdapter<UpdateRequest> {
    public ProtoAdapter_UpdateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRequest.class);
    }

    @Override
    public int encodedSize(UpdateRequest value) {
      // This must agree byte for byte with encode; a null ticket adds 0 here and is skipped there.
      return Ticket.ADAPTER.encodedSizeWithTag(1, value.ticket)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRequest value) throws IOException {
      Ticket.ADAPTER.encodeWithTag(writer, 1, value.ticket);
      // Unknown fields go out last, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later ticket
      // wins because the setter overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ticket(Ticket.ADAPTER.decode(reader)); break;
          // The reader buffers each unrecognised field so that endMessageAndGetUnknownFields below
          // can return them.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateRequest redact(UpdateRequest value) {
      Builder builder = value.newBuilder();
      // Redaction descends into the ticket and drops unknown fields; nothing else is removed.
      if (builder.ticket != null) builder.ticket = Ticket.ADAPTER.redact(builder.ticket);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UpdateRequest, Builder> {
    public Ticket ticket;

    public Builder() {
    }

    public Builder ticket(Ticket ticket) {
      this.ticket = ticket;
      return this;
    }

    @Override
    public UpdateRequest build() {
      // No field is required, so an unset ticket is not rejected and stays null.
      return new UpdateRequest(ticket, super.buildUnknownFields());
    }
  }
}
