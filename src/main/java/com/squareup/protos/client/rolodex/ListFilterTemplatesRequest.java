/*
 * Represents a request message with no declared fields, so all it can carry lives in
 * unknownFields. Decoding buffers every tag as unknown, and encoding writes those bytes back
 * unchanged. Redaction clears them, leaving an empty message. Equality, hashing and size all
 * depend only on those bytes.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class ListFilterTemplatesRequest extends Message<ListFilterTemplatesRequest, ListFilterTemplatesRequest.Builder> {
  public static final ProtoAdapter<ListFilterTemplatesRequest> ADAPTER = new ProtoAdapter_ListFilterTemplatesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The no-argument form gives an empty message whose encodedSize is 0.
   */
  public ListFilterTemplatesRequest() {
    this(ByteString.EMPTY);
  }

  public ListFilterTemplatesRequest(ByteString unknownFields) {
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
    if (!(other instanceof ListFilterTemplatesRequest)) return false;
    ListFilterTemplatesRequest o = (ListFilterTemplatesRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The cached hash is the hash of the unknown bytes alone, and 0 marks it as not yet computed.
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
    // No field is ever appended, so replace simply inserts the prefix into the empty buffer and
    // the result is always ListFilterTemplatesRequest{}.
    return builder.replace(0, 2, "ListFilterTemplatesRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListFilterTemplatesRequest, Builder> {
    public Builder() {
    }

    @Override
    public ListFilterTemplatesRequest build() {
      // The only content that reaches the message is whatever unknown bytes were added through
      // addUnknownFields.
      return new ListFilterTemplatesRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListFilterTemplatesRequest extends ProtoAdapter<ListFilterTemplatesRequest> {
    public ProtoAdapter_ListFilterTemplatesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListFilterTemplatesRequest.class);
    }

    @Override
    public int encodedSize(ListFilterTemplatesRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListFilterTemplatesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListFilterTemplatesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default case, so every tag in the input is kept as unknown and
      // re-encoded later.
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
    public ListFilterTemplatesRequest redact(ListFilterTemplatesRequest value) {
      Builder builder = value.newBuilder();
      // After the unknown fields are cleared nothing is left, so redaction always yields a message
      // equal to new ListFilterTemplatesRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
