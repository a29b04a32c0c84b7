/*
 * Holds an immutable card summary message and converts it to and from protobuf bytes through the
 * Wire runtime. An instance comes from a constructor, from Builder.build, or from ADAPTER.decode.
 * Decode fills a Builder tag by tag and keeps tags it does not recognize as raw bytes, so encode
 * can write them back after the known fields. The nested card and expiration messages are sized,
 * written, read and redacted by their own adapters. InstrumentSummary embeds this message as its
 * tag-2 field.
 */
package com.squareup.protos.client.instruments;

import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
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
 * What is shown of a stored card: brand and PAN suffix, cardholder name and expiration date.
 */
public final class CardSummary extends Message<CardSummary, CardSummary.Builder> {
  /**
   * A single adapter instance serves every CardSummary. Each constructor hands it to Message, and
   * InstrumentSummary.ADAPTER calls it for its nested card field.
   */
  public static final ProtoAdapter<CardSummary> ADAPTER = new ProtoAdapter_CardSummary();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.bills.CardTender$Card#ADAPTER",
      tag = 1
  )
  public final CardTender.Card card;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String cardholder_name;

  @WireField(
      adapter = "com.squareup.protos.client.bills.CardData$KeyedCard$Expiry#ADAPTER",
      tag = 3
  )
  public final CardData.KeyedCard.Expiry expiration_date;

  public CardSummary(CardTender.Card card, String cardholder_name, CardData.KeyedCard.Expiry expiration_date) {
    this(card, cardholder_name, expiration_date, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the encoded fields that decode did not recognize. Encode appends them
   * unchanged, so they survive a decode-then-encode round trip. The three-argument constructor
   * passes an empty ByteString here.
   */
  public CardSummary(CardTender.Card card, String cardholder_name, CardData.KeyedCard.Expiry expiration_date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card = card;
    this.cardholder_name = cardholder_name;
    this.expiration_date = expiration_date;
  }

  @Override
  public Builder newBuilder() {
    // The builder starts from this message's field references and unknown bytes, and this message
    // is never changed. redact relies on this to edit a copy.
    Builder builder = new Builder();
    builder.card = card;
    builder.cardholder_name = cardholder_name;
    builder.expiration_date = expiration_date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CardSummary)) return false;
    CardSummary o = (CardSummary) other;
    // Unknown-field bytes take part in equality, so two summaries with the same card, name and
    // expiry still differ if one carries extra unrecognized tags. Internal.equals treats two nulls
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card, o.card)
        && Internal.equals(cardholder_name, o.cardholder_name)
        && Internal.equals(expiration_date, o.expiration_date);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. Each step is result*37 plus the
    // field's hash, or plus 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (card != null ? card.hashCode() : 0);
      result = result * 37 + (cardholder_name != null ? cardholder_name.hashCode() : 0);
      result = result * 37 + (expiration_date != null ? expiration_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field adds a ", name=value" piece, and replace(0, 2, ...) then swaps the first
    // ", " for the class prefix. With only cardholder_name set to X, the text is
    // CardSummary{cardholder_name=X}. With every field null, the empty buffer becomes
    // CardSummary{}.
    StringBuilder builder = new StringBuilder();
    if (card != null) builder.append(", card=").append(card);
    if (cardholder_name != null) builder.append(", cardholder_name=").append(cardholder_name);
    if (expiration_date != null) builder.append(", expiration_date=").append(expiration_date);
    return builder.replace(0, 2, "CardSummary{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CardSummary, Builder> {
    public CardTender.Card card;

    public String cardholder_name;

    public CardData.KeyedCard.Expiry expiration_date;

    public Builder() {
    }

    public Builder card(CardTender.Card card) {
      this.card = card;
      return this;
    }

    public Builder cardholder_name(String cardholder_name) {
      this.cardholder_name = cardholder_name;
      return this;
    }

    public Builder expiration_date(CardData.KeyedCard.Expiry expiration_date) {
      this.expiration_date = expiration_date;
      return this;
    }

    @Override
    public CardSummary build() {
      return new CardSummary(card, cardholder_name, expiration_date, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CardSummary extends ProtoAdapter<CardSummary> {
    public ProtoAdapter_CardSummary() {
      super(FieldEncoding.LENGTH_DELIMITED, CardSummary.class);
    }

    @Override
    public int encodedSize(CardSummary value) {
      // This size must agree with what encode writes, byte for byte. A null field adds 0, and the
      // unknown bytes count at their raw length.
      return CardTender.Card.ADAPTER.encodedSizeWithTag(1, value.card)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cardholder_name)
          + CardData.KeyedCard.Expiry.ADAPTER.encodedSizeWithTag(3, value.expiration_date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CardSummary value) throws IOException {
      CardTender.Card.ADAPTER.encodeWithTag(writer, 1, value.card);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardholder_name);
      CardData.KeyedCard.Expiry.ADAPTER.encodeWithTag(writer, 3, value.expiration_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CardSummary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value replaces
      // the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.card(CardTender.Card.ADAPTER.decode(reader)); break;
          case 2: builder.cardholder_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.expiration_date(CardData.KeyedCard.Expiry.ADAPTER.decode(reader)); break;
          default: {
            // The skipped tag's bytes are gathered by endMessageAndGetUnknownFields after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CardSummary redact(CardSummary value) {
      // The nested card and expiry are replaced by their adapters' redacted copies.
      // cardholder_name is carried over as is, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.card != null) builder.card = CardTender.Card.ADAPTER.redact(builder.card);
      if (builder.expiration_date != null) builder.expiration_date = CardData.KeyedCard.Expiry.ADAPTER.redact(builder.expiration_date);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
