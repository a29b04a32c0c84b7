/*
 * Models a message with no declared fields: all of its content is whatever tagged bytes it was
 * read with, held as unknown fields. decode moves every tag into those bytes, encode writes them
 * back verbatim, and encodedSize is simply their length, so reading then writing reproduces the
 * input. equals and hashCode depend on those bytes alone.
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
 * Options for list-groups-v2; its fields travel as unknown fields.
 */
public final class GroupV2Options extends Message<GroupV2Options, GroupV2Options.Builder> {
  public static final ProtoAdapter<GroupV2Options> ADAPTER = new ProtoAdapter_GroupV2Options();

  private static final long serialVersionUID = 0L;

  public GroupV2Options() {
    this(ByteString.EMPTY);
  }

  public GroupV2Options(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupV2Options)) return false;
    GroupV2Options o = (GroupV2Options) other;
    // Equal exactly when the unknown-field bytes match; two empty instances are always equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so the replace on the empty buffer only inserts the prefix and the
    // result is always GroupV2Options{}, whatever bytes it holds.
    return builder.replace(0, 2, "GroupV2Options{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupV2Options, Builder> {
    public Builder() {
    }

    @Override
    public GroupV2Options build() {
      return new GroupV2Options(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupV2Options extends ProtoAdapter<GroupV2Options> {
    public ProtoAdapter_GroupV2Options() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupV2Options.class);
    }

    @Override
    public int encodedSize(GroupV2Options value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupV2Options value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupV2Options decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags the switch has only its default branch, so every field read lands in
      // the unknown buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupV2Options redact(GroupV2Options value) {
      // Clearing the unknown fields removes all content, so every redacted instance equals new
      // GroupV2Options().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
