/*
 * Defines a request message with no known fields, whose only content is the unknown field bytes it
 * carries. Decode collects those bytes, the Builder holds them until build(), and encode writes
 * them back unchanged.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetAllStampsRequest extends Message<GetAllStampsRequest, GetAllStampsRequest.Builder> {
  public static final ProtoAdapter<GetAllStampsRequest> ADAPTER = new ProtoAdapter_GetAllStampsRequest();

  private static final long serialVersionUID = 0L;

  public GetAllStampsRequest() {
    this(ByteString.EMPTY);
  }

  public GetAllStampsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetAllStampsRequest)) return false;
    GetAllStampsRequest o = (GetAllStampsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached as in messages with fields; the hash is just that of the unknown bytes, which
    // matches what equals compares.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace(0, 2, ...) on a zero-length buffer only inserts the name,
    // and the result is always GetAllStampsRequest{}.
    return builder.replace(0, 2, "GetAllStampsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAllStampsRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetAllStampsRequest build() {
      return new GetAllStampsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllStampsRequest extends ProtoAdapter<GetAllStampsRequest> {
    public ProtoAdapter_GetAllStampsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllStampsRequest.class);
    }

    @Override
    public int encodedSize(GetAllStampsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllStampsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllStampsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag, whatever its number, is skipped into the reader's unknown-field buffer, so
          // input carrying fields this class does not define still decodes without error.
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
    public GetAllStampsRequest redact(GetAllStampsRequest value) {
      // Redaction drops the unknown bytes, leaving a message equal to new GetAllStampsRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
