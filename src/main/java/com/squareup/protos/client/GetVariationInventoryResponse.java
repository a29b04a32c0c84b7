/*
 * Models a response whose fields this class does not declare. decode keeps every tag as
 * unknown-field bytes, encode writes those bytes back, and equality, hashing and the builder see
 * only them. Code that needs the values has to read them from those bytes, since no field is
 * exposed here.
 */
package com.squareup.protos.client;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Answer to a request for variations' stock. No code reads its fields: they pass through as
 * unknown fields.
 */
public final class GetVariationInventoryResponse extends Message<GetVariationInventoryResponse, GetVariationInventoryResponse.Builder> {
  public static final ProtoAdapter<GetVariationInventoryResponse> ADAPTER = new ProtoAdapter_GetVariationInventoryResponse();

  private static final long serialVersionUID = 0L;

  public GetVariationInventoryResponse() {
    // Builds a response carrying no bytes at all.
    this(ByteString.EMPTY);
  }

  public GetVariationInventoryResponse(ByteString unknownFields) {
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
    if (!(other instanceof GetVariationInventoryResponse)) return false;
    GetVariationInventoryResponse o = (GetVariationInventoryResponse) other;
    // Equal only when the held bytes match exactly, byte for byte.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed yet, so it is worked
    // out on the first call.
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
    // Always yields "GetVariationInventoryResponse{}", because no field is appended and the held
    // bytes are not shown.
    return builder.replace(0, 2, "GetVariationInventoryResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVariationInventoryResponse, Builder> {
    public Builder() {
    }

    @Override
    public GetVariationInventoryResponse build() {
      return new GetVariationInventoryResponse(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVariationInventoryResponse extends ProtoAdapter<GetVariationInventoryResponse> {
    ProtoAdapter_GetVariationInventoryResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVariationInventoryResponse.class);
    }

    @Override
    public int encodedSize(GetVariationInventoryResponse value) {
      // Has to agree with encode, which writes only the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVariationInventoryResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVariationInventoryResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag, whatever its number, is handed to readUnknownField until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message opened by beginMessage and stores the bytes read in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetVariationInventoryResponse redact(GetVariationInventoryResponse value) {
      // Drops every held byte, giving the same value as new GetVariationInventoryResponse().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
