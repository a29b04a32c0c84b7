/*
 * A message with no declared fields: every tag read goes to the default branch and is kept as raw
 * unknown-field bytes, and encoding writes those bytes back unchanged, so the message round-trips
 * whatever the sender put in it. Equality and hashing compare only those bytes, and the builder
 * just collects them.
 */
package com.squareup.protos.client.estimate;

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
 * The merchant's defaults for new estimates. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class EstimateDefaults extends Message<EstimateDefaults, EstimateDefaults.Builder> {
  public static final ProtoAdapter<EstimateDefaults> ADAPTER = new ProtoAdapter_EstimateDefaults();

  private static final long serialVersionUID = 0L;

  public EstimateDefaults() {
    this(ByteString.EMPTY);
  }

  public EstimateDefaults(ByteString unknownFields) {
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
    if (!(other instanceof EstimateDefaults)) return false;
    EstimateDefaults o = (EstimateDefaults) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, but a computed value of 0 looks the same as "not
    // yet computed", so in that case it is recomputed on every call.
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
    // With no fields the builder is empty, and replace on an empty StringBuilder clamps the end
    // index, so the result is always "EstimateDefaults{}".
    return builder.replace(0, 2, "EstimateDefaults{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EstimateDefaults, Builder> {
    public Builder() {
    }

    @Override
    public EstimateDefaults build() {
      return new EstimateDefaults(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EstimateDefaults extends ProtoAdapter<EstimateDefaults> {
    ProtoAdapter_EstimateDefaults() {
      super(FieldEncoding.LENGTH_DELIMITED, EstimateDefaults.class);
    }

    @Override
    public int encodedSize(EstimateDefaults value) {
      // The size is just the unknown-field byte count; for example 7 preserved bytes give 7.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EstimateDefaults value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EstimateDefaults decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag, whatever its number, falls to the
      // default branch and is buffered as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closing with the token from beginMessage returns the buffered bytes; it has to pair with
      // that beginMessage so the reader ends at this message's bounds.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EstimateDefaults redact(EstimateDefaults value) {
      Builder builder = value.newBuilder();
      // Redaction drops the unknown bytes, so a redacted instance always equals new
      // EstimateDefaults().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
