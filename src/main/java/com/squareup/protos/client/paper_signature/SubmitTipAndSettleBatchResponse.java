/*
 * Wraps a single optional Boolean flag and converts it to and from the wire form under tag 1
 * through ADAPTER. Decoding fills a Builder and calls build. Encoding writes the flag, if present,
 * and then the kept unknown bytes, so fields this class does not read survive a round trip.
 */
package com.squareup.protos.client.paper_signature;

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
 * Whether the batch was taken. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class SubmitTipAndSettleBatchResponse extends Message<SubmitTipAndSettleBatchResponse, SubmitTipAndSettleBatchResponse.Builder> {
  public static final ProtoAdapter<SubmitTipAndSettleBatchResponse> ADAPTER = new ProtoAdapter_SubmitTipAndSettleBatchResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  public SubmitTipAndSettleBatchResponse(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  public SubmitTipAndSettleBatchResponse(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitTipAndSettleBatchResponse)) return false;
    SubmitTipAndSettleBatchResponse o = (SubmitTipAndSettleBatchResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Same folding as the other messages: with unknown-field hash u and flag hash s, the result
      // is u*37 + s. A null flag adds 0.
      result = result * 37 + (success != null ? success.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With success null, nothing is appended and the result is
    // "SubmitTipAndSettleBatchResponse{}". With true, the leading ", " is replaced, giving
    // "SubmitTipAndSettleBatchResponse{success=true}".
    if (success != null) builder.append(", success=").append(success);
    return builder.replace(0, 2, "SubmitTipAndSettleBatchResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitTipAndSettleBatchResponse, Builder> {
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public SubmitTipAndSettleBatchResponse build() {
      return new SubmitTipAndSettleBatchResponse(success, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitTipAndSettleBatchResponse extends ProtoAdapter<SubmitTipAndSettleBatchResponse> {
    public ProtoAdapter_SubmitTipAndSettleBatchResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitTipAndSettleBatchResponse.class);
    }

    @Override
    public int encodedSize(SubmitTipAndSettleBatchResponse value) {
      // Must stay equal to the byte count encode produces. A null flag adds 0, and a set flag adds
      // its tag plus one varint byte.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitTipAndSettleBatchResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitTipAndSettleBatchResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitTipAndSettleBatchResponse redact(SubmitTipAndSettleBatchResponse value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped. The success flag is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
