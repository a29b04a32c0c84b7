/*
 * Holds the server's reply in message form: an opaque byte frame under tag 1 and an optional new
 * SealedTicket under tag 2, with unknown tags kept as raw bytes for re-encoding. Instances are
 * immutable, and changes go through newBuilder and build. The adapter pairs a forward and a
 * reverse encoder that produce identical output. Redaction passes the nested ticket through
 * SealedTicket.ADAPTER and drops the unknown bytes.
 */
package com.squareup.protos.client.flipper;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The server's answer to a ticket request: its frame for the minesweeper library and a new ticket.
 */
public final class GetTicketResponse extends Message<GetTicketResponse, GetTicketResponse.Builder> {
  public static final ProtoAdapter<GetTicketResponse> ADAPTER = new ProtoAdapter_GetTicketResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The frame to hand back to the minesweeper library.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ms_frame;

  /**
   * The newly sealed ticket, when the server issued one.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER"
  )
  public final SealedTicket new_ticket;

  public GetTicketResponse(ByteString ms_frame, SealedTicket new_ticket) {
    this(ms_frame, new_ticket, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are stored with the message so that re-encoding a decoded response
   * reproduces tags this class does not declare.
   */
  public GetTicketResponse(ByteString ms_frame, SealedTicket new_ticket, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ms_frame = ms_frame;
    this.new_ticket = new_ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ms_frame = ms_frame;
    builder.new_ticket = new_ticket;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTicketResponse)) return false;
    GetTicketResponse o = (GetTicketResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ms_frame, o.ms_frame)
        && Internal.equals(new_ticket, o.new_ticket);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ms_frame != null ? ms_frame.hashCode() : 0);
      // Field hashes are folded in declaration order, so reordering these lines would change the
      // value; the cached result is recomputed while it stays 0.
      result = result * 37 + (new_ticket != null ? new_ticket.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A frame prints in ByteString's own string form; with only a ticket set, the output starts
    // "GetTicketResponse{new_ticket=".
    if (ms_frame != null) builder.append(", ms_frame=").append(ms_frame);
    if (new_ticket != null) builder.append(", new_ticket=").append(new_ticket);
    return builder.replace(0, 2, "GetTicketResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTicketResponse, Builder> {
    public ByteString ms_frame;

    public SealedTicket new_ticket;

    public Builder() {
    }

    public Builder ms_frame(ByteString ms_frame) {
      this.ms_frame = ms_frame;
      return this;
    }

    public Builder new_ticket(SealedTicket new_ticket) {
      this.new_ticket = new_ticket;
      return this;
    }

    @Override
    public GetTicketResponse build() {
      // build hands over the builder's current references, so later setter calls on the same
      // builder do not change an instance already built.
      return new GetTicketResponse(ms_frame, new_ticket, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTicketResponse extends ProtoAdapter<GetTicketResponse> {
    public ProtoAdapter_GetTicketResponse() {
      super(
          FieldEncoding.LENGTH_DELIMITED,
          GetTicketResponse.class,
          "type.googleapis.com/squareup.client.flipper.GetTicketResponse",
          Syntax.PROTO_2,
          null,
          "squareup/client/flipper/flipper.proto"
      );
    }

    @Override
    public int encodedSize(GetTicketResponse value) {
      // Each present field costs a key byte plus its payload: an empty but non-null frame still
      // costs 2 bytes (key and zero length), while a null frame costs nothing.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ms_frame)
          + SealedTicket.ADAPTER.encodedSizeWithTag(2, value.new_ticket)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTicketResponse value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame);
      SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.new_ticket);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetTicketResponse value) throws IOException {
      // Reverse order is required because this writer prepends: the unknown bytes written first
      // end up last in the output.
      writer.writeBytes(value.unknownFields());
      SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.new_ticket);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame);
    }

    @Override
    public GetTicketResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1 at the end of this message's bounds; tags may
      // arrive in any order, and for a repeated tag 1 the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ms_frame(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.new_ticket(SealedTicket.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      // The token ties this close to the beginMessage call above, and the buffered unknown tags
      // come back here.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTicketResponse redact(GetTicketResponse value) {
      Builder builder = value.newBuilder();
      // The new ticket is replaced by its redacted form while the frame stays as decoded; a null
      // ticket is left null.
      if (builder.new_ticket != null) builder.new_ticket = SealedTicket.ADAPTER.redact(builder.new_ticket);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
