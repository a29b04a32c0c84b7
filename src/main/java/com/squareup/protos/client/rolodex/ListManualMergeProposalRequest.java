/*
 * Wraps one contact set as a protobuf request message with a Builder and an adapter. decode reads
 * tag 1 through ContactSet's adapter into the Builder and keeps any other tag as unknown fields,
 * and encode writes the set under tag 1 followed by those fields. The message is immutable, so
 * changes go through newBuilder and build. redact passes the set through ContactSet's own
 * redaction and drops the unknown fields.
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
 * Request to list-manual-merge-proposal: the contacts the user chose to merge.
 */
public final class ListManualMergeProposalRequest extends Message<ListManualMergeProposalRequest, ListManualMergeProposalRequest.Builder> {
  public static final ProtoAdapter<ListManualMergeProposalRequest> ADAPTER = new ProtoAdapter_ListManualMergeProposalRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.ContactSet#ADAPTER",
      tag = 1
  )
  public final ContactSet contact_set;

  /**
   * Sets no unknown fields; a null contact_set is allowed and simply encodes nothing.
   */
  public ListManualMergeProposalRequest(ContactSet contact_set) {
    this(contact_set, ByteString.EMPTY);
  }

  public ListManualMergeProposalRequest(ContactSet contact_set, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_set = contact_set;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The ContactSet is shared by reference, not copied.
    builder.contact_set = contact_set;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListManualMergeProposalRequest)) return false;
    ListManualMergeProposalRequest o = (ListManualMergeProposalRequest) other;
    // Also compares unknown-field bytes, so a decoded copy carrying an extra tag is not equal to
    // one built in code.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_set, o.contact_set);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field; 0 means not yet computed. Example: with contact_set null,
    // the result is just the unknown fields' hash times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_set != null ? contact_set.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With contact_set null the buffer stays empty, so the output is
    // ListManualMergeProposalRequest{}.
    if (contact_set != null) builder.append(", contact_set=").append(contact_set);
    return builder.replace(0, 2, "ListManualMergeProposalRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListManualMergeProposalRequest, Builder> {
    public ContactSet contact_set;

    public Builder() {
    }

    public Builder contact_set(ContactSet contact_set) {
      this.contact_set = contact_set;
      return this;
    }

    @Override
    public ListManualMergeProposalRequest build() {
      return new ListManualMergeProposalRequest(contact_set, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListManualMergeProposalRequest extends ProtoAdapter<ListManualMergeProposalRequest> {
    public ProtoAdapter_ListManualMergeProposalRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListManualMergeProposalRequest.class);
    }

    @Override
    public int encodedSize(ListManualMergeProposalRequest value) {
      // A null contact_set adds 0, leaving only the unknown-field length.
      return ContactSet.ADAPTER.encodedSizeWithTag(1, value.contact_set)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListManualMergeProposalRequest value) throws IOException {
      ContactSet.ADAPTER.encodeWithTag(writer, 1, value.contact_set);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListManualMergeProposalRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties the closing call below to this nesting level.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier set rather than merging with it.
          case 1: builder.contact_set(ContactSet.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListManualMergeProposalRequest redact(ListManualMergeProposalRequest value) {
      Builder builder = value.newBuilder();
      // Skips a null set; otherwise it swaps in ContactSet's redacted form on the builder copy,
      // leaving the original message unchanged.
      if (builder.contact_set != null) builder.contact_set = ContactSet.ADAPTER.redact(builder.contact_set);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
