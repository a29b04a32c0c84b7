/*
 * Defines a protocol-buffer request message with no declared fields; it carries only the unknown
 * field bytes that arrive with it. The nested adapter encodes by writing those bytes back
 * unchanged, and it decodes by sending every tag to the unknown-field store, so extra tags survive
 * a decode and re-encode. The Builder collects those bytes, and build() wraps them in a new
 * instance.
 */
package com.squareup.protos.bizbank.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetFontsRequest extends Message<GetFontsRequest, GetFontsRequest.Builder> {
  public static final ProtoAdapter<GetFontsRequest> ADAPTER = new ProtoAdapter_GetFontsRequest();

  private static final long serialVersionUID = 0L;

  public GetFontsRequest() {
    this(ByteString.EMPTY);
  }

  public GetFontsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetFontsRequest)) return false;
    GetFontsRequest o = (GetFontsRequest) other;
    // With no declared fields, equality depends only on the preserved unknown bytes, so two
    // requests differ only when they carried different extra tags.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps to length zero and just inserts the
    // prefix, giving GetFontsRequest{}.
    return builder.replace(0, 2, "GetFontsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetFontsRequest extends ProtoAdapter<GetFontsRequest> {
    public ProtoAdapter_GetFontsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFontsRequest.class);
    }

    @Override
    public int encodedSize(GetFontsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFontsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFontsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag is unknown here. Reading it keeps its bytes so that
        // endMessageAndGetUnknownFields can hand them to the builder.
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetFontsRequest redact(GetFontsRequest value) {
      Builder builder = value.newBuilder();
      // Unknown bytes are the only content, so clearing them yields a request with nothing in it.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetFontsRequest, Builder> {
    @Override
    public GetFontsRequest build() {
      return new GetFontsRequest(super.buildUnknownFields());
    }
  }
}
