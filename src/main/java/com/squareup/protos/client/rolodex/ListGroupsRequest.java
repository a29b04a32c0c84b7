/*
 * Request message carrying one optional GroupOptions at tag 1, together with a Builder that
 * collects fields and a nested adapter, exposed as the static ADAPTER, that encodes, decodes and
 * redacts it. Decoding reads into a fresh Builder and finishes with build(), which hands the
 * gathered unknown fields to the two-argument constructor. newBuilder() goes the other way and
 * seeds a Builder from an existing request. Unrecognized tags read from the wire are kept and
 * written back after the known field, so a decode followed by an encode preserves them.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListGroupsRequest extends Message<ListGroupsRequest, ListGroupsRequest.Builder> {
  public static final ProtoAdapter<ListGroupsRequest> ADAPTER = new ProtoAdapter_ListGroupsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.GroupOptions#ADAPTER"
  )
  public final GroupOptions group_options;

  public ListGroupsRequest(GroupOptions group_options) {
    // With no retained unknown fields, ByteString.EMPTY is passed, so encode appends no extra
    // bytes after the known field.
    this(group_options, ByteString.EMPTY);
  }

  public ListGroupsRequest(GroupOptions group_options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_options = group_options;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_options = group_options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListGroupsRequest)) return false;
    ListGroupsRequest o = (ListGroupsRequest) other;
    // Unknown fields take part in equality, so two requests with the same group_options but
    // different retained unknown bytes are not equal; Internal.equals accepts a null group_options
    // on either side.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_options, o.group_options);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; if the
    // combined value itself comes out as 0, the cache never fills and the sum is redone on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_options != null ? group_options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_options != null) builder.append(", group_options=").append(group_options);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class name; with group_options null the builder is empty, replace clamps
    // its end to length 0, and the text is ListGroupsRequest{}.
    return builder.replace(0, 2, "ListGroupsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_ListGroupsRequest extends ProtoAdapter<ListGroupsRequest> {
    public ProtoAdapter_ListGroupsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGroupsRequest.class);
    }

    @Override
    public int encodedSize(ListGroupsRequest value) {
      // Must total exactly what encode writes: the tagged options, which add nothing when null,
      // plus the raw unknown bytes.
      return GroupOptions.ADAPTER.encodedSizeWithTag(1, value.group_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGroupsRequest value) throws IOException {
      GroupOptions.ADAPTER.encodeWithTag(writer, 1, value.group_options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGroupsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record overwrites the first here, so the last occurrence wins.
          case 1: builder.group_options(GroupOptions.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are consumed so the loop can continue; the reader gathers their
            // bytes, and they are attached to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGroupsRequest redact(ListGroupsRequest value) {
      Builder builder = value.newBuilder();
      // Nested options go through their own adapter's redact, and unknown fields are then cleared,
      // so the copy keeps only known, redacted data.
      if (builder.group_options != null) builder.group_options = GroupOptions.ADAPTER.redact(builder.group_options);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListGroupsRequest, Builder> {
    public GroupOptions group_options;

    public Builder group_options(GroupOptions group_options) {
      this.group_options = group_options;
      return this;
    }

    @Override
    public ListGroupsRequest build() {
      // Unknown fields added through addUnknownFields, including those from decode, are collected
      // by buildUnknownFields and passed to the new message.
      return new ListGroupsRequest(group_options, super.buildUnknownFields());
    }
  }
}
