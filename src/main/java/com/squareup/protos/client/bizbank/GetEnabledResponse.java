/*
 * Carries a single optional boolean at tag 1 as an immutable protobuf response, together with any
 * unknown fields. The Builder collects the boolean and unknown fields; ADAPTER encodes tag 1 and
 * then the unknown bytes, decodes tag 1 into the Builder while keeping other tags as unknown, and
 * on redact keeps the boolean but drops the unknown fields. is_enabled may be null, meaning
 * absent, and equals, hashCode and toString treat null as its own value rather than as
 * DEFAULT_IS_ENABLED.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetEnabledResponse extends Message<GetEnabledResponse, GetEnabledResponse.Builder> {
  public static final ProtoAdapter<GetEnabledResponse> ADAPTER = new ProtoAdapter_GetEnabledResponse();

  /**
   * Neither the constructors nor build() apply this default, so a missing field stays null and
   * callers wanting false must substitute it themselves.
   */
  public static final Boolean DEFAULT_IS_ENABLED = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_enabled;

  public GetEnabledResponse(Boolean is_enabled) {
    this(is_enabled, ByteString.EMPTY);
  }

  public GetEnabledResponse(Boolean is_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_enabled = is_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_enabled = is_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEnabledResponse)) return false;
    GetEnabledResponse o = (GetEnabledResponse) other;
    // Internal.equals treats two nulls as equal, so two responses without the field compare equal
    // when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_enabled, o.is_enabled);
  }

  @Override
  public int hashCode() {
    // hashCode is the inherited cache, where 0 means not yet computed; if the computed hash is
    // itself 0 it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, with is_enabled null the result is the unknown-field hash times 37 plus 0.
      result = result * 37 + (is_enabled != null ? is_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " of the first appended field is what replace(0, 2, ...) overwrites, so true
    // gives "GetEnabledResponse{is_enabled=true}" and null gives "GetEnabledResponse{}".
    if (is_enabled != null) builder.append(", is_enabled=").append(is_enabled);
    return builder.replace(0, 2, "GetEnabledResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetEnabledResponse, Builder> {
    public Boolean is_enabled;

    public Builder is_enabled(Boolean is_enabled) {
      this.is_enabled = is_enabled;
      return this;
    }

    @Override
    public GetEnabledResponse build() {
      return new GetEnabledResponse(is_enabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetEnabledResponse extends ProtoAdapter<GetEnabledResponse> {
    public ProtoAdapter_GetEnabledResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEnabledResponse.class);
    }

    @Override
    public int encodedSize(GetEnabledResponse value) {
      // A null is_enabled adds no bytes here, matching encode, which then writes no tag 1.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEnabledResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEnabledResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the builder's value, so the
          // last one wins.
          case 1: builder.is_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetEnabledResponse redact(GetEnabledResponse value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; is_enabled survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
