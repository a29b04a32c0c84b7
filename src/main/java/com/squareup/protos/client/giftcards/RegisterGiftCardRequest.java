/*
 * Protobuf message with two optional nested fields: card data at tag 1 and an id pair at tag 2,
 * plus any other tags as raw unknown bytes. Values come from the constructors, the Builder, or
 * ADAPTER.decode, which fills the Builder field by field. ADAPTER.encode writes tag 1, then tag 2,
 * then the unknown bytes. Redaction passes each present field through its own adapter and drops
 * the unknown bytes.
 */
package com.squareup.protos.client.giftcards;

import java.io.IOException;

import com.squareup.protos.client.IdPair;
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
 * Request to register a gift card: the card data read from it and the id pair the helper passes; the rest passes as unknown fields. Tags in field order.
 */
public final class RegisterGiftCardRequest extends Message<RegisterGiftCardRequest, RegisterGiftCardRequest.Builder> {
  public static final ProtoAdapter<RegisterGiftCardRequest> ADAPTER = new ProtoAdapter_RegisterGiftCardRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CardData#ADAPTER"
  )
  public final CardData gift_card_data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair id_pair;

  public RegisterGiftCardRequest(CardData gift_card_data, IdPair id_pair) {
    // No unknown bytes are attached, so only the non-null fields are encoded.
    this(gift_card_data, id_pair, ByteString.EMPTY);
  }

  public RegisterGiftCardRequest(CardData gift_card_data, IdPair id_pair,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gift_card_data = gift_card_data;
    this.id_pair = id_pair;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_card_data = gift_card_data;
    builder.id_pair = id_pair;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegisterGiftCardRequest)) return false;
    RegisterGiftCardRequest o = (RegisterGiftCardRequest) other;
    // Both fields use null-aware equality, so a missing card data equals only another missing card
    // data, and the unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_card_data, o.gift_card_data)
        && Internal.equals(id_pair, o.id_pair);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gift_card_data != null ? gift_card_data.hashCode() : 0);
      // The fields are folded in declaration order. With unknown hash h, both fields null gives
      // h*37*37, and a set field adds its hash at its step.
      result = result * 37 + (id_pair != null ? id_pair.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gift_card_data != null) builder.append(", gift_card_data=").append(gift_card_data);
    if (id_pair != null) builder.append(", id_pair=").append(id_pair);
    // With only id_pair set, the ", id_pair=" prefix loses its ", " to the class name, giving
    // "RegisterGiftCardRequest{id_pair=…}". With neither field set the result is
    // "RegisterGiftCardRequest{}".
    return builder.replace(0, 2, "RegisterGiftCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterGiftCardRequest, Builder> {
    public CardData gift_card_data;

    public IdPair id_pair;

    public Builder() {
    }

    public Builder gift_card_data(CardData gift_card_data) {
      this.gift_card_data = gift_card_data;
      return this;
    }

    public Builder id_pair(IdPair id_pair) {
      this.id_pair = id_pair;
      return this;
    }

    @Override
    public RegisterGiftCardRequest build() {
      return new RegisterGiftCardRequest(gift_card_data, id_pair, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RegisterGiftCardRequest extends ProtoAdapter<RegisterGiftCardRequest> {
    ProtoAdapter_RegisterGiftCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterGiftCardRequest.class);
    }

    @Override
    public int encodedSize(RegisterGiftCardRequest value) {
      // Each adapter counts 0 for a null field, so this matches encode for any mix of set fields.
      return CardData.ADAPTER.encodedSizeWithTag(1, value.gift_card_data)
          + IdPair.ADAPTER.encodedSizeWithTag(2, value.id_pair)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegisterGiftCardRequest value) throws IOException {
      // The card data is written before the id pair, then the stored unknown bytes. Decode accepts
      // the tags in any order.
      CardData.ADAPTER.encodeWithTag(writer, 1, value.gift_card_data);
      IdPair.ADAPTER.encodeWithTag(writer, 2, value.id_pair);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegisterGiftCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value for that field, so the last occurrence wins.
          case 1: builder.gift_card_data(CardData.ADAPTER.decode(reader)); break;
          case 2: builder.id_pair(IdPair.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token opened by beginMessage closes the message here, and every tag other than 1 and 2
      // is attached as unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RegisterGiftCardRequest redact(RegisterGiftCardRequest value) {
      Builder builder = value.newBuilder();
      // Each nested field is redacted only when present, because the adapters are not handed null.
      if (builder.gift_card_data != null) builder.gift_card_data = CardData.ADAPTER.redact(builder.gift_card_data);
      if (builder.id_pair != null) builder.id_pair = IdPair.ADAPTER.redact(builder.id_pair);
      // Unknown bytes are dropped because the adapter cannot tell which of them need redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
