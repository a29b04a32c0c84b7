/*
 * Holds two optional values, a string token and a boolean for card-declined notifications, as an
 * immutable Wire protobuf message. Instances come from the constructors, from Builder.build, or
 * from the nested adapter's decode, which feeds each tag into a Builder as it arrives. The
 * adapter's encode and encodedSize walk the same two tags in the same order, then append any
 * unknown fields kept from decoding. Bytes this class does not model therefore survive a decode
 * and encode round trip. newBuilder copies every field and the unknown fields back into a Builder;
 * redact uses that copy to drop the unknown fields.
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

public final class SetNotificationPreferencesRequest extends Message<SetNotificationPreferencesRequest, SetNotificationPreferencesRequest.Builder> {
  /**
   * Neither this nor the boolean default below is applied by the constructors or by build, so a
   * field that was never set stays null.
   */
  public static final String DEFAULT_UNIT_TOKEN = "";

  private static final long serialVersionUID = 0L;

  /**
   * Passed to the Message superclass by the constructor, so every instance serializes through the
   * nested adapter.
   */
  public static final ProtoAdapter<SetNotificationPreferencesRequest> ADAPTER = new ProtoAdapter_SetNotificationPreferencesRequest();

  public static final Boolean DEFAULT_SEND_CARD_DECLINED_NOTIFICATIONS = false;

  /**
   * Tag numbers here must match the cases in decode and the order used in encode and encodedSize;
   * changing one means changing all three.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_card_declined_notifications;

  public SetNotificationPreferencesRequest(String unit_token, Boolean send_card_declined_notifications) {
    this(unit_token, send_card_declined_notifications, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not recognize; the shorter constructor
   * supplies ByteString.EMPTY.
   */
  public SetNotificationPreferencesRequest(String unit_token, Boolean send_card_declined_notifications, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.send_card_declined_notifications = send_card_declined_notifications;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.send_card_declined_notifications = send_card_declined_notifications;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so equal known values with different unrecognized
    // bytes compare unequal; Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof SetNotificationPreferencesRequest)) return false;
    SetNotificationPreferencesRequest o = (SetNotificationPreferencesRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(send_card_declined_notifications, o.send_card_declined_notifications);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a real hash
    // of 0 is recomputed on every call. Example: with both fields null and unknown-field hash u,
    // the result is u*37*37, or 1369u, with int overflow wrapping silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (send_card_declined_notifications != null ? send_card_declined_notifications.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading comma and space, and replace(0, 2, ...) swaps
    // the first pair for the class name and brace. With both fields null the builder is empty,
    // replace clamps to length 0, and the result is SetNotificationPreferencesRequest{}.
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (send_card_declined_notifications != null) builder.append(", send_card_declined_notifications=").append(send_card_declined_notifications);
    return builder.replace(0, 2, "SetNotificationPreferencesRequest{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and chaining setters; build hands it the unknown fields
   * gathered through addUnknownFields.
   */
  public static final class Builder extends Message.Builder<SetNotificationPreferencesRequest, Builder> {
    public String unit_token;

    public Boolean send_card_declined_notifications;

    public Builder() {
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder send_card_declined_notifications(Boolean send_card_declined_notifications) {
      this.send_card_declined_notifications = send_card_declined_notifications;
      return this;
    }

    @Override
    public SetNotificationPreferencesRequest build() {
      return new SetNotificationPreferencesRequest(unit_token, send_card_declined_notifications, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetNotificationPreferencesRequest extends ProtoAdapter<SetNotificationPreferencesRequest> {
    public ProtoAdapter_SetNotificationPreferencesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SetNotificationPreferencesRequest.class);
    }

    @Override
    public int encodedSize(SetNotificationPreferencesRequest value) {
      // Must agree byte for byte with encode; Wire counts a null field as 0 bytes, so unset fields
      // add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.send_card_declined_notifications)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetNotificationPreferencesRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.send_card_declined_notifications);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetNotificationPreferencesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. Unlisted tags are skipped with
      // readUnknownField and kept by the reader for endMessageAndGetUnknownFields. A repeated tag
      // 1 or 2 overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.send_card_declined_notifications(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetNotificationPreferencesRequest redact(SetNotificationPreferencesRequest value) {
      // Both known fields are kept unchanged; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
