package com.squareup.protos.connect.v2.common;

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
 * A geographic point. No code here reads its fields, so they are kept as unknown fields and pass through encode and decode unchanged.
 */
public final class Coordinates extends Message<Coordinates, Coordinates.Builder> {
  public static final ProtoAdapter<Coordinates> ADAPTER = new ProtoAdapter_Coordinates();

  private static final long serialVersionUID = 0L;

  public Coordinates() {
    this(ByteString.EMPTY);
  }

  public Coordinates(ByteString unknownFields) {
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
    if (!(other instanceof Coordinates)) return false;
    return unknownFields().equals(((Coordinates) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Coordinates{}";
  }

  public static final class Builder extends Message.Builder<Coordinates, Builder> {
    public Builder() {
    }

    @Override
    public Coordinates build() {
      return new Coordinates(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Coordinates extends ProtoAdapter<Coordinates> {
    ProtoAdapter_Coordinates() {
      super(FieldEncoding.LENGTH_DELIMITED, Coordinates.class, "type.googleapis.com/squareup.connect.v2.common.Coordinates", Syntax.PROTO_2, null, "squareup/connect/v2/common/coordinates.proto");
    }

    @Override
    public int encodedSize(Coordinates value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Coordinates value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Coordinates value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Coordinates decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Coordinates redact(Coordinates value) {
      return new Coordinates(ByteString.EMPTY);
    }
  }
}
