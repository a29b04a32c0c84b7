/*
 * Wraps a single optional status in an immutable response and converts it to and from the protocol
 * buffer wire format. The Builder gathers the status and any unknown bytes and build makes the
 * message, while newBuilder goes the other way. The nested adapter writes tag 1 and then the
 * retained unknown bytes, reads tag by tag into a Builder, and redacts by passing the status
 * through its own adapter's redact.
 */
package com.squareup.protos.invoice.v2.notifications;

import com.squareup.protos.invoice.v2.common.Status;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateNotificationSettingsResponse extends Message<UpdateNotificationSettingsResponse, UpdateNotificationSettingsResponse.Builder> {
  public static final ProtoAdapter<UpdateNotificationSettingsResponse> ADAPTER = new ProtoAdapter_UpdateNotificationSettingsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.invoice.v2.common.Status#ADAPTER"
  )
  public final Status status;

  public UpdateNotificationSettingsResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * Unknown fields are handed to the Message base class, where equals, hashCode and the encoder
   * read them through unknownFields().
   */
  public UpdateNotificationSettingsResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    if (!(other instanceof UpdateNotificationSettingsResponse)) return false;
    UpdateNotificationSettingsResponse o = (UpdateNotificationSettingsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a computed result of 0 looks the same as not
    // computed and is worked out again on each call.
    int result = hashCode;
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
    // With status null nothing is appended and the result is
    // "UpdateNotificationSettingsResponse{}"; otherwise the leading ", " is replaced by the class
    // name.
    return builder.replace(0, 2, "UpdateNotificationSettingsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateNotificationSettingsResponse, Builder> {
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public UpdateNotificationSettingsResponse build() {
      return new UpdateNotificationSettingsResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateNotificationSettingsResponse extends ProtoAdapter<UpdateNotificationSettingsResponse> {
    public ProtoAdapter_UpdateNotificationSettingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateNotificationSettingsResponse.class);
    }

    @Override
    public int encodedSize(UpdateNotificationSettingsResponse value) {
      // Must match encode: the size of the tag-1 status plus the raw unknown bytes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateNotificationSettingsResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateNotificationSettingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1; a repeated tag 1 overwrites earlier statuses, so the last
      // one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields gathered while reading are attached so that a later encode writes them
      // back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateNotificationSettingsResponse redact(UpdateNotificationSettingsResponse value) {
      Builder builder = value.newBuilder();
      // Status is optional, so redaction is only attempted when one is present; otherwise the
      // field stays null.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Unknown bytes are discarded as in the request, leaving only the redacted status.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
