/*
 * Represents a trigger-merge-proposal request that declares no fields, so all of its content is
 * whatever unknownFields bytes it carries. decode sends every tag to the unknown fields, and
 * encode and encodedSize write and measure exactly those bytes. Equality and hashing look only at
 * them. redact clears them, which produces the same empty request that the no-argument constructor
 * builds.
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
 * Request to trigger-merge-proposal, which starts a job that finds duplicate contacts.
 */
public final class TriggerMergeProposalRequest extends Message<TriggerMergeProposalRequest, TriggerMergeProposalRequest.Builder> {
  public static final ProtoAdapter<TriggerMergeProposalRequest> ADAPTER = new ProtoAdapter_TriggerMergeProposalRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Builds an empty request, which encodes to zero bytes.
   */
  public TriggerMergeProposalRequest() {
    this(ByteString.EMPTY);
  }

  public TriggerMergeProposalRequest(ByteString unknownFields) {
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
    if (!(other instanceof TriggerMergeProposalRequest)) return false;
    TriggerMergeProposalRequest o = (TriggerMergeProposalRequest) other;
    // Equality reduces to comparing the unknown-field bytes, since no field is declared.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The unknown bytes' hash is cached in the inherited field. A hash of 0 is recomputed on
      // each call, because 0 marks an empty cache.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so every instance prints as "TriggerMergeProposalRequest{}",
    // whatever bytes it holds.
    return builder.replace(0, 2, "TriggerMergeProposalRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TriggerMergeProposalRequest, Builder> {
    public Builder() {
    }

    @Override
    public TriggerMergeProposalRequest build() {
      return new TriggerMergeProposalRequest(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TriggerMergeProposalRequest extends ProtoAdapter<TriggerMergeProposalRequest> {
    public ProtoAdapter_TriggerMergeProposalRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, TriggerMergeProposalRequest.class);
    }

    @Override
    public int encodedSize(TriggerMergeProposalRequest value) {
      // The stored bytes are the whole encoding, so their length is the size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TriggerMergeProposalRequest value) throws IOException {
      // Writes the preserved bytes as they are, which lets fields sent by a peer pass through this
      // type without loss.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TriggerMergeProposalRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag takes this branch, so each field a sender wrote is kept exactly as received.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TriggerMergeProposalRequest redact(TriggerMergeProposalRequest value) {
      Builder builder = value.newBuilder();
      // Once the unknown bytes are cleared nothing remains, so the result equals new
      // TriggerMergeProposalRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
