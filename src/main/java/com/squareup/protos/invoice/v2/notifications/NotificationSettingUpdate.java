/*
 * Holds a group string, a category string and two PreferenceSetting enum values for email and push
 * as an immutable Wire message, with tags 1 to 4 and any unrecognised wire bytes kept for
 * re-encoding. Its fields mirror the group string of NotificationGroup and the category and enum
 * fields of NotificationSetting, but the tags differ: the enums sit at 3 and 4 here, not at 4 and
 * 5. Instances come from the constructors, from Builder.build, or from ADAPTER.decode, which fills
 * a Builder and builds; newBuilder copies a value back for editing. Enum numbers that
 * PreferenceSetting does not define are kept as unknown fields instead of failing the decode.
 */
package com.squareup.protos.invoice.v2.notifications;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class NotificationSettingUpdate extends Message<NotificationSettingUpdate, NotificationSettingUpdate.Builder> {
  /**
   * Handed to Message by the constructor, so instance-level encoding uses the adapter at the end
   * of this class.
   */
  public static final ProtoAdapter<NotificationSettingUpdate> ADAPTER = new ProtoAdapter_NotificationSettingUpdate();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults only; no code here assigns them, so unset fields remain null.
   */
  public static final String DEFAULT_GROUP = "";

  public static final String DEFAULT_CATEGORY = "";

  public static final PreferenceSetting DEFAULT_EMAIL_SETTING = PreferenceSetting.DO_NOT_USE;

  public static final PreferenceSetting DEFAULT_PUSH_SETTING = PreferenceSetting.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  /**
   * Tag 3 here, not tag 4 as in NotificationSetting, so bytes of one type read with the other's
   * adapter would put fields in the wrong places.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.invoice.v2.notifications.PreferenceSetting#ADAPTER"
  )
  public final PreferenceSetting email_setting;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.invoice.v2.notifications.PreferenceSetting#ADAPTER"
  )
  public final PreferenceSetting push_setting;

  public NotificationSettingUpdate(String group, String category,
      PreferenceSetting email_setting, PreferenceSetting push_setting) {
    this(group, category, email_setting, push_setting, ByteString.EMPTY);
  }

  /**
   * Stores the given references unchecked; a null value marks the field as absent, and toString
   * skips it.
   */
  public NotificationSettingUpdate(String group, String category,
      PreferenceSetting email_setting, PreferenceSetting push_setting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group = group;
    this.category = category;
    this.email_setting = email_setting;
    this.push_setting = push_setting;
  }

  /**
   * Copies the four fields and the unknown bytes, so building the untouched builder gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group = group;
    builder.category = category;
    builder.email_setting = email_setting;
    builder.push_setting = push_setting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationSettingUpdate)) return false;
    NotificationSettingUpdate o = (NotificationSettingUpdate) other;
    // The unknown bytes are compared first and must match exactly, before the four known fields
    // are checked in a null-safe way.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group, o.group)
        && Internal.equals(category, o.category)
        && Internal.equals(email_setting, o.email_setting)
        && Internal.equals(push_setting, o.push_setting);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message; a computed value of 0 cannot be told apart from not
    // computed, so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, unknown hash 2 and group hash 1 give 2*37+1 = 75; each further field
      // multiplies by 37 again before adding its own hash, or 0 for null.
      result = result * 37 + (group != null ? group.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (email_setting != null ? email_setting.hashCode() : 0);
      result = result * 37 + (push_setting != null ? push_setting.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group != null) builder.append(", group=").append(group);
    if (category != null) builder.append(", category=").append(category);
    if (email_setting != null) builder.append(", email_setting=").append(email_setting);
    if (push_setting != null) builder.append(", push_setting=").append(push_setting);
    // Strips the comma and space before the first field; an empty message prints
    // NotificationSettingUpdate{}.
    return builder.replace(0, 2, "NotificationSettingUpdate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationSettingUpdate, Builder> {
    public String group;

    public String category;

    public PreferenceSetting email_setting;

    public PreferenceSetting push_setting;

    /**
     * Every field starts null; nothing in the builder requires a field to be set before build.
     */
    public Builder() {
    }

    public Builder group(String group) {
      this.group = group;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder email_setting(PreferenceSetting email_setting) {
      this.email_setting = email_setting;
      return this;
    }

    public Builder push_setting(PreferenceSetting push_setting) {
      this.push_setting = push_setting;
      return this;
    }

    @Override
    public NotificationSettingUpdate build() {
      // Unknown fields collected during decode, including unmatched enum numbers, are carried into
      // the message.
      return new NotificationSettingUpdate(group, category, email_setting, push_setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NotificationSettingUpdate extends ProtoAdapter<NotificationSettingUpdate> {
    public ProtoAdapter_NotificationSettingUpdate() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationSettingUpdate.class);
    }

    @Override
    public int encodedSize(NotificationSettingUpdate value) {
      // Must equal the byte count encode writes, because an enclosing message uses it for the
      // length prefix of this LENGTH_DELIMITED type.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
          + PreferenceSetting.ADAPTER.encodedSizeWithTag(3, value.email_setting)
          + PreferenceSetting.ADAPTER.encodedSizeWithTag(4, value.push_setting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationSettingUpdate value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category);
      PreferenceSetting.ADAPTER.encodeWithTag(writer, 3, value.email_setting);
      PreferenceSetting.ADAPTER.encodeWithTag(writer, 4, value.push_setting);
      // Unknown bytes follow tag 4, so data this class does not model is written back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationSettingUpdate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; a repeated singular tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // An undefined enum number throws EnumConstantNotFoundException; it is stored as a
            // varint unknown field under tag 3, and email_setting keeps its previous value, for
            // example null.
            try {
              builder.email_setting(PreferenceSetting.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            // Same as tag 3, with the unmatched number kept under tag 4.
            try {
              builder.push_setting(PreferenceSetting.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unmodelled tags are buffered by the reader and attached to the builder after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationSettingUpdate redact(NotificationSettingUpdate value) {
      // Only the unknown fields are dropped; group, category and both settings pass through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
