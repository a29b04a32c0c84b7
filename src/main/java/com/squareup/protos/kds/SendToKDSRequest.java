/*
 * Wraps one SendToKDS together with a unit token as an immutable Wire message. Builder collects
 * the two fields and build() hands them, with any unknown fields, to the full constructor. ADAPTER
 * writes the nested SendToKDS under tag 1 through SendToKDS.ADAPTER and reads it back the same
 * way. Unlike SendToKDS, neither field has a constraint, so any combination, including both null,
 * builds.
 */
package com.squareup.protos.kds;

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
 * Single request info wrapper
 */
public final class SendToKDSRequest extends Message<SendToKDSRequest, SendToKDSRequest.Builder> {
  public static final ProtoAdapter<SendToKDSRequest> ADAPTER = new ProtoAdapter_SendToKDSRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIT_TOKEN = "";

  @WireField(
      adapter = "com.squareup.protos.kds.SendToKDS#ADAPTER",
      tag = 1
  )
  public final SendToKDS request_info;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String unit_token;

  public SendToKDSRequest(SendToKDS request_info, String unit_token) {
    // Convenience constructor for callers that have no unknown fields to carry.
    this(request_info, unit_token, ByteString.EMPTY);
  }

  public SendToKDSRequest(SendToKDS request_info, String unit_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_info = request_info;
    this.unit_token = unit_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_info = request_info;
    builder.unit_token = unit_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendToKDSRequest)) return false;
    SendToKDSRequest o = (SendToKDSRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_info, o.request_info)
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 meaning not computed; request_info contributes its own
    // hash, and a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_info != null ? request_info.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_info != null) builder.append(", request_info=").append(request_info);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    // Example: with only unit_token "u" set this gives SendToKDSRequest{unit_token=u}; a nested
    // request_info prints through SendToKDS.toString.
    return builder.replace(0, 2, "SendToKDSRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendToKDSRequest, Builder> {
    public SendToKDS request_info;

    public String unit_token;

    public Builder() {
    }

    public Builder request_info(SendToKDS request_info) {
      this.request_info = request_info;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    @Override
    public SendToKDSRequest build() {
      return new SendToKDSRequest(request_info, unit_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendToKDSRequest extends ProtoAdapter<SendToKDSRequest> {
    public ProtoAdapter_SendToKDSRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendToKDSRequest.class);
    }

    @Override
    public int encodedSize(SendToKDSRequest value) {
      // The nested size from SendToKDS.ADAPTER includes its tag and length prefix, and a null
      // request_info or unit_token adds 0.
      return SendToKDS.ADAPTER.encodedSizeWithTag(1, value.request_info)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.unit_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendToKDSRequest value) throws IOException {
      // Writes tag 1 and then tag 2, then copies the unknown bytes verbatim so fields this code
      // does not know survive a decode and re-encode.
      SendToKDS.ADAPTER.encodeWithTag(writer, 1, value.request_info);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unit_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendToKDSRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A nested SendToKDS is decoded in full, including its one-of handling; if tag 1 appears
          // twice, the later message replaces the earlier one rather than being merged into it.
          case 1: builder.request_info(SendToKDS.ADAPTER.decode(reader)); break;
          case 2: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendToKDSRequest redact(SendToKDSRequest value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into SendToKDS, which redacts its token pair; unit_token is kept, and
      // unknown fields are cleared at both levels.
      if (builder.request_info != null) builder.request_info = SendToKDS.ADAPTER.redact(builder.request_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
