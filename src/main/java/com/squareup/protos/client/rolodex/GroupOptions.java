/*
 * Holds one optional flag asking that customer counts be fetched, as an immutable Wire protocol
 * buffer message. Values are set on the Builder and frozen by build() together with any unknown
 * fields, while newBuilder() copies a message back into a Builder. ADAPTER converts messages to
 * bytes and back, keeping tags it does not recognize so that a decode followed by an encode
 * preserves them.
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

public final class GroupOptions extends Message<GroupOptions, GroupOptions.Builder> {
  /**
   * Shared codec handed to the Message superclass; sizing, encoding, decoding and redaction of
   * every GroupOptions go through it.
   */
  public static final ProtoAdapter<GroupOptions> ADAPTER = new ProtoAdapter_GroupOptions();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_INCLUDE_COUNTS = false;

  /**
   * When true, fetch the customer counts.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_counts;

  public GroupOptions(Boolean include_counts) {
    this(include_counts, ByteString.EMPTY);
  }

  public GroupOptions(Boolean include_counts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.include_counts = include_counts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.include_counts = include_counts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupOptions)) return false;
    GroupOptions o = (GroupOptions) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(include_counts, o.include_counts);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With
    // unknown-field hash u and include_counts true, the result is u*37 + 1231, the hash of
    // Boolean.TRUE; a null flag adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (include_counts != null ? include_counts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (include_counts != null) builder.append(", include_counts=").append(include_counts);
    // Each set field is appended with a leading ", " that the replace turns into the prefix,
    // giving GroupOptions{include_counts=true}; with nothing set the builder is empty and the
    // result is GroupOptions{}.
    return builder.replace(0, 2, "GroupOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupOptions, Builder> {
    public Boolean include_counts;

    public Builder() {
    }

    /**
     * When true, fetch the customer counts.
     */
    public Builder include_counts(Boolean include_counts) {
      this.include_counts = include_counts;
      return this;
    }

    @Override
    public GroupOptions build() {
      return new GroupOptions(include_counts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupOptions extends ProtoAdapter<GroupOptions> {
    public ProtoAdapter_GroupOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupOptions.class);
    }

    @Override
    public int encodedSize(GroupOptions value) {
      // Must match the bytes encode writes. A null flag adds 0; a set flag adds 2, one key byte
      // for tag 1 and one varint value byte.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_counts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupOptions value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_counts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupOptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 appears more than once, the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.include_counts(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Fields skipped by readUnknownField are collected here so the built message keeps them for
      // re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GroupOptions redact(GroupOptions value) {
      Builder builder = value.newBuilder();
      // No known field is redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
