/*
 * Defines a request message that carries a LoyaltyAccountMapping at tag 1 and LoyaltyOptions at
 * tag 2, together with a Builder and a Wire adapter for protobuf encoding. Both fields are nested
 * messages that stay null when they are not set. To change a request, call newBuilder(), set the
 * fields and call build(); unknown-field bytes are carried along. decode() reads tags until the
 * message ends, routes tags 1 and 2 into the builder and keeps any other tag as unknown bytes,
 * which encode() writes back after the known fields. redact() rebuilds the request with both
 * nested messages passed through their own adapters' redaction and with no unknown fields.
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
 * Looks up the loyalty account that holds a mapping (phone number).
 */
public final class GetLoyaltyAccountFromMappingRequest extends Message<GetLoyaltyAccountFromMappingRequest, GetLoyaltyAccountFromMappingRequest.Builder> {
  public static final ProtoAdapter<GetLoyaltyAccountFromMappingRequest> ADAPTER = new ProtoAdapter_GetLoyaltyAccountFromMappingRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping#ADAPTER"
  )
  public final LoyaltyAccountMapping loyalty_account_mapping;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyOptions#ADAPTER"
  )
  public final LoyaltyOptions options;

  public GetLoyaltyAccountFromMappingRequest(LoyaltyAccountMapping loyalty_account_mapping, LoyaltyOptions options) {
    this(loyalty_account_mapping, options, ByteString.EMPTY);
  }

  public GetLoyaltyAccountFromMappingRequest(LoyaltyAccountMapping loyalty_account_mapping, LoyaltyOptions options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both fields are stored as given with no check, so either one may be null.
    this.loyalty_account_mapping = loyalty_account_mapping;
    this.options = options;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_mapping = loyalty_account_mapping;
    builder.options = options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLoyaltyAccountFromMappingRequest)) return false;
    GetLoyaltyAccountFromMappingRequest o = (GetLoyaltyAccountFromMappingRequest) other;
    // Unknown bytes count toward equality, so two requests with the same mapping and options but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(loyalty_account_mapping, o.loyalty_account_mapping)
        && Internal.equals(options, o.options);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 as "not computed yet", so a request whose hash comes out as 0
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (loyalty_account_mapping != null ? loyalty_account_mapping.hashCode() : 0);
      result = result * 37 + (options != null ? options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (loyalty_account_mapping != null) builder.append(", loyalty_account_mapping=").append(loyalty_account_mapping);
    if (options != null) builder.append(", options=").append(options);
    // Fields that are present start with ", ", and the first two characters are swapped for the
    // type name. With only options set, the output is
    // "GetLoyaltyAccountFromMappingRequest{options=...}"; with neither field set, it is
    // "GetLoyaltyAccountFromMappingRequest{}".
    return builder.replace(0, Math.min(2, builder.length()), "GetLoyaltyAccountFromMappingRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLoyaltyAccountFromMappingRequest, Builder> {
    public LoyaltyAccountMapping loyalty_account_mapping;

    public LoyaltyOptions options;

    public Builder() {
    }

    public Builder loyalty_account_mapping(LoyaltyAccountMapping loyalty_account_mapping) {
      this.loyalty_account_mapping = loyalty_account_mapping;
      return this;
    }

    public Builder options(LoyaltyOptions options) {
      this.options = options;
      return this;
    }

    @Override
    public GetLoyaltyAccountFromMappingRequest build() {
      // Bytes added to the builder as unknown fields are attached to the new request here.
      return new GetLoyaltyAccountFromMappingRequest(loyalty_account_mapping, options, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLoyaltyAccountFromMappingRequest extends ProtoAdapter<GetLoyaltyAccountFromMappingRequest> {
    ProtoAdapter_GetLoyaltyAccountFromMappingRequest() {
      // Length-delimited because the request is a message that can be nested as a length-prefixed
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, GetLoyaltyAccountFromMappingRequest.class);
    }

    @Override
    public int encodedSize(GetLoyaltyAccountFromMappingRequest value) {
      // Must match encode() byte for byte: tag 1, tag 2, then the raw unknown bytes.
      return LoyaltyAccountMapping.ADAPTER.encodedSizeWithTag(1, value.loyalty_account_mapping)
          + LoyaltyOptions.ADAPTER.encodedSizeWithTag(2, value.options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLoyaltyAccountFromMappingRequest value) throws IOException {
      LoyaltyAccountMapping.ADAPTER.encodeWithTag(writer, 1, value.loyalty_account_mapping);
      LoyaltyOptions.ADAPTER.encodeWithTag(writer, 2, value.options);
      // Unknown bytes go last, so the tags this code does not know still reach whoever receives
      // the bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLoyaltyAccountFromMappingRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessageAndGetUnknownFields to close this
      // message.
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1. If a tag appears twice, the later decoded value replaces
      // the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.loyalty_account_mapping(LoyaltyAccountMapping.ADAPTER.decode(reader)); break;
          case 2: builder.options(LoyaltyOptions.ADAPTER.decode(reader)); break;
          // Any tag other than 1 or 2 is buffered as an unknown field instead of failing the
          // decode.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLoyaltyAccountFromMappingRequest redact(GetLoyaltyAccountFromMappingRequest value) {
      Builder builder = value.newBuilder();
      // Each nested message that is present is replaced by its own adapter's redacted copy, and
      // null fields are left null.
      if (builder.loyalty_account_mapping != null) builder.loyalty_account_mapping = LoyaltyAccountMapping.ADAPTER.redact(builder.loyalty_account_mapping);
      if (builder.options != null) builder.options = LoyaltyOptions.ADAPTER.redact(builder.options);
      // Unknown bytes are removed because their content cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
