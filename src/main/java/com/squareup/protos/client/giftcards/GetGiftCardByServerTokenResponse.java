/*
 * Pairs an optional Status (tag 1) with an optional GiftCard (tag 2) and converts the pair to and
 * from protobuf bytes. Decode fills a Builder field by field and build hands both values plus the
 * leftover unknown bytes to the constructor; newBuilder copies them back so one field can be
 * changed and rebuilt. Tag 2 is sized, written, read and redacted through
 * ShadowWire4Adapter.GIFT_CARD in all four steps, so the sizes it reports and the bytes it writes
 * agree.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import com.squareup.protos.client.Status;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Response to looking a gift card up by its server token: its status, what StatusResponse reads, and the gift card found; the rest passes as unknown fields. Tags in field order.
 */
public final class GetGiftCardByServerTokenResponse extends Message<GetGiftCardByServerTokenResponse, GetGiftCardByServerTokenResponse.Builder> {
  public static final ProtoAdapter<GetGiftCardByServerTokenResponse> ADAPTER = new ProtoAdapter_GetGiftCardByServerTokenResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.giftcards.GiftCard#ADAPTER"
  )
  public final GiftCard gift_card;

  /**
   * Starts with no unknown fields, so it differs under equals from a decoded response carrying
   * extra tags.
   */
  public GetGiftCardByServerTokenResponse(Status status, GiftCard gift_card) {
    this(status, gift_card, ByteString.EMPTY);
  }

  public GetGiftCardByServerTokenResponse(Status status, GiftCard gift_card,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.gift_card = gift_card;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.gift_card = gift_card;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftCardByServerTokenResponse)) return false;
    GetGiftCardByServerTokenResponse o = (GetGiftCardByServerTokenResponse) other;
    // Either field may be null; each pair is compared through Internal.equals, after the raw bytes
    // are compared.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(gift_card, o.gift_card);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      // Example: result = (unknownFields.hashCode() * 37 + status hash) * 37 + card hash, with 0
      // standing in for a missing field; a final 0 is recomputed on every call.
      result = result * 37 + (gift_card != null ? gift_card.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (gift_card != null) builder.append(", gift_card=").append(gift_card);
    // With both fields set this gives "GetGiftCardByServerTokenResponse{status=...,
    // gift_card=...}"; with neither it gives "GetGiftCardByServerTokenResponse{}", because replace
    // clamps the end index on an empty builder.
    return builder.replace(0, 2, "GetGiftCardByServerTokenResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGiftCardByServerTokenResponse, Builder> {
    public Status status;

    public GiftCard gift_card;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder gift_card(GiftCard gift_card) {
      this.gift_card = gift_card;
      return this;
    }

    @Override
    public GetGiftCardByServerTokenResponse build() {
      return new GetGiftCardByServerTokenResponse(status, gift_card, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGiftCardByServerTokenResponse extends ProtoAdapter<GetGiftCardByServerTokenResponse> {
    ProtoAdapter_GetGiftCardByServerTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftCardByServerTokenResponse.class);
    }

    @Override
    public int encodedSize(GetGiftCardByServerTokenResponse value) {
      // Sums the status record, the gift card record and the raw bytes, matching the three writes
      // in encode; missing fields add nothing. An enclosing message uses this total as its length
      // prefix.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ShadowWire4Adapter.GIFT_CARD.encodedSizeWithTag(2, value.gift_card)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftCardByServerTokenResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      // Writes status, then the card, then the raw bytes, so unknown tags end up after the known
      // ones.
      ShadowWire4Adapter.GIFT_CARD.encodeWithTag(writer, 2, value.gift_card);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftCardByServerTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // A later tag 2 replaces an earlier card, as a later tag 1 does for status.
          case 2: builder.gift_card(ShadowWire4Adapter.GIFT_CARD.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetGiftCardByServerTokenResponse redact(GetGiftCardByServerTokenResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // The card is redacted by the same adapter that encodes it, and a missing card is left null.
      if (builder.gift_card != null) builder.gift_card = ShadowWire4Adapter.GIFT_CARD.redact(builder.gift_card);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
