/*
 * Carries a request UUID string and a CardData message and turns them into protobuf bytes and back
 * through ADAPTER. Decoding sends tag 1 to the string adapter and tag 2 to CardData.ADAPTER and
 * buffers any other tag. Encoding writes the two fields in that order and then the buffered bytes.
 * Builder and newBuilder copy both fields and the unknown bytes, and redact returns a copy whose
 * card data has passed through CardData's own redaction.
 */
package com.squareup.protos.client.instantdeposits;

import java.io.IOException;

import com.squareup.protos.client.bills.CardData;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Links a debit card for instant deposits: a request uuid at tag 1 and the card data at tag 2. Written from
 * RealLinkDebitCardWorkflow, its one caller; tags follow field order.
 */
public final class LinkCardRequest extends Message<LinkCardRequest, LinkCardRequest.Builder> {
  public static final ProtoAdapter<LinkCardRequest> ADAPTER = new ProtoAdapter_LinkCardRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply this default, so an unset request_uuid stays null.
   */
  public static final String DEFAULT_REQUEST_UUID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_uuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.CardData#ADAPTER"
  )
  public final CardData card_data;

  public LinkCardRequest(String request_uuid, CardData card_data) {
    this(request_uuid, card_data, ByteString.EMPTY);
  }

  /**
   * Either field may be null; a null field is left out of the size, the encoding and toString.
   */
  public LinkCardRequest(String request_uuid, CardData card_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_uuid = request_uuid;
    this.card_data = card_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_uuid = request_uuid;
    builder.card_data = card_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LinkCardRequest)) return false;
    LinkCardRequest o = (LinkCardRequest) other;
    // The unknown bytes are compared first, and then each field is compared with the null-safe
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_uuid, o.request_uuid)
        && Internal.equals(card_data, o.card_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_uuid != null ? request_uuid.hashCode() : 0);
      // Fields are folded in declaration order with a multiplier of 37, so with both fields null
      // the hash is the unknown-bytes hash times 1369.
      result = result * 37 + (card_data != null ? card_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_uuid != null) builder.append(", request_uuid=").append(request_uuid);
    // card_data is printed through its own toString, by way of StringBuilder.append.
    if (card_data != null) builder.append(", card_data=").append(card_data);
    return builder.replace(0, 2, "LinkCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LinkCardRequest, Builder> {
    public String request_uuid;

    public CardData card_data;

    public Builder() {
    }

    public Builder request_uuid(String request_uuid) {
      this.request_uuid = request_uuid;
      return this;
    }

    public Builder card_data(CardData card_data) {
      this.card_data = card_data;
      return this;
    }

    @Override
    public LinkCardRequest build() {
      // Passes along the builder's unknown bytes, including any copied by newBuilder, so a rebuilt
      // request keeps them.
      return new LinkCardRequest(request_uuid, card_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LinkCardRequest extends ProtoAdapter<LinkCardRequest> {
    public ProtoAdapter_LinkCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LinkCardRequest.class);
    }

    @Override
    public int encodedSize(LinkCardRequest value) {
      // Each null field adds zero, so the size counts only the fields that encode will actually
      // write.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_uuid)
          + CardData.ADAPTER.encodedSizeWithTag(2, value.card_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LinkCardRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_uuid);
      CardData.ADAPTER.encodeWithTag(writer, 2, value.card_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LinkCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.card_data(CardData.ADAPTER.decode(reader)); break;
          // Unrecognized tags are buffered by the reader and restored after the loop, so
          // re-encoding keeps them.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LinkCardRequest redact(LinkCardRequest value) {
      Builder builder = value.newBuilder();
      // request_uuid is copied unchanged, card_data goes through CardData.ADAPTER.redact, and the
      // unknown bytes are cleared.
      if (builder.card_data != null) builder.card_data = CardData.ADAPTER.redact(builder.card_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
