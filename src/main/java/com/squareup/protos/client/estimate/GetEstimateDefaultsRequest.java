/*
 * Models a request message with no known fields, carrying only whatever unknown-field bytes come
 * in off the wire. Its adapter writes and reads nothing but those bytes, equality and hashing
 * depend on them alone, and redact discards them to give an empty message.
 */
package com.squareup.protos.client.estimate;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

public final class GetEstimateDefaultsRequest extends Message<GetEstimateDefaultsRequest, GetEstimateDefaultsRequest.Builder> {
  public static final ProtoAdapter<GetEstimateDefaultsRequest> ADAPTER = new ProtoAdapter_GetEstimateDefaultsRequest();

  private static final long serialVersionUID = 0L;

  public GetEstimateDefaultsRequest() {
    this(ByteString.EMPTY);
  }

  public GetEstimateDefaultsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetEstimateDefaultsRequest)) return false;
    GetEstimateDefaultsRequest o = (GetEstimateDefaultsRequest) other;
    // With no declared fields, two requests are equal exactly when their unknown-field bytes
    // match, so any two requests built in code compare equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed once and cached in the inherited field; 0 marks "not yet computed".
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace only inserts the prefix and the result is always
    // "GetEstimateDefaultsRequest{}".
    return builder.replace(0, 2, "GetEstimateDefaultsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetEstimateDefaultsRequest extends ProtoAdapter<GetEstimateDefaultsRequest> {
    public ProtoAdapter_GetEstimateDefaultsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEstimateDefaultsRequest.class);
    }

    @Override
    public int encodedSize(GetEstimateDefaultsRequest value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEstimateDefaultsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEstimateDefaultsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch, so the whole body is kept as unknown fields rather
      // than thrown away.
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
    public GetEstimateDefaultsRequest redact(GetEstimateDefaultsRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so redact always returns a message equal to new
      // GetEstimateDefaultsRequest().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetEstimateDefaultsRequest, Builder> {
    @Override
    public GetEstimateDefaultsRequest build() {
      return new GetEstimateDefaultsRequest(super.buildUnknownFields());
    }
  }
}
