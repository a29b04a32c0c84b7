/*
 * Wraps one nested MerchantSignals message at tag 1, using the same pattern as the request type:
 * an immutable message, a Builder, and an adapter. The nested value is encoded and decoded through
 * MerchantSignals.ADAPTER, which writes it as a length-delimited field and reads it back with that
 * adapter's decode. Redaction also reaches into the nested message.
 */
package com.squareup.protos.precog;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetSignalsByMerchantTokenResponse extends Message<GetSignalsByMerchantTokenResponse, GetSignalsByMerchantTokenResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetSignalsByMerchantTokenResponse> ADAPTER = new ProtoAdapter_GetSignalsByMerchantTokenResponse();

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.precog.MerchantSignals#ADAPTER"
  )
  public final MerchantSignals merchant_signals;

  /**
   * Passes ByteString.EMPTY, so no unknown fields are attached.
   */
  public GetSignalsByMerchantTokenResponse(MerchantSignals merchant_signals) {
    this(merchant_signals, ByteString.EMPTY);
  }

  public GetSignalsByMerchantTokenResponse(MerchantSignals merchant_signals, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_signals = merchant_signals;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_signals = merchant_signals;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSignalsByMerchantTokenResponse)) return false;
    GetSignalsByMerchantTokenResponse o = (GetSignalsByMerchantTokenResponse) other;
    // The nested messages are compared with their own equals, which for MerchantSignals covers its
    // token, its signal list and its unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_signals, o.merchant_signals);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Mixes the nested message's hash into the cached value: the result is the unknownFields
      // hash times 37, plus the nested hash, or plus 0 when merchant_signals is null.
      result = result * 37 + (merchant_signals != null ? merchant_signals.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_signals != null) builder.append(", merchant_signals=").append(merchant_signals);
    // When merchant_signals is null nothing is appended, and replace on the empty builder yields
    // GetSignalsByMerchantTokenResponse{}.
    return builder.replace(0, 2, "GetSignalsByMerchantTokenResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSignalsByMerchantTokenResponse, Builder> {
    public MerchantSignals merchant_signals;

    public Builder() {
    }

    /**
     * Stores the reference as given; build passes that same object to the new message.
     */
    public Builder merchant_signals(MerchantSignals merchant_signals) {
      this.merchant_signals = merchant_signals;
      return this;
    }

    @Override
    public GetSignalsByMerchantTokenResponse build() {
      return new GetSignalsByMerchantTokenResponse(merchant_signals, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSignalsByMerchantTokenResponse extends ProtoAdapter<GetSignalsByMerchantTokenResponse> {
    public ProtoAdapter_GetSignalsByMerchantTokenResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSignalsByMerchantTokenResponse.class);
    }

    @Override
    public int encodedSize(GetSignalsByMerchantTokenResponse value) {
      // The nested size comes from MerchantSignals.ADAPTER, which counts the nested token, signals
      // and unknown bytes; encodedSizeWithTag adds the tag and the length prefix.
      return MerchantSignals.ADAPTER.encodedSizeWithTag(1, value.merchant_signals)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSignalsByMerchantTokenResponse value) throws IOException {
      MerchantSignals.ADAPTER.encodeWithTag(writer, 1, value.merchant_signals);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSignalsByMerchantTokenResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier nested message rather than merging with it.
          case 1: builder.merchant_signals(MerchantSignals.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetSignalsByMerchantTokenResponse redact(GetSignalsByMerchantTokenResponse value) {
      Builder builder = value.newBuilder();
      // The null check skips redaction when there is no nested message. Otherwise the nested
      // adapter redacts each signal and drops the nested unknown fields, and then this message's
      // own unknown fields are cleared.
      if (builder.merchant_signals != null) builder.merchant_signals = MerchantSignals.ADAPTER.redact(builder.merchant_signals);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
