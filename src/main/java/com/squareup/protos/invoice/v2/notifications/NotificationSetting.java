/*
 * Models one notification category as an immutable Wire message: three strings (tags 1 to 3), two
 * PreferenceSetting enum values for email and push (tags 4 and 5), plus any unrecognised wire
 * bytes. NotificationGroup carries a list of these and encodes, decodes and redacts each element
 * through this class's ADAPTER. Values are built through the constructors or the Builder; decode
 * fills a Builder tag by tag and calls build, and newBuilder copies a value back into a Builder
 * for editing. Enum numbers that PreferenceSetting does not define are kept as unknown fields
 * instead of failing the decode.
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

public final class NotificationSetting extends Message<NotificationSetting, NotificationSetting.Builder> {
  /**
   * Also used by NotificationGroup for each element of its repeated field, so any change to this
   * encoding changes the group's bytes too.
   */
  public static final ProtoAdapter<NotificationSetting> ADAPTER = new ProtoAdapter_NotificationSetting();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are not applied by the constructor or the Builder: unset strings and enums
   * stay null in the message and are left out of toString.
   */
  public static final String DEFAULT_CATEGORY = "";

  public static final String DEFAULT_CATEGORY_LABEL = "";

  public static final String DEFAULT_CATEGORY_DESCRIPTION = "";

  /**
   * Both enum defaults name the same PreferenceSetting constant; like the string defaults, they
   * are only declared here and never assigned to a field.
   */
  public static final PreferenceSetting DEFAULT_EMAIL_SETTING = PreferenceSetting.DO_NOT_USE;

  public static final PreferenceSetting DEFAULT_PUSH_SETTING = PreferenceSetting.DO_NOT_USE;

  /**
   * A type of category for the notification setting.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  /**
   * A category name for display
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_label;

  /**
   * A category description for display.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_description;

  /**
   * Tag 4; when the input carries an enum number PreferenceSetting lacks, decode stores it in
   * unknownFields and leaves this field unchanged.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.invoice.v2.notifications.PreferenceSetting#ADAPTER"
  )
  public final PreferenceSetting email_setting;

  /**
   * Tag 5, decoded the same way as email_setting, so either enum can be null while its raw number
   * sits in unknownFields.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.invoice.v2.notifications.PreferenceSetting#ADAPTER"
  )
  public final PreferenceSetting push_setting;

  public NotificationSetting(String category, String category_label,
      String category_description, PreferenceSetting email_setting,
      PreferenceSetting push_setting) {
    this(category, category_label, category_description, email_setting, push_setting, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no checks; unknownFields is handed to Message and later
   * written back verbatim by encode.
   */
  public NotificationSetting(String category, String category_label,
      String category_description, PreferenceSetting email_setting,
      PreferenceSetting push_setting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.category = category;
    this.category_label = category_label;
    this.category_description = category_description;
    this.email_setting = email_setting;
    this.push_setting = push_setting;
  }

  /**
   * Copies all five fields and the unknown bytes, so calling build on the untouched builder
   * returns an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.category = category;
    builder.category_label = category_label;
    builder.category_description = category_description;
    builder.email_setting = email_setting;
    builder.push_setting = push_setting;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationSetting)) return false;
    NotificationSetting o = (NotificationSetting) other;
    // The comparison includes unknown fields, so a message holding an undefined enum number in
    // unknownFields differs from one where that field is simply unset.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(category, o.category)
        && Internal.equals(category_label, o.category_label)
        && Internal.equals(category_description, o.category_description)
        && Internal.equals(email_setting, o.email_setting)
        && Internal.equals(push_setting, o.push_setting);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed, so a hash that truly comes out as 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order as result*37 plus the field hash, with null
      // counting as 0; for example, unknown hash 1 and category hash 3 give 1*37+3 = 40 before
      // category_label is added.
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (category_label != null ? category_label.hashCode() : 0);
      result = result * 37 + (category_description != null ? category_description.hashCode() : 0);
      result = result * 37 + (email_setting != null ? email_setting.hashCode() : 0);
      result = result * 37 + (push_setting != null ? push_setting.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (category != null) builder.append(", category=").append(category);
    if (category_label != null) builder.append(", category_label=").append(category_label);
    if (category_description != null) builder.append(", category_description=").append(category_description);
    if (email_setting != null) builder.append(", email_setting=").append(email_setting);
    if (push_setting != null) builder.append(", push_setting=").append(push_setting);
    // Drops the leading comma and space of the first appended field; with nothing set, the output
    // is NotificationSetting{}.
    return builder.replace(0, 2, "NotificationSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationSetting, Builder> {
    public String category;

    public String category_label;

    public String category_description;

    public PreferenceSetting email_setting;

    public PreferenceSetting push_setting;

    /**
     * All fields start null, so a Builder built immediately gives a message with only null fields
     * and no unknown bytes.
     */
    public Builder() {
    }

    /**
     * A type of category for the notification setting.
     */
    public Builder category(String category) {
      this.category = category;
      return this;
    }

    /**
     * A category name for display
     */
    public Builder category_label(String category_label) {
      this.category_label = category_label;
      return this;
    }

    /**
     * A category description for display.
     */
    public Builder category_description(String category_description) {
      this.category_description = category_description;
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
    public NotificationSetting build() {
      // Passes the fields through unchecked; buildUnknownFields gathers the unknown fields added
      // during decode, including undefined enum numbers.
      return new NotificationSetting(category, category_label, category_description, email_setting, push_setting, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED makes this type a length-prefixed byte block when nested, as in
   * NotificationGroup's tag 3.
   */
  private static final class ProtoAdapter_NotificationSetting extends ProtoAdapter<NotificationSetting> {
    public ProtoAdapter_NotificationSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationSetting.class);
    }

    @Override
    public int encodedSize(NotificationSetting value) {
      // The sum of the tagged sizes of each field plus the raw unknown bytes; it must equal what
      // encode writes, because an enclosing message relies on it for the length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.category_label)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.category_description)
          + PreferenceSetting.ADAPTER.encodedSizeWithTag(4, value.email_setting)
          + PreferenceSetting.ADAPTER.encodedSizeWithTag(5, value.push_setting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationSetting value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category_label);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category_description);
      PreferenceSetting.ADAPTER.encodeWithTag(writer, 4, value.email_setting);
      PreferenceSetting.ADAPTER.encodeWithTag(writer, 5, value.push_setting);
      // Unknown bytes, including enum numbers saved by decode, are appended after tag 5, so they
      // survive a decode-then-encode round trip, though possibly in a different position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a later occurrence of a
      // singular tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.category_label(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.category_description(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            // An enum number with no PreferenceSetting constant raises
            // EnumConstantNotFoundException, and the number is saved as a varint unknown field
            // under tag 4; for example, a value 9 not in the enum becomes unknown field 4 = 9 and
            // email_setting keeps its earlier value.
            try {
              builder.email_setting(PreferenceSetting.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            // Same handling as tag 4, with the unmatched number kept under tag 5.
            try {
              builder.push_setting(PreferenceSetting.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Skips and buffers a tag this class does not model; the buffered bytes reach the
            // builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Called after the loop with the token from beginMessage; it closes this message's bytes and
      // returns the unknown fields collected while reading it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationSetting redact(NotificationSetting value) {
      // No field here is marked for redaction, so redaction only removes the unknown fields,
      // including any saved enum numbers.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
