/*
 * Immutable protobuf message carrying a status, a list of merge proposals, a paging key and two
 * duplicate counts, with a Builder for assembling it and a nested adapter for the wire format. A
 * message is created by the constructors or the Builder, and newBuilder turns a message back into
 * a Builder for edits. Decode fills a Builder tag by tag and then calls build. Encode and
 * encodedSize walk tags 1 to 5 in the same order and then append the unknown bytes that were
 * preserved. hashCode is computed once and cached in the inherited hashCode field.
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

public final class ListMergeProposalResponse extends Message<ListMergeProposalResponse, ListMergeProposalResponse.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter that the constructor passes to the Message superclass; the class uses it for
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<ListMergeProposalResponse> ADAPTER = new ProtoAdapter_ListMergeProposalResponse();

  /**
   * The defaults exist only as constants. Neither the constructor nor decode fills them in, so a
   * count that is absent stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_TOTAL_DUPLICATE_COUNT = 0;

  public static final String DEFAULT_PAGING_KEY = "";

  public static final Integer DEFAULT_DUPLICATE_CONTACT_COUNT = 0;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  /**
   * Each tag-2 record on the wire adds one element. A message built from a fresh Builder, or
   * decoded without any tag-2 records, holds an empty list.
   */
  @WireField(
      tag = 2,
      label = WireField.Label.REPEATED,
      adapter = "com.squareup.protos.client.rolodex.MergeProposal#ADAPTER"
  )
  public final List<MergeProposal> merge_proposals;

  /**
   * Opaque field returned from backend service to paginate results across multiple requests
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paging_key;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_duplicate_count;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer duplicate_contact_count;

  public ListMergeProposalResponse(Status status, List<MergeProposal> merge_proposals, String paging_key, Integer total_duplicate_count, Integer duplicate_contact_count) {
    this(status, merge_proposals, paging_key, total_duplicate_count, duplicate_contact_count, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build. unknownFields holds the bytes of tags this class does not
   * define, so encode can write them out again.
   */
  public ListMergeProposalResponse(Status status, List<MergeProposal> merge_proposals, String paging_key, Integer total_duplicate_count, Integer duplicate_contact_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // Stores an unmodifiable copy, so later changes to the caller's or the builder's list cannot
    // reach this message.
    this.merge_proposals = Internal.immutableCopyOf("merge_proposals", merge_proposals);
    this.paging_key = paging_key;
    this.total_duplicate_count = total_duplicate_count;
    this.duplicate_contact_count = duplicate_contact_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Gives the builder its own copy, so adding proposals there leaves this message's unmodifiable
    // list unchanged.
    builder.merge_proposals = Internal.copyOf(this.merge_proposals);
    builder.paging_key = paging_key;
    builder.total_duplicate_count = total_duplicate_count;
    builder.duplicate_contact_count = duplicate_contact_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListMergeProposalResponse)) return false;
    ListMergeProposalResponse o = (ListMergeProposalResponse) other;
    // Unknown fields count toward equality. Two responses with the same known fields but different
    // preserved bytes are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && merge_proposals.equals(o.merge_proposals)
        && Internal.equals(paging_key, o.paging_key)
        && Internal.equals(total_duplicate_count, o.total_duplicate_count)
        && Internal.equals(duplicate_contact_count, o.duplicate_contact_count);
  }

  @Override
  public int hashCode() {
    // A value of 0 means the hash has not been computed yet, and a real result of 0 is recomputed
    // on every call. Each step computes result*37 + fieldHash, with a null field counted as 0. For
    // example, an unknown-field hash of 0 and a status hash of 5 give 0*37+5 = 5 before the list
    // is folded in.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + merge_proposals.hashCode();
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      result = result * 37 + (total_duplicate_count != null ? total_duplicate_count.hashCode() : 0);
      result = result * 37 + (duplicate_contact_count != null ? duplicate_contact_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (!merge_proposals.isEmpty()) builder.append(", merge_proposals=").append(merge_proposals);
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    if (total_duplicate_count != null) builder.append(", total_duplicate_count=").append(total_duplicate_count);
    if (duplicate_contact_count != null) builder.append(", duplicate_contact_count=").append(duplicate_contact_count);
    // Each field that is present is appended with a leading ", ". Replacing the first two
    // characters swaps that separator for the class prefix. For example, paging_key "a" alone
    // prints ListMergeProposalResponse{paging_key=a}, and a message with no fields turns the empty
    // buffer into ListMergeProposalResponse{}.
    return builder.replace(0, 2, "ListMergeProposalResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListMergeProposalResponse, Builder> {
    public Status status;

    public List<MergeProposal> merge_proposals;

    public String paging_key;

    public Integer total_duplicate_count;

    public Integer duplicate_contact_count;

    public Builder() {
      // Starts with an empty mutable list so that decode can add proposals one at a time.
      merge_proposals = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    /**
     * Rejects null elements and keeps the caller's list itself; the list is copied only when build
     * runs.
     */
    public Builder merge_proposals(List<MergeProposal> merge_proposals) {
      Internal.checkElementsNotNull(merge_proposals);
      this.merge_proposals = merge_proposals;
      return this;
    }

    public Builder paging_key(String paging_key) {
      this.paging_key = paging_key;
      return this;
    }

    public Builder total_duplicate_count(Integer total_duplicate_count) {
      this.total_duplicate_count = total_duplicate_count;
      return this;
    }

    public Builder duplicate_contact_count(Integer duplicate_contact_count) {
      this.duplicate_contact_count = duplicate_contact_count;
      return this;
    }

    @Override
    public ListMergeProposalResponse build() {
      return new ListMergeProposalResponse(status, merge_proposals, paging_key, total_duplicate_count, duplicate_contact_count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListMergeProposalResponse extends ProtoAdapter<ListMergeProposalResponse> {
    public ProtoAdapter_ListMergeProposalResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMergeProposalResponse.class);
    }

    @Override
    public int encodedSize(ListMergeProposalResponse value) {
      // Must match encode byte for byte: the tagged size of each field plus the raw length of the
      // preserved unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + MergeProposal.ADAPTER.asRepeated().encodedSizeWithTag(2, value.merge_proposals)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.paging_key)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.total_duplicate_count)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.duplicate_contact_count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListMergeProposalResponse value) throws IOException {
      // Writes the known fields in tag order, then the unknown bytes verbatim, so a decoded
      // message re-encodes with its unrecognised data intact.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      MergeProposal.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.merge_proposals);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.paging_key);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.total_duplicate_count);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.duplicate_contact_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListMergeProposalResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A later record for a single-valued tag
      // replaces an earlier one, while tag 2 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.merge_proposals.add(MergeProposal.ADAPTER.decode(reader)); break;
          case 3: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.total_duplicate_count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.duplicate_contact_count(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Skips a tag this class does not define. The reader keeps its bytes so that
            // endMessageAndGetUnknownFields can return them below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop: the token from beginMessage closes this nested message and
      // returns the unknown bytes gathered while reading it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListMergeProposalResponse redact(ListMergeProposalResponse value) {
      Builder builder = value.newBuilder();
      // Status and each merge proposal are redacted by their own adapters. paging_key and both
      // counts are kept unchanged, and the unknown bytes are dropped.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      Internal.redactElements(builder.merge_proposals, MergeProposal.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
