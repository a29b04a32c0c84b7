/*
 * Models a fieldless protobuf request as an immutable message whose only state is the
 * unknown-field bytes it was built or decoded with. The adapter behind ADAPTER reads each incoming
 * tag into those bytes, writes them back unchanged when encoding and reports their length as the
 * encoded size. Decoding goes through the Builder to create the instance. Equality and hashing
 * compare only those bytes.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetEnabledRequest extends Message<GetEnabledRequest, GetEnabledRequest.Builder> {
  public static final ProtoAdapter<GetEnabledRequest> ADAPTER = new ProtoAdapter_GetEnabledRequest();

  private static final long serialVersionUID = 0L;

  public GetEnabledRequest() {
    // Delegates with no unknown fields, so an instance made this way encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public GetEnabledRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetEnabledRequest)) return false;
    GetEnabledRequest o = (GetEnabledRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike messages with declared fields, this does not use the inherited hashCode cache; the
    // byte string's hash is returned on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The empty builder turns the replace into an insertion, producing "GetEnabledRequest{}".
    return builder.replace(0, 2, "GetEnabledRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetEnabledRequest, Builder> {
    @Override
    public GetEnabledRequest build() {
      return new GetEnabledRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetEnabledRequest extends ProtoAdapter<GetEnabledRequest> {
    public ProtoAdapter_GetEnabledRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEnabledRequest.class);
    }

    @Override
    public int encodedSize(GetEnabledRequest value) {
      // The size is just the unknown-field length because encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEnabledRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEnabledRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      // The token from beginMessage must be passed back here to close this message and collect the
      // bytes of the skipped fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetEnabledRequest redact(GetEnabledRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
