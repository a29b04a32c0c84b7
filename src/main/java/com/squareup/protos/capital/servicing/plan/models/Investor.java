/*
 * Investor has no declared fields and keeps every field it receives as raw unknown-field bytes.
 * Decode buffers each tag as unknown, encode writes those bytes back unchanged, and redact
 * discards them. Builder gathers the bytes and build() freezes them into an Investor, and equals
 * and hashCode compare and hash only those bytes.
 */
package com.squareup.protos.capital.servicing.plan.models;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * An investor of a capital plan. No field is set or read in the code: they pass as unknown fields.
 */
public final class Investor extends Message<Investor, Investor.Builder> {
  /**
   * Passed to Message by the constructor, and used by any message that embeds an Investor.
   */
  public static final ProtoAdapter<Investor> ADAPTER = new ProtoAdapter_Investor();

  private static final long serialVersionUID = 0L;

  public Investor() {
    // Starts from no unknown fields, so any two Investors built this way compare equal.
    this(ByteString.EMPTY);
  }

  public Investor(ByteString unknownFields) {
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
    if (!(other instanceof Investor)) return false;
    Investor o = (Investor) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 standing for not yet computed, so a
    // hash that is truly 0 is recomputed each time.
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
    // The builder is empty when replace runs, so the prefix is simply inserted and every Investor
    // prints as "Investor{}".
    return builder.replace(0, 2, "Investor{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Investor, Builder> {
    public Builder() {
    }

    @Override
    public Investor build() {
      return new Investor(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Investor extends ProtoAdapter<Investor> {
    ProtoAdapter_Investor() {
      super(FieldEncoding.LENGTH_DELIMITED, Investor.class);
    }

    @Override
    public int encodedSize(Investor value) {
      // Only the unknown bytes are counted, because encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Investor value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Investor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; with no case labels, every tag goes to
      // readUnknownField and is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This must use the token from beginMessage, and it returns every field the loop skipped.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Investor redact(Investor value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves an empty message, so the redacted form of any Investor
      // equals new Investor().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
