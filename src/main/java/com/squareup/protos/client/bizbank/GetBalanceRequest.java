/*
 * Defines an empty request message whose only content is the unknown field bytes it was decoded or
 * built with. Encode writes those bytes back unchanged, and decode stores every tag it meets among
 * them.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetBalanceRequest extends Message<GetBalanceRequest, GetBalanceRequest.Builder> {
  public static final ProtoAdapter<GetBalanceRequest> ADAPTER = new ProtoAdapter_GetBalanceRequest();

  private static final long serialVersionUID = 0L;

  public GetBalanceRequest() {
    // The no-argument form holds no bytes at all, so it encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public GetBalanceRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetBalanceRequest)) return false;
    GetBalanceRequest o = (GetBalanceRequest) other;
    // Two requests are equal exactly when their unknown bytes match, since there are no other
    // fields to compare.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With nothing appended, the replace call inserts the name into an empty buffer, giving
    // GetBalanceRequest{} every time.
    return builder.replace(0, 2, "GetBalanceRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBalanceRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetBalanceRequest build() {
      return new GetBalanceRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBalanceRequest extends ProtoAdapter<GetBalanceRequest> {
    public ProtoAdapter_GetBalanceRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceRequest.class);
    }

    @Override
    public int encodedSize(GetBalanceRequest value) {
      // The size is the raw unknown-field byte count, matching what encode writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBalanceRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalanceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch, so every field is kept as unknown, including
          // fields this class does not define.
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBalanceRequest redact(GetBalanceRequest value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves no content, so every redacted request equals new
      // GetBalanceRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
