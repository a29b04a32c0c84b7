/*
 * Models a request carrying one optional string token, field tag 1, for fetching notification
 * preferences. Values flow from the Builder through build() into the constructor. The adapter
 * turns instances into protocol-buffer bytes and back, writing the token only when it is non-null
 * and always appending the unknown bytes kept from decoding. No field is marked redacted, so
 * redaction keeps the token and strips only the unknown bytes.
 */
package com.squareup.protos.bizbank.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetNotificationPreferencesRequest extends Message<GetNotificationPreferencesRequest, GetNotificationPreferencesRequest.Builder> {
  public static final ProtoAdapter<GetNotificationPreferencesRequest> ADAPTER = new ProtoAdapter_GetNotificationPreferencesRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  public GetNotificationPreferencesRequest(String unit_token) {
    this(unit_token, ByteString.EMPTY);
  }

  public GetNotificationPreferencesRequest(String unit_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The token is stored as given, and null stands for an absent field.
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetNotificationPreferencesRequest)) return false;
    GetNotificationPreferencesRequest o = (GetNotificationPreferencesRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For a null token this is h * 37 + 0, where h is the unknown-field hash; with h = 3 and no
      // token, the cached value is 111.
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With token "abc" the result is GetNotificationPreferencesRequest{unit_token=abc}. Without a
    // token only the prefix is inserted, giving GetNotificationPreferencesRequest{}.
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    return builder.replace(0, 2, "GetNotificationPreferencesRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetNotificationPreferencesRequest extends ProtoAdapter<GetNotificationPreferencesRequest> {
    public ProtoAdapter_GetNotificationPreferencesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetNotificationPreferencesRequest.class);
    }

    @Override
    public int encodedSize(GetNotificationPreferencesRequest value) {
      // A token of 10 UTF-8 bytes adds 1 key byte, 1 length byte and 10 data bytes, 12 in all.
      // This sum must equal what encode writes for the same value.
      return (value.unit_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetNotificationPreferencesRequest value) throws IOException {
      if (value.unit_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetNotificationPreferencesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. A second tag-1 record overwrites the first, and any
      // other tag is kept for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetNotificationPreferencesRequest redact(GetNotificationPreferencesRequest value) {
      // No field is flagged as redacted, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetNotificationPreferencesRequest, Builder> {
    public String unit_token;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    @Override
    public GetNotificationPreferencesRequest build() {
      // A token is not required, so an empty builder yields a request whose unit_token is null.
      return new GetNotificationPreferencesRequest(unit_token, super.buildUnknownFields());
    }
  }
}
