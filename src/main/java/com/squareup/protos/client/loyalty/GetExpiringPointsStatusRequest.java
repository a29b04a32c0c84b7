/*
 * Asks for the expiring-points status of one loyalty account, named by a token string under tag 1.
 * Builder gathers the token, and the nested adapter decodes into a Builder, encodes the token
 * followed by the kept unknown bytes, and redacts by dropping unknown fields only.
 */
package com.squareup.protos.client.loyalty;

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
 * Asks which points of a loyalty account will expire.
 */
public final class GetExpiringPointsStatusRequest extends Message<GetExpiringPointsStatusRequest, GetExpiringPointsStatusRequest.Builder> {
  public static final ProtoAdapter<GetExpiringPointsStatusRequest> ADAPTER = new ProtoAdapter_GetExpiringPointsStatusRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 is absent, and toString and hashCode skip it then.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loyalty_account_token;

  public GetExpiringPointsStatusRequest(String loyalty_account_token) {
    // Short form with no unknown fields.
    this(loyalty_account_token, ByteString.EMPTY);
  }

  public GetExpiringPointsStatusRequest(String loyalty_account_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_token = loyalty_account_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_token = loyalty_account_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetExpiringPointsStatusRequest)) return false;
    GetExpiringPointsStatusRequest o = (GetExpiringPointsStatusRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_token, o.loyalty_account_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown hash 6 and token hash 10 the cached value is 6*37+10 = 232. A result of 0 is
      // recomputed on each call.
      result = result * 37 + (loyalty_account_token != null ? loyalty_account_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_token != null) builder.append(", loyalty_account_token=").append(loyalty_account_token);
    // With token t9 the output is GetExpiringPointsStatusRequest{loyalty_account_token=t9}; with
    // no token it is GetExpiringPointsStatusRequest{}.
    return builder.replace(0, Math.min(2, builder.length()), "GetExpiringPointsStatusRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetExpiringPointsStatusRequest, Builder> {
    public String loyalty_account_token;

    public Builder() {
    }

    public Builder loyalty_account_token(String loyalty_account_token) {
      this.loyalty_account_token = loyalty_account_token;
      return this;
    }

    @Override
    public GetExpiringPointsStatusRequest build() {
      return new GetExpiringPointsStatusRequest(loyalty_account_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetExpiringPointsStatusRequest extends ProtoAdapter<GetExpiringPointsStatusRequest> {
    ProtoAdapter_GetExpiringPointsStatusRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetExpiringPointsStatusRequest.class);
    }

    @Override
    public int encodedSize(GetExpiringPointsStatusRequest value) {
      // Must agree byte for byte with encode: the tagged token (or nothing when null), plus the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loyalty_account_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetExpiringPointsStatusRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_account_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetExpiringPointsStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tag-1 entries overwrite one another, leaving the last.
          case 1: builder.loyalty_account_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      // Attaches the unknown fields the reader gathered, so re-encoding keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetExpiringPointsStatusRequest redact(GetExpiringPointsStatusRequest value) {
      // Only unknown fields are removed; the token passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
