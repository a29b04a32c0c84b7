/*
 * GetMerchantResponse pairs a shared Status with the returned Merchant record and comes with its
 * Wire adapter. Both fields are optional and null means absent. The Builder and decode gather the
 * fields, and build() creates the immutable response along with any unknown bytes. encode writes
 * status, merchant, then those bytes. Redaction runs both nested messages through their own
 * adapters and removes unknown bytes.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.client.Status;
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
 * Response to get-merchant: the status and the merchant's rolodex record.
 */
public final class GetMerchantResponse extends Message<GetMerchantResponse, GetMerchantResponse.Builder> {
  public static final ProtoAdapter<GetMerchantResponse> ADAPTER = new ProtoAdapter_GetMerchantResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
  )
  public final Status status;

  @WireField(
      adapter = "com.squareup.protos.client.rolodex.Merchant#ADAPTER",
      tag = 2
  )
  public final Merchant merchant;

  public GetMerchantResponse(Status status, Merchant merchant) {
    this(status, merchant, ByteString.EMPTY);
  }

  /**
   * Pass the unknown bytes taken from decoding so that re-encoding reproduces fields this class
   * does not define.
   */
  public GetMerchantResponse(Status status, Merchant merchant, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.merchant = merchant;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.merchant = merchant;
    // The copy keeps the unknown bytes, so a response that is edited and re-encoded still carries
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMerchantResponse)) return false;
    GetMerchantResponse o = (GetMerchantResponse) other;
    // The nested Status and Merchant are compared by their own equals, so equality is deep;
    // unknown bytes must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(merchant, o.merchant);
  }

  @Override
  public int hashCode() {
    // Each instance computes its hash at most once unless the result is 0, which looks the same as
    // "not cached".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (merchant != null ? merchant.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (merchant != null) builder.append(", merchant=").append(merchant);
    // For example, a response with only merchant set gives ", merchant=..." and then
    // "GetMerchantResponse{merchant=...}".
    return builder.replace(0, 2, "GetMerchantResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMerchantResponse, Builder> {
    public Status status;

    public Merchant merchant;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder merchant(Merchant merchant) {
      this.merchant = merchant;
      return this;
    }

    @Override
    public GetMerchantResponse build() {
      return new GetMerchantResponse(status, merchant, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMerchantResponse extends ProtoAdapter<GetMerchantResponse> {
    public ProtoAdapter_GetMerchantResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMerchantResponse.class);
    }

    @Override
    public int encodedSize(GetMerchantResponse value) {
      // This sum must match what encode writes: a tagged, length-prefixed size for each present
      // message, 0 for a null one, plus the raw unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Merchant.ADAPTER.encodedSizeWithTag(2, value.merchant)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMerchantResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Merchant.ADAPTER.encodeWithTag(writer, 2, value.merchant);
      // The unknown bytes always go last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMerchantResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // A repeated tag 2 keeps only the last Merchant, because the setter overwrites instead
          // of merging.
          case 2: builder.merchant(Merchant.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetMerchantResponse redact(GetMerchantResponse value) {
      Builder builder = value.newBuilder();
      // Both messages are redacted by their own adapters, while null fields stay null; the cleared
      // unknown bytes are not kept in the redacted copy.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.merchant != null) builder.merchant = Merchant.ADAPTER.redact(builder.merchant);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
