/*
 * Holds a protobuf message type that declares no fields, so every field read from the wire
 * survives only as raw unknown-field bytes. The nested adapter's decode collects those bytes into
 * a Builder, and encode writes them back unchanged, so a decode then encode round trip keeps them
 * byte for byte. Equality, hashing and encoded size depend on those bytes alone.
 */
package com.squareup.protos.beemo.api.v3.reporting;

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
 * Inline details of a reporting group configuration, sent in a GroupingType instead of its config
 * id. No code reads its fields: they pass through as unknown fields.
 */
public final class ReportingGroupConfigDetails extends Message<ReportingGroupConfigDetails, ReportingGroupConfigDetails.Builder> {
  public static final ProtoAdapter<ReportingGroupConfigDetails> ADAPTER = new ProtoAdapter_ReportingGroupConfigDetails();

  private static final long serialVersionUID = 0L;

  public ReportingGroupConfigDetails() {
    this(ByteString.EMPTY);
  }

  public ReportingGroupConfigDetails(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields is what makes newBuilder().build() equal to the original; leaving
    // it out would drop all carried data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportingGroupConfigDetails)) return false;
    ReportingGroupConfigDetails o = (ReportingGroupConfigDetails) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message; 0 means not computed yet, so a true
    // hash of 0 is recomputed on each call.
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
    // The builder starts empty, so replace(0, 2, ...) only inserts the prefix: the result is
    // always ReportingGroupConfigDetails{} and the carried bytes never show.
    return builder.replace(0, 2, "ReportingGroupConfigDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportingGroupConfigDetails, Builder> {
    public Builder() {
    }

    @Override
    public ReportingGroupConfigDetails build() {
      return new ReportingGroupConfigDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportingGroupConfigDetails extends ProtoAdapter<ReportingGroupConfigDetails> {
    ProtoAdapter_ReportingGroupConfigDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportingGroupConfigDetails.class);
    }

    @Override
    public int encodedSize(ReportingGroupConfigDetails value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportingGroupConfigDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportingGroupConfigDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // readUnknownField consumes the field, so the next nextTag starts at a real tag, and
            // it also buffers the field for endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReportingGroupConfigDetails redact(ReportingGroupConfigDetails value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown fields leaves an empty instance whose
      // encodedSize is 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
