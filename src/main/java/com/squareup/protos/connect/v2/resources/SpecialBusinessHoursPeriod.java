/*
 * Holds one immutable record of a location's special hours (start and end strings, open time
 * periods, days of the week, a reason and a closed flag) and converts it to and from protobuf wire
 * bytes. Instances come from Builder.build(), which hands every field to the full constructor, and
 * newBuilder() goes back the other way for edits. The nested adapter writes tags 1 to 6 and then
 * any retained unknown bytes, decodes by filling a Builder tag by tag, and redacts by redacting
 * each time period and dropping unknown bytes. equals and hashCode include the unknown bytes, so
 * two records that differ only in unrecognised data are not equal.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.connect.v2.common.DayOfWeek;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Information about a special time period for a location.
 */
public final class SpecialBusinessHoursPeriod extends Message<SpecialBusinessHoursPeriod, SpecialBusinessHoursPeriod.Builder> {
  /**
   * Static adapter that the Message base uses for encoding, decoding and redaction; it is
   * initialised with the class, before any constructor passes it to super.
   */
  public static final ProtoAdapter<SpecialBusinessHoursPeriod> ADAPTER = new ProtoAdapter_SpecialBusinessHoursPeriod();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_START_DATE = "";

  public static final String DEFAULT_END_DATE = "";

  public static final String DEFAULT_REASON = "";

  public static final Boolean DEFAULT_IS_CLOSED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_date;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_date;

  /**
   * The list of time periods during which the business is open.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.resources.TimePeriod#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TimePeriod> time_periods;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.DayOfWeek#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayOfWeek> days_of_week;

  /**
   * The reason why the normal business hours have been overridden (i.e., closed or open for a special reason).
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  /**
   * Indicates whether the business is closed during this time period.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_closed;

  /**
   * Builds a message with no retained unknown bytes.
   */
  public SpecialBusinessHoursPeriod(String start_date, String end_date, List<TimePeriod> time_periods, List<DayOfWeek> days_of_week, String reason, Boolean is_closed) {
    this(start_date, end_date, time_periods, days_of_week, reason, is_closed, ByteString.EMPTY);
  }

  public SpecialBusinessHoursPeriod(String start_date, String end_date, List<TimePeriod> time_periods, List<DayOfWeek> days_of_week, String reason, Boolean is_closed, ByteString unknownFields) {
    // Keeping unknownFields lets bytes for tags this class does not know survive a decode and
    // re-encode round trip.
    super(ADAPTER, unknownFields);
    this.start_date = start_date;
    this.end_date = end_date;
    // Both lists become immutable copies, so later changes to the caller's or a builder's list
    // cannot reach this message, and these fields are never null afterwards.
    this.time_periods = Internal.immutableCopyOf("time_periods", time_periods);
    this.days_of_week = Internal.immutableCopyOf("days_of_week", days_of_week);
    this.reason = reason;
    this.is_closed = is_closed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_date = start_date;
    builder.end_date = end_date;
    // Mutable copies let the builder's lists be edited without touching this message's frozen
    // lists.
    builder.time_periods = Internal.copyOf(time_periods);
    builder.days_of_week = Internal.copyOf(days_of_week);
    builder.reason = reason;
    builder.is_closed = is_closed;
    // Carries the unknown bytes over so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpecialBusinessHoursPeriod)) return false;
    SpecialBusinessHoursPeriod o = (SpecialBusinessHoursPeriod) other;
    // Lists are compared with plain equals because the constructor never leaves them null; the
    // nullable scalars go through Internal.equals so two nulls match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_date, o.start_date)
        && Internal.equals(end_date, o.end_date)
        && time_periods.equals(o.time_periods)
        && days_of_week.equals(o.days_of_week)
        && Internal.equals(reason, o.reason)
        && Internal.equals(is_closed, o.is_closed);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning "not computed yet"; a hash
    // that really is 0 is recomputed on every call but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with an
      // absent field adding 0.
      result = result * 37 + (start_date != null ? start_date.hashCode() : 0);
      result = result * 37 + (end_date != null ? end_date.hashCode() : 0);
      result = result * 37 + time_periods.hashCode();
      result = result * 37 + days_of_week.hashCode();
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (is_closed != null ? is_closed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is prefixed with ", ", and string values pass through Internal.sanitize.
    if (start_date != null) builder.append(", start_date=").append(Internal.sanitize(start_date));
    if (end_date != null) builder.append(", end_date=").append(Internal.sanitize(end_date));
    if (!time_periods.isEmpty()) builder.append(", time_periods=").append(time_periods);
    if (!days_of_week.isEmpty()) builder.append(", days_of_week=").append(days_of_week);
    if (reason != null) builder.append(", reason=").append(Internal.sanitize(reason));
    if (is_closed != null) builder.append(", is_closed=").append(is_closed);
    // The first two characters, the leading ", ", are swapped for the class name and brace: with
    // only reason "x" set, ", reason=x" becomes "SpecialBusinessHoursPeriod{reason=x}", and with
    // nothing set the result is "SpecialBusinessHoursPeriod{}".
    return builder.replace(0, 2, "SpecialBusinessHoursPeriod{").append('}').toString();
  }

  /**
   * Mutable builder with public fields that can also be set directly; no field is required, so
   * build() accepts all scalars left null.
   */
  public static final class Builder extends Message.Builder<SpecialBusinessHoursPeriod, Builder> {
    public String start_date;

    public String end_date;

    public List<TimePeriod> time_periods;

    public List<DayOfWeek> days_of_week;

    public String reason;

    public Boolean is_closed;

    public Builder() {
      // The lists start empty rather than null, which lets decode append to them directly.
      time_periods = Internal.newMutableList();
      days_of_week = Internal.newMutableList();
    }

    public Builder start_date(String start_date) {
      this.start_date = start_date;
      return this;
    }

    public Builder end_date(String end_date) {
      this.end_date = end_date;
      return this;
    }

    /**
     * The list of time periods during which the business is open.
     */
    public Builder time_periods(List<TimePeriod> time_periods) {
      // Rejects a list that holds null; the list is stored by reference, so the caller's later
      // edits show up until build() copies it.
      Internal.checkElementsNotNull(time_periods);
      this.time_periods = time_periods;
      return this;
    }

    public Builder days_of_week(List<DayOfWeek> days_of_week) {
      Internal.checkElementsNotNull(days_of_week);
      this.days_of_week = days_of_week;
      return this;
    }

    /**
     * The reason why the normal business hours have been overridden (i.e., closed or open for a special reason).
     */
    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    /**
     * Indicates whether the business is closed during this time period.
     */
    public Builder is_closed(Boolean is_closed) {
      this.is_closed = is_closed;
      return this;
    }

    @Override
    public SpecialBusinessHoursPeriod build() {
      // buildUnknownFields collects the bytes added through addUnknownField and addUnknownFields.
      return new SpecialBusinessHoursPeriod(start_date, end_date, time_periods, days_of_week, reason, is_closed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SpecialBusinessHoursPeriod extends ProtoAdapter<SpecialBusinessHoursPeriod> {
    public ProtoAdapter_SpecialBusinessHoursPeriod() {
      // Proto2 syntax means a null scalar is treated as absent rather than as a default value.
      super(FieldEncoding.LENGTH_DELIMITED, SpecialBusinessHoursPeriod.class, "type.googleapis.com/squareup.connect.v2.resources.SpecialBusinessHoursPeriod", Syntax.PROTO_2, null, "squareup/connect/v2/resources/location.proto");
    }

    @Override
    public int encodedSize(SpecialBusinessHoursPeriod value) {
      // Absent scalars and empty lists add nothing, and the unknown bytes count at their raw size;
      // this sum has to match exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_date)
          + TimePeriod.ADAPTER.asRepeated().encodedSizeWithTag(3, value.time_periods)
          + DayOfWeek.ADAPTER.asRepeated().encodedSizeWithTag(4, value.days_of_week)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_closed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpecialBusinessHoursPeriod value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_date);
      TimePeriod.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.time_periods);
      DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.days_of_week);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_closed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SpecialBusinessHoursPeriod value) throws IOException {
      // The reverse writer fills its buffer from the end backwards, so fields are written last tag
      // first to produce the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_closed);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason);
      DayOfWeek.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.days_of_week);
      TimePeriod.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.time_periods);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_date);
    }

    @Override
    public SpecialBusinessHoursPeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields below, and nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a repeated scalar tag, the last occurrence wins.
          case 1: builder.start_date(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.end_date(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence appends one element, so wire order is kept.
          case 3: builder.time_periods.add(TimePeriod.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.days_of_week.add(DayOfWeek.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no DayOfWeek constant, for example 99, is kept as a varint
              // unknown field under tag 4 instead of failing the decode, so it is still written
              // back on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.is_closed(ProtoAdapter.BOOL.decode(reader)); break;
          // Skipped tags are buffered by the reader and returned in endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SpecialBusinessHoursPeriod redact(SpecialBusinessHoursPeriod value) {
      Builder builder = value.newBuilder();
      // None of this message's own fields is marked redacted; only each time period goes through
      // TimePeriod's redaction.
      Internal.redactElements(builder.time_periods, TimePeriod.ADAPTER);
      // Unknown bytes are dropped because they cannot be checked for sensitive content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
