/*
 * Holds one list-tickets reply as an immutable protobuf message: a status, the returned tickets
 * and two 64-bit counts, each bound to its wire tag by @WireField. ADAPTER decodes bytes by
 * filling a Builder tag by tag and then calling build. It encodes a reply with encodedSize and
 * encode, which must add up the same parts in the same order. newBuilder and redact go from a
 * message back to a builder. Every path carries the unknown-field bytes along except redact, which
 * drops them.
 */
package com.squareup.protos.client.tickets.v2;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.tickets.Ticket;
import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The changed tickets, with the counts of tickets this client cannot read. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class ListResponse extends Message<ListResponse, ListResponse.Builder> {
  /**
   * Shared codec for this type. The constructors hand it to Message, and static initialisation
   * creates it before any instance can exist.
   */
  public static final ProtoAdapter<ListResponse> ADAPTER = new ProtoAdapter_ListResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1. Null when absent, and then neither written by encode nor counted by encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Tag 2, repeated. Each tag-2 record on the wire adds one element in wire order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.tickets.Ticket#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ticket> ticket;

  /**
   * Tag 3, an INT64 varint. Null means the count was not sent, and that differs from 0L both for
   * equals and for toString.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long incompatible_ticket_count_fixable_via_upgrade;

  /**
   * Tag 4, with the same encoding and null rules as tag 3.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long incompatible_ticket_count_unfixable;

  /**
   * Convenience form for callers with no unknown bytes to keep.
   */
  public ListResponse(Status status, List<Ticket> ticket, Long incompatible_ticket_count_fixable_via_upgrade, Long incompatible_ticket_count_unfixable) {
    this(status, ticket, incompatible_ticket_count_fixable_via_upgrade, incompatible_ticket_count_unfixable, ByteString.EMPTY);
  }

  public ListResponse(Status status, List<Ticket> ticket, Long incompatible_ticket_count_fixable_via_upgrade, Long incompatible_ticket_count_unfixable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // The message keeps the list read-only, so changes go through newBuilder and build.
    this.ticket = Internal.immutableCopyOf("ticket", ticket);
    this.incompatible_ticket_count_fixable_via_upgrade = incompatible_ticket_count_fixable_via_upgrade;
    this.incompatible_ticket_count_unfixable = incompatible_ticket_count_unfixable;
  }

  /**
   * Seeds a builder with every field and the unknown bytes, so building it unchanged yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.ticket = Internal.copyOf(ticket);
    builder.incompatible_ticket_count_fixable_via_upgrade = incompatible_ticket_count_fixable_via_upgrade;
    builder.incompatible_ticket_count_unfixable = incompatible_ticket_count_unfixable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first, so two replies with the same fields but different
   * unrecognised tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListResponse)) return false;
    ListResponse o = (ListResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(incompatible_ticket_count_fixable_via_upgrade, o.incompatible_ticket_count_fixable_via_upgrade)
        && Internal.equals(incompatible_ticket_count_unfixable, o.incompatible_ticket_count_unfixable);
  }

  /**
   * Caches the result in Message's hashCode field, where 0 means not yet computed; a hash that
   * really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next part,
   * using 0 for null: with an unknown-field hash of 1, no status, an empty list (list hash 1) and
   * no counts, the steps give 37, 1370, 50690 and then 1875530.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      result = result * 37 + (incompatible_ticket_count_fixable_via_upgrade != null ? incompatible_ticket_count_fixable_via_upgrade.hashCode() : 0);
      result = result * 37 + (incompatible_ticket_count_unfixable != null ? incompatible_ticket_count_unfixable.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Each set field is appended after a leading ", ", and an empty ticket list is skipped. replace
   * then swaps the first two characters for the class name, so a reply with only status S prints
   * "ListResponse{status=S}". With nothing set, replace clamps to the empty text and gives
   * "ListResponse{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!ticket.isEmpty()) builder.append(", ticket=").append(ticket);
    if (incompatible_ticket_count_fixable_via_upgrade != null) builder.append(", incompatible_ticket_count_fixable_via_upgrade=").append(incompatible_ticket_count_fixable_via_upgrade);
    if (incompatible_ticket_count_unfixable != null) builder.append(", incompatible_ticket_count_unfixable=").append(incompatible_ticket_count_unfixable);
    return builder.replace(0, 2, "ListResponse{").append('}').toString();
  }

  /**
   * Mutable holder that decode fills and build freezes. Its fields are public, so decode appends
   * to ticket directly instead of going through the setter.
   */
  public static final class Builder extends Message.Builder<ListResponse, Builder> {
    public Status status;
    public List<Ticket> ticket;
    public Long incompatible_ticket_count_fixable_via_upgrade;
    public Long incompatible_ticket_count_unfixable;

    public Builder() {
      ticket = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's list as given until build passes it to the
     * constructor.
     */
    public Builder ticket(List<Ticket> ticket) {
      Internal.checkElementsNotNull(ticket);
      this.ticket = ticket;
      return this;
    }

    public Builder incompatible_ticket_count_fixable_via_upgrade(Long incompatible_ticket_count_fixable_via_upgrade) {
      this.incompatible_ticket_count_fixable_via_upgrade = incompatible_ticket_count_fixable_via_upgrade;
      return this;
    }

    public Builder incompatible_ticket_count_unfixable(Long incompatible_ticket_count_unfixable) {
      this.incompatible_ticket_count_unfixable = incompatible_ticket_count_unfixable;
      return this;
    }

    /**
     * Unknown bytes gathered through addUnknownFields enter the message here.
     */
    @Override
    public ListResponse build() {
      return new ListResponse(status, ticket, incompatible_ticket_count_fixable_via_upgrade, incompatible_ticket_count_unfixable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListResponse extends ProtoAdapter<ListResponse> {
    public ProtoAdapter_ListResponse() {
      // LENGTH_DELIMITED: when nested inside another message, this one is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ListResponse.class);
    }

    /**
     * Must equal what encode writes: the fields in tag order, then the raw unknown bytes. A change
     * to one method needs the same change in the other.
     */
    @Override
    public int encodedSize(ListResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Ticket.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ticket)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.incompatible_ticket_count_fixable_via_upgrade)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.incompatible_ticket_count_unfixable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Ticket.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ticket);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.incompatible_ticket_count_fixable_via_upgrade);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.incompatible_ticket_count_unfixable);
      // Unknown bytes always follow the known fields, so a decoded reply re-encodes with its known
      // tags first, whatever the incoming order was.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A scalar tag seen twice keeps its last value, tag 2 accumulates, and any other tag is kept
     * as raw bytes by readUnknownField.
     */
    @Override
    public ListResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.ticket.add(Ticket.ADAPTER.decode(reader)); break;
          case 3: builder.incompatible_ticket_count_fixable_via_upgrade(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.incompatible_ticket_count_unfixable(ProtoAdapter.INT64.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage must come back here, after the loop, to close this message and
      // collect the unknown bytes read inside it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListResponse redact(ListResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Every ticket is passed through Ticket's redact. The two counts are left as they are.
      Internal.redactElements(builder.ticket, Ticket.ADAPTER);
      // Unknown bytes are dropped, so the redacted copy carries only the known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
