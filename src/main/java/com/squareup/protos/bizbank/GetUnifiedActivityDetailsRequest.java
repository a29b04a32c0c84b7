/*
 * Carries a pair of optional string tokens, unit_token and activity_token, as an immutable
 * message, with no checks that either is present. The Builder collects the two tokens and build()
 * passes them with any unknown fields to the constructor. The adapter writes tag 1 then tag 2,
 * then the retained unknown bytes. It reads tags back through the Builder, and its redact removes
 * only the unknown fields.
 */
package com.squareup.protos.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetUnifiedActivityDetailsRequest extends Message<GetUnifiedActivityDetailsRequest, GetUnifiedActivityDetailsRequest.Builder> {
  public static final ProtoAdapter<GetUnifiedActivityDetailsRequest> ADAPTER = new ProtoAdapter_GetUnifiedActivityDetailsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors, so an unset token stays null.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_ACTIVITY_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activity_token;

  public GetUnifiedActivityDetailsRequest(String unit_token, String activity_token) {
    this(unit_token, activity_token, ByteString.EMPTY);
  }

  public GetUnifiedActivityDetailsRequest(String unit_token, String activity_token, ByteString unknownFields) {
    // Either token or both may be null; nothing here rejects a missing value.
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.activity_token = activity_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.activity_token = activity_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUnifiedActivityDetailsRequest)) return false;
    GetUnifiedActivityDetailsRequest o = (GetUnifiedActivityDetailsRequest) other;
    // Unknown bytes count toward equality, so the same tokens with different unrecognised data
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(activity_token, o.activity_token);
  }

  @Override
  public int hashCode() {
    // The value 0 marks the cache as empty, so a hash that really equals 0 is recomputed each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (activity_token != null ? activity_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (activity_token != null) builder.append(", activity_token=").append(activity_token);
    // For example, unit_token "u" with no activity_token builds ", unit_token=u" and ends as
    // "GetUnifiedActivityDetailsRequest{unit_token=u}".
    return builder.replace(0, 2, "GetUnifiedActivityDetailsRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUnifiedActivityDetailsRequest extends ProtoAdapter<GetUnifiedActivityDetailsRequest> {
    public ProtoAdapter_GetUnifiedActivityDetailsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUnifiedActivityDetailsRequest.class);
    }

    @Override
    public int encodedSize(GetUnifiedActivityDetailsRequest value) {
      // This size must match what encode writes: both tokens with their tags plus the raw unknown
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.activity_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUnifiedActivityDetailsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.activity_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUnifiedActivityDetailsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token is handed back to endMessageAndGetUnknownFields after the loop so the reader
      // closes this message and returns the skipped bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag appears more than once, each decode overwrites the builder field, so the last
          // value read wins.
          case 2: builder.activity_token(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are kept so that re-encoding this request carries them through.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetUnifiedActivityDetailsRequest redact(GetUnifiedActivityDetailsRequest value) {
      // Both tokens survive redaction; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUnifiedActivityDetailsRequest, Builder> {
    public String unit_token;

    public String activity_token;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder activity_token(String activity_token) {
      this.activity_token = activity_token;
      return this;
    }

    @Override
    public GetUnifiedActivityDetailsRequest build() {
      // The unknown fields gathered by decode or newBuilder are attached here, so they carry into
      // the built request.
      return new GetUnifiedActivityDetailsRequest(unit_token, activity_token, super.buildUnknownFields());
    }
  }
}
