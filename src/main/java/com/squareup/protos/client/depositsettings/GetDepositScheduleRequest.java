/*
 * Carries one optional time-zone string for a deposit schedule request and converts it to and from
 * the protobuf wire format. The Builder holds the string until build() makes the immutable
 * message. The adapter writes it as tag 1, reads it back into a new builder, and keeps
 * unrecognized tags as unknown bytes so they pass through a decode and re-encode unchanged.
 */
package com.squareup.protos.client.depositsettings;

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
 * Asks for the deposit schedule, in the given time zone.
 */
public final class GetDepositScheduleRequest extends Message<GetDepositScheduleRequest, GetDepositScheduleRequest.Builder> {
  /**
   * Shared codec, also given to the superclass for self-encoding.
   */
  public static final ProtoAdapter<GetDepositScheduleRequest> ADAPTER = new ProtoAdapter_GetDepositScheduleRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  public GetDepositScheduleRequest(String timezone) {
    this(timezone, ByteString.EMPTY);
  }

  public GetDepositScheduleRequest(String timezone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given; a null value means no tag-1 record is written, while an empty string is
    // still written as a present value.
    this.timezone = timezone;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timezone = timezone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDepositScheduleRequest)) return false;
    GetDepositScheduleRequest o = (GetDepositScheduleRequest) other;
    // Unknown bytes take part in equality along with the time zone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timezone, o.timezone);
  }

  @Override
  public int hashCode() {
    // A cached value of zero means the hash is not computed yet; a null time zone contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timezone != null) builder.append(", timezone=").append(timezone);
    // With no time zone set, the leading-comma replacement on an empty buffer yields
    // "GetDepositScheduleRequest{}".
    return builder.replace(0, 2, "GetDepositScheduleRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDepositScheduleRequest, Builder> {
    public String timezone;

    public Builder() {
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    @Override
    public GetDepositScheduleRequest build() {
      return new GetDepositScheduleRequest(timezone, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDepositScheduleRequest extends ProtoAdapter<GetDepositScheduleRequest> {
    public ProtoAdapter_GetDepositScheduleRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDepositScheduleRequest.class);
    }

    @Override
    public int encodedSize(GetDepositScheduleRequest value) {
      // A set string costs a key byte, a length varint and its UTF-8 bytes; a 3-character ASCII
      // value takes 1 + 1 + 3 = 5 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.timezone)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDepositScheduleRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.timezone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDepositScheduleRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 1 overwrites, so the last string wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown tags collected during the loop are attached so re-encoding keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetDepositScheduleRequest redact(GetDepositScheduleRequest value) {
      // The time zone is not redacted; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
