/*
 * Wire message with no declared fields, so everything it holds sits in unknownFields. decode
 * routes every tag to readUnknownField and keeps the captured bytes. encode writes those bytes
 * back verbatim, and encodedSize returns their length to match. equals, hashCode and redact
 * consult only those bytes.
 */
package com.squareup.protos.simple_instrument_store.api;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A summary of a stored card (InstrumentView, InstrumentSummary). No field is set or read in the code: they pass as unknown fields.
 */
public final class CardSummary extends Message<CardSummary, CardSummary.Builder> {
  /**
   * Both constructors hand this to Message, and the no-argument constructor supplies empty bytes.
   */
  public static final ProtoAdapter<CardSummary> ADAPTER = new ProtoAdapter_CardSummary();

  private static final long serialVersionUID = 0L;

  public CardSummary() {
    this(ByteString.EMPTY);
  }

  public CardSummary(ByteString unknownFields) {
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
    if (!(other instanceof CardSummary)) return false;
    CardSummary o = (CardSummary) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result. A hash of 0 counts as not computed and is
    // recalculated on each call.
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
    // replace on the empty builder clamps the end index 2 to 0 and inserts the prefix, giving
    // CardSummary{} for every instance.
    return builder.replace(0, 2, "CardSummary{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CardSummary, Builder> {
    public Builder() {
    }

    @Override
    public CardSummary build() {
      return new CardSummary(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CardSummary extends ProtoAdapter<CardSummary> {
    ProtoAdapter_CardSummary() {
      super(FieldEncoding.LENGTH_DELIMITED, CardSummary.class);
    }

    @Override
    public int encodedSize(CardSummary value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CardSummary value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CardSummary decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessageAndGetUnknownFields must be paired through this token. Between
      // them, every tag up to the -1 end marker is copied as unknown.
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
    public CardSummary redact(CardSummary value) {
      // Clearing the unknown bytes removes all content, so the redacted summary encodes to zero
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
