/*
 * Wire message type that declares no fields, so its whole state is the unknownFields ByteString.
 * Decode collects every tag it meets into that buffer, and both encoders write the buffer back.
 * The builder, equals, hashCode and redact work only on those bytes.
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
 * A refund of a payment, as an order lists it. No code here reads its fields, so they are kept as unknown fields and pass through encode and decode unchanged.
 */
public final class Refund extends Message<Refund, Refund.Builder> {
  /**
   * Shared adapter; every constructor passes it to Message, which encodes each Refund through it.
   */
  public static final ProtoAdapter<Refund> ADAPTER = new ProtoAdapter_Refund();

  private static final long serialVersionUID = 0L;

  public Refund() {
    this(ByteString.EMPTY);
  }

  public Refund(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carrying the unknown bytes into the builder makes an immediate build() equal to this Refund.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Refund)) return false;
    // Equality is plain byte comparison of the unknown fields; two Refunds built with no bytes are
    // equal.
    return unknownFields().equals(((Refund) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // A fixed literal, so no held bytes ever appear in logs through toString.
    return "Refund{}";
  }

  public static final class Builder extends Message.Builder<Refund, Builder> {
    public Builder() {
    }

    @Override
    public Refund build() {
      return new Refund(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Refund extends ProtoAdapter<Refund> {
    ProtoAdapter_Refund() {
      // Length-delimited when nested in another message; the type URL and refund.proto path name
      // its proto2 schema.
      super(FieldEncoding.LENGTH_DELIMITED, Refund.class, "type.googleapis.com/squareup.connect.v2.resources.Refund", Syntax.PROTO_2, null, "squareup/connect/v2/resources/refund.proto");
    }

    @Override
    public int encodedSize(Refund value) {
      // Size is the unknown-byte count: 0 for new Refund(), 12 when twelve bytes are held.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Refund value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Refund value) throws IOException {
      // One contiguous block, so a single reverse write gives the same bytes as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Refund decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message, reading each tag into the
      // unknown buffer.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // The token from beginMessage is required here; it closes the nested message and returns the
      // gathered bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Refund redact(Refund value) {
      // All bytes are discarded, so a redacted Refund equals new Refund() and encodes to nothing.
      return new Refund(ByteString.EMPTY);
    }
  }
}
