/*
 * Defines a response message whose only field is an optional LoyaltyAccount at tag 1, together
 * with its Builder and Wire adapter. The field is null when the account was not set. decode()
 * stores a tag-1 record as the account and keeps every other tag as unknown bytes, which encode()
 * writes back after the account, so data this code does not know survives a decode and encode.
 * newBuilder() and build() carry both the account and the unknown bytes, while redact() passes the
 * account through LoyaltyAccount.ADAPTER and drops the unknown bytes.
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
 * The loyalty account found for a mapping, if any.
 */
public final class GetLoyaltyAccountFromMappingResponse extends Message<GetLoyaltyAccountFromMappingResponse, GetLoyaltyAccountFromMappingResponse.Builder> {
  public static final ProtoAdapter<GetLoyaltyAccountFromMappingResponse> ADAPTER = new ProtoAdapter_GetLoyaltyAccountFromMappingResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccount#ADAPTER"
  )
  public final LoyaltyAccount loyalty_account;

  public GetLoyaltyAccountFromMappingResponse(LoyaltyAccount loyalty_account) {
    this(loyalty_account, ByteString.EMPTY);
  }

  public GetLoyaltyAccountFromMappingResponse(LoyaltyAccount loyalty_account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, so null is allowed and means no account is present.
    this.loyalty_account = loyalty_account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account = loyalty_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLoyaltyAccountFromMappingResponse)) return false;
    GetLoyaltyAccountFromMappingResponse o = (GetLoyaltyAccountFromMappingResponse) other;
    // Unknown bytes are part of equality, as well as the account.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account, o.loyalty_account);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 in the cached hashCode field means "not computed yet", so a response whose hash is 0
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account != null ? loyalty_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account != null) builder.append(", loyalty_account=").append(loyalty_account);
    // With no account, nothing is appended and Math.min(2, 0) is 0, so the result is
    // "GetLoyaltyAccountFromMappingResponse{}". Otherwise the leading ", " is replaced by the type
    // name and brace.
    return builder.replace(0, Math.min(2, builder.length()), "GetLoyaltyAccountFromMappingResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLoyaltyAccountFromMappingResponse, Builder> {
    public LoyaltyAccount loyalty_account;

    public Builder() {
    }

    public Builder loyalty_account(LoyaltyAccount loyalty_account) {
      this.loyalty_account = loyalty_account;
      return this;
    }

    @Override
    public GetLoyaltyAccountFromMappingResponse build() {
      // Unknown bytes that were collected in the builder are attached to the built response.
      return new GetLoyaltyAccountFromMappingResponse(loyalty_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLoyaltyAccountFromMappingResponse extends ProtoAdapter<GetLoyaltyAccountFromMappingResponse> {
    ProtoAdapter_GetLoyaltyAccountFromMappingResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLoyaltyAccountFromMappingResponse.class);
    }

    @Override
    public int encodedSize(GetLoyaltyAccountFromMappingResponse value) {
      // Must match encode() exactly: the tag-1 account plus the raw unknown bytes.
      return LoyaltyAccount.ADAPTER.encodedSizeWithTag(1, value.loyalty_account)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLoyaltyAccountFromMappingResponse value) throws IOException {
      LoyaltyAccount.ADAPTER.encodeWithTag(writer, 1, value.loyalty_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLoyaltyAccountFromMappingResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields after the loop so that the
      // unknown bytes of this message are collected.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded account is the one kept.
          case 1: builder.loyalty_account(LoyaltyAccount.ADAPTER.decode(reader)); break;
          // Other tags are buffered as unknown fields, not dropped.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLoyaltyAccountFromMappingResponse redact(GetLoyaltyAccountFromMappingResponse value) {
      Builder builder = value.newBuilder();
      // The nested account is redacted by its own adapter, and a null account stays null.
      if (builder.loyalty_account != null) builder.loyalty_account = LoyaltyAccount.ADAPTER.redact(builder.loyalty_account);
      // Removes the unknown bytes so that the redacted copy encodes only the account.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
