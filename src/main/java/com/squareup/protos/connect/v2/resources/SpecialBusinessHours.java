/*
 * Wire message type with no declared fields, whose entire state is an unknownFields ByteString. A
 * single static adapter is passed to each instance through the Message constructor. Decode
 * collects every tag into a Builder and both encoders write the same bytes back. equals, hashCode,
 * newBuilder and redact all act on those bytes alone, so instances with matching bytes are
 * interchangeable.
 */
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
 * A location's opening hours on special days. No code here reads its fields, so they are kept as unknown fields and pass through encode and decode unchanged.
 */
public final class SpecialBusinessHours extends Message<SpecialBusinessHours, SpecialBusinessHours.Builder> {
  /**
   * Shared by all instances through the Message constructor; each encode of a SpecialBusinessHours
   * goes through it.
   */
  public static final ProtoAdapter<SpecialBusinessHours> ADAPTER = new ProtoAdapter_SpecialBusinessHours();

  private static final long serialVersionUID = 0L;

  public SpecialBusinessHours() {
    this(ByteString.EMPTY);
  }

  public SpecialBusinessHours(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The unknown bytes move into the builder, so building straight away yields an instance equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpecialBusinessHours)) return false;
    // Equality is byte equality of the unknown fields, so any two instances with no bytes compare
    // equal.
    return unknownFields().equals(((SpecialBusinessHours) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // A literal string, so toString shows nothing of the held bytes.
    return "SpecialBusinessHours{}";
  }

  public static final class Builder extends Message.Builder<SpecialBusinessHours, Builder> {
    public Builder() {
    }

    @Override
    public SpecialBusinessHours build() {
      return new SpecialBusinessHours(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SpecialBusinessHours extends ProtoAdapter<SpecialBusinessHours> {
    ProtoAdapter_SpecialBusinessHours() {
      // Length-delimited, so inside another message it appears as a length prefix plus these
      // bytes; it shares the location.proto path with BusinessHours and uses proto2 syntax.
      super(FieldEncoding.LENGTH_DELIMITED, SpecialBusinessHours.class, "type.googleapis.com/squareup.connect.v2.resources.SpecialBusinessHours", Syntax.PROTO_2, null, "squareup/connect/v2/resources/location.proto");
    }

    @Override
    public int encodedSize(SpecialBusinessHours value) {
      // Size equals the unknown-byte count: 0 for a new instance, 8 when eight bytes are held.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpecialBusinessHours value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SpecialBusinessHours value) throws IOException {
      // The bytes form one block, so the reverse writer needs one call and matches the forward
      // output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpecialBusinessHours decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message ends; each tag read before then lands in the unknown
      // buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // This needs the token from beginMessage; it closes the nested message and returns what the
      // loop collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpecialBusinessHours redact(SpecialBusinessHours value) {
      // Drops every byte, so the result equals a new SpecialBusinessHours and encodes to zero
      // bytes.
      return new SpecialBusinessHours(ByteString.EMPTY);
    }
  }
}
