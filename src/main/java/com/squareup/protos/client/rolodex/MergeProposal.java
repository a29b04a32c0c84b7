/*
 * Represents a merge proposal that declares no fields, so all of its content is the unknownFields
 * bytes it was built with. decode routes every tag into those bytes, and encode writes them back
 * unchanged. Equality and hashing depend only on them. redact clears them, which leaves an empty
 * message.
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
 * A proposal to merge duplicate contacts, as listed by the server and handed back when it is dismissed; its fields travel as unknown fields.
 */
public final class MergeProposal extends Message<MergeProposal, MergeProposal.Builder> {
  public static final ProtoAdapter<MergeProposal> ADAPTER = new ProtoAdapter_MergeProposal();

  private static final long serialVersionUID = 0L;

  /**
   * Builds a proposal with no content at all.
   */
  public MergeProposal() {
    this(ByteString.EMPTY);
  }

  public MergeProposal(ByteString unknownFields) {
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
    if (!(other instanceof MergeProposal)) return false;
    MergeProposal o = (MergeProposal) other;
    // With no declared fields, two proposals are equal exactly when their unknown-field bytes are
    // equal.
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
    // The builder is empty, so replace(0, 2, ...) only inserts the name. Every instance prints as
    // "MergeProposal{}", whatever bytes it holds.
    return builder.replace(0, 2, "MergeProposal{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MergeProposal, Builder> {
    public Builder() {
    }

    @Override
    public MergeProposal build() {
      return new MergeProposal(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MergeProposal extends ProtoAdapter<MergeProposal> {
    public ProtoAdapter_MergeProposal() {
      super(FieldEncoding.LENGTH_DELIMITED, MergeProposal.class);
    }

    @Override
    public int encodedSize(MergeProposal value) {
      // The encoded size is just the length of the stored bytes, because those bytes are the whole
      // encoding.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MergeProposal value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MergeProposal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, so each field the sender wrote is kept verbatim in the unknown
          // fields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MergeProposal redact(MergeProposal value) {
      Builder builder = value.newBuilder();
      // Clearing the only content means the redacted copy has no content, and it is equal to new
      // MergeProposal().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
