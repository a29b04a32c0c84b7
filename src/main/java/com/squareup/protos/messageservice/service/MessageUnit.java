/*
 * Holds one message unit as an immutable protobuf message: tokens, identifiers, a read state, a
 * category, a creation time and at most one of five mutually exclusive format payloads. Instances
 * are made through the constructor or through Builder, whose format setters clear the other four
 * formats, while the constructor rejects any instance with more than one format set. The nested
 * adapter converts instances to and from the wire form, decoding through the same Builder, so the
 * last format tag read replaces earlier ones. Enum numbers without a constant and tags it does not
 * recognise are kept as unknown fields and written back on encode. Equality and hashing include
 * these unknown fields, and the hash is cached after first use.
 */
package com.squareup.protos.messageservice.service;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class MessageUnit extends Message<MessageUnit, MessageUnit.Builder> {
  /**
   * Single shared adapter, handed to every instance through the superclass constructor and named
   * by the enum and message adapters in the field annotations.
   */
  public static final ProtoAdapter<MessageUnit> ADAPTER = new ProtoAdapter_MessageUnit();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder substitutes these defaults; a field that was never set
   * or never read stays null.
   */
  public static final String DEFAULT_REQUEST_TOKEN = "";

  public static final String DEFAULT_MESSAGE_FORMAT_ID = "";

  public static final State DEFAULT_STATE = State.UNREAD;

  public static final String DEFAULT_MESSAGE_UNIT_TOKEN = "";

  public static final MessageClass DEFAULT_MESSAGE_CLASS = MessageClass.DO_NOT_USE_MESSAGE_CLASS;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final String DEFAULT_MESSAGE_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message_format_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.messageservice.service.State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message_unit_token;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.messageservice.service.MessageClass#ADAPTER"
  )
  public final MessageClass message_class;

  /**
   * Read and written as UINT64 but held in a signed Long, so wire values above Long.MAX_VALUE come
   * back negative.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long created_at;

  /**
   * Tag 9 sits out of tag order here and in encode, where it is written between tags 6 and 7;
   * protobuf readers accept fields in any order, so this does not affect decoding.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message_id;

  /**
   * The format fields below are mutually exclusive: at most one of them may be set.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.messageservice.service.DefaultFormat#ADAPTER"
  )
  public final DefaultFormat default_format;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.messageservice.service.NotificationMessageFormat#ADAPTER"
  )
  public final NotificationMessageFormat notification_message_format;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.messageservice.service.WarningNotificationFormat#ADAPTER"
  )
  public final WarningNotificationFormat warning_notification_format;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.messageservice.service.IconNotificationFormat#ADAPTER"
  )
  public final IconNotificationFormat icon_notification_format;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.messageservice.service.ModalFormat#ADAPTER"
  )
  public final ModalFormat modal_format;

  /**
   * Convenience form that starts with no unknown fields; it goes through the same format check
   * below.
   */
  public MessageUnit(String request_token, String message_format_id, State state,
      String message_unit_token, MessageClass message_class, Long created_at, String message_id,
      DefaultFormat default_format, NotificationMessageFormat notification_message_format,
      WarningNotificationFormat warning_notification_format,
      IconNotificationFormat icon_notification_format, ModalFormat modal_format) {
    this(request_token, message_format_id, state, message_unit_token, message_class, created_at, message_id, default_format, notification_message_format, warning_notification_format, icon_notification_format, modal_format, ByteString.EMPTY);
  }

  public MessageUnit(String request_token, String message_format_id, State state,
      String message_unit_token, MessageClass message_class, Long created_at, String message_id,
      DefaultFormat default_format, NotificationMessageFormat notification_message_format,
      WarningNotificationFormat warning_notification_format,
      IconNotificationFormat icon_notification_format, ModalFormat modal_format,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Counts the non-null format arguments. For example, a default_format and a modal_format
    // together give a count of 2 and throw, while all five null gives 0 and is accepted. Callers
    // assigning Builder fields directly can reach this throw.
    if (Internal.countNonNull(default_format, notification_message_format, warning_notification_format, icon_notification_format, modal_format) > 1) {
      throw new IllegalArgumentException("at most one of default_format, notification_message_format, warning_notification_format, icon_notification_format, modal_format may be non-null");
    }
    this.request_token = request_token;
    this.message_format_id = message_format_id;
    this.state = state;
    this.message_unit_token = message_unit_token;
    this.message_class = message_class;
    this.created_at = created_at;
    this.message_id = message_id;
    this.default_format = default_format;
    this.notification_message_format = notification_message_format;
    this.warning_notification_format = warning_notification_format;
    this.icon_notification_format = icon_notification_format;
    this.modal_format = modal_format;
  }

  /**
   * Copies every field reference and the unknown fields into a fresh Builder, so editing the
   * builder leaves this instance untouched; calling one of its format setters will clear any other
   * format copied here.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_token = request_token;
    builder.message_format_id = message_format_id;
    builder.state = state;
    builder.message_unit_token = message_unit_token;
    builder.message_class = message_class;
    builder.created_at = created_at;
    builder.message_id = message_id;
    builder.default_format = default_format;
    builder.notification_message_format = notification_message_format;
    builder.warning_notification_format = warning_notification_format;
    builder.icon_notification_format = icon_notification_format;
    builder.modal_format = modal_format;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageUnit)) return false;
    MessageUnit o = (MessageUnit) other;
    // Unknown fields take part in equality, so two units with equal known fields but different
    // preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_token, o.request_token)
        && Internal.equals(message_format_id, o.message_format_id)
        && Internal.equals(state, o.state)
        && Internal.equals(message_unit_token, o.message_unit_token)
        && Internal.equals(message_class, o.message_class)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(message_id, o.message_id)
        && Internal.equals(default_format, o.default_format)
        && Internal.equals(notification_message_format, o.notification_message_format)
        && Internal.equals(warning_notification_format, o.warning_notification_format)
        && Internal.equals(icon_notification_format, o.icon_notification_format)
        && Internal.equals(modal_format, o.modal_format);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // happens to compute to 0 is simply recomputed on every call. Each field folds in as result *
    // 37 + field hash, with 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_token != null ? request_token.hashCode() : 0);
      result = result * 37 + (message_format_id != null ? message_format_id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (message_unit_token != null ? message_unit_token.hashCode() : 0);
      result = result * 37 + (message_class != null ? message_class.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (message_id != null ? message_id.hashCode() : 0);
      result = result * 37 + (default_format != null ? default_format.hashCode() : 0);
      result = result * 37 + (notification_message_format != null ? notification_message_format.hashCode() : 0);
      result = result * 37 + (warning_notification_format != null ? warning_notification_format.hashCode() : 0);
      result = result * 37 + (icon_notification_format != null ? icon_notification_format.hashCode() : 0);
      result = result * 37 + (modal_format != null ? modal_format.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", "; null fields are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (request_token != null) builder.append(", request_token=").append(request_token);
    if (message_format_id != null) builder.append(", message_format_id=").append(message_format_id);
    if (state != null) builder.append(", state=").append(state);
    if (message_unit_token != null) builder.append(", message_unit_token=").append(message_unit_token);
    if (message_class != null) builder.append(", message_class=").append(message_class);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (message_id != null) builder.append(", message_id=").append(message_id);
    if (default_format != null) builder.append(", default_format=").append(default_format);
    if (notification_message_format != null) builder.append(", notification_message_format=").append(notification_message_format);
    if (warning_notification_format != null) builder.append(", warning_notification_format=").append(warning_notification_format);
    if (icon_notification_format != null) builder.append(", icon_notification_format=").append(icon_notification_format);
    if (modal_format != null) builder.append(", modal_format=").append(modal_format);
    // Replaces the first two characters, the leading ", ", with the prefix. With only state set,
    // ", state=UNREAD" becomes "MessageUnit{state=UNREAD}"; with nothing set, replace on the empty
    // builder clamps its end and yields "MessageUnit{}".
    return builder.replace(0, 2, "MessageUnit{").append('}').toString();
  }

  /**
   * Fields are public and mutable. Setting them directly skips the mutual clearing done by the
   * format setters, so the one-format rule is only enforced when build calls the constructor.
   */
  public static final class Builder extends Message.Builder<MessageUnit, Builder> {
    public String request_token;

    public String message_format_id;

    public State state;

    public String message_unit_token;

    public MessageClass message_class;

    public Long created_at;

    public String message_id;

    public DefaultFormat default_format;

    public NotificationMessageFormat notification_message_format;

    public WarningNotificationFormat warning_notification_format;

    public IconNotificationFormat icon_notification_format;

    public ModalFormat modal_format;

    public Builder() {
    }

    public Builder request_token(String request_token) {
      this.request_token = request_token;
      return this;
    }

    public Builder message_format_id(String message_format_id) {
      this.message_format_id = message_format_id;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder message_unit_token(String message_unit_token) {
      this.message_unit_token = message_unit_token;
      return this;
    }

    public Builder message_class(MessageClass message_class) {
      this.message_class = message_class;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder message_id(String message_id) {
      this.message_id = message_id;
      return this;
    }

    /**
     * Setting any format clears the other four first. Passing null therefore leaves no format set
     * at all.
     */
    public Builder default_format(DefaultFormat default_format) {
      this.default_format = default_format;
      this.notification_message_format = null;
      this.warning_notification_format = null;
      this.icon_notification_format = null;
      this.modal_format = null;
      return this;
    }

    public Builder notification_message_format(
        NotificationMessageFormat notification_message_format) {
      this.notification_message_format = notification_message_format;
      this.default_format = null;
      this.warning_notification_format = null;
      this.icon_notification_format = null;
      this.modal_format = null;
      return this;
    }

    public Builder warning_notification_format(
        WarningNotificationFormat warning_notification_format) {
      this.warning_notification_format = warning_notification_format;
      this.default_format = null;
      this.notification_message_format = null;
      this.icon_notification_format = null;
      this.modal_format = null;
      return this;
    }

    public Builder icon_notification_format(
        IconNotificationFormat icon_notification_format) {
      this.icon_notification_format = icon_notification_format;
      this.default_format = null;
      this.notification_message_format = null;
      this.warning_notification_format = null;
      this.modal_format = null;
      return this;
    }

    public Builder modal_format(ModalFormat modal_format) {
      this.modal_format = modal_format;
      this.default_format = null;
      this.notification_message_format = null;
      this.warning_notification_format = null;
      this.icon_notification_format = null;
      return this;
    }

    @Override
    public MessageUnit build() {
      // Hands the builder's unknown fields to the checking constructor, so a builder with two
      // formats assigned directly fails here with IllegalArgumentException.
      return new MessageUnit(request_token, message_format_id, state, message_unit_token, message_class, created_at, message_id, default_format, notification_message_format, warning_notification_format, icon_notification_format, modal_format, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessageUnit extends ProtoAdapter<MessageUnit> {
    public ProtoAdapter_MessageUnit() {
      // Length-delimited because the unit is encoded as an embedded message whenever another
      // message contains it.
      super(FieldEncoding.LENGTH_DELIMITED, MessageUnit.class);
    }

    @Override
    public int encodedSize(MessageUnit value) {
      // Must agree byte for byte with encode, because callers use it to size length prefixes. A
      // null field contributes nothing, and the preserved unknown bytes are counted as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.request_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message_format_id)
          + State.ADAPTER.encodedSizeWithTag(3, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.message_unit_token)
          + MessageClass.ADAPTER.encodedSizeWithTag(5, value.message_class)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.message_id)
          + DefaultFormat.ADAPTER.encodedSizeWithTag(7, value.default_format)
          + NotificationMessageFormat.ADAPTER.encodedSizeWithTag(8, value.notification_message_format)
          + WarningNotificationFormat.ADAPTER.encodedSizeWithTag(10, value.warning_notification_format)
          + IconNotificationFormat.ADAPTER.encodedSizeWithTag(11, value.icon_notification_format)
          + ModalFormat.ADAPTER.encodedSizeWithTag(12, value.modal_format)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageUnit value) throws IOException {
      // Null fields are skipped by encodeWithTag, so at most one format tag is emitted. Unknown
      // fields are appended last, unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.request_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message_format_id);
      State.ADAPTER.encodeWithTag(writer, 3, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message_unit_token);
      MessageClass.ADAPTER.encodeWithTag(writer, 5, value.message_class);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.message_id);
      DefaultFormat.ADAPTER.encodeWithTag(writer, 7, value.default_format);
      NotificationMessageFormat.ADAPTER.encodeWithTag(writer, 8, value.notification_message_format);
      WarningNotificationFormat.ADAPTER.encodeWithTag(writer, 10, value.warning_notification_format);
      IconNotificationFormat.ADAPTER.encodeWithTag(writer, 11, value.icon_notification_format);
      ModalFormat.ADAPTER.encodeWithTag(writer, 12, value.modal_format);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageUnit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned token marks this message's nesting level and must be passed back to
      // endMessageAndGetUnknownFields once the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.message_format_id(ProtoAdapter.STRING.decode(reader)); break;
          // A state number with no State constant is not dropped. It is stored as a varint unknown
          // field under tag 3, so re-encoding writes the same number back.
          case 3: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.message_unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // Handled like the state case. A category number without a MessageClass constant, for
          // example 7, is kept as a varint unknown field under tag 5.
          case 5: {
            try {
              builder.message_class(MessageClass.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A created_at above Long.MAX_VALUE on the wire decodes to a negative value here.
          case 6: builder.created_at(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.message_id(ProtoAdapter.STRING.decode(reader)); break;
          // Formats go through the clearing setters, so if a stream carries several format tags,
          // the last one read wins. Because of this, build never sees more than one format from
          // decoding.
          case 7: builder.default_format(DefaultFormat.ADAPTER.decode(reader)); break;
          case 8: builder.notification_message_format(NotificationMessageFormat.ADAPTER.decode(reader)); break;
          case 10: builder.warning_notification_format(WarningNotificationFormat.ADAPTER.decode(reader)); break;
          case 11: builder.icon_notification_format(IconNotificationFormat.ADAPTER.decode(reader)); break;
          case 12: builder.modal_format(ModalFormat.ADAPTER.decode(reader)); break;
          default: {
            // Skips the value of an unrecognised tag while recording it. The recorded bytes are
            // returned by endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MessageUnit redact(MessageUnit value) {
      // Only the nested format messages are passed to their own redactors; the string, enum and
      // time fields are kept as they are. Since this starts from an existing unit, at most one
      // format branch below runs.
      Builder builder = value.newBuilder();
      if (builder.default_format != null) builder.default_format = DefaultFormat.ADAPTER.redact(builder.default_format);
      if (builder.notification_message_format != null) builder.notification_message_format = NotificationMessageFormat.ADAPTER.redact(builder.notification_message_format);
      if (builder.warning_notification_format != null) builder.warning_notification_format = WarningNotificationFormat.ADAPTER.redact(builder.warning_notification_format);
      if (builder.icon_notification_format != null) builder.icon_notification_format = IconNotificationFormat.ADAPTER.redact(builder.icon_notification_format);
      if (builder.modal_format != null) builder.modal_format = ModalFormat.ADAPTER.redact(builder.modal_format);
      // Unknown fields are dropped from the redacted copy, so it no longer equals the original
      // whenever the original carried any.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
