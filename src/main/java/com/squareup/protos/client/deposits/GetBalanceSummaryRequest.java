/*
 * Carries one optional include_recent_activity flag as a protobuf message with a builder and an
 * adapter. Builder and newBuilder move the flag and the unknown bytes in and out. The adapter
 * writes tag 1 as a bool, reads it back, and keeps any other tag as unknown bytes.
 */
package com.squareup.protos.client.deposits;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetBalanceSummaryRequest extends Message<GetBalanceSummaryRequest, GetBalanceSummaryRequest.Builder> {
  public static final ProtoAdapter<GetBalanceSummaryRequest> ADAPTER = new ProtoAdapter_GetBalanceSummaryRequest();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not use this value. An unset flag stays null and is not written, while an
   * explicit false is written as a tag-1 varint.
   */
  public static final Boolean DEFAULT_INCLUDE_RECENT_ACTIVITY = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_recent_activity;

  public GetBalanceSummaryRequest(Boolean include_recent_activity) {
    // Starts with empty unknown bytes, so encoding writes at most the one known tag.
    this(include_recent_activity, ByteString.EMPTY);
  }

  public GetBalanceSummaryRequest(Boolean include_recent_activity, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.include_recent_activity = include_recent_activity;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.include_recent_activity = include_recent_activity;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBalanceSummaryRequest)) return false;
    GetBalanceSummaryRequest o = (GetBalanceSummaryRequest) other;
    // Unknown bytes take part in equality, so two requests with the same flag but different unread
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(include_recent_activity, o.include_recent_activity);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean hashes to 1231 for true and 1237 for false. With the flag true the result is
      // unknownHash*37 + 1231, and a null flag adds 0.
      result = result * 37 + (include_recent_activity != null ? include_recent_activity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (include_recent_activity != null) builder.append(", include_recent_activity=").append(include_recent_activity);
    // With the flag false, the text ", include_recent_activity=false" becomes
    // "GetBalanceSummaryRequest{include_recent_activity=false}". With the flag null the result is
    // "GetBalanceSummaryRequest{}".
    return builder.replace(0, 2, "GetBalanceSummaryRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBalanceSummaryRequest, Builder> {
    public Boolean include_recent_activity;

    public Builder() {
    }

    public Builder include_recent_activity(Boolean include_recent_activity) {
      this.include_recent_activity = include_recent_activity;
      return this;
    }

    @Override
    public GetBalanceSummaryRequest build() {
      return new GetBalanceSummaryRequest(include_recent_activity, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBalanceSummaryRequest extends ProtoAdapter<GetBalanceSummaryRequest> {
    public ProtoAdapter_GetBalanceSummaryRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBalanceSummaryRequest.class);
    }

    @Override
    public int encodedSize(GetBalanceSummaryRequest value) {
      // A set flag costs one key byte plus one value byte, so the size is 2 plus the unknown
      // bytes; a null flag contributes 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_recent_activity)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBalanceSummaryRequest value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_recent_activity);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBalanceSummaryRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag 1 that appears twice keeps the last value read.
          case 1: builder.include_recent_activity(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop, because the token closes this message and returns the unknown tags
      // skipped above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBalanceSummaryRequest redact(GetBalanceSummaryRequest value) {
      Builder builder = value.newBuilder();
      // The single known field is a plain flag and is kept, so redaction only removes the unknown
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
