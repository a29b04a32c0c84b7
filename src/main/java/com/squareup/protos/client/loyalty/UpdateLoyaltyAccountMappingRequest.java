/*
 * Carries the token of a loyalty account mapping and a nested LoyaltyAccountMapping with its new
 * data, as an immutable Wire protobuf message. The Builder and newBuilder move values between the
 * editable and immutable forms. The nested adapter hands the data field to
 * LoyaltyAccountMapping.ADAPTER for sizing, encoding, decoding and redaction. Field 1 is written
 * before field 2, followed by any unknown fields kept from decoding. equals and hashCode cover
 * both fields plus the unknown fields.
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
 * Replaces the data of a loyalty account mapping (its phone number).
 */
public final class UpdateLoyaltyAccountMappingRequest extends Message<UpdateLoyaltyAccountMappingRequest, UpdateLoyaltyAccountMappingRequest.Builder> {
  public static final ProtoAdapter<UpdateLoyaltyAccountMappingRequest> ADAPTER = new ProtoAdapter_UpdateLoyaltyAccountMappingRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String loyalty_account_mapping_token;

  /**
   * Nested message under tag 2 that is null when absent; hashCode, toString and redact each test
   * for null before using it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping#ADAPTER"
  )
  public final LoyaltyAccountMapping data;

  public UpdateLoyaltyAccountMappingRequest(String loyalty_account_mapping_token, LoyaltyAccountMapping data) {
    this(loyalty_account_mapping_token, data, ByteString.EMPTY);
  }

  public UpdateLoyaltyAccountMappingRequest(String loyalty_account_mapping_token, LoyaltyAccountMapping data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_mapping_token = loyalty_account_mapping_token;
    this.data = data;
  }

  /**
   * Hands the Builder the same token and data reference together with the unknown fields, so an
   * unchanged Builder builds an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_mapping_token = loyalty_account_mapping_token;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateLoyaltyAccountMappingRequest)) return false;
    UpdateLoyaltyAccountMappingRequest o = (UpdateLoyaltyAccountMappingRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_mapping_token, o.loyalty_account_mapping_token)
        && Internal.equals(data, o.data);
  }

  /**
   * Mixes the unknown fields, the token and the data with a multiplier of 37. The data contributes
   * its own hashCode, and a null field adds 0. The result is cached with 0 meaning not yet
   * computed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account_mapping_token != null ? loyalty_account_mapping_token.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * A set data field is printed through its own toString. For token t and no data, the result is
   * "UpdateLoyaltyAccountMappingRequest{loyalty_account_mapping_token=t}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_mapping_token != null) builder.append(", loyalty_account_mapping_token=").append(loyalty_account_mapping_token);
    if (data != null) builder.append(", data=").append(data);
    return builder.replace(0, Math.min(2, builder.length()), "UpdateLoyaltyAccountMappingRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateLoyaltyAccountMappingRequest, Builder> {
    public String loyalty_account_mapping_token;

    public LoyaltyAccountMapping data;

    public Builder() {
    }

    public Builder loyalty_account_mapping_token(String loyalty_account_mapping_token) {
      this.loyalty_account_mapping_token = loyalty_account_mapping_token;
      return this;
    }

    public Builder data(LoyaltyAccountMapping data) {
      this.data = data;
      return this;
    }

    @Override
    public UpdateLoyaltyAccountMappingRequest build() {
      return new UpdateLoyaltyAccountMappingRequest(loyalty_account_mapping_token, data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateLoyaltyAccountMappingRequest extends ProtoAdapter<UpdateLoyaltyAccountMappingRequest> {
    ProtoAdapter_UpdateLoyaltyAccountMappingRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateLoyaltyAccountMappingRequest.class);
    }

    /**
     * LoyaltyAccountMapping.ADAPTER sizes the data part including its tag and length prefix, so
     * the total matches what encode writes.
     */
    @Override
    public int encodedSize(UpdateLoyaltyAccountMappingRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loyalty_account_mapping_token)
          + LoyaltyAccountMapping.ADAPTER.encodedSizeWithTag(2, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateLoyaltyAccountMappingRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_account_mapping_token);
      LoyaltyAccountMapping.ADAPTER.encodeWithTag(writer, 2, value.data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tag 2 is decoded by the nested adapter from the current length-delimited field. A second tag
     * 2 replaces the first rather than merging with it.
     */
    @Override
    public UpdateLoyaltyAccountMappingRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loyalty_account_mapping_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.data(LoyaltyAccountMapping.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Unlike the token, the data field is passed through its own adapter's redact, so the nested
     * message is redacted by its own rules. This message's unknown fields are then cleared.
     */
    @Override
    public UpdateLoyaltyAccountMappingRequest redact(UpdateLoyaltyAccountMappingRequest value) {
      Builder builder = value.newBuilder();
      if (builder.data != null) builder.data = LoyaltyAccountMapping.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
