/*
 * Protobuf message with no declared fields. Its content is the set of unknown bytes read at decode
 * time, held as is and written back by encode. Equality, hashing and size all depend on those
 * bytes alone, and redact empties them.
 */
package com.squareup.protos.ledger.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * The fee structure of a balance activity. No field is set or read in the code: they pass as unknown fields.
 */
public final class FeeStructure extends Message<FeeStructure, FeeStructure.Builder> {
  public static final ProtoAdapter<FeeStructure> ADAPTER = new ProtoAdapter_FeeStructure();

  private static final long serialVersionUID = 0L;

  public FeeStructure() {
    this(ByteString.EMPTY);
  }

  /**
   * The given bytes become the whole content of the message.
   */
  public FeeStructure(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the unknown bytes so that build() yields an equal structure.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeeStructure)) return false;
    FeeStructure o = (FeeStructure) other;
    // Two fee structures are equal exactly when their raw bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached once in the inherited hashCode field; a zero result is simply recomputed on later
      // calls.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the output is always FeeStructure{}.
    return builder.replace(0, 2, "FeeStructure{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FeeStructure, Builder> {
    public Builder() {
    }

    @Override
    public FeeStructure build() {
      // Turns the bytes gathered on this builder into the message.
      return new FeeStructure(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeeStructure extends ProtoAdapter<FeeStructure> {
    ProtoAdapter_FeeStructure() {
      super(FieldEncoding.LENGTH_DELIMITED, FeeStructure.class);
    }

    @Override
    public int encodedSize(FeeStructure value) {
      // For example, 6 stored unknown bytes give a size of 6.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeeStructure value) throws IOException {
      // Writes the stored bytes unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeeStructure decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag takes the default branch because no field is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects all skipped fields as the structure's bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FeeStructure redact(FeeStructure value) {
      // Clearing the unknown bytes leaves an empty structure that encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
