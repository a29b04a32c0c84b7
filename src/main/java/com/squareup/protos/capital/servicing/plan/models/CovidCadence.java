/*
 * Keeps a protobuf message type with no declared fields: its whole content is the raw
 * unknown-field bytes, which decode collects and encode writes back verbatim. Builders, equality,
 * hashing and redaction all work from those bytes alone.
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
 * The COVID payment cadence of a capital plan. No field is set or read in the code: they pass as unknown fields.
 */
public final class CovidCadence extends Message<CovidCadence, CovidCadence.Builder> {
  public static final ProtoAdapter<CovidCadence> ADAPTER = new ProtoAdapter_CovidCadence();

  private static final long serialVersionUID = 0L;

  public CovidCadence() {
    // ByteString.EMPTY gives an instance that encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public CovidCadence(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without copying the unknown fields, a builder made from a decoded cadence would build an
    // empty message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CovidCadence)) return false;
    CovidCadence o = (CovidCadence) other;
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
    // Always prints CovidCadence{}: nothing was appended, so the replace on the empty builder only
    // inserts the prefix.
    return builder.replace(0, 2, "CovidCadence{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CovidCadence, Builder> {
    public Builder() {
    }

    @Override
    public CovidCadence build() {
      return new CovidCadence(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CovidCadence extends ProtoAdapter<CovidCadence> {
    ProtoAdapter_CovidCadence() {
      super(FieldEncoding.LENGTH_DELIMITED, CovidCadence.class);
    }

    @Override
    public int encodedSize(CovidCadence value) {
      // Only the carried bytes count; the tag and length prefix a containing message adds are not
      // included here.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CovidCadence value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CovidCadence decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here; skipping this read would leave the field's bytes in the stream
            // and break the next nextTag.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CovidCadence redact(CovidCadence value) {
      Builder builder = value.newBuilder();
      // Redaction drops all carried bytes, so the result equals new CovidCadence().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
