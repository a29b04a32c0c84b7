/*
 * Response message pairing an optional Status at tag 1 with a repeated list of Group records at
 * tag 2, plus the Builder and adapter that create, encode, decode and redact it. The message holds
 * an unmodifiable copy of its list, while the Builder holds a mutable one that decode appends to
 * one record at a time. build() copies the Builder's list into a new message, and newBuilder()
 * hands back a separate mutable copy, so edits to a Builder never alter an existing response.
 * Unknown tags survive a decode and re-encode, and they also count toward equality and hashing.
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

public final class ListGroupsResponse extends Message<ListGroupsResponse, ListGroupsResponse.Builder> {
  public static final ProtoAdapter<ListGroupsResponse> ADAPTER = new ProtoAdapter_ListGroupsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.Group#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Group> group;

  public ListGroupsResponse(Status status, List<Group> group) {
    this(status, group, ByteString.EMPTY);
  }

  public ListGroupsResponse(Status status, List<Group> group, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // Taking a copy here means later edits to the passed list, such as a Builder's, no longer
    // change this response.
    this.group = Internal.immutableCopyOf("group", group);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // The builder gets its own mutable list, so add calls and redactElements work on it without
    // touching this response's unmodifiable list.
    builder.group = Internal.copyOf(group);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListGroupsResponse)) return false;
    ListGroupsResponse o = (ListGroupsResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && group.equals(o.group);
  }

  @Override
  public int hashCode() {
    // The hash combines unknown fields, status and the list with the multiplier 37, in that order;
    // it is cached in the inherited field, which stays at 0 and forces a recount if the result
    // happens to be 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + group.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // An empty list is left out just like a null status, so a response with neither prints as
    // ListGroupsResponse{}.
    if (!group.isEmpty()) builder.append(", group=").append(group);
    return builder.replace(0, 2, "ListGroupsResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_ListGroupsResponse extends ProtoAdapter<ListGroupsResponse> {
    public ProtoAdapter_ListGroupsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGroupsResponse.class);
    }

    @Override
    public int encodedSize(ListGroupsResponse value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Group.ADAPTER.asRepeated().encodedSizeWithTag(2, value.group)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGroupsResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Group.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.group);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGroupsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag-2 record is one Group, appended in arrival order; this relies on the Builder
          // constructor having already set group to a mutable list.
          case 2: builder.group.add(Group.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGroupsResponse redact(ListGroupsResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Each element of the builder's list is replaced in place by its redacted form.
      Internal.redactElements(builder.group, Group.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListGroupsResponse, Builder> {
    public Status status;

    public List<Group> group;

    public Builder() {
      // Starts with an empty mutable list so that decode can append without a null check.
      group = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder group(List<Group> group) {
      // Rejects a list holding a null element, but stores the caller's list itself, so changes
      // made to it before build() are still picked up.
      Internal.checkElementsNotNull(group);
      this.group = group;
      return this;
    }

    @Override
    public ListGroupsResponse build() {
      return new ListGroupsResponse(status, group, super.buildUnknownFields());
    }
  }
}
