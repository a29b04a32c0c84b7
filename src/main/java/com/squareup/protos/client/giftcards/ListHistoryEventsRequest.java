/*
 * Protobuf message carrying one optional string at tag 1, gift_card_server_id, and keeping any
 * other tag as raw unknown bytes. Values are built through the constructors or Builder, and
 * ADAPTER turns them into and out of wire bytes. Decode sets the string from tag 1 and stores
 * other tags, and encode writes the string and then those bytes.
 */
package com.squareup.protos.client.giftcards;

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
 * Request to list the history events of a gift card: the card's server id; the rest passes as unknown fields. Tags in field order.
 */
public final class ListHistoryEventsRequest extends Message<ListHistoryEventsRequest, ListHistoryEventsRequest.Builder> {
  public static final ProtoAdapter<ListHistoryEventsRequest> ADAPTER = new ProtoAdapter_ListHistoryEventsRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gift_card_server_id;

  public ListHistoryEventsRequest(String gift_card_server_id) {
    // Starts with no unknown bytes, so only the id, when present, is encoded.
    this(gift_card_server_id, ByteString.EMPTY);
  }

  public ListHistoryEventsRequest(String gift_card_server_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gift_card_server_id = gift_card_server_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_card_server_id = gift_card_server_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListHistoryEventsRequest)) return false;
    ListHistoryEventsRequest o = (ListHistoryEventsRequest) other;
    // The id is compared with null-aware equality, so two requests that both lack an id are equal
    // if their unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_card_server_id, o.gift_card_server_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With empty unknown fields (hash h) and id "abc", the result is h*37 plus "abc".hashCode().
      // A null id adds 0.
      result = result * 37 + (gift_card_server_id != null ? gift_card_server_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null id nothing is appended and the text is "ListHistoryEventsRequest{}". With id
    // "abc" it is "ListHistoryEventsRequest{gift_card_server_id=abc}".
    if (gift_card_server_id != null) builder.append(", gift_card_server_id=").append(gift_card_server_id);
    return builder.replace(0, 2, "ListHistoryEventsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListHistoryEventsRequest, Builder> {
    public String gift_card_server_id;

    public Builder() {
    }

    public Builder gift_card_server_id(String gift_card_server_id) {
      this.gift_card_server_id = gift_card_server_id;
      return this;
    }

    @Override
    public ListHistoryEventsRequest build() {
      return new ListHistoryEventsRequest(gift_card_server_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListHistoryEventsRequest extends ProtoAdapter<ListHistoryEventsRequest> {
    ProtoAdapter_ListHistoryEventsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListHistoryEventsRequest.class);
    }

    @Override
    public int encodedSize(ListHistoryEventsRequest value) {
      // For id "abc" this gives one key byte, one length byte and three UTF-8 bytes, so 5 bytes. A
      // null id contributes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gift_card_server_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListHistoryEventsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gift_card_server_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListHistoryEventsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier id, so the last value read wins.
          case 1: builder.gift_card_server_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token returned by beginMessage must come back here to close this message and collect
      // the stored tags.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListHistoryEventsRequest redact(ListHistoryEventsRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are removed, so the server id survives redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
