/*
 * Defines an immutable protobuf request carrying the ticket info entries the client holds, a
 * nullable flag and a nullable string hint, with its Builder and ProtoAdapter. The adapter writes
 * each list entry under tag 1, then the flag and hint if set, then unknown bytes. Decode appends
 * list entries into the builder's mutable list, sets the two scalars and keeps other tags as
 * unknown fields. The list is copied into an immutable one when the message is built.
 */
package com.squareup.protos.client.tickets.v2;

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
 * Asks for the tickets that changed, given those the client knows. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class ListRequest extends Message<ListRequest, ListRequest.Builder> {
  public static final ProtoAdapter<ListRequest> ADAPTER = new ProtoAdapter_ListRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.tickets.v2.TicketInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TicketInfo> known_ticket_info;

  /**
   * A Boolean, so it has three states. Null is not written and reads back as null, while false is
   * written as two bytes, key 16 and value 0, and reads back as false.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_omitted_open_tickets;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String data_center_hint;

  public ListRequest(List<TicketInfo> known_ticket_info, Boolean include_omitted_open_tickets, String data_center_hint) {
    this(known_ticket_info, include_omitted_open_tickets, data_center_hint, ByteString.EMPTY);
  }

  public ListRequest(List<TicketInfo> known_ticket_info, Boolean include_omitted_open_tickets, String data_center_hint, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so the list passed in by the builder or a caller can change afterward
    // without affecting this request.
    this.known_ticket_info = Internal.immutableCopyOf("known_ticket_info", known_ticket_info);
    this.include_omitted_open_tickets = include_omitted_open_tickets;
    this.data_center_hint = data_center_hint;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.known_ticket_info = Internal.copyOf(known_ticket_info);
    builder.include_omitted_open_tickets = include_omitted_open_tickets;
    builder.data_center_hint = data_center_hint;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListRequest)) return false;
    ListRequest o = (ListRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(known_ticket_info, o.known_ticket_info)
        && Internal.equals(include_omitted_open_tickets, o.include_omitted_open_tickets)
        && Internal.equals(data_center_hint, o.data_center_hint);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (known_ticket_info != null ? known_ticket_info.hashCode() : 0);
      result = result * 37 + (include_omitted_open_tickets != null ? include_omitted_open_tickets.hashCode() : 0);
      result = result * 37 + (data_center_hint != null ? data_center_hint.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted. A request with only the flag set to false prints
    // "ListRequest{include_omitted_open_tickets=false}".
    if (!known_ticket_info.isEmpty()) builder.append(", known_ticket_info=").append(known_ticket_info);
    if (include_omitted_open_tickets != null) builder.append(", include_omitted_open_tickets=").append(include_omitted_open_tickets);
    if (data_center_hint != null) builder.append(", data_center_hint=").append(data_center_hint);
    return builder.replace(0, 2, "ListRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListRequest, Builder> {
    public List<TicketInfo> known_ticket_info;
    public Boolean include_omitted_open_tickets;
    public String data_center_hint;

    public Builder() {
      known_ticket_info = Internal.newMutableList();
    }

    public Builder known_ticket_info(List<TicketInfo> known_ticket_info) {
      // Checks the elements for null, then keeps the given list rather than a copy; the copy
      // happens in build.
      Internal.checkElementsNotNull(known_ticket_info);
      this.known_ticket_info = known_ticket_info;
      return this;
    }

    public Builder include_omitted_open_tickets(Boolean include_omitted_open_tickets) {
      this.include_omitted_open_tickets = include_omitted_open_tickets;
      return this;
    }

    public Builder data_center_hint(String data_center_hint) {
      this.data_center_hint = data_center_hint;
      return this;
    }

    @Override
    public ListRequest build() {
      return new ListRequest(known_ticket_info, include_omitted_open_tickets, data_center_hint, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListRequest extends ProtoAdapter<ListRequest> {
    public ProtoAdapter_ListRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListRequest.class);
    }

    @Override
    public int encodedSize(ListRequest value) {
      // Each list entry is sized as its own tag-1 record. The flag adds 2 bytes when set and
      // nothing when null.
      return TicketInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.known_ticket_info)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_omitted_open_tickets)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.data_center_hint)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListRequest value) throws IOException {
      TicketInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.known_ticket_info);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_omitted_open_tickets);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data_center_hint);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one entry, so entries accumulate in arrival order instead of
          // replacing one another as the scalar fields do.
          case 1: builder.known_ticket_info.add(TicketInfo.ADAPTER.decode(reader)); break;
          case 2: builder.include_omitted_open_tickets(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.data_center_hint(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListRequest redact(ListRequest value) {
      Builder builder = value.newBuilder();
      // Only the list entries are redacted. The flag and the hint are kept as given, and unknown
      // bytes are cleared.
      Internal.redactElements(builder.known_ticket_info, TicketInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
