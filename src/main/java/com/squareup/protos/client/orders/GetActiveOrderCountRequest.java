/*
 * Defines an order-count request message with no fields of its own, only whatever unknown fields
 * arrive on the wire. Its Builder and adapter let it fit the same Message API as the other
 * messages: decode keeps every tag as unknown, encode writes those bytes back, and redact drops
 * them.
 */
package com.squareup.protos.client.orders;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetActiveOrderCountRequest extends Message<GetActiveOrderCountRequest, GetActiveOrderCountRequest.Builder> {
  public static final ProtoAdapter<GetActiveOrderCountRequest> ADAPTER = new ProtoAdapter_GetActiveOrderCountRequest();

  private static final long serialVersionUID = 0L;

  public GetActiveOrderCountRequest() {
    this(ByteString.EMPTY);
  }

  public GetActiveOrderCountRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetActiveOrderCountRequest)) return false;
    GetActiveOrderCountRequest o = (GetActiveOrderCountRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the other messages, the hash is not cached; with no declared fields it is simply the
    // hash of the unknown-field bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended before this, so replace clamps the end index to length 0 and the result
    // is always "GetActiveOrderCountRequest{}".
    return builder.replace(0, 2, "GetActiveOrderCountRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActiveOrderCountRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetActiveOrderCountRequest build() {
      return new GetActiveOrderCountRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetActiveOrderCountRequest extends ProtoAdapter<GetActiveOrderCountRequest> {
    public ProtoAdapter_GetActiveOrderCountRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveOrderCountRequest.class);
    }

    @Override
    public int encodedSize(GetActiveOrderCountRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveOrderCountRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveOrderCountRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every tag read is stored as an unknown field.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetActiveOrderCountRequest redact(GetActiveOrderCountRequest value) {
      Builder builder = value.newBuilder();
      // Once unknown fields are cleared, the redacted message holds no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
