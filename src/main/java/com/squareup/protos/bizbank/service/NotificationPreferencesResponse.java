/*
 * Models notification settings: a nullable flag for card-declined notifications and a nullable
 * email marked as redacted. The Builder gathers both values, and build() hands them with any
 * unknown bytes to the constructor. The adapter writes the flag as tag 1 and the email as tag 2,
 * each only when non-null, then the raw unknown bytes, and reads them back in a loop that keeps
 * unrecognized tags. Because the email is flagged as redacted, toString masks it and redact()
 * drops it along with the unknown bytes.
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

public final class NotificationPreferencesResponse extends Message<NotificationPreferencesResponse, NotificationPreferencesResponse.Builder> {
  public static final ProtoAdapter<NotificationPreferencesResponse> ADAPTER = new ProtoAdapter_NotificationPreferencesResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The flag is a boxed Boolean so that null can mean absent; a false value read from the wire
   * stays false, which is distinct from null.
   */
  public static final Boolean DEFAULT_SEND_CARD_DECLINED_NOTIFICATIONS = false;

  public static final String DEFAULT_EMAIL = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_card_declined_notifications;

  /**
   * The redacted flag matches the special handling in toString and redact below.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String email;

  public NotificationPreferencesResponse(Boolean send_card_declined_notifications, String email) {
    this(send_card_declined_notifications, email, ByteString.EMPTY);
  }

  public NotificationPreferencesResponse(Boolean send_card_declined_notifications, String email,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.send_card_declined_notifications = send_card_declined_notifications;
    this.email = email;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.send_card_declined_notifications = send_card_declined_notifications;
    builder.email = email;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationPreferencesResponse)) return false;
    NotificationPreferencesResponse o = (NotificationPreferencesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(send_card_declined_notifications, o.send_card_declined_notifications)
        && Internal.equals(email, o.email);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null flag adds 0, while Boolean.TRUE and Boolean.FALSE add 1231 and 1237, so absent,
      // true and false each feed a different term.
      result = result * 37 + (send_card_declined_notifications != null ? send_card_declined_notifications.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (send_card_declined_notifications != null) builder.append(", send_card_declined_notifications=").append(send_card_declined_notifications);
    // Only the presence of an email is shown; its value never enters the string, so the output
    // reveals whether an email was set but not what it is.
    if (email != null) builder.append(", email=██");
    return builder.replace(0, 2, "NotificationPreferencesResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_NotificationPreferencesResponse extends ProtoAdapter<NotificationPreferencesResponse> {
    public ProtoAdapter_NotificationPreferencesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationPreferencesResponse.class);
    }

    @Override
    public int encodedSize(NotificationPreferencesResponse value) {
      // A set flag costs 2 bytes: one key byte for tag 1 and one varint byte for true or false. An
      // email of 11 UTF-8 bytes costs 1 + 1 + 11 = 13 bytes.
      return (value.send_card_declined_notifications != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.send_card_declined_notifications) : 0)
          + (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.email) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationPreferencesResponse value) throws IOException {
      // The write order is flag, then email, then unknown bytes, matching encodedSize. A null
      // field writes nothing, so a reader sees it as absent and leaves it null.
      if (value.send_card_declined_notifications != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.send_card_declined_notifications);
      if (value.email != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationPreferencesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value, and
      // tags other than 1 and 2 are kept as unknown bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.send_card_declined_notifications(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationPreferencesResponse redact(NotificationPreferencesResponse value) {
      Builder builder = value.newBuilder();
      // The email is cleared explicitly here after newBuilder copied it in, so the redacted result
      // keeps only the flag.
      builder.email = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<NotificationPreferencesResponse, Builder> {
    public Boolean send_card_declined_notifications;

    public String email;

    public Builder() {
    }

    public Builder send_card_declined_notifications(Boolean send_card_declined_notifications) {
      this.send_card_declined_notifications = send_card_declined_notifications;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public NotificationPreferencesResponse build() {
      // No field is required, so a builder left empty builds a message with both fields null.
      return new NotificationPreferencesResponse(send_card_declined_notifications, email, super.buildUnknownFields());
    }
  }
}
