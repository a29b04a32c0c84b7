/*
 * Wire message with no declared fields that carries one onboarding step entirely as unknown-field
 * bytes. Those bytes are kept through decode, written back by encode, and compared and hashed by
 * equals and hashCode. redact clears them and so always yields an empty Step.
 */
package com.squareup.protos.client.onboard;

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
 * The next step of the onboarding flow in a NextResponse. No code reads its fields: they pass
 * through as unknown fields.
 */
public final class Step extends Message<Step, Step.Builder> {
  public static final ProtoAdapter<Step> ADAPTER = new ProtoAdapter_Step();

  private static final long serialVersionUID = 0L;

  /**
   * Gives a step with no content, which encodes to zero bytes.
   */
  public Step() {
    this(ByteString.EMPTY);
  }

  public Step(ByteString unknownFields) {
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
    if (!(other instanceof Step)) return false;
    Step o = (Step) other;
    // Equality holds only when both steps carry byte-identical unknown fields.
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
    // The buffer never gets content, so this always returns Step{}, whatever bytes the step
    // carries.
    return builder.replace(0, 2, "Step{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Step, Builder> {
    public Builder() {
    }

    @Override
    public Step build() {
      return new Step(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Step extends ProtoAdapter<Step> {
    ProtoAdapter_Step() {
      super(FieldEncoding.LENGTH_DELIMITED, Step.class);
    }

    @Override
    public int encodedSize(Step value) {
      // The size is the raw unknown-field length, the same bytes that encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Step value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Step decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag goes to the reader's unknown-field buffer; endMessageAndGetUnknownFields
          // later returns them to the builder.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Step redact(Step value) {
      // Clearing the unknown fields removes all content, so every redacted Step equals new Step().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
