/*
 * Holds the display details of a recurring invoice series as an immutable Wire protobuf message: a
 * display state, four ISO8601Date timestamps, a template RecurringSeries and a start YearMonthDay.
 * Instances come from the mutable Builder, or from bytes through the nested adapter, whose decode
 * loop fills a Builder tag by tag and then calls build. Tags 1 to 7 map one-to-one onto the
 * fields. Any other tag, or a display state number the enum does not know, is kept as
 * unknown-field bytes so encode can write it back unchanged. Redaction builds a new message with
 * the nested messages redacted and the unknown fields removed.
 */
package com.squareup.protos.client.invoice;

import com.squareup.protos.client.ISO8601Date;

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

public final class RecurringSeriesDisplayDetails extends Message<RecurringSeriesDisplayDetails, RecurringSeriesDisplayDetails.Builder> {
  /**
   * One shared adapter for the class. It is passed to super by the constructor, and static
   * initialisation sets it before any instance can be built.
   */
  public static final ProtoAdapter<RecurringSeriesDisplayDetails> ADAPTER = new ProtoAdapter_RecurringSeriesDisplayDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute this value, so a message without tag 1 keeps
   * display_state as null. Callers that want the default must apply it themselves.
   */
  public static final DisplayState DEFAULT_DISPLAY_STATE = DisplayState.UNUSED;

  /**
   * The tag numbers on these fields are their wire identifiers and must stay fixed so that
   * existing encoded bytes still decode into the same fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.invoice.RecurringSeriesDisplayDetails$DisplayState#ADAPTER"
  )
  public final DisplayState display_state;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date sort_date;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date created_at;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date updated_at;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date ended_at;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.invoice.RecurringSeries#ADAPTER"
  )
  public final RecurringSeries recurring_series_template;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay start_date;

  public RecurringSeriesDisplayDetails(DisplayState display_state, ISO8601Date sort_date, ISO8601Date created_at, ISO8601Date updated_at, ISO8601Date ended_at, RecurringSeries recurring_series_template, YearMonthDay start_date) {
    // Convenience constructor with no unknown fields, so encode appends no extra bytes.
    this(display_state, sort_date, created_at, updated_at, ended_at, recurring_series_template, start_date, ByteString.EMPTY);
  }

  public RecurringSeriesDisplayDetails(DisplayState display_state, ISO8601Date sort_date, ISO8601Date created_at, ISO8601Date updated_at, ISO8601Date ended_at, RecurringSeries recurring_series_template, YearMonthDay start_date, ByteString unknownFields) {
    // The adapter and unknown bytes go to Message first. The seven fields are then stored by
    // reference without null checks, so any of them may be null.
    super(ADAPTER, unknownFields);
    this.display_state = display_state;
    this.sort_date = sort_date;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.ended_at = ended_at;
    this.recurring_series_template = recurring_series_template;
    this.start_date = start_date;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives the same field references, so later changes to the builder do not alter
    // this immutable message.
    Builder builder = new Builder();
    builder.display_state = display_state;
    builder.sort_date = sort_date;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    builder.ended_at = ended_at;
    builder.recurring_series_template = recurring_series_template;
    builder.start_date = start_date;
    // Carrying the unknown fields over means a decode, edit and build round trip still emits the
    // tags this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecurringSeriesDisplayDetails)) return false;
    RecurringSeriesDisplayDetails o = (RecurringSeriesDisplayDetails) other;
    // Unknown-field bytes take part in equality, so two messages with equal known fields but
    // different unparsed tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(display_state, o.display_state)
        && Internal.equals(sort_date, o.sort_date)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(ended_at, o.ended_at)
        && Internal.equals(recurring_series_template, o.recurring_series_template)
        && Internal.equals(start_date, o.start_date);
  }

  @Override
  public int hashCode() {
    // The hash is memoised in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash works out to exactly 0 is recomputed on every call, which gives the same
    // result because the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. Field
      // order therefore matters, and swapping the sort_date and created_at values generally
      // changes the hash.
      result = result * 37 + (display_state != null ? display_state.hashCode() : 0);
      result = result * 37 + (sort_date != null ? sort_date.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (ended_at != null ? ended_at.hashCode() : 0);
      result = result * 37 + (recurring_series_template != null ? recurring_series_template.hashCode() : 0);
      result = result * 37 + (start_date != null ? start_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (display_state != null) builder.append(", display_state=").append(display_state);
    if (sort_date != null) builder.append(", sort_date=").append(sort_date);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (ended_at != null) builder.append(", ended_at=").append(ended_at);
    if (recurring_series_template != null) builder.append(", recurring_series_template=").append(recurring_series_template);
    if (start_date != null) builder.append(", start_date=").append(start_date);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name. For example, with only display_state = ACTIVE the text ",
    // display_state=ACTIVE" becomes "RecurringSeriesDisplayDetails{display_state=ACTIVE}", and
    // with no fields set the empty builder yields "RecurringSeriesDisplayDetails{}".
    return builder.replace(0, 2, "RecurringSeriesDisplayDetails{").append('}').toString();
  }

  /**
   * Wire enum whose constants carry their protobuf numbers 0 to 3, with UNUSED as the zero value.
   */
  public enum DisplayState implements WireEnum {
    UNUSED(0),

    DRAFT(1),

    ACTIVE(2),

    ENDED(3);

    public static final ProtoAdapter<DisplayState> ADAPTER = new ProtoAdapter_DisplayState();

    private final int value;

    DisplayState(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to its constant and returns null for any other number, such as 4 or -1.
     * The adapter relies on that null to detect an unknown value.
     */
    public static DisplayState fromValue(int value) {
      switch (value) {
        case 0: return UNUSED;
        case 1: return DRAFT;
        case 2: return ACTIVE;
        case 3: return ENDED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_DisplayState extends EnumAdapter<DisplayState> {
      ProtoAdapter_DisplayState() {
        super(DisplayState.class);
      }

      @Override
      protected DisplayState fromValue(int value) {
        return DisplayState.fromValue(value);
      }
    }
  }

  /**
   * Mutable, unsynchronised holder whose public fields can be set directly or through the chained
   * setters. build may be called more than once, and each call creates a new message from the
   * current values.
   */
  public static final class Builder extends Message.Builder<RecurringSeriesDisplayDetails, Builder> {
    public DisplayState display_state;

    public ISO8601Date sort_date;

    public ISO8601Date created_at;

    public ISO8601Date updated_at;

    public ISO8601Date ended_at;

    public RecurringSeries recurring_series_template;

    public YearMonthDay start_date;

    public Builder() {
    }

    public Builder display_state(DisplayState display_state) {
      this.display_state = display_state;
      return this;
    }

    public Builder sort_date(ISO8601Date sort_date) {
      this.sort_date = sort_date;
      return this;
    }

    public Builder created_at(ISO8601Date created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(ISO8601Date updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder ended_at(ISO8601Date ended_at) {
      this.ended_at = ended_at;
      return this;
    }

    public Builder recurring_series_template(RecurringSeries recurring_series_template) {
      this.recurring_series_template = recurring_series_template;
      return this;
    }

    public Builder start_date(YearMonthDay start_date) {
      this.start_date = start_date;
      return this;
    }

    @Override
    public RecurringSeriesDisplayDetails build() {
      // buildUnknownFields collects the bytes added through addUnknownField and addUnknownFields,
      // so unknown data from decode or newBuilder reaches the built message.
      return new RecurringSeriesDisplayDetails(display_state, sort_date, created_at, updated_at, ended_at, recurring_series_template, start_date, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecurringSeriesDisplayDetails extends ProtoAdapter<RecurringSeriesDisplayDetails> {
    public ProtoAdapter_RecurringSeriesDisplayDetails() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, RecurringSeriesDisplayDetails.class);
    }

    @Override
    public int encodedSize(RecurringSeriesDisplayDetails value) {
      // The size is the sum of each tagged field's size plus the raw unknown bytes, and a null
      // field adds nothing. It must match what encode writes exactly, because it serves as the
      // length prefix when this message is embedded.
      return DisplayState.ADAPTER.encodedSizeWithTag(1, value.display_state)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.sort_date)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.created_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.updated_at)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.ended_at)
          + RecurringSeries.ADAPTER.encodedSizeWithTag(6, value.recurring_series_template)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(7, value.start_date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecurringSeriesDisplayDetails value) throws IOException {
      // Fields are written in tag order 1 to 7, and each is skipped when null. The unknown bytes
      // are appended last and unchanged, so a decoded message re-encodes its unrecognised tags.
      DisplayState.ADAPTER.encodeWithTag(writer, 1, value.display_state);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.sort_date);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.created_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.updated_at);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.ended_at);
      RecurringSeries.ADAPTER.encodeWithTag(writer, 6, value.recurring_series_template);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 7, value.start_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecurringSeriesDisplayDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be passed to endMessageAndGetUnknownFields once
      // nextTag returns -1. The pair marks the bounds of this message inside the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A later occurrence of the same tag replaces the earlier value through the setter,
              // so the last one on the wire wins.
              builder.display_state(DisplayState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // When the number has no constant, for example 9, display_state stays unset and the
              // raw 9 is kept as an unknown varint on tag 1, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.sort_date(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 4: builder.updated_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 5: builder.ended_at(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.recurring_series_template(RecurringSeries.ADAPTER.decode(reader)); break;
          case 7: builder.start_date(YearMonthDay.ADAPTER.decode(reader)); break;
          // Unrecognised tags are consumed here so the loop can continue. The reader keeps their
          // bytes and returns them after the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches every unknown field gathered since beginMessage, including those passed to the
      // default branch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RecurringSeriesDisplayDetails redact(RecurringSeriesDisplayDetails value) {
      // display_state is kept unchanged, since an enum has nothing to redact. Each nested message
      // that is present is replaced by its adapter's redacted form, and null fields stay null.
      Builder builder = value.newBuilder();
      if (builder.sort_date != null) builder.sort_date = ISO8601Date.ADAPTER.redact(builder.sort_date);
      if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
      if (builder.updated_at != null) builder.updated_at = ISO8601Date.ADAPTER.redact(builder.updated_at);
      if (builder.ended_at != null) builder.ended_at = ISO8601Date.ADAPTER.redact(builder.ended_at);
      if (builder.recurring_series_template != null) builder.recurring_series_template = RecurringSeries.ADAPTER.redact(builder.recurring_series_template);
      if (builder.start_date != null) builder.start_date = YearMonthDay.ADAPTER.redact(builder.start_date);
      // Clearing the unknown fields keeps unparsed bytes out of the redacted result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
