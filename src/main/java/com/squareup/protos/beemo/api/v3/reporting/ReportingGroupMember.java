/*
 * Defines a fieldless protobuf message: whatever a member's wire form contains is kept as
 * unknown-field bytes and nothing else. Decoding buffers each field it meets and hands the bytes
 * to a Builder; encoding writes the buffered bytes straight back, so a round trip leaves them
 * unchanged. equals, hashCode and encodedSize look only at those bytes.
 */
package com.squareup.protos.beemo.api.v3.reporting;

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
 * One member of a ReportingGroup. No code reads its fields: they pass through as unknown fields.
 */
public final class ReportingGroupMember extends Message<ReportingGroupMember, ReportingGroupMember.Builder> {
  public static final ProtoAdapter<ReportingGroupMember> ADAPTER = new ProtoAdapter_ReportingGroupMember();

  private static final long serialVersionUID = 0L;

  /**
   * Gives an instance with no bytes; its encodedSize is 0 and it equals any other empty
   * ReportingGroupMember.
   */
  public ReportingGroupMember() {
    this(ByteString.EMPTY);
  }

  public ReportingGroupMember(ByteString unknownFields) {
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
    if (!(other instanceof ReportingGroupMember)) return false;
    ReportingGroupMember o = (ReportingGroupMember) other;
    // Compares raw bytes, so two members holding the same fields written in a different order are
    // not equal.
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
    // Prints ReportingGroupMember{} for every instance: the builder is empty, so the replace only
    // inserts the prefix.
    return builder.replace(0, 2, "ReportingGroupMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportingGroupMember, Builder> {
    public Builder() {
    }

    @Override
    public ReportingGroupMember build() {
      return new ReportingGroupMember(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportingGroupMember extends ProtoAdapter<ReportingGroupMember> {
    ProtoAdapter_ReportingGroupMember() {
      // LENGTH_DELIMITED means a containing message writes this one as a length prefix followed by
      // the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, ReportingGroupMember.class);
    }

    @Override
    public int encodedSize(ReportingGroupMember value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportingGroupMember value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportingGroupMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here; it closes this message's scope and
      // returns the fields buffered by readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReportingGroupMember redact(ReportingGroupMember value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
