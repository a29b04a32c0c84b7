/*
 * Immutable Wire message with two optional fields, a nested MergeProposal at tag 1 and a Boolean
 * is_dismissed at tag 2, plus unknown fields. The adapter writes the fields in tag order with the
 * unknown bytes last, and reads them back in whatever order they arrive, sending each tag to its
 * Builder setter. Redaction recurses into the proposal but keeps the flag. Either field may be
 * null, which the encoder treats as absent.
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
 * Request to dismiss-merge-proposal: the proposal and whether it is dismissed.
 */
public final class DismissMergeProposalRequest extends Message<DismissMergeProposalRequest, DismissMergeProposalRequest.Builder> {
  public static final ProtoAdapter<DismissMergeProposalRequest> ADAPTER = new ProtoAdapter_DismissMergeProposalRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.MergeProposal#ADAPTER",
      tag = 1
  )
  public final MergeProposal merge_proposal;

  /**
   * Null, TRUE and FALSE are three separate states: null is not written at all, while FALSE is
   * encoded explicitly.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean is_dismissed;

  public DismissMergeProposalRequest(MergeProposal merge_proposal, Boolean is_dismissed) {
    this(merge_proposal, is_dismissed, ByteString.EMPTY);
  }

  public DismissMergeProposalRequest(MergeProposal merge_proposal, Boolean is_dismissed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merge_proposal = merge_proposal;
    this.is_dismissed = is_dismissed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merge_proposal = merge_proposal;
    builder.is_dismissed = is_dismissed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DismissMergeProposalRequest)) return false;
    DismissMergeProposalRequest o = (DismissMergeProposalRequest) other;
    // All three parts must match: the unknown bytes, the proposal (null-safe) and the flag
    // (null-safe, so null differs from FALSE).
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merge_proposal, o.merge_proposal)
        && Internal.equals(is_dismissed, o.is_dismissed);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (merge_proposal != null ? merge_proposal.hashCode() : 0);
      // Second fold of the running hash: with merge_proposal null and is_dismissed TRUE, result =
      // (u * 37 + 0) * 37 + 1231, where u is the unknown-bytes hash and 1231 is the hash of
      // Boolean.TRUE.
      result = result * 37 + (is_dismissed != null ? is_dismissed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merge_proposal != null) builder.append(", merge_proposal=").append(merge_proposal);
    if (is_dismissed != null) builder.append(", is_dismissed=").append(is_dismissed);
    // Only non-null fields appear, so TRUE with no proposal prints
    // DismissMergeProposalRequest{is_dismissed=true}.
    return builder.replace(0, 2, "DismissMergeProposalRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DismissMergeProposalRequest, Builder> {
    public MergeProposal merge_proposal;

    public Boolean is_dismissed;

    public Builder() {
    }

    public Builder merge_proposal(MergeProposal merge_proposal) {
      this.merge_proposal = merge_proposal;
      return this;
    }

    public Builder is_dismissed(Boolean is_dismissed) {
      this.is_dismissed = is_dismissed;
      return this;
    }

    @Override
    public DismissMergeProposalRequest build() {
      // Nothing is checked here, so a request with both fields null still builds and encodes to
      // just its unknown bytes.
      return new DismissMergeProposalRequest(merge_proposal, is_dismissed, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DismissMergeProposalRequest extends ProtoAdapter<DismissMergeProposalRequest> {
    public ProtoAdapter_DismissMergeProposalRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DismissMergeProposalRequest.class);
    }

    @Override
    public int encodedSize(DismissMergeProposalRequest value) {
      // The size is a sum over fields; is_dismissed set to FALSE still costs 2 bytes, one key byte
      // for tag 2 and one varint byte for the value.
      return MergeProposal.ADAPTER.encodedSizeWithTag(1, value.merge_proposal)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_dismissed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DismissMergeProposalRequest value) throws IOException {
      MergeProposal.ADAPTER.encodeWithTag(writer, 1, value.merge_proposal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_dismissed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DismissMergeProposalRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; the Builder keeps the last value read for each tag until
      // build runs.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merge_proposal(MergeProposal.ADAPTER.decode(reader)); break;
          case 2: builder.is_dismissed(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DismissMergeProposalRequest redact(DismissMergeProposalRequest value) {
      Builder builder = value.newBuilder();
      // When present, the proposal is replaced by the redacted copy from MergeProposal.ADAPTER;
      // is_dismissed passes through as it was.
      if (builder.merge_proposal != null) builder.merge_proposal = MergeProposal.ADAPTER.redact(builder.merge_proposal);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
