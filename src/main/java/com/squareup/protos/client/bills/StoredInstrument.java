package com.squareup.protos.client.bills;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A card on file as a payment instrument. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class StoredInstrument extends Message<StoredInstrument, StoredInstrument.Builder> {
  public static final ProtoAdapter<StoredInstrument> ADAPTER = new ProtoAdapter_StoredInstrument();

  private static final long serialVersionUID = 0L;

  public StoredInstrument() {
    this(ByteString.EMPTY);
  }

  public StoredInstrument(ByteString unknownFields) {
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
    if (!(other instanceof StoredInstrument)) return false;
    return unknownFields().equals(((StoredInstrument) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "StoredInstrument{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StoredInstrument, Builder> {
    public Builder() {
    }

    @Override
    public StoredInstrument build() {
      return new StoredInstrument(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StoredInstrument extends ProtoAdapter<StoredInstrument> {
    public ProtoAdapter_StoredInstrument() {
      super(FieldEncoding.LENGTH_DELIMITED, StoredInstrument.class);
    }

    @Override
    public int encodedSize(StoredInstrument value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StoredInstrument value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StoredInstrument decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StoredInstrument redact(StoredInstrument value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
