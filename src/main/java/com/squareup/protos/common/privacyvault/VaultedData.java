/*
 * Holds an opaque payload whose only state is its unknown-field bytes. Decode gathers each tag it
 * meets as unknown, encode writes those bytes back unaltered, and equals and hashCode compare
 * nothing else. newBuilder and Builder.build move the bytes between message and builder, and
 * redact returns an instance with none.
 */
package com.squareup.protos.common.privacyvault;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Data held in the privacy vault for an order's recipient or a bank account. No code here reads its
 * fields, so they are kept as unknown fields and pass through encode and decode unchanged.
 */
public final class VaultedData extends Message<VaultedData, VaultedData.Builder> {
  public static final ProtoAdapter<VaultedData> ADAPTER = new ProtoAdapter_VaultedData();

  private static final long serialVersionUID = 0L;

  public VaultedData() {
    this(ByteString.EMPTY);
  }

  public VaultedData(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Without this, newBuilder().build() would lose the payload and would no longer equal this
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VaultedData)) return false;
    return unknownFields().equals(((VaultedData) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The payload is left out, so messages with different contents print the same.
    return "VaultedData{}";
  }

  public static final class Builder extends Message.Builder<VaultedData, Builder> {
    public Builder() {
    }

    @Override
    public VaultedData build() {
      return new VaultedData(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VaultedData extends ProtoAdapter<VaultedData> {
    ProtoAdapter_VaultedData() {
      super(FieldEncoding.LENGTH_DELIMITED, VaultedData.class);
    }

    @Override
    public int encodedSize(VaultedData value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VaultedData value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VaultedData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this beginMessage with the endMessageAndGetUnknownFields call below, which
      // returns the bytes read as unknown in between.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VaultedData redact(VaultedData value) {
      // Redaction keeps nothing, because the unknown bytes are the whole content; the result
      // encodes to an empty body.
      return new VaultedData(ByteString.EMPTY);
    }
  }
}
