/*
 * Protobuf request message that declares no fields, so all it carries is unknown-field bytes.
 * Builder and newBuilder only move those bytes, and the adapter writes them back unchanged through
 * either writer. Decoding treats every tag as unknown and keeps each one for re-encoding.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class OpenConnectionRequest extends Message<OpenConnectionRequest, OpenConnectionRequest.Builder> {
  public static final ProtoAdapter<OpenConnectionRequest> ADAPTER = new ProtoAdapter_OpenConnectionRequest();

  private static final long serialVersionUID = 0L;

  /**
   * An empty request, which encodes to zero bytes.
   */
  public OpenConnectionRequest() {
    this(ByteString.EMPTY);
  }

  public OpenConnectionRequest(ByteString unknownFields) {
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
    if (!(other instanceof OpenConnectionRequest)) return false;
    OpenConnectionRequest o = (OpenConnectionRequest) other;
    // Equality rests only on the carried unknown bytes, so all requests built without any are
    // equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field and recomputed while it is 0.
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
    // The builder is empty, so replace inserts the prefix at position 0 and the result is always
    // "OpenConnectionRequest{}".
    return builder.replace(0, 2, "OpenConnectionRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OpenConnectionRequest, Builder> {
    @Override
    public OpenConnectionRequest build() {
      return new OpenConnectionRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenConnectionRequest extends ProtoAdapter<OpenConnectionRequest> {
    public ProtoAdapter_OpenConnectionRequest() {
      // Registers the type URL, proto2 syntax and source file for this message, with null in place
      // of an identity value.
      super(FieldEncoding.LENGTH_DELIMITED, OpenConnectionRequest.class, "type.googleapis.com/squareup.client.felica.OpenConnectionRequest", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(OpenConnectionRequest value) {
      // The size is just the unknown bytes, since there are no declared fields to add.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenConnectionRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OpenConnectionRequest value) throws IOException {
      // With only one block of bytes to write, the reverse writer needs no reordering.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpenConnectionRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // Every tag falls to the default branch, so each field read is kept as unknown.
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
    public OpenConnectionRequest redact(OpenConnectionRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty request, equal to new OpenConnectionRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
