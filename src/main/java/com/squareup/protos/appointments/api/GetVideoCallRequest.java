/*
 * Carries an appointment id and a start date as an immutable protobuf message, the date being a
 * nested DateTime message with its own adapter. Encoding, sizing and decoding route the date
 * through DateTime.ADAPTER, so its layout is defined there, while the id is a plain string. The
 * nested adapter builds instances via the Builder. Redaction recurses into the date before
 * dropping unknown fields.
 */
package com.squareup.protos.appointments.api;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GetVideoCallRequest extends Message<GetVideoCallRequest, GetVideoCallRequest.Builder> {
  public static final ProtoAdapter<GetVideoCallRequest> ADAPTER = new ProtoAdapter_GetVideoCallRequest();

  private static final long serialVersionUID = 0L;

  /**
   * There is no default for start_date, and this id default is not applied either; unset values
   * stay null.
   */
  public static final String DEFAULT_APPOINTMENT_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appointment_id;

  /**
   * Tag 2 holds the DateTime as an embedded message, sized and written by DateTime.ADAPTER.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime start_date;

  public GetVideoCallRequest(String appointment_id, DateTime start_date) {
    this(appointment_id, start_date, ByteString.EMPTY);
  }

  public GetVideoCallRequest(String appointment_id, DateTime start_date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appointment_id = appointment_id;
    this.start_date = start_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appointment_id = appointment_id;
    // The builder receives the same start_date reference that this message holds.
    builder.start_date = start_date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVideoCallRequest)) return false;
    GetVideoCallRequest o = (GetVideoCallRequest) other;
    // start_date is compared through Internal.equals, which also treats two null dates as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appointment_id, o.appointment_id)
        && Internal.equals(start_date, o.start_date);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appointment_id != null ? appointment_id.hashCode() : 0);
      result = result * 37 + (start_date != null ? start_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appointment_id != null) builder.append(", appointment_id=").append(appointment_id);
    // start_date is rendered with DateTime's own toString, as ", start_date=" followed by that
    // text, inside "GetVideoCallRequest{...}".
    if (start_date != null) builder.append(", start_date=").append(start_date);
    return builder.replace(0, 2, "GetVideoCallRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVideoCallRequest, Builder> {
    public String appointment_id;

    public DateTime start_date;

    public Builder() {
    }

    public Builder appointment_id(String appointment_id) {
      this.appointment_id = appointment_id;
      return this;
    }

    public Builder start_date(DateTime start_date) {
      this.start_date = start_date;
      return this;
    }

    @Override
    public GetVideoCallRequest build() {
      return new GetVideoCallRequest(appointment_id, start_date, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVideoCallRequest extends ProtoAdapter<GetVideoCallRequest> {
    public ProtoAdapter_GetVideoCallRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVideoCallRequest.class);
    }

    @Override
    public int encodedSize(GetVideoCallRequest value) {
      // The date's size from DateTime.ADAPTER includes its tag and length prefix, so the sum is
      // this message's full body length as written by encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appointment_id)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.start_date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVideoCallRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appointment_id);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.start_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVideoCallRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.appointment_id(ProtoAdapter.STRING.decode(reader)); break;
          // DateTime.ADAPTER.decode reads exactly the embedded date's bytes, leaving the reader at
          // the next tag of this message.
          case 2: builder.start_date(DateTime.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetVideoCallRequest redact(GetVideoCallRequest value) {
      Builder builder = value.newBuilder();
      // The date is redacted by its own adapter, so any redaction rules for it live there; the
      // null check is needed because a request may have no start_date.
      if (builder.start_date != null) builder.start_date = DateTime.ADAPTER.redact(builder.start_date);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
