package com.squareup.protos.client.giftcards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to list the history events of a gift card. Nothing in the code builds one with fields set: no fields, unknown fields pass through.
 */
public final class ListHistoryEventsRequest extends Message<ListHistoryEventsRequest, ListHistoryEventsRequest.Builder> {
  public static final ProtoAdapter<ListHistoryEventsRequest> ADAPTER = new ProtoAdapter_ListHistoryEventsRequest();

  private static final long serialVersionUID = 0L;

  public ListHistoryEventsRequest() {
    this(ByteString.EMPTY);
  }

  public ListHistoryEventsRequest(ByteString unknownFields) {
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
    if (!(other instanceof ListHistoryEventsRequest)) return false;
    ListHistoryEventsRequest o = (ListHistoryEventsRequest) other;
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
    return builder.replace(0, 2, "ListHistoryEventsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListHistoryEventsRequest, Builder> {
    public Builder() {
    }

    @Override
    public ListHistoryEventsRequest build() {
      return new ListHistoryEventsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListHistoryEventsRequest extends ProtoAdapter<ListHistoryEventsRequest> {
    ProtoAdapter_ListHistoryEventsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListHistoryEventsRequest.class);
    }

    @Override
    public int encodedSize(ListHistoryEventsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListHistoryEventsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListHistoryEventsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public ListHistoryEventsRequest redact(ListHistoryEventsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
