/*
 * Protobuf message with no declared fields, whose content is only the unknown-field bytes read on
 * decode or passed to the constructor. ADAPTER stores every tag as unknown while decoding, writes
 * those bytes back when encoding, and empties them when redacting.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * History events of a gift card. No field is read in the code: they pass as unknown fields.
 */
public final class ListHistoryEventsResponse extends Message<ListHistoryEventsResponse, ListHistoryEventsResponse.Builder> {
  public static final ProtoAdapter<ListHistoryEventsResponse> ADAPTER = new ProtoAdapter_ListHistoryEventsResponse();

  private static final long serialVersionUID = 0L;

  public ListHistoryEventsResponse() {
    // A new response holds no bytes, so its encoded size is 0.
    this(ByteString.EMPTY);
  }

  public ListHistoryEventsResponse(ByteString unknownFields) {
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
    if (!(other instanceof ListHistoryEventsResponse)) return false;
    ListHistoryEventsResponse o = (ListHistoryEventsResponse) other;
    // Equality and hashing depend only on the stored bytes, so two responses decoded from
    // identical bodies are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached in the inherited field. A result of 0 is recomputed on each call
      // because 0 marks "not cached".
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No field text is appended, so this always prints "ListHistoryEventsResponse{}", even when
    // unknown bytes are present.
    return builder.replace(0, 2, "ListHistoryEventsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListHistoryEventsResponse, Builder> {
    public Builder() {
    }

    @Override
    public ListHistoryEventsResponse build() {
      return new ListHistoryEventsResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListHistoryEventsResponse extends ProtoAdapter<ListHistoryEventsResponse> {
    ProtoAdapter_ListHistoryEventsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListHistoryEventsResponse.class);
    }

    @Override
    public int encodedSize(ListHistoryEventsResponse value) {
      // The size is exactly the stored byte count, matching the single write in encode.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListHistoryEventsResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListHistoryEventsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag, known to the sender or not, is kept here so that re-encoding reproduces
            // it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListHistoryEventsResponse redact(ListHistoryEventsResponse value) {
      Builder builder = value.newBuilder();
      // Redaction removes all content, so the result equals new ListHistoryEventsResponse().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
