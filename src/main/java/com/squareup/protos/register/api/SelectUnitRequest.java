/*
 * Models a message with no declared fields. Every tag read from the wire lands in unknownFields,
 * and that byte string is the whole state used for equality, hashing, sizing and both encoders.
 * Encoding therefore writes back exactly the bytes that decoding collected. A message built with
 * new SelectUnitRequest() encodes to zero bytes.
 */
package com.squareup.protos.register.api;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Request of the SelectUnit call, naming the unit (location) to sign in to. No code reads its
 * fields: they pass through as unknown fields.
 */
public final class SelectUnitRequest extends Message<SelectUnitRequest, SelectUnitRequest.Builder> {
  public static final ProtoAdapter<SelectUnitRequest> ADAPTER = new ProtoAdapter_SelectUnitRequest();

  private static final long serialVersionUID = 0L;

  /**
   * No-argument form: an empty message whose unknown bytes are ByteString.EMPTY.
   */
  public SelectUnitRequest() {
    this(ByteString.EMPTY);
  }

  public SelectUnitRequest(ByteString unknownFields) {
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
    if (!(other instanceof SelectUnitRequest)) return false;
    SelectUnitRequest o = (SelectUnitRequest) other;
    // Equality rests on the raw bytes alone, so two requests are equal only when their stored
    // bytes match byte for byte.
    return Internal.equals(unknownFields(), o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    // The buffer is always empty here, so replace clamps to length 0 and the text is always
    // SelectUnitRequest{}; the unknown bytes are never shown.
    return builder.replace(0, 2, "SelectUnitRequest{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<SelectUnitRequest, Builder> {
    @Override
    public SelectUnitRequest build() {
      return new SelectUnitRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectUnitRequest extends ProtoAdapter<SelectUnitRequest> {
    public ProtoAdapter_SelectUnitRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectUnitRequest.class, "type.googleapis.com/squareup.register.api.SelectUnitRequest", Syntax.PROTO_2, null, null);
    }

    @Override
    public int encodedSize(SelectUnitRequest value) {
      // The size is just the stored byte count, for example 5 stored bytes encode to 5.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectUnitRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SelectUnitRequest value) throws IOException {
      // With a single block of bytes, the reverse writer needs no reordering.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectUnitRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag, whatever its number, takes this branch.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SelectUnitRequest redact(SelectUnitRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes empties the whole message, so a redacted request equals new
      // SelectUnitRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
