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
 * The Cash App part of a push tender. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class CashAppTender extends Message<CashAppTender, CashAppTender.Builder> {
  public static final ProtoAdapter<CashAppTender> ADAPTER = new ProtoAdapter_CashAppTender();

  private static final long serialVersionUID = 0L;

  public CashAppTender() {
    this(ByteString.EMPTY);
  }

  public CashAppTender(ByteString unknownFields) {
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
    if (!(other instanceof CashAppTender)) return false;
    return unknownFields().equals(((CashAppTender) other).unknownFields());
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
    return builder.replace(0, 2, "CashAppTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CashAppTender, Builder> {
    public Builder() {
    }

    @Override
    public CashAppTender build() {
      return new CashAppTender(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CashAppTender extends ProtoAdapter<CashAppTender> {
    public ProtoAdapter_CashAppTender() {
      super(FieldEncoding.LENGTH_DELIMITED, CashAppTender.class);
    }

    @Override
    public int encodedSize(CashAppTender value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashAppTender value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashAppTender decode(ProtoReader reader) throws IOException {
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
    public CashAppTender redact(CashAppTender value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
