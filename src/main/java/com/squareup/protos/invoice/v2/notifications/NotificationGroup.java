/*
 * Holds a group string, a group label and a list of NotificationSetting messages as an immutable
 * Wire message, along with any unrecognised bytes read from the wire. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and
 * then builds. newBuilder goes the other way, so an existing value can be edited and rebuilt.
 * ADAPTER writes tags 1 to 3 and then the saved unknown bytes, handing each list element to
 * NotificationSetting.ADAPTER, so both adapters must agree on the nested message's bytes.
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

/**
 * NotificationGroup is a group of NotificationSettings entity
 */
public final class NotificationGroup extends Message<NotificationGroup, NotificationGroup.Builder> {
  /**
   * Passed to the Message superclass by the constructor, so instance-level encoding uses the
   * adapter defined at the end of this class.
   */
  public static final ProtoAdapter<NotificationGroup> ADAPTER = new ProtoAdapter_NotificationGroup();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied here: a field left unset stays null in the built message, and
   * toString and the hash skip it.
   */
  public static final String DEFAULT_GROUP = "";

  public static final String DEFAULT_GROUP_LABEL = "";

  /**
   * A type of group.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_label;

  /**
   * Repeated field: each tag-3 entry in the input becomes one element, in input order; after
   * construction the list is never null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.invoice.v2.notifications.NotificationSetting#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NotificationSetting> notification_setting;

  public NotificationGroup(String group, String group_label,
      List<NotificationSetting> notification_setting) {
    this(group, group_label, notification_setting, ByteString.EMPTY);
  }

  /**
   * Every path to an instance ends here; unknownFields holds bytes for tags this class does not
   * model, kept so encode can write them back.
   */
  public NotificationGroup(String group, String group_label,
      List<NotificationSetting> notification_setting, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group = group;
    this.group_label = group_label;
    // An immutable copy is stored, so the caller's list can change afterwards without altering
    // this message.
    this.notification_setting = Internal.immutableCopyOf("notification_setting", notification_setting);
  }

  /**
   * Copies every field into a fresh Builder; the list becomes a mutable copy, so edits through the
   * builder leave this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group = group;
    builder.group_label = group_label;
    builder.notification_setting = Internal.copyOf(notification_setting);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count: two messages with equal group, label and settings but different
   * unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationGroup)) return false;
    NotificationGroup o = (NotificationGroup) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group, o.group)
        && Internal.equals(group_label, o.group_label)
        && notification_setting.equals(o.notification_setting);
  }

  @Override
  public int hashCode() {
    // hashCode is a field cached in Message, where 0 means not yet computed; a message whose hash
    // really is 0 recomputes it on each call and gets the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, unknown hash 5 and group hash 2 give 5*37+2 = 187 before the label is mixed in.
      result = result * 37 + (group != null ? group.hashCode() : 0);
      result = result * 37 + (group_label != null ? group_label.hashCode() : 0);
      result = result * 37 + notification_setting.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group != null) builder.append(", group=").append(group);
    if (group_label != null) builder.append(", group_label=").append(group_label);
    if (!notification_setting.isEmpty()) builder.append(", notification_setting=").append(notification_setting);
    // Each present field was appended with a leading comma and space; replacing the first two
    // characters swaps that prefix for the class name, and with nothing set the empty buffer
    // yields NotificationGroup{}.
    return builder.replace(0, 2, "NotificationGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NotificationGroup, Builder> {
    public String group;

    public String group_label;

    public List<NotificationSetting> notification_setting;

    /**
     * Starts with an empty mutable list, so decode can append tag-3 values directly and build
     * never receives null for the list.
     */
    public Builder() {
      notification_setting = Internal.newMutableList();
    }

    /**
     * A type of group.
     */
    public Builder group(String group) {
      this.group = group;
      return this;
    }

    public Builder group_label(String group_label) {
      this.group_label = group_label;
      return this;
    }

    public Builder notification_setting(List<NotificationSetting> notification_setting) {
      // Rejects a list with null elements up front; the list itself is kept by reference, so
      // changes made to it before build are seen by build.
      Internal.checkElementsNotNull(notification_setting);
      this.notification_setting = notification_setting;
      return this;
    }

    @Override
    public NotificationGroup build() {
      // Merges any unknown fields added to the builder into the new message.
      return new NotificationGroup(group, group_label, notification_setting, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NotificationGroup extends ProtoAdapter<NotificationGroup> {
    public ProtoAdapter_NotificationGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, NotificationGroup.class);
    }

    /**
     * Must equal the byte count encode produces: one term per field plus the raw length of the
     * saved unknown bytes.
     */
    @Override
    public int encodedSize(NotificationGroup value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.group)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_label)
          + NotificationSetting.ADAPTER.asRepeated().encodedSizeWithTag(3, value.notification_setting)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationGroup value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_label);
      NotificationSetting.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.notification_setting);
      // Unknown bytes are written raw after the known tags, so a value that is decoded and then
      // re-encoded keeps data this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; tags may arrive in any order, and a
      // repeated tag 1 or 2 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.group_label(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one nested message and appends it.
          case 3: builder.notification_setting.add(NotificationSetting.ADAPTER.decode(reader)); break;
          default: {
            // Unmodelled tags are read and buffered by the reader, then attached to the builder
            // once the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationGroup redact(NotificationGroup value) {
      Builder builder = value.newBuilder();
      // Redacts each nested setting through its own adapter, then drops the unknown fields.
      Internal.redactElements(builder.notification_setting, NotificationSetting.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
