/*
 * Wire message type with no declared fields, so its whole state is one unknownFields ByteString.
 * The static adapter is handed to every instance through the Message constructor. Decode fills a
 * Builder with every tag it reads, and both encoders write that block back. equals, hashCode,
 * newBuilder and redact all work on that one block, so two instances are equal exactly when their
 * bytes match.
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
 * A location's regular opening hours. No code here reads its fields, so they are kept as unknown fields and pass through encode and decode unchanged.
 */
public final class BusinessHours extends Message<BusinessHours, BusinessHours.Builder> {
  /**
   * One adapter shared by all instances; each constructor passes it to Message, so encoding any
   * BusinessHours goes through it.
   */
  public static final ProtoAdapter<BusinessHours> ADAPTER = new ProtoAdapter_BusinessHours();

  private static final long serialVersionUID = 0L;

  public BusinessHours() {
    this(ByteString.EMPTY);
  }

  public BusinessHours(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes means building at once from this builder yields an instance equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BusinessHours)) return false;
    // With no declared fields, equality is byte equality of the unknown fields, so two empty
    // instances are equal.
    return unknownFields().equals(((BusinessHours) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The text is a literal, so toString never reveals the held bytes.
    return "BusinessHours{}";
  }

  public static final class Builder extends Message.Builder<BusinessHours, Builder> {
    public Builder() {
    }

    @Override
    public BusinessHours build() {
      return new BusinessHours(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BusinessHours extends ProtoAdapter<BusinessHours> {
    ProtoAdapter_BusinessHours() {
      // Length-delimited, so when nested in another message it is written as a length prefix plus
      // these bytes; the type URL and location.proto path name its proto2 schema.
      super(FieldEncoding.LENGTH_DELIMITED, BusinessHours.class, "type.googleapis.com/squareup.connect.v2.resources.BusinessHours", Syntax.PROTO_2, null, "squareup/connect/v2/resources/location.proto");
    }

    @Override
    public int encodedSize(BusinessHours value) {
      // The size is just the unknown-byte count: 0 for new BusinessHours(), 5 when five bytes are
      // held.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BusinessHours value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BusinessHours value) throws IOException {
      // The bytes are one block, so the reverse writer emits them in one call and the output
      // matches the forward encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BusinessHours decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag before that is read into the
      // unknown-field buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // The token from beginMessage must be passed back here; this closes the nested message and
      // returns the bytes the loop gathered.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BusinessHours redact(BusinessHours value) {
      // Every byte is dropped, so a redacted value equals new BusinessHours() and encodes to zero
      // bytes.
      return new BusinessHours(ByteString.EMPTY);
    }
  }
}
