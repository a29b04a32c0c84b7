/*
 * Holds a reply made of a Status, an ordered list of Event messages and a ListOption, as an
 * immutable protobuf message. The Builder starts with an empty mutable event list, and decode
 * appends one Event to it for each occurrence of tag 2. build() passes everything to the
 * constructor, which stores the list through Internal.immutableCopyOf. The shared ADAPTER sizes,
 * writes, reads and redacts messages, emitting tags 1, 2 and 3 in that order, followed by the
 * retained unknown bytes.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.Status;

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

public final class ListEventsForContactResponse extends Message<ListEventsForContactResponse, ListEventsForContactResponse.Builder> {
  public static final ProtoAdapter<ListEventsForContactResponse> ADAPTER = new ProtoAdapter_ListEventsForContactResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Event#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Event> event;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.rolodex.ListOption#ADAPTER"
  )
  public final ListOption list_option;

  public ListEventsForContactResponse(Status status, List<Event> event, ListOption list_option) {
    this(status, event, list_option, ByteString.EMPTY);
  }

  public ListEventsForContactResponse(Status status, List<Event> event, ListOption list_option,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // The list is stored through Internal.immutableCopyOf under the name "event", which is why
    // equals, hashCode and toString use it without null checks.
    this.event = Internal.immutableCopyOf("event", event);
    this.list_option = list_option;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Internal.copyOf gives the builder a mutable list of its own, so events added or redacted
    // through the builder do not touch this message's list.
    builder.event = Internal.copyOf(event);
    builder.list_option = list_option;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListEventsForContactResponse)) return false;
    ListEventsForContactResponse o = (ListEventsForContactResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && event.equals(o.event)
        && Internal.equals(list_option, o.list_option);
  }

  @Override
  public int hashCode() {
    // Cached the same way as the other messages: 0 means not yet computed. The event list always
    // contributes, because it is never null here.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + event.hashCode();
      result = result * 37 + (list_option != null ? list_option.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // An empty event list is left out, so a response holding only a status prints as
    // ListEventsForContactResponse{status=...}.
    if (!event.isEmpty()) builder.append(", event=").append(event);
    if (list_option != null) builder.append(", list_option=").append(list_option);
    return builder.replace(0, 2, "ListEventsForContactResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListEventsForContactResponse, Builder> {
    public Status status;

    public List<Event> event;

    public ListOption list_option;

    public Builder() {
      // Starting with a mutable list lets decode and callers append through builder.event
      // directly, without calling the setter first.
      event = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder event(List<Event> event) {
      // Rejects null elements up front, but keeps the caller's list reference itself, so changes
      // the caller makes to that list before build() still reach the message.
      Internal.checkElementsNotNull(event);
      this.event = event;
      return this;
    }

    public Builder list_option(ListOption list_option) {
      this.list_option = list_option;
      return this;
    }

    @Override
    public ListEventsForContactResponse build() {
      return new ListEventsForContactResponse(status, event, list_option, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListEventsForContactResponse extends ProtoAdapter<ListEventsForContactResponse> {
    public ProtoAdapter_ListEventsForContactResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListEventsForContactResponse.class);
    }

    @Override
    public int encodedSize(ListEventsForContactResponse value) {
      // asRepeated sizes each Event as its own tag-2 entry, so the total grows with every element.
      // The order of terms matches encode.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Event.ADAPTER.asRepeated().encodedSizeWithTag(2, value.event)
          + ListOption.ADAPTER.encodedSizeWithTag(3, value.list_option)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListEventsForContactResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Event.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event);
      ListOption.ADAPTER.encodeWithTag(writer, 3, value.list_option);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListEventsForContactResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence decodes one Event and appends it, so input order is kept. Tags 1
          // and 3 instead overwrite, so the last occurrence wins.
          case 2: builder.event.add(Event.ADAPTER.decode(reader)); break;
          case 3: builder.list_option(ListOption.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage with the same token and attaches any tags that
      // were not recognized.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListEventsForContactResponse redact(ListEventsForContactResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // redactElements redacts the Events inside the builder's list. That list is the builder's
      // own copy from newBuilder, so the message being redacted is left as it was.
      Internal.redactElements(builder.event, Event.ADAPTER);
      if (builder.list_option != null) builder.list_option = ListOption.ADAPTER.redact(builder.list_option);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
