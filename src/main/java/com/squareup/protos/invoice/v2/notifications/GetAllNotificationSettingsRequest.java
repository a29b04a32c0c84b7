/*
 * Models a message with no declared fields, so its whole content is whatever raw bytes arrive,
 * kept as unknown fields. Decoding stores every tag as unknown, and encoding writes those bytes
 * back unchanged, so a request round-trips byte for byte. Two requests are equal exactly when
 * their raw bytes match.
 */
package com.squareup.protos.invoice.v2.notifications;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Request to read all invoice notification settings. Nothing in the code sets a field: no fields, unknown fields pass through.
 */
public final class GetAllNotificationSettingsRequest extends Message<GetAllNotificationSettingsRequest, GetAllNotificationSettingsRequest.Builder> {
  public static final ProtoAdapter<GetAllNotificationSettingsRequest> ADAPTER = new ProtoAdapter_GetAllNotificationSettingsRequest();

  private static final long serialVersionUID = 0L;

  public GetAllNotificationSettingsRequest() {
    this(ByteString.EMPTY);
  }

  public GetAllNotificationSettingsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllNotificationSettingsRequest)) return false;
    GetAllNotificationSettingsRequest o = (GetAllNotificationSettingsRequest) other;
    // Because there are no declared fields, byte-level equality of the unknown fields is the
    // entire comparison. A request decoded from bytes is therefore unequal to a fresh empty one
    // unless it carried no bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field once computed. If the unknown-fields hash happens
    // to be zero, it is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace(0, 2, ...) works on an empty builder with its end
    // clamped to length zero. The text is always GetAllNotificationSettingsRequest{}, however many
    // unknown bytes are held.
    return builder.replace(0, 2, "GetAllNotificationSettingsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAllNotificationSettingsRequest, Builder> {
    public Builder() {
    }

    @Override
    public GetAllNotificationSettingsRequest build() {
      return new GetAllNotificationSettingsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllNotificationSettingsRequest extends ProtoAdapter<GetAllNotificationSettingsRequest> {
    ProtoAdapter_GetAllNotificationSettingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllNotificationSettingsRequest.class);
    }

    @Override
    public int encodedSize(GetAllNotificationSettingsRequest value) {
      // The size is just the raw byte count, so a request built with no unknown fields encodes to
      // zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllNotificationSettingsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllNotificationSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls through to default, which keeps its bytes so that encode can write them
      // back later.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetAllNotificationSettingsRequest redact(GetAllNotificationSettingsRequest value) {
      // Clearing the unknown fields removes all content, so every redacted request equals new
      // GetAllNotificationSettingsRequest().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
