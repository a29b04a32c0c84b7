/*
 * Defines a protobuf response message, built on the Wire runtime, holding an overall
 * CalculationTotal in field 1, any number of nested ByTimecard entries in field 2 and a cursor
 * string in field 3. Each ByTimecard in turn holds a DateTimeInterval, a CalculationTotal and a
 * Timecard in fields 1 to 3. Both messages are immutable and are made through their Builder or
 * through newBuilder on an existing message. Each class's static ADAPTER encodes, sizes, decodes
 * and redacts it, and decoding fills a Builder tag by tag before calling build. Tags these classes
 * do not know are kept as unknown-field bytes and written back out on encode.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTimeInterval;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class OvertimeReportByTimecardResponse extends Message<OvertimeReportByTimecardResponse, OvertimeReportByTimecardResponse.Builder> {
  /**
   * Single adapter instance handed to every message through super(ADAPTER, ...), so all instances
   * share one encoder and decoder.
   */
  public static final ProtoAdapter<OvertimeReportByTimecardResponse> ADAPTER = new ProtoAdapter_OvertimeReportByTimecardResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NEXT_CURSOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.timecards.CalculationTotal#ADAPTER"
  )
  public final CalculationTotal calculation_total;

  /**
   * equals, hashCode, toString and the adapter call methods on this list without a null check, so
   * it is expected to hold a list, empty when there are no entries.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.timecards.OvertimeReportByTimecardResponse$ByTimecard#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ByTimecard> by_timecard;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_cursor;

  public OvertimeReportByTimecardResponse(CalculationTotal calculation_total, List<ByTimecard> by_timecard, String next_cursor) {
    this(calculation_total, by_timecard, next_cursor, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of tags the decoder did not recognise; the three-argument
   * constructor passes ByteString.EMPTY.
   */
  public OvertimeReportByTimecardResponse(CalculationTotal calculation_total, List<ByTimecard> by_timecard, String next_cursor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.calculation_total = calculation_total;
    // The message keeps the list returned by Internal.immutableCopyOf, so later changes to a
    // Builder's list do not reach a built message.
    this.by_timecard = Internal.immutableCopyOf("by_timecard", by_timecard);
    this.next_cursor = next_cursor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.calculation_total = calculation_total;
    // The builder gets a mutable list from Internal.copyOf because decode and redact add to or
    // rewrite builder.by_timecard in place.
    builder.by_timecard = Internal.copyOf(by_timecard);
    builder.next_cursor = next_cursor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OvertimeReportByTimecardResponse)) return false;
    OvertimeReportByTimecardResponse o = (OvertimeReportByTimecardResponse) other;
    // Unknown-field bytes are part of equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(calculation_total, o.calculation_total)
        && by_timecard.equals(o.by_timecard)
        && Internal.equals(next_cursor, o.next_cursor);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited from Message and caches the result, with 0 meaning not yet
    // computed. With all fields null and an empty list (whose hashCode is 1), the result is
    // ((u*37+0)*37+1)*37+0, where u is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (calculation_total != null ? calculation_total.hashCode() : 0);
      result = result * 37 + by_timecard.hashCode();
      result = result * 37 + (next_cursor != null ? next_cursor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (calculation_total != null) builder.append(", calculation_total=").append(calculation_total);
    if (!by_timecard.isEmpty()) builder.append(", by_timecard=").append(by_timecard);
    if (next_cursor != null) builder.append(", next_cursor=").append(next_cursor);
    // Each present field is written with a leading ", ", and the first two characters are then
    // replaced by the class name and brace. With only next_cursor "abc" set, ", next_cursor=abc"
    // becomes "OvertimeReportByTimecardResponse{next_cursor=abc}". With nothing set, the result is
    // "OvertimeReportByTimecardResponse{}".
    return builder.replace(0, 2, "OvertimeReportByTimecardResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OvertimeReportByTimecardResponse, Builder> {
    public CalculationTotal calculation_total;

    public List<ByTimecard> by_timecard;

    public String next_cursor;

    public Builder() {
      // Starts with a mutable list so decode can append each field 2 entry directly through
      // builder.by_timecard.
      by_timecard = Internal.newMutableList();
    }

    public Builder calculation_total(CalculationTotal calculation_total) {
      this.calculation_total = calculation_total;
      return this;
    }

    public Builder by_timecard(List<ByTimecard> by_timecard) {
      // Null elements are rejected here, but the caller's list reference itself is stored. Changes
      // the caller makes to it before build therefore still show up in the built message.
      Internal.checkElementsNotNull(by_timecard);
      this.by_timecard = by_timecard;
      return this;
    }

    public Builder next_cursor(String next_cursor) {
      this.next_cursor = next_cursor;
      return this;
    }

    @Override
    public OvertimeReportByTimecardResponse build() {
      // buildUnknownFields supplies whatever unknown bytes were added through addUnknownFields, so
      // they carry over from decode or newBuilder.
      return new OvertimeReportByTimecardResponse(calculation_total, by_timecard, next_cursor, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OvertimeReportByTimecardResponse extends ProtoAdapter<OvertimeReportByTimecardResponse> {
    public ProtoAdapter_OvertimeReportByTimecardResponse() {
      // LENGTH_DELIMITED means that when this message is embedded in another, it is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, OvertimeReportByTimecardResponse.class);
    }

    @Override
    public int encodedSize(OvertimeReportByTimecardResponse value) {
      // The total must match the bytes encode writes, so it uses the same tags and adapters and
      // adds the unknown-field byte count.
      return CalculationTotal.ADAPTER.encodedSizeWithTag(1, value.calculation_total)
          + ByTimecard.ADAPTER.asRepeated().encodedSizeWithTag(2, value.by_timecard)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.next_cursor)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OvertimeReportByTimecardResponse value) throws IOException {
      CalculationTotal.ADAPTER.encodeWithTag(writer, 1, value.calculation_total);
      ByTimecard.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.by_timecard);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.next_cursor);
      // Unknown bytes are appended after the known fields, so a decoded message that is encoded
      // again keeps tags this class does not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OvertimeReportByTimecardResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The token from beginMessage is
      // needed to close the message and collect its unknown fields afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.calculation_total(CalculationTotal.ADAPTER.decode(reader)); break;
          // Every tag 2 occurrence is appended in arrival order. For tags 1 and 3, a later
          // occurrence replaces the earlier value through the setter.
          case 2: builder.by_timecard.add(ByTimecard.ADAPTER.decode(reader)); break;
          case 3: builder.next_cursor(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read so the reader moves past them, and their bytes are
            // gathered for endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OvertimeReportByTimecardResponse redact(OvertimeReportByTimecardResponse value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters. next_cursor is copied unchanged,
      // and all unknown fields are dropped by clearUnknownFields.
      if (builder.calculation_total != null) builder.calculation_total = CalculationTotal.ADAPTER.redact(builder.calculation_total);
      // Rewrites each list element in place, which relies on newBuilder having given the builder a
      // mutable list.
      Internal.redactElements(builder.by_timecard, ByTimecard.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of by_timecard. It has only singular message fields, so its Builder constructor has
   * nothing to initialise, and its constructor stores the three references as given.
   */
  public static final class ByTimecard extends Message<ByTimecard, ByTimecard.Builder> {
    public static final ProtoAdapter<ByTimecard> ADAPTER = new ProtoAdapter_ByTimecard();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.protos.common.time.DateTimeInterval#ADAPTER"
    )
    public final DateTimeInterval calculated_time_interval;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.timecards.CalculationTotal#ADAPTER"
    )
    public final CalculationTotal calculation_total;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.timecards.Timecard#ADAPTER"
    )
    public final Timecard timecard;

    public ByTimecard(DateTimeInterval calculated_time_interval, CalculationTotal calculation_total, Timecard timecard) {
      this(calculated_time_interval, calculation_total, timecard, ByteString.EMPTY);
    }

    public ByTimecard(DateTimeInterval calculated_time_interval, CalculationTotal calculation_total, Timecard timecard, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.calculated_time_interval = calculated_time_interval;
      this.calculation_total = calculation_total;
      this.timecard = timecard;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.calculated_time_interval = calculated_time_interval;
      builder.calculation_total = calculation_total;
      builder.timecard = timecard;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ByTimecard)) return false;
      ByTimecard o = (ByTimecard) other;
      // As in the outer message, unknown-field bytes take part in equality along with the three
      // nullable fields.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(calculated_time_interval, o.calculated_time_interval)
          && Internal.equals(calculation_total, o.calculation_total)
          && Internal.equals(timecard, o.timecard);
    }

    @Override
    public int hashCode() {
      // Cached like the outer hashCode: 0 means not yet computed, and each null field contributes
      // 0 before the multiply by 37.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (calculated_time_interval != null ? calculated_time_interval.hashCode() : 0);
        result = result * 37 + (calculation_total != null ? calculation_total.hashCode() : 0);
        result = result * 37 + (timecard != null ? timecard.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (calculated_time_interval != null) builder.append(", calculated_time_interval=").append(calculated_time_interval);
      if (calculation_total != null) builder.append(", calculation_total=").append(calculation_total);
      if (timecard != null) builder.append(", timecard=").append(timecard);
      // With only timecard set, ", timecard=..." becomes "ByTimecard{timecard=...}", and with
      // nothing set the result is "ByTimecard{}".
      return builder.replace(0, 2, "ByTimecard{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ByTimecard, Builder> {
      public DateTimeInterval calculated_time_interval;

      public CalculationTotal calculation_total;

      public Timecard timecard;

      public Builder() {
      }

      public Builder calculated_time_interval(DateTimeInterval calculated_time_interval) {
        this.calculated_time_interval = calculated_time_interval;
        return this;
      }

      public Builder calculation_total(CalculationTotal calculation_total) {
        this.calculation_total = calculation_total;
        return this;
      }

      public Builder timecard(Timecard timecard) {
        this.timecard = timecard;
        return this;
      }

      @Override
      public ByTimecard build() {
        // Any field left unset stays null in the built entry, because no defaults are applied
        // here.
        return new ByTimecard(calculated_time_interval, calculation_total, timecard, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ByTimecard extends ProtoAdapter<ByTimecard> {
      public ProtoAdapter_ByTimecard() {
        super(FieldEncoding.LENGTH_DELIMITED, ByTimecard.class);
      }

      @Override
      public int encodedSize(ByTimecard value) {
        // Must equal the byte count written by encode below: each field is sized with its own tag,
        // and the unknown bytes are added.
        return DateTimeInterval.ADAPTER.encodedSizeWithTag(1, value.calculated_time_interval)
            + CalculationTotal.ADAPTER.encodedSizeWithTag(2, value.calculation_total)
            + Timecard.ADAPTER.encodedSizeWithTag(3, value.timecard)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ByTimecard value) throws IOException {
        DateTimeInterval.ADAPTER.encodeWithTag(writer, 1, value.calculated_time_interval);
        CalculationTotal.ADAPTER.encodeWithTag(writer, 2, value.calculation_total);
        Timecard.ADAPTER.encodeWithTag(writer, 3, value.timecard);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ByTimecard decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Each known tag sets its field through the builder, so if a tag repeats, the last value
        // read is the one kept.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.calculated_time_interval(DateTimeInterval.ADAPTER.decode(reader)); break;
            case 2: builder.calculation_total(CalculationTotal.ADAPTER.decode(reader)); break;
            case 3: builder.timecard(Timecard.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Unknown bytes gathered since beginMessage are attached before build, so they survive a
        // decode and re-encode round trip.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ByTimecard redact(ByTimecard value) {
        Builder builder = value.newBuilder();
        // Each non-null nested message is replaced by its redacted form, and clearUnknownFields
        // then drops unrecognised bytes from the result.
        if (builder.calculated_time_interval != null) builder.calculated_time_interval = DateTimeInterval.ADAPTER.redact(builder.calculated_time_interval);
        if (builder.calculation_total != null) builder.calculation_total = CalculationTotal.ADAPTER.redact(builder.calculation_total);
        if (builder.timecard != null) builder.timecard = Timecard.ADAPTER.redact(builder.timecard);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
