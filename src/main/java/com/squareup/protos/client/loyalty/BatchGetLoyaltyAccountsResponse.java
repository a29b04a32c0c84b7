/*
 * Carries the reply to a batch loyalty-account lookup, which holds only a LoyaltyRequestStatus
 * enum under tag 1. Values are immutable: Builder assembles them, and the nested adapter encodes,
 * decodes and redacts them. Decoding keeps an enum number it does not recognise as an unknown
 * varint field instead of failing, so the number survives re-encoding. redact, however, drops all
 * unknown fields, including such a kept number.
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
 * The answer to a batch lookup of loyalty accounts.
 */
public final class BatchGetLoyaltyAccountsResponse extends Message<BatchGetLoyaltyAccountsResponse, BatchGetLoyaltyAccountsResponse.Builder> {
  public static final ProtoAdapter<BatchGetLoyaltyAccountsResponse> ADAPTER = new ProtoAdapter_BatchGetLoyaltyAccountsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when the status was absent or carried a number this enum does not define.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyRequestStatus#ADAPTER"
  )
  public final LoyaltyRequestStatus status;

  public BatchGetLoyaltyAccountsResponse(LoyaltyRequestStatus status) {
    // Short form for a response with no unknown fields.
    this(status, ByteString.EMPTY);
  }

  public BatchGetLoyaltyAccountsResponse(LoyaltyRequestStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetLoyaltyAccountsResponse)) return false;
    BatchGetLoyaltyAccountsResponse o = (BatchGetLoyaltyAccountsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed yet. With unknown-field
    // hash 3 and a null status the result is 3*37+0 = 111.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // With no status the builder is empty, min(2, 0) is 0, and the output is
    // BatchGetLoyaltyAccountsResponse{}.
    return builder.replace(0, Math.min(2, builder.length()), "BatchGetLoyaltyAccountsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetLoyaltyAccountsResponse, Builder> {
    public LoyaltyRequestStatus status;

    public Builder() {
    }

    public Builder status(LoyaltyRequestStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public BatchGetLoyaltyAccountsResponse build() {
      return new BatchGetLoyaltyAccountsResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetLoyaltyAccountsResponse extends ProtoAdapter<BatchGetLoyaltyAccountsResponse> {
    ProtoAdapter_BatchGetLoyaltyAccountsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetLoyaltyAccountsResponse.class);
    }

    @Override
    public int encodedSize(BatchGetLoyaltyAccountsResponse value) {
      // Must match what encode writes: the status with its tag (or nothing when null), plus the
      // raw unknown bytes.
      return LoyaltyRequestStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetLoyaltyAccountsResponse value) throws IOException {
      LoyaltyRequestStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetLoyaltyAccountsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number unknown to LoyaltyRequestStatus throws here. The catch records it as
            // an unknown varint under tag 1, so status keeps any value set earlier and the number
            // is written back on encode.
            try {
              builder.status(LoyaltyRequestStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchGetLoyaltyAccountsResponse redact(BatchGetLoyaltyAccountsResponse value) {
      // status is left alone. Clearing unknown fields also drops any unrecognised status number
      // that decode kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
