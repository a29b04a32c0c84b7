/*
 * Protobuf message with no declared fields, so all it holds is the unknown-field bytes captured on
 * decode or given to the constructor. ADAPTER decodes by reading every tag as unknown, encodes by
 * writing those bytes back unchanged, and redacts by dropping them, which leaves an empty message.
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
 * Request to list gift cards for the reports. Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class ListGiftCardsReportRequest extends Message<ListGiftCardsReportRequest, ListGiftCardsReportRequest.Builder> {
  public static final ProtoAdapter<ListGiftCardsReportRequest> ADAPTER = new ProtoAdapter_ListGiftCardsReportRequest();

  private static final long serialVersionUID = 0L;

  public ListGiftCardsReportRequest() {
    // The default instance carries no bytes and encodes to a zero-length body.
    this(ByteString.EMPTY);
  }

  public ListGiftCardsReportRequest(ByteString unknownFields) {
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
    if (!(other instanceof ListGiftCardsReportRequest)) return false;
    ListGiftCardsReportRequest o = (ListGiftCardsReportRequest) other;
    // Equality rests on the unknown bytes alone, so any two empty requests are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A computed hash of 0 cannot be told apart from "not cached", so it is recomputed on every
      // call.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace(0, 2, ...) on an empty builder just inserts the prefix,
    // giving "ListGiftCardsReportRequest{}".
    return builder.replace(0, 2, "ListGiftCardsReportRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListGiftCardsReportRequest, Builder> {
    public Builder() {
    }

    @Override
    public ListGiftCardsReportRequest build() {
      return new ListGiftCardsReportRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListGiftCardsReportRequest extends ProtoAdapter<ListGiftCardsReportRequest> {
    ProtoAdapter_ListGiftCardsReportRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListGiftCardsReportRequest.class);
    }

    @Override
    public int encodedSize(ListGiftCardsReportRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListGiftCardsReportRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListGiftCardsReportRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // With no case labels every tag lands here, so the whole body is kept as unknown
            // fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListGiftCardsReportRequest redact(ListGiftCardsReportRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the only content means every redacted request equals new
      // ListGiftCardsReportRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
