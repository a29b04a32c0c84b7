/*
 * Keeps a message that declares no fields: decode() hands every tag to the reader's unknown-field
 * store, build() wraps the collected bytes, and encode() and encodedSize() write and measure those
 * same bytes. Equality and hashing therefore depend on the raw encoding alone.
 */
package com.squareup.protos.common.location;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * A geographic location, held by the terminal checkout and refund added data. No field is set or read in the code: they pass as unknown fields.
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
    GeoLocation o = (GeoLocation) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached with 0 meaning not yet computed; here it is just the hash of the retained bytes.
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
    // The buffer is empty, so replace() only inserts the prefix and the result is always
    // "GeoLocation{}"; the content is never printed.
    return builder.replace(0, 2, "GeoLocation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GeoLocation, Builder> {
    public Builder() {
    }

    @Override
    public GeoLocation build() {
      return new GeoLocation(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GeoLocation extends ProtoAdapter<GeoLocation> {
    ProtoAdapter_GeoLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, GeoLocation.class);
    }

    @Override
    public int encodedSize(GeoLocation value) {
      // The retained bytes are written verbatim, so their length is the whole size.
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
      // No tag is parsed into a field; readUnknownField keeps each one, whatever its wire type,
      // for endMessageAndGetUnknownFields() to return.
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
    public GeoLocation redact(GeoLocation value) {
      // Clearing the unknown bytes empties the whole message, so the redacted copy has a zero-byte
      // body.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
