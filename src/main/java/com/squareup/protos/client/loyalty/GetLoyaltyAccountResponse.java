/*
 * Defines a response message whose only field is a LoyaltyRequestStatus enum at tag 1, together
 * with its Builder and Wire adapter. When decode() meets a status number that the enum does not
 * define, it leaves status null and stores the number as an unknown varint under tag 1. encode()
 * then writes that number back after the known field, so it survives a decode and encode. redact()
 * keeps the status and drops all unknown bytes, including any such unrecognised status number.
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
 * The answer to a loyalty account lookup.
 */
public final class GetLoyaltyAccountResponse extends Message<GetLoyaltyAccountResponse, GetLoyaltyAccountResponse.Builder> {
  public static final ProtoAdapter<GetLoyaltyAccountResponse> ADAPTER = new ProtoAdapter_GetLoyaltyAccountResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.loyalty.LoyaltyRequestStatus#ADAPTER"
  )
  public final LoyaltyRequestStatus status;

  public GetLoyaltyAccountResponse(LoyaltyRequestStatus status) {
    this(status, ByteString.EMPTY);
  }

  public GetLoyaltyAccountResponse(LoyaltyRequestStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, so null means the status was not set or was not recognised when decoded.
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
    if (!(other instanceof GetLoyaltyAccountResponse)) return false;
    GetLoyaltyAccountResponse o = (GetLoyaltyAccountResponse) other;
    // A response holding an unrecognised status number differs from one with no status, because
    // the number sits in the unknown bytes that equals compares.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached, with 0 meaning "not yet computed", so a hash that really is 0 is
    // recomputed on every call.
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
    // Shows nothing for a null status, so a status that arrived as an unrecognised number prints
    // as "GetLoyaltyAccountResponse{}".
    return builder.replace(0, Math.min(2, builder.length()), "GetLoyaltyAccountResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLoyaltyAccountResponse, Builder> {
    public LoyaltyRequestStatus status;

    public Builder() {
    }

    public Builder status(LoyaltyRequestStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public GetLoyaltyAccountResponse build() {
      // Attaches the collected unknown bytes, including any status number that was not recognised.
      return new GetLoyaltyAccountResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLoyaltyAccountResponse extends ProtoAdapter<GetLoyaltyAccountResponse> {
    ProtoAdapter_GetLoyaltyAccountResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLoyaltyAccountResponse.class);
    }

    @Override
    public int encodedSize(GetLoyaltyAccountResponse value) {
      // The size must match encode(): the enum varint at tag 1 plus the raw unknown bytes.
      return LoyaltyRequestStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLoyaltyAccountResponse value) throws IOException {
      LoyaltyRequestStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLoyaltyAccountResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be given back to endMessageAndGetUnknownFields to close this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(LoyaltyRequestStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number the enum could not map is written back as an unknown varint under the
              // same tag. For example, a status of 99 that the enum lacks leaves status null, and
              // the value 99 is re-encoded at tag 1 later.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are buffered as unknown fields.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetLoyaltyAccountResponse redact(GetLoyaltyAccountResponse value) {
      // The enum carries no nested data, so the status is kept as it is.
      Builder builder = value.newBuilder();
      // Also drops an unrecognised status number that was stored as unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
