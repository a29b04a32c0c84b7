package com.squareup.protos.deposits;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Field-less message (its callers set and read no field); all state is the unknownFields bytes passed through from the wire.
 */
public final class GetEligibleInstrumentsRequest extends Message<GetEligibleInstrumentsRequest, GetEligibleInstrumentsRequest.Builder> {
  public static final ProtoAdapter<GetEligibleInstrumentsRequest> ADAPTER = new ProtoAdapter_GetEligibleInstrumentsRequest();

  private static final long serialVersionUID = 0L;

  public GetEligibleInstrumentsRequest() {
    this(ByteString.EMPTY);
  }

  public GetEligibleInstrumentsRequest(ByteString unknownFields) {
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
    if (!(other instanceof GetEligibleInstrumentsRequest)) return false;
    GetEligibleInstrumentsRequest o = (GetEligibleInstrumentsRequest) other;
    // Equality reduces to comparing unknown bytes, so any two default instances compare equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing was appended before this, so the result is always "GetEligibleInstrumentsRequest{}".
    return builder.replace(0, 2, "GetEligibleInstrumentsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetEligibleInstrumentsRequest, Builder> {
    @Override
    public GetEligibleInstrumentsRequest build() {
      return new GetEligibleInstrumentsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetEligibleInstrumentsRequest extends ProtoAdapter<GetEligibleInstrumentsRequest> {
    public ProtoAdapter_GetEligibleInstrumentsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEligibleInstrumentsRequest.class);
    }

    @Override
    public int encodedSize(GetEligibleInstrumentsRequest value) {
      // No declared fields, so the encoded size equals the unknown-byte count, zero for a default
      // instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEligibleInstrumentsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEligibleInstrumentsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Any tag is stored as unknown rather than dropped, keeping bytes from newer senders.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetEligibleInstrumentsRequest redact(GetEligibleInstrumentsRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
