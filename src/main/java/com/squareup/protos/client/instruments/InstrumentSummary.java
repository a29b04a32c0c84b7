/*
 * Holds an immutable message that pairs an instrument token string with a nested CardSummary, plus
 * the Wire adapter that sizes, writes, reads and redacts it. Decoding builds through Builder and
 * sends tag 2 to CardSummary.ADAPTER. Tags it does not recognize are kept as raw bytes, and encode
 * writes them back after the known fields. VerifyAndLinkInstrumentResponse carries this message as
 * its instrument field, so redacting a response passes through here down to CardSummary.
 */
package com.squareup.protos.client.instruments;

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
 * A stored instrument (card on file): its token and a summary of the card.
 */
public final class InstrumentSummary extends Message<InstrumentSummary, InstrumentSummary.Builder> {
  /**
   * This adapter is shared by every instance. VerifyAndLinkInstrumentResponse.ADAPTER also uses it
   * for its tag-2 field.
   */
  public static final ProtoAdapter<InstrumentSummary> ADAPTER = new ProtoAdapter_InstrumentSummary();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String instrument_token;

  @WireField(
      adapter = "com.squareup.protos.client.instruments.CardSummary#ADAPTER",
      tag = 2
  )
  public final CardSummary card;

  public InstrumentSummary(String instrument_token, CardSummary card) {
    this(instrument_token, card, ByteString.EMPTY);
  }

  /**
   * Neither field is checked, so either may be null. A null field is left out of encoding and
   * toString, and it adds 0 to the hash.
   */
  public InstrumentSummary(String instrument_token, CardSummary card, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.instrument_token = instrument_token;
    this.card = card;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.instrument_token = instrument_token;
    builder.card = card;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InstrumentSummary)) return false;
    InstrumentSummary o = (InstrumentSummary) other;
    // Comparing card recurses into CardSummary.equals, so nested unknown bytes also matter for
    // equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(instrument_token, o.instrument_token)
        && Internal.equals(card, o.card);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field after the first call, where 0 means
    // unset. It equals (u*37 + t)*37 + c, where u is the unknown bytes' hash and t and c are the
    // token and card hashes, each 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (instrument_token != null ? instrument_token.hashCode() : 0);
      result = result * 37 + (card != null ? card.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (instrument_token != null) builder.append(", instrument_token=").append(instrument_token);
    if (card != null) builder.append(", card=").append(card);
    return builder.replace(0, 2, "InstrumentSummary{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InstrumentSummary, Builder> {
    public String instrument_token;

    public CardSummary card;

    public Builder() {
    }

    public Builder instrument_token(String instrument_token) {
      this.instrument_token = instrument_token;
      return this;
    }

    public Builder card(CardSummary card) {
      this.card = card;
      return this;
    }

    @Override
    public InstrumentSummary build() {
      return new InstrumentSummary(instrument_token, card, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InstrumentSummary extends ProtoAdapter<InstrumentSummary> {
    public ProtoAdapter_InstrumentSummary() {
      super(FieldEncoding.LENGTH_DELIMITED, InstrumentSummary.class);
    }

    @Override
    public int encodedSize(InstrumentSummary value) {
      // This size must match encode. The nested card's size comes from CardSummary.ADAPTER and
      // includes its own tag and length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.instrument_token)
          + CardSummary.ADAPTER.encodedSizeWithTag(2, value.card)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InstrumentSummary value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.instrument_token);
      CardSummary.ADAPTER.encodeWithTag(writer, 2, value.card);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InstrumentSummary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1. A repeated tag overwrites the earlier value. Any
      // other tag is skipped, and its bytes are collected for the unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.instrument_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.card(CardSummary.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InstrumentSummary redact(InstrumentSummary value) {
      // instrument_token is kept unchanged. Only the card goes through CardSummary.ADAPTER.redact,
      // and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.card != null) builder.card = CardSummary.ADAPTER.redact(builder.card);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
