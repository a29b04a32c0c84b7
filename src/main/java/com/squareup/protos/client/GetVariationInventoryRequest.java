/*
 * Models a request that has no fields of its own. Built fresh, it encodes to nothing, while any
 * tags received are kept as unknown-field bytes and sent back as they came. Builder, equals,
 * hashCode and the adapter all work on those bytes alone.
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
 * Request for the stock of item variations. It has no fields.
 */
public final class GetVariationInventoryRequest extends Message<GetVariationInventoryRequest, GetVariationInventoryRequest.Builder> {
  public static final ProtoAdapter<GetVariationInventoryRequest> ADAPTER = new ProtoAdapter_GetVariationInventoryRequest();

  private static final long serialVersionUID = 0L;

  public GetVariationInventoryRequest() {
    // The usual way to make the request; with no unknown fields it encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public GetVariationInventoryRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetVariationInventoryRequest)) return false;
    GetVariationInventoryRequest o = (GetVariationInventoryRequest) other;
    // Two requests are equal only when their unknown bytes match exactly.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited field; 0 stands for not yet computed, so the hash
    // is simply recomputed if it really is 0.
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
    // The buffer stays empty, so the output is always "GetVariationInventoryRequest{}" whatever
    // bytes are held.
    return builder.replace(0, 2, "GetVariationInventoryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVariationInventoryRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetVariationInventoryRequest build() {
      return new GetVariationInventoryRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVariationInventoryRequest extends ProtoAdapter<GetVariationInventoryRequest> {
    ProtoAdapter_GetVariationInventoryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVariationInventoryRequest.class);
    }

    @Override
    public int encodedSize(GetVariationInventoryRequest value) {
      // Size and encode both cover only the unknown bytes and must stay in step.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVariationInventoryRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVariationInventoryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. Every tag goes to readUnknownField, and those bytes are
      // collected with the token from beginMessage.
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
    public GetVariationInventoryRequest redact(GetVariationInventoryRequest value) {
      // With the unknown fields cleared the result is an empty request, equal to new
      // GetVariationInventoryRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
