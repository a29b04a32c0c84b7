/*
 * Request message for the V2 group listing, holding one optional GroupV2Options at tag 1. An
 * immutable message, a Builder and a nested adapter work together: decode fills a Builder from
 * tagged records and calls build(), while newBuilder() copies a message back into a Builder for
 * edits. The adapter's encode and encodedSize walk the same parts in the same order, the options
 * first and then any retained unknown bytes, and redact returns a copy stripped of unknown fields.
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

public final class ListGroupsV2Request extends Message<ListGroupsV2Request, ListGroupsV2Request.Builder> {
  public static final ProtoAdapter<ListGroupsV2Request> ADAPTER = new ProtoAdapter_ListGroupsV2Request();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.rolodex.GroupV2Options#ADAPTER"
  )
  public final GroupV2Options group_options;

  public ListGroupsV2Request(GroupV2Options group_options) {
    // Builds a request with no retained unknown fields, so an encode writes only the options.
    this(group_options, ByteString.EMPTY);
  }

  public ListGroupsV2Request(GroupV2Options group_options, ByteString unknownFields) {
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
    if (!(other instanceof ListGroupsV2Request)) return false;
    ListGroupsV2Request o = (ListGroupsV2Request) other;
    // Equality covers unknown fields as well as the options, so a request decoded with extra tags
    // differs from one built with the same options alone.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_options, o.group_options);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited cache means not yet computed; the result is unknown-field hash times 37
    // plus the options hash, with 0 standing in for null options.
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
    // Each part begins with ", "; replacing characters 0 to 2 turns the first separator into the
    // class name, and when no options are set the clamped replace leaves ListGroupsV2Request{}.
    return builder.replace(0, 2, "ListGroupsV2Request{").append('}').toString();
  }

  private static final class ProtoAdapter_ListGroupsV2Request extends ProtoAdapter<ListGroupsV2Request> {
    public ProtoAdapter_ListGroupsV2Request() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGroupsV2Request.class);
    }

    @Override
    public int encodedSize(ListGroupsV2Request value) {
      // The options' tagged size, which is 0 when they are null, plus the unknown bytes; this must
      // match encode byte for byte.
      return GroupV2Options.ADAPTER.encodedSizeWithTag(1, value.group_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGroupsV2Request value) throws IOException {
      GroupV2Options.ADAPTER.encodeWithTag(writer, 1, value.group_options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGroupsV2Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 is not merged: each decode replaces the builder's options, so only
          // the last one is kept.
          case 1: builder.group_options(GroupV2Options.ADAPTER.decode(reader)); break;
          default: {
            // Skipping the field through the reader records its bytes, which are returned by
            // endMessageAndGetUnknownFields once the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGroupsV2Request redact(ListGroupsV2Request value) {
      Builder builder = value.newBuilder();
      // Only non-null options are redacted, through the nested adapter; the unknown fields are
      // cleared next because their contents are never decoded.
      if (builder.group_options != null) builder.group_options = GroupV2Options.ADAPTER.redact(builder.group_options);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ListGroupsV2Request, Builder> {
    public GroupV2Options group_options;

    public Builder group_options(GroupV2Options group_options) {
      this.group_options = group_options;
      return this;
    }

    @Override
    public ListGroupsV2Request build() {
      // Merges the collected unknown fields and builds the immutable request.
      return new ListGroupsV2Request(group_options, super.buildUnknownFields());
    }
  }
}
