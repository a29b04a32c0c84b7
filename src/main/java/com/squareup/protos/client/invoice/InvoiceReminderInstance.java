/*
 * Holds one invoice reminder as an immutable protobuf message: the token of the reminder
 * configuration it is based on, a delivery state, a sent date, a custom message, a day offset from
 * the due date, and its own token. The Builder collects values, and build() passes them with any
 * unknown bytes to the full constructor. newBuilder() goes the other way, so a copy can be edited.
 * The nested adapter converts between the message and its wire form, decodes through a Builder,
 * and makes redacted copies. The State enum maps each status to a fixed wire number.
 */
package com.squareup.protos.client.invoice;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class InvoiceReminderInstance extends Message<InvoiceReminderInstance, InvoiceReminderInstance.Builder> {
  /**
   * Every instance passes this adapter to its superclass, so it is the one codec used for this
   * type's sizes, encoding, decoding and redaction.
   */
  public static final ProtoAdapter<InvoiceReminderInstance> ADAPTER = new ProtoAdapter_InvoiceReminderInstance();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or the Builder; an unset field stays
   * null, and callers have to fall back to these values themselves.
   */
  public static final String DEFAULT_REMINDER_CONFIG_TOKEN = "";

  public static final State DEFAULT_STATE = State.UNKNOWN;

  public static final String DEFAULT_CUSTOM_MESSAGE = "";

  public static final Integer DEFAULT_RELATIVE_DAYS = 0;

  public static final String DEFAULT_TOKEN = "";

  /**
   * The reminder configuration token that this reminder is based on.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reminder_config_token;

  /**
   * The current state of this reminder.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.invoice.InvoiceReminderInstance$State#ADAPTER"
  )
  public final State state;

  /**
   * The date the reminder was sent on.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay sent_on;

  /**
   * The custom message that will be part of the reminder.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_message;

  /**
   * The number of days relative to the invoice due date to send this invoice
   * reminder.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer relative_days;

  /**
   * The token associated with this instance.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public InvoiceReminderInstance(String reminder_config_token, State state, YearMonthDay sent_on,
      String custom_message, Integer relative_days, String token) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(reminder_config_token, state, sent_on, custom_message, relative_days, token, ByteString.EMPTY);
  }

  public InvoiceReminderInstance(String reminder_config_token, State state, YearMonthDay sent_on,
      String custom_message, Integer relative_days, String token, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which encode writes back out and
    // equals compares.
    super(ADAPTER, unknownFields);
    this.reminder_config_token = reminder_config_token;
    this.state = state;
    this.sent_on = sent_on;
    this.custom_message = custom_message;
    this.relative_days = relative_days;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes into a fresh Builder, so calling build() on the
    // unchanged builder gives an equal message.
    Builder builder = new Builder();
    builder.reminder_config_token = reminder_config_token;
    builder.state = state;
    builder.sent_on = sent_on;
    builder.custom_message = custom_message;
    builder.relative_days = relative_days;
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InvoiceReminderInstance)) return false;
    InvoiceReminderInstance o = (InvoiceReminderInstance) other;
    // Unknown bytes count toward equality, so two reminders with the same six fields but different
    // preserved unknown data are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reminder_config_token, o.reminder_config_token)
        && Internal.equals(state, o.state)
        && Internal.equals(sent_on, o.sent_on)
        && Internal.equals(custom_message, o.custom_message)
        && Internal.equals(relative_days, o.relative_days)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not computed yet. A message
    // whose hash really is 0 is recomputed on every call, which gives the same result each time
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, so a
      // null field still shifts the result, and the order of these lines decides the value.
      result = result * 37 + (reminder_config_token != null ? reminder_config_token.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (sent_on != null ? sent_on.hashCode() : 0);
      result = result * 37 + (custom_message != null ? custom_message.hashCode() : 0);
      result = result * 37 + (relative_days != null ? relative_days.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reminder_config_token != null) builder.append(", reminder_config_token=").append(reminder_config_token);
    if (state != null) builder.append(", state=").append(state);
    if (sent_on != null) builder.append(", sent_on=").append(sent_on);
    if (custom_message != null) builder.append(", custom_message=").append(custom_message);
    if (relative_days != null) builder.append(", relative_days=").append(relative_days);
    if (token != null) builder.append(", token=").append(token);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // turns that separator into the class name. With only state SENT set, this gives
    // InvoiceReminderInstance{state=SENT}. With nothing set, replace clamps to the empty buffer
    // and gives InvoiceReminderInstance{}.
    return builder.replace(0, 2, "InvoiceReminderInstance{").append('}').toString();
  }

  /**
   * The number given to each constant is what is written on the wire, so changing one changes the
   * encoding. UNKNOWN is 0, matching DEFAULT_STATE.
   */
  public enum State implements WireEnum {
    UNKNOWN(0),

    PENDING(1),

    UNDELIVERED(2),

    SENT(3);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    private State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Any number outside 0 to 3 gives null, which the enum adapter reports as an
      // EnumConstantNotFoundException during decoding.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return PENDING;
        case 2: return UNDELIVERED;
        case 3: return SENT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  /**
   * Fields are public and start as null. Setters only assign and return this for chaining, and
   * nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<InvoiceReminderInstance, Builder> {
    public String reminder_config_token;

    public State state;

    public YearMonthDay sent_on;

    public String custom_message;

    public Integer relative_days;

    public String token;

    public Builder() {
    }

    /**
     * The reminder configuration token that this reminder is based on.
     */
    public Builder reminder_config_token(String reminder_config_token) {
      this.reminder_config_token = reminder_config_token;
      return this;
    }

    /**
     * The current state of this reminder.
     */
    public Builder state(State state) {
      this.state = state;
      return this;
    }

    /**
     * The date the reminder was sent on.
     */
    public Builder sent_on(YearMonthDay sent_on) {
      this.sent_on = sent_on;
      return this;
    }

    /**
     * The custom message that will be part of the reminder.
     */
    public Builder custom_message(String custom_message) {
      this.custom_message = custom_message;
      return this;
    }

    /**
     * The number of days relative to the invoice due date to send this invoice
     * reminder.
     */
    public Builder relative_days(Integer relative_days) {
      this.relative_days = relative_days;
      return this;
    }

    /**
     * The token associated with this instance.
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public InvoiceReminderInstance build() {
      // buildUnknownFields returns the bytes added through addUnknownField and addUnknownFields,
      // which is how decode and newBuilder carry unrecognized data into the new message.
      return new InvoiceReminderInstance(reminder_config_token, state, sent_on, custom_message, relative_days, token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InvoiceReminderInstance extends ProtoAdapter<InvoiceReminderInstance> {
    public ProtoAdapter_InvoiceReminderInstance() {
      // LENGTH_DELIMITED is the encoding used when this message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, InvoiceReminderInstance.class);
    }

    @Override
    public int encodedSize(InvoiceReminderInstance value) {
      // Must list the same tags and adapters as encode, because this size is used for the length
      // prefix. A null field adds nothing here and is skipped when written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.reminder_config_token)
          + State.ADAPTER.encodedSizeWithTag(2, value.state)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(3, value.sent_on)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.custom_message)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.relative_days)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InvoiceReminderInstance value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reminder_config_token);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 3, value.sent_on);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.custom_message);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.relative_days);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.token);
      // Unknown bytes are appended unchanged after the known fields, so data this schema doesn't
      // know survives a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InvoiceReminderInstance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned token marks this message's bounds. It must be handed back to
      // endMessageAndGetUnknownFields after nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reminder_config_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An unrecognized state number is kept instead of failing. For example, a value of 7
            // leaves state null but stores tag 2 with varint 7 as an unknown field, so re-encoding
            // still writes 7.
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.sent_on(YearMonthDay.ADAPTER.decode(reader)); break;
          case 4: builder.custom_message(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.relative_days(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips this field's data; the reader gathers the skipped bytes and returns them when
            // the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public InvoiceReminderInstance redact(InvoiceReminderInstance value) {
      // Only the nested sent_on date goes through its own redact. The tokens, state, custom
      // message and day offset are copied as they are, and the unknown fields are then dropped.
      Builder builder = value.newBuilder();
      if (builder.sent_on != null) builder.sent_on = YearMonthDay.ADAPTER.redact(builder.sent_on);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
