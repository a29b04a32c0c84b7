/*
 * Defines a Wire protobuf message holding an integer day_of_week and a repeated list of open
 * intervals, plus the nested Interval message made of a LocalTime start and an integer duration in
 * minutes. Both messages follow the same cycle: a mutable Builder gathers fields, build() freezes
 * them with any buffered unknown bytes into an immutable message, and newBuilder() copies a
 * message back into a builder. Each static ADAPTER encodes fields in tag order followed by unknown
 * bytes and decodes by dispatching on tags into a builder. It redacts by rebuilding from a builder
 * with nested messages redacted and unknown fields dropped.
 */
package com.squareup.protos.client.retail.inventory;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.LocalTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Hours of operation for a single day.
 */
public final class Hours extends Message<Hours, Hours.Builder> {
  /**
   * Single codec instance, also referenced by name from WireField annotations.
   */
  public static final ProtoAdapter<Hours> ADAPTER = new ProtoAdapter_Hours();

  public static final Integer DEFAULT_DAY_OF_WEEK = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1; null when absent, and then neither written by encode nor shown by toString; no range
   * check is applied to the value here.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer day_of_week;

  /**
   * Tag 2, repeated; each Interval is its own tag-2 record kept in wire order, and nothing here
   * sorts the intervals or checks them for overlap.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.retail.inventory.Hours$Interval#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Interval> open_intervals;

  public Hours(Integer day_of_week, List<Interval> open_intervals) {
    this(day_of_week, open_intervals, ByteString.EMPTY);
  }

  public Hours(Integer day_of_week, List<Interval> open_intervals, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.day_of_week = day_of_week;
    // Stored as an unmodifiable copy, so the caller's list and any builder stay independent of
    // this message.
    this.open_intervals = Internal.immutableCopyOf("open_intervals", open_intervals);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.day_of_week = day_of_week;
    // A mutable copy, so edits made through the builder do not touch this message.
    builder.open_intervals = Internal.copyOf(open_intervals);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Hours)) return false;
    Hours o = (Hours) other;
    // Unknown bytes count toward equality, and open_intervals compares in order, so the same
    // intervals listed in a different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(day_of_week, o.day_of_week)
        && open_intervals.equals(o.open_intervals);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 marks "not computed", so a true hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (day_of_week != null ? day_of_week.hashCode() : 0);
      result = result * 37 + open_intervals.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (day_of_week != null) builder.append(", day_of_week=").append(day_of_week);
    if (!open_intervals.isEmpty()) builder.append(", open_intervals=").append(open_intervals);
    // Drops the leading ", " of the first part: day_of_week 2 with no intervals gives
    // "Hours{day_of_week=2}", and an empty message gives "Hours{}".
    return builder.replace(0, 2, "Hours{").append('}').toString();
  }

  /**
   * One open stretch, given as a start time plus a length in minutes; no end time is stored, and
   * nothing here checks that the duration is positive or stays within the day.
   */
  public static final class Interval extends Message<Interval, Interval.Builder> {
    public static final ProtoAdapter<Interval> ADAPTER = new ProtoAdapter_Interval();

    public static final Integer DEFAULT_DURATION_MINUTES = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.protos.common.time.LocalTime#ADAPTER"
    )
    public final LocalTime start_time;

    /**
     * Tag 2, a plain int32; null means absent.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer duration_minutes;

    public Interval(LocalTime start_time, Integer duration_minutes) {
      this(start_time, duration_minutes, ByteString.EMPTY);
    }

    public Interval(LocalTime start_time, Integer duration_minutes, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.start_time = start_time;
      this.duration_minutes = duration_minutes;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.start_time = start_time;
      builder.duration_minutes = duration_minutes;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Interval)) return false;
      Interval o = (Interval) other;
      // Unknown bytes and both values must match; a null field equals only another null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(start_time, o.start_time)
          && Internal.equals(duration_minutes, o.duration_minutes);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
        result = result * 37 + (duration_minutes != null ? duration_minutes.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (start_time != null) builder.append(", start_time=").append(start_time);
      if (duration_minutes != null) builder.append(", duration_minutes=").append(duration_minutes);
      // With both fields set, e.g. a duration of 90, the output is "Interval{start_time=...,
      // duration_minutes=90}".
      return builder.replace(0, 2, "Interval{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Interval, Builder> {
      public LocalTime start_time;

      public Integer duration_minutes;

      public Builder() {
      }

      public Builder start_time(LocalTime start_time) {
        this.start_time = start_time;
        return this;
      }

      /**
       * Stores the value as given, including null, zero or negative numbers.
       */
      public Builder duration_minutes(Integer duration_minutes) {
        this.duration_minutes = duration_minutes;
        return this;
      }

      @Override
      public Interval build() {
        return new Interval(start_time, duration_minutes, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Interval extends ProtoAdapter<Interval> {
      public ProtoAdapter_Interval() {
        super(FieldEncoding.LENGTH_DELIMITED, Interval.class);
      }

      @Override
      public int encodedSize(Interval value) {
        // Must match encode byte for byte; a null start_time or duration adds nothing.
        return LocalTime.ADAPTER.encodedSizeWithTag(1, value.start_time)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.duration_minutes)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Interval value) throws IOException {
        // Fields are written in tag order, then the unknown bytes; null fields write nothing.
        LocalTime.ADAPTER.encodeWithTag(writer, 1, value.start_time);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration_minutes);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Interval decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Loops until nextTag() reports -1 at the end of the message; a repeated tag overwrites
        // the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.start_time(LocalTime.ADAPTER.decode(reader)); break;
            case 2: builder.duration_minutes(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Closes the scope opened by beginMessage() and attaches the unrecognized bytes read in
        // the loop.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Interval redact(Interval value) {
        Builder builder = value.newBuilder();
        // Only the LocalTime is redacted; duration_minutes is kept as it is.
        if (builder.start_time != null) builder.start_time = LocalTime.ADAPTER.redact(builder.start_time);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Builder for Hours; the list field is public so decode can append to it directly.
   */
  public static final class Builder extends Message.Builder<Hours, Builder> {
    public Integer day_of_week;

    public List<Interval> open_intervals;

    public Builder() {
      // Begins with an empty list so decode's add calls never hit null.
      open_intervals = Internal.newMutableList();
    }

    public Builder day_of_week(Integer day_of_week) {
      this.day_of_week = day_of_week;
      return this;
    }

    /**
     * Checks the list and its elements for null, then keeps the caller's list by reference until
     * build() copies it.
     */
    public Builder open_intervals(List<Interval> open_intervals) {
      Internal.checkElementsNotNull(open_intervals);
      this.open_intervals = open_intervals;
      return this;
    }

    @Override
    public Hours build() {
      return new Hours(day_of_week, open_intervals, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Hours extends ProtoAdapter<Hours> {
    public ProtoAdapter_Hours() {
      super(FieldEncoding.LENGTH_DELIMITED, Hours.class);
    }

    @Override
    public int encodedSize(Hours value) {
      // Must match encode byte for byte: the int32 tag, every Interval record, then the unknown
      // bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.day_of_week)
          + Interval.ADAPTER.asRepeated().encodedSizeWithTag(2, value.open_intervals)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Hours value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.day_of_week);
      Interval.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.open_intervals);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Hours decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.day_of_week(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record appends one more Interval, while a repeated tag 1 overwrites
          // day_of_week.
          case 2: builder.open_intervals.add(Interval.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop: it closes the message opened by beginMessage() and returns the
      // unrecognized bytes gathered along the way.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Hours redact(Hours value) {
      Builder builder = value.newBuilder();
      // Redacts every Interval in the builder's copied list; day_of_week is left as it is.
      Internal.redactElements(builder.open_intervals, Interval.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
