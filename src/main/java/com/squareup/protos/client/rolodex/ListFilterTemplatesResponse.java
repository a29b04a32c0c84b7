/*
 * Holds a reply made of a Status and an ordered list of Filter messages, as an immutable protobuf
 * message. The Builder starts with an empty mutable filter list, and decode appends one Filter to
 * it for each tag-2 occurrence. The constructor stores the list through Internal.immutableCopyOf,
 * and newBuilder hands back a mutable copy for edits. The shared ADAPTER writes tag 1, then each
 * filter as tag 2, then the retained unknown bytes, and redacts nested messages on request.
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

public final class ListFilterTemplatesResponse extends Message<ListFilterTemplatesResponse, ListFilterTemplatesResponse.Builder> {
  public static final ProtoAdapter<ListFilterTemplatesResponse> ADAPTER = new ProtoAdapter_ListFilterTemplatesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Filter#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Filter> filters;

  public ListFilterTemplatesResponse(Status status, List<Filter> filters) {
    this(status, filters, ByteString.EMPTY);
  }

  public ListFilterTemplatesResponse(Status status, List<Filter> filters, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // The list is stored through Internal.immutableCopyOf under the name "filters", which is why
    // equals, hashCode and toString use it without null checks.
    this.filters = Internal.immutableCopyOf("filters", filters);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Internal.copyOf gives the builder a mutable list of its own, so filters added or redacted
    // through the builder do not affect this message.
    builder.filters = Internal.copyOf(filters);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListFilterTemplatesResponse)) return false;
    ListFilterTemplatesResponse o = (ListFilterTemplatesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && filters.equals(o.filters);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      // The filter list always contributes to the hash, while a null status adds 0. The cached
      // value 0 means the hash has not yet been computed.
      result = result * 37 + filters.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // An empty filter list is omitted. For example, a status with no filters prints as
    // ListFilterTemplatesResponse{status=...}.
    if (!filters.isEmpty()) builder.append(", filters=").append(filters);
    return builder.replace(0, 2, "ListFilterTemplatesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListFilterTemplatesResponse, Builder> {
    public Status status;

    public List<Filter> filters;

    public Builder() {
      // Starting with a mutable list lets decode append through builder.filters without calling
      // the setter first.
      filters = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder filters(List<Filter> filters) {
      // Null elements are rejected here, but the caller's list reference is kept, so changes made
      // to that list before build() still show up in the message.
      Internal.checkElementsNotNull(filters);
      this.filters = filters;
      return this;
    }

    @Override
    public ListFilterTemplatesResponse build() {
      return new ListFilterTemplatesResponse(status, filters, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListFilterTemplatesResponse extends ProtoAdapter<ListFilterTemplatesResponse> {
    public ProtoAdapter_ListFilterTemplatesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListFilterTemplatesResponse.class);
    }

    @Override
    public int encodedSize(ListFilterTemplatesResponse value) {
      // asRepeated sizes each Filter as a separate tag-2 entry, in the same order encode writes
      // them.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Filter.ADAPTER.asRepeated().encodedSizeWithTag(2, value.filters)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListFilterTemplatesResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Filter.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.filters);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListFilterTemplatesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence decodes one Filter and appends it, keeping input order. A
          // repeated tag 1 overwrites, so the last status wins.
          case 2: builder.filters.add(Filter.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message and returns any unknown tags that were
      // buffered during the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListFilterTemplatesResponse redact(ListFilterTemplatesResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Redacts each Filter inside the builder's copied list, so the message passed in is not
      // changed. Unknown bytes are then cleared before the new message is built.
      Internal.redactElements(builder.filters, Filter.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
