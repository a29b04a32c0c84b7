/*
 * Carries no declared fields: anything sent in this message is kept as raw unknown bytes and
 * written back unchanged. The builder, adapter and equality all work only on those bytes, so the
 * message acts as an opaque byte carrier that round-trips exactly.
 */
package com.squareup.protos.jedi.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * What deflected the seller to help, sent with StartSessionRequest. No field is set or read in the code: they pass as unknown fields.
 */
public final class DeflectionData extends Message<DeflectionData, DeflectionData.Builder> {
  public static final ProtoAdapter<DeflectionData> ADAPTER = new ProtoAdapter_DeflectionData();

  private static final long serialVersionUID = 0L;

  public DeflectionData() {
    this(ByteString.EMPTY);
  }

  public DeflectionData(ByteString unknownFields) {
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
    if (!(other instanceof DeflectionData)) return false;
    DeflectionData o = (DeflectionData) other;
    // Equality is a byte comparison of the unknown fields. An empty DeflectionData equals any
    // other one that holds no bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero marks the cached hash as not yet computed, so it is filled on the first call and reused
    // afterwards.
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
    // With no fields to append, replace(0, 2, ...) acts on an empty builder and the result is
    // always DeflectionData{}. The raw bytes are never printed.
    return builder.replace(0, 2, "DeflectionData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeflectionData, Builder> {
    public Builder() {
    }

    @Override
    public DeflectionData build() {
      return new DeflectionData(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeflectionData extends ProtoAdapter<DeflectionData> {
    ProtoAdapter_DeflectionData() {
      super(FieldEncoding.LENGTH_DELIMITED, DeflectionData.class);
    }

    @Override
    public int encodedSize(DeflectionData value) {
      // The encoded size is just the stored byte count; a default instance encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeflectionData value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeflectionData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag reaches the default branch, so everything read is stored as unknown and
      // reproduced by encode.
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
    public DeflectionData redact(DeflectionData value) {
      Builder builder = value.newBuilder();
      // Removing the unknown bytes leaves nothing, so the result always equals a default
      // DeflectionData.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
