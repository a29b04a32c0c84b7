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
 * One tender of an add-tenders request. No code reads its fields, so it holds none of its own: what
 * the server sends is kept as unknown fields and written back unchanged.
 */
public final class AddTender extends Message<AddTender, AddTender.Builder> {
  public static final ProtoAdapter<AddTender> ADAPTER = new ProtoAdapter_AddTender();

  private static final long serialVersionUID = 0L;

  public AddTender() {
    this(ByteString.EMPTY);
  }

  public AddTender(ByteString unknownFields) {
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
    if (!(other instanceof AddTender)) return false;
    return unknownFields().equals(((AddTender) other).unknownFields());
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
    return builder.replace(0, 2, "AddTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddTender, Builder> {
    public Builder() {
    }

    @Override
    public AddTender build() {
      return new AddTender(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddTender extends ProtoAdapter<AddTender> {
    public ProtoAdapter_AddTender() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTender.class);
    }

    @Override
    public int encodedSize(AddTender value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTender value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTender decode(ProtoReader reader) throws IOException {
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
    public AddTender redact(AddTender value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
