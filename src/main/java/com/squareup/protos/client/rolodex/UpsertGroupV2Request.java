/*
 * Wraps a single GroupV2 at tag 1 as an immutable message and converts it to and from protobuf
 * bytes through the nested adapter. Decoding fills a Builder and keeps any other tags as unknown
 * bytes, which build() attaches and encode writes back after the group. Redaction keeps the group,
 * passed through its own adapter, and drops the unknown bytes.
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

/**
 * Request to upsert-group-v2: the smart group.
 */
public final class UpsertGroupV2Request extends Message<UpsertGroupV2Request, UpsertGroupV2Request.Builder> {
  public static final ProtoAdapter<UpsertGroupV2Request> ADAPTER = new ProtoAdapter_UpsertGroupV2Request();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.GroupV2#ADAPTER",
      tag = 1
  )
  public final GroupV2 group;

  public UpsertGroupV2Request(GroupV2 group) {
    // No unknown bytes here, so with a null group the message encodes to nothing at all.
    this(group, ByteString.EMPTY);
  }

  public UpsertGroupV2Request(GroupV2 group, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group = group;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group = group;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpsertGroupV2Request)) return false;
    UpsertGroupV2Request o = (UpsertGroupV2Request) other;
    // Internal.equals lets a null group match only another null group.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group, o.group);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With a single field, the hash is the unknown-field hash times 37 plus the group's hash: an
      // unknown hash of 2 and a group hash of 3 give 77.
      result = result * 37 + (group != null ? group.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group != null) builder.append(", group=").append(group);
    // With no group, the empty builder just gains the prefix, and the result is
    // "UpsertGroupV2Request{}".
    return builder.replace(0, 2, "UpsertGroupV2Request{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpsertGroupV2Request, Builder> {
    public GroupV2 group;

    public Builder() {
    }

    public Builder group(GroupV2 group) {
      this.group = group;
      return this;
    }

    @Override
    public UpsertGroupV2Request build() {
      return new UpsertGroupV2Request(group, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpsertGroupV2Request extends ProtoAdapter<UpsertGroupV2Request> {
    public ProtoAdapter_UpsertGroupV2Request() {
      super(FieldEncoding.LENGTH_DELIMITED, UpsertGroupV2Request.class);
    }

    @Override
    public int encodedSize(UpsertGroupV2Request value) {
      // An enclosing message writes this sum as the length prefix, so it must cover exactly what
      // encode writes below.
      return GroupV2.ADAPTER.encodedSizeWithTag(1, value.group)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpsertGroupV2Request value) throws IOException {
      GroupV2.ADAPTER.encodeWithTag(writer, 1, value.group);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpsertGroupV2Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the group decoded before it rather than merging the two.
          case 1: builder.group(GroupV2.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpsertGroupV2Request redact(UpsertGroupV2Request value) {
      Builder builder = value.newBuilder();
      if (builder.group != null) builder.group = GroupV2.ADAPTER.redact(builder.group);
      // Clearing unknown bytes leaves the redacted copy with at most tag 1.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
