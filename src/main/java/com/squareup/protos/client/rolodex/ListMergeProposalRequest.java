/*
 * Carries the paging input for a list-merge-proposal call: an int32 limit under tag 1 and a string
 * paging_key under tag 2, both optional. The nested adapter's decode fills a Builder field by
 * field and builds the immutable message. encode writes tag 1, then tag 2, then the unknown fields
 * kept from decoding, and encodedSize sums those same three parts. newBuilder and Builder.build()
 * convert between the two forms, and redact goes through them to keep both fields while dropping
 * unknown fields.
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
 * Request to list-merge-proposal: the page to list.
 */
public final class ListMergeProposalRequest extends Message<ListMergeProposalRequest, ListMergeProposalRequest.Builder> {
  public static final ProtoAdapter<ListMergeProposalRequest> ADAPTER = new ProtoAdapter_ListMergeProposalRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, an int32. Null means the sender did not set it.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer limit;

  /**
   * Tag 2, a string. Null means no paging key was sent.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String paging_key;

  public ListMergeProposalRequest(Integer limit, String paging_key) {
    this(limit, paging_key, ByteString.EMPTY);
  }

  public ListMergeProposalRequest(Integer limit, String paging_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.paging_key = paging_key;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both fields and the unknown fields, so building the returned Builder unchanged yields
    // an equal message.
    builder.limit = limit;
    builder.paging_key = paging_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListMergeProposalRequest)) return false;
    ListMergeProposalRequest o = (ListMergeProposalRequest) other;
    // Unknown fields take part in equality, so two requests with the same limit and key but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(paging_key, o.paging_key);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For limit 10 the step adds 10 to 37 times the unknown-field hash. Field
      // order matters, so changing it changes every hash.
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (paging_key != null ? paging_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (paging_key != null) builder.append(", paging_key=").append(paging_key);
    // For limit 10 and paging_key "p" the builder holds ", limit=10, paging_key=p", and replacing
    // the first two characters gives "ListMergeProposalRequest{limit=10, paging_key=p}".
    return builder.replace(0, 2, "ListMergeProposalRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListMergeProposalRequest, Builder> {
    public Integer limit;

    public String paging_key;

    public Builder() {
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder paging_key(String paging_key) {
      this.paging_key = paging_key;
      return this;
    }

    @Override
    public ListMergeProposalRequest build() {
      return new ListMergeProposalRequest(limit, paging_key, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListMergeProposalRequest extends ProtoAdapter<ListMergeProposalRequest> {
    public ProtoAdapter_ListMergeProposalRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListMergeProposalRequest.class);
    }

    @Override
    public int encodedSize(ListMergeProposalRequest value) {
      // Sum of each field's tagged encoded size plus the raw unknown-field length. It must match
      // what encode writes below.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.paging_key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListMergeProposalRequest value) throws IOException {
      // Known fields are written in tag order and the preserved unknown bytes last, whatever their
      // position in the original input.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.paging_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListMergeProposalRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. If a tag repeats, the later value replaces the earlier one
      // in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.paging_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is kept as an unknown field rather than discarded.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListMergeProposalRequest redact(ListMergeProposalRequest value) {
      Builder builder = value.newBuilder();
      // Neither field is a nested message, so both are kept as they are. Only the unknown fields
      // are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
