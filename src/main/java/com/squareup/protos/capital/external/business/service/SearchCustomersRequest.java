/*
 * Carries the partner_ids for a customer search as an immutable Wire protobuf message, built
 * through the nested Builder and converted to and from bytes by the nested adapter. decode appends
 * each tag-1 string to a fresh Builder's list, then build passes that list and any unknown fields
 * to the constructor. newBuilder goes the other way, so a message can be edited and rebuilt. Field
 * 1 and the kept unknown-field bytes are the only state that encoding, equality and hashing look
 * at.
 */
package com.squareup.protos.capital.external.business.service;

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

/**
 * Arguments for searching external business customers by partner ID.
 */
public final class SearchCustomersRequest extends Message<SearchCustomersRequest, SearchCustomersRequest.Builder> {
  /**
   * One adapter instance is handed to every message through the constructor; its encodedSize and
   * encode must count and write the same bytes.
   */
  public static final ProtoAdapter<SearchCustomersRequest> ADAPTER = new ProtoAdapter_SearchCustomersRequest();

  private static final long serialVersionUID = 0L;

  /**
   * A list of customer partner_ids which we use as an identifier to a customer.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> partner_ids;

  public SearchCustomersRequest(List<String> partner_ids) {
    this(partner_ids, ByteString.EMPTY);
  }

  public SearchCustomersRequest(List<String> partner_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored through Internal.immutableCopyOf rather than as the caller's list; the "partner_ids"
    // string labels the field in any error it raises.
    this.partner_ids = Internal.immutableCopyOf("partner_ids", partner_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list from Internal.copyOf instead of sharing the field, so edits to
    // builder.partner_ids do not reach this message.
    builder.partner_ids = Internal.copyOf(partner_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchCustomersRequest)) return false;
    SearchCustomersRequest o2 = (SearchCustomersRequest) o;
    return unknownFields().equals(o2.unknownFields())
        && partner_ids.equals(o2.partner_ids);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // truly comes out as 0 is recomputed on each call, with the same result.
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = unknownFields().hashCode();
      // Computed as unknownHash * 37 + listHash, so two equal messages (same unknown bytes, same
      // ids in the same order) hash alike.
      hashCode = hashCode * 37 + partner_ids.hashCode();
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!partner_ids.isEmpty()) builder.append(", partner_ids=").append(partner_ids);
    // replace(0, 2, ...) swaps the leading ", " of the first field for the class name. With ids
    // [a, b] the result is "SearchCustomersRequest{partner_ids=[a, b]}". With an empty list the
    // builder is empty, so the prefix is simply inserted, giving "SearchCustomersRequest{}".
    return builder.replace(0, 2, "SearchCustomersRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchCustomersRequest, Builder> {
    public List<String> partner_ids;

    public Builder() {
      partner_ids = Internal.newMutableList();
    }

    /**
     * A list of customer partner_ids which we use as an identifier to a customer.
     */
    public Builder partner_ids(List<String> partner_ids) {
      // Lists with null elements are rejected. The list itself is stored by reference, so the
      // caller's changes before build are picked up, and the constructor does the copying.
      Internal.checkElementsNotNull(partner_ids);
      this.partner_ids = partner_ids;
      return this;
    }

    @Override
    public SearchCustomersRequest build() {
      return new SearchCustomersRequest(partner_ids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchCustomersRequest extends ProtoAdapter<SearchCustomersRequest> {
    public ProtoAdapter_SearchCustomersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchCustomersRequest.class);
    }

    @Override
    public int encodedSize(SearchCustomersRequest value) {
      return STRING.asRepeated().encodedSizeWithTag(1, value.partner_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCustomersRequest value) throws IOException {
      STRING.asRepeated().encodeWithTag(writer, 1, value.partner_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchCustomersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag-1 occurrence adds one string, so
      // ids keep their wire order and duplicates are kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partner_ids.add(STRING.decode(reader)); break;
          default: {
            // Unknown tags are read past here and later handed back by
            // endMessageAndGetUnknownFields, so encoding the result writes them out again.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must be called with the token from beginMessage above to close this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCustomersRequest redact(SearchCustomersRequest value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; partner_ids is not marked redacted, so the ids stay
      // as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
