package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

/**
 * A postal address. No code here reads its fields, so they are kept as unknown fields and pass through encode and decode unchanged.
 */
public final class Address extends Message<Address, Address.Builder> {
  public static final ProtoAdapter<Address> ADAPTER = new ProtoAdapter_Address();

  private static final long serialVersionUID = 0L;

  public Address() {
    this(ByteString.EMPTY);
  }

  public Address(ByteString unknownFields) {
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
    if (!(other instanceof Address)) return false;
    return unknownFields().equals(((Address) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Address{}";
  }

  public static final class Builder extends Message.Builder<Address, Builder> {
    public Builder() {
    }

    @Override
    public Address build() {
      return new Address(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Address extends ProtoAdapter<Address> {
    ProtoAdapter_Address() {
      super(FieldEncoding.LENGTH_DELIMITED, Address.class, "type.googleapis.com/squareup.connect.v2.resources.Address", Syntax.PROTO_2, null, "squareup/connect/v2/resources/address.proto");
    }

    @Override
    public int encodedSize(Address value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Address value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Address value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Address decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Address redact(Address value) {
      return new Address(ByteString.EMPTY);
    }
  }
}
