/*
 * Holds four optional floor-plan settings as an immutable protobuf message and converts it to and
 * from bytes through the Wire runtime. Values come in through the constructors or through Builder,
 * whose build() passes the fields and any kept unknown-field bytes to the full constructor;
 * newBuilder() copies them back out for edits. The nested adapter writes tags 1 to 4 in a fixed
 * order, and decode fills a Builder one tag at a time, so unknown tags survive a round trip.
 */
package com.squareup.protos.roster.deviceprofile;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class FloorPlanSettings extends Message<FloorPlanSettings, FloorPlanSettings.Builder> {
  /**
   * Whether to show timers on the floor plan.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_floor_plan_timers;

  /**
   * Tag 2, a protobuf bool; null means unset, and an unset field is left out of the encoding.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_table_inactivity_indicators;

  /**
   * Tag 3, a uint32 held in a signed Integer, so a wire value of 2^31 or more reads back as a
   * negative number; null means unset.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer table_indicator_warning_time;

  /**
   * Tag 4, with the same uint32 handling as the warning time.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer table_indicator_alert_time;

  public FloorPlanSettings(Boolean show_floor_plan_timers, Boolean use_table_inactivity_indicators,
      Integer table_indicator_warning_time, Integer table_indicator_alert_time) {
    this(show_floor_plan_timers, use_table_inactivity_indicators, table_indicator_warning_time, table_indicator_alert_time, ByteString.EMPTY);
  }

  public FloorPlanSettings(Boolean show_floor_plan_timers, Boolean use_table_inactivity_indicators,
      Integer table_indicator_warning_time, Integer table_indicator_alert_time, ByteString unknownFields) {
    // ADAPTER lets the base Message serialize this instance; the stored unknown bytes take part in
    // equals, hashCode and encode.
    super(ADAPTER, unknownFields);
    this.show_floor_plan_timers = show_floor_plan_timers;
    this.use_table_inactivity_indicators = use_table_inactivity_indicators;
    this.table_indicator_warning_time = table_indicator_warning_time;
    this.table_indicator_alert_time = table_indicator_alert_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.show_floor_plan_timers = show_floor_plan_timers;
    builder.use_table_inactivity_indicators = use_table_inactivity_indicators;
    builder.table_indicator_warning_time = table_indicator_warning_time;
    builder.table_indicator_alert_time = table_indicator_alert_time;
    // Unknown fields are copied too, so calling build() on an unchanged builder gives an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FloorPlanSettings)) return false;
    FloorPlanSettings o = (FloorPlanSettings) other;
    // Messages with the same four values but different retained unknown bytes are not equal;
    // Internal.equals counts two nulls as equal, but null is never equal to false or 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(show_floor_plan_timers, o.show_floor_plan_timers)
        && Internal.equals(use_table_inactivity_indicators, o.use_table_inactivity_indicators)
        && Internal.equals(table_indicator_warning_time, o.table_indicator_warning_time)
        && Internal.equals(table_indicator_alert_time, o.table_indicator_alert_time);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (show_floor_plan_timers != null ? show_floor_plan_timers.hashCode() : 0);
      result = result * 37 + (use_table_inactivity_indicators != null ? use_table_inactivity_indicators.hashCode() : 0);
      result = result * 37 + (table_indicator_warning_time != null ? table_indicator_warning_time.hashCode() : 0);
      result = result * 37 + (table_indicator_alert_time != null ? table_indicator_alert_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (show_floor_plan_timers != null) builder.append(", show_floor_plan_timers=").append(show_floor_plan_timers);
    if (use_table_inactivity_indicators != null) builder.append(", use_table_inactivity_indicators=").append(use_table_inactivity_indicators);
    if (table_indicator_warning_time != null) builder.append(", table_indicator_warning_time=").append(table_indicator_warning_time);
    if (table_indicator_alert_time != null) builder.append(", table_indicator_alert_time=").append(table_indicator_alert_time);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace; when every field is
    // null the builder is empty, replace clamps its end to length 0, and the result is
    // FloorPlanSettings{}.
    return builder.replace(0, 2, "FloorPlanSettings{").append('}').toString();
  }

  public static final ProtoAdapter<FloorPlanSettings> ADAPTER = new ProtoAdapter_FloorPlanSettings();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not read in this class; build and decode leave an absent field null
   * rather than filling in these values.
   */
  public static final Boolean DEFAULT_SHOW_FLOOR_PLAN_TIMERS = false;

  public static final Boolean DEFAULT_USE_TABLE_INACTIVITY_INDICATORS = false;

  public static final Integer DEFAULT_TABLE_INDICATOR_WARNING_TIME = 0;

  public static final Integer DEFAULT_TABLE_INDICATOR_ALERT_TIME = 0;

  private static final class ProtoAdapter_FloorPlanSettings extends ProtoAdapter<FloorPlanSettings> {
    public ProtoAdapter_FloorPlanSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, FloorPlanSettings.class);
    }

    @Override
    public int encodedSize(FloorPlanSettings value) {
      // A null field adds 0 bytes. For example, show_floor_plan_timers true costs 2 (a key byte
      // and a value byte) and a warning time of 300 costs 3 (a key byte and two varint bytes), so
      // with no other fields the size is 5.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_floor_plan_timers)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_table_inactivity_indicators)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.table_indicator_warning_time)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.table_indicator_alert_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FloorPlanSettings value) throws IOException {
      // The order matches encodedSize; null fields are skipped, and the kept unknown bytes are
      // written last as raw data that already carries its tags.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_floor_plan_timers);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_table_inactivity_indicators);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.table_indicator_warning_time);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.table_indicator_alert_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FloorPlanSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be passed to endMessageAndGetUnknownFields
      // after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value
      // because each case calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.show_floor_plan_timers(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.use_table_inactivity_indicators(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.table_indicator_warning_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.table_indicator_alert_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is read and buffered by the reader, not dropped, and comes back
            // through the call below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FloorPlanSettings redact(FloorPlanSettings value) {
      // No field is marked redacted, so all four values are kept and only the unknown fields are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Any field may stay null, and build() performs no checks.
   */
  public static final class Builder extends Message.Builder<FloorPlanSettings, Builder> {
    public Boolean show_floor_plan_timers;

    public Boolean use_table_inactivity_indicators;

    public Integer table_indicator_warning_time;

    public Integer table_indicator_alert_time;

    public Builder() {
    }

    /**
     * Whether to show timers on the floor plan.
     */
    public Builder show_floor_plan_timers(Boolean show_floor_plan_timers) {
      this.show_floor_plan_timers = show_floor_plan_timers;
      return this;
    }

    public Builder use_table_inactivity_indicators(Boolean use_table_inactivity_indicators) {
      this.use_table_inactivity_indicators = use_table_inactivity_indicators;
      return this;
    }

    public Builder table_indicator_warning_time(Integer table_indicator_warning_time) {
      this.table_indicator_warning_time = table_indicator_warning_time;
      return this;
    }

    public Builder table_indicator_alert_time(Integer table_indicator_alert_time) {
      this.table_indicator_alert_time = table_indicator_alert_time;
      return this;
    }

    @Override
    public FloorPlanSettings build() {
      return new FloorPlanSettings(show_floor_plan_timers, use_table_inactivity_indicators, table_indicator_warning_time, table_indicator_alert_time, super.buildUnknownFields());
    }
  }
}
