/*
 * Holds a request that carries two optional string tokens and a list of setting updates, and
 * converts it to and from the protocol buffer wire format. Messages are immutable: changes go
 * through newBuilder, which moves the fields into a mutable Builder whose build makes a fresh
 * message. The nested adapter writes tags 1, 2 and 3 and then any retained unknown bytes, decodes
 * by filling a Builder tag by tag, and redacts by rebuilding with each update redacted.
 */
package com.squareup.protos.invoice.v2.notifications;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class UpdateNotificationSettingsRequest extends Message<UpdateNotificationSettingsRequest, UpdateNotificationSettingsRequest.Builder> {
  public static final ProtoAdapter<UpdateNotificationSettingsRequest> ADAPTER = new ProtoAdapter_UpdateNotificationSettingsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UNIT_TOKEN = "";

  public static final String DEFAULT_EMPLOYMENT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employment_token;

  /**
   * Because the label is REPEATED, each list element is written as its own tag-3 field, and decode
   * appends them in the order they arrive.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.invoice.v2.notifications.NotificationSettingUpdate#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NotificationSettingUpdate> setting_update;

  public UpdateNotificationSettingsRequest(String unit_token, String employment_token,
      List<NotificationSettingUpdate> setting_update) {
    this(unit_token, employment_token, setting_update, ByteString.EMPTY);
  }

  public UpdateNotificationSettingsRequest(String unit_token, String employment_token,
      List<NotificationSettingUpdate> setting_update, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.unit_token = unit_token;
    this.employment_token = employment_token;
    // Only the list goes through Internal here; the two tokens are stored exactly as given, null
    // included.
    this.setting_update = Internal.immutableCopyOf("setting_update", setting_update);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.unit_token = unit_token;
    builder.employment_token = employment_token;
    builder.setting_update = Internal.copyOf(setting_update);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateNotificationSettingsRequest)) return false;
    UpdateNotificationSettingsRequest o = (UpdateNotificationSettingsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(employment_token, o.employment_token)
        && setting_update.equals(o.setting_update);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really comes out 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order affects the
      // result; a null token contributes 0.
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (employment_token != null ? employment_token.hashCode() : 0);
      result = result * 37 + setting_update.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (employment_token != null) builder.append(", employment_token=").append(employment_token);
    if (!setting_update.isEmpty()) builder.append(", setting_update=").append(setting_update);
    // Each appended part starts with ", ", and replace swaps those first two characters for the
    // class name: with only unit_token "u1" set, ", unit_token=u1" becomes
    // "UpdateNotificationSettingsRequest{unit_token=u1}", and with nothing set the result is
    // "UpdateNotificationSettingsRequest{}".
    return builder.replace(0, 2, "UpdateNotificationSettingsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateNotificationSettingsRequest, Builder> {
    public String unit_token;

    public String employment_token;

    public List<NotificationSettingUpdate> setting_update;

    public Builder() {
      // Starting with an empty list lets decode append to setting_update directly without a null
      // check.
      setting_update = Internal.newMutableList();
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    public Builder employment_token(String employment_token) {
      this.employment_token = employment_token;
      return this;
    }

    public Builder setting_update(List<NotificationSettingUpdate> setting_update) {
      // Elements are checked before the list is stored; the list object itself is kept, so changes
      // the caller makes to it before build still reach the built message.
      Internal.checkElementsNotNull(setting_update);
      this.setting_update = setting_update;
      return this;
    }

    @Override
    public UpdateNotificationSettingsRequest build() {
      return new UpdateNotificationSettingsRequest(unit_token, employment_token, setting_update, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateNotificationSettingsRequest extends ProtoAdapter<UpdateNotificationSettingsRequest> {
    public ProtoAdapter_UpdateNotificationSettingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateNotificationSettingsRequest.class);
    }

    @Override
    public int encodedSize(UpdateNotificationSettingsRequest value) {
      // The size must agree with what encode writes, so the same three tagged fields and the
      // unknown bytes are summed.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.employment_token)
          + NotificationSettingUpdate.ADAPTER.asRepeated().encodedSizeWithTag(3, value.setting_update)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateNotificationSettingsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.employment_token);
      NotificationSettingUpdate.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.setting_update);
      // Unknown fields kept from decoding are written back unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateNotificationSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 or 2 appears twice the last value
      // wins, while every tag-3 value accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.employment_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setting_update.add(NotificationSettingUpdate.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps unrecognized fields so that endMessageAndGetUnknownFields can
            // return them afterwards.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UpdateNotificationSettingsRequest redact(UpdateNotificationSettingsRequest value) {
      Builder builder = value.newBuilder();
      // Only the update elements go through their adapter's redact; both tokens are kept as they
      // are.
      Internal.redactElements(builder.setting_update, NotificationSettingUpdate.ADAPTER);
      // Unknown bytes are dropped too, since nothing here can tell which of them would need
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
