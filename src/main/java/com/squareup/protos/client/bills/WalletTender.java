/*
 * Represents a wallet tender only as the unknown bytes it was decoded with, since it declares no
 * fields. The adapter files every tag as unknown on decode and writes those bytes back verbatim on
 * encode, so a round trip keeps them. Equality and hashing compare only those bytes, and redaction
 * clears them.
 */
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
 * The wallet part of a tender. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class WalletTender extends Message<WalletTender, WalletTender.Builder> {
  public static final ProtoAdapter<WalletTender> ADAPTER = new ProtoAdapter_WalletTender();

  private static final long serialVersionUID = 0L;

  public WalletTender() {
    // A hand-built WalletTender has no bytes at all and encodes to an empty body.
    this(ByteString.EMPTY);
  }

  public WalletTender(ByteString unknownFields) {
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
    if (!(other instanceof WalletTender)) return false;
    return unknownFields().equals(((WalletTender) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // A 0 in the inherited field means no hash is cached yet. The first call computes the hash of
    // the bytes and stores it.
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
    // This always yields WalletTender{}. The empty builder makes replace insert the prefix without
    // removing anything, and the held bytes are never shown.
    return builder.replace(0, 2, "WalletTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WalletTender, Builder> {
    public Builder() {
    }

    @Override
    public WalletTender build() {
      return new WalletTender(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WalletTender extends ProtoAdapter<WalletTender> {
    public ProtoAdapter_WalletTender() {
      super(FieldEncoding.LENGTH_DELIMITED, WalletTender.class);
    }

    @Override
    public int encodedSize(WalletTender value) {
      // This is kept equal to what encode writes, since the length prefix for a nested
      // WalletTender comes from here.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WalletTender value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WalletTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // Collects the bytes of every tag read in the loop. Without this call, the built message
      // would hold no bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public WalletTender redact(WalletTender value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
