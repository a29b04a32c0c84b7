package com.squareup.protos.common.location;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A geographic location attached to a terminal checkout or refund. Its fields are named nowhere in
 * the tree: every field is kept as an unknown field, so a decoded location encodes back to the same
 * bytes.
 */
public final class GeoLocation extends Message<GeoLocation, GeoLocation.Builder> {
  public static final ProtoAdapter<GeoLocation> ADAPTER = new ProtoAdapter_GeoLocation();

  private static final long serialVersionUID = 0L;

  public GeoLocation() {
    this(ByteString.EMPTY);
  }

  public GeoLocation(ByteString unknownFields) {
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
    if (!(other instanceof GeoLocation)) return false;
    return unknownFields().equals(((GeoLocation) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "GeoLocation{}";
  }

  private static final class ProtoAdapter_GeoLocation extends ProtoAdapter<GeoLocation> {
    public ProtoAdapter_GeoLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, GeoLocation.class);
    }

    @Override
    public int encodedSize(GeoLocation value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GeoLocation value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GeoLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GeoLocation redact(GeoLocation value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GeoLocation, Builder> {
    public Builder() {
    }

    @Override
    public GeoLocation build() {
      return new GeoLocation(super.buildUnknownFields());
    }
  }
}
