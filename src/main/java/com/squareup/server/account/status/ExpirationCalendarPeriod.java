/*
 * Holds a period length (field 1, int32) and its calendar unit (field 2, enum) as a protobuf
 * message. Both are optional and null when absent. The adapter reads both into a builder and keeps
 * other tags as unknown bytes. A unit number that CalendarUnit does not name is also kept in those
 * bytes rather than lost, so encoding writes it back out after the known fields. Builder,
 * newBuilder and build pass period, unit and the unknown bytes between instances.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class ExpirationCalendarPeriod extends AndroidMessage<ExpirationCalendarPeriod, ExpirationCalendarPeriod.Builder> implements PopulatesDefaults<ExpirationCalendarPeriod> {
  public static final ProtoAdapter<ExpirationCalendarPeriod> ADAPTER = new ProtoAdapter_ExpirationCalendarPeriod();

  public static final Parcelable.Creator<ExpirationCalendarPeriod> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * How many units the period lasts.
   */
  @WireField(tag = 1, adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32")
  public final Integer period;

  @WireField(tag = 2, adapter = "com.squareup.server.account.status.CalendarPeriod$CalendarUnit#ADAPTER")
  public final CalendarPeriod.CalendarUnit unit;

  public ExpirationCalendarPeriod() {
    this(ByteString.EMPTY);
  }

  /**
   * Leaves both period and unit null.
   */
  public ExpirationCalendarPeriod(ByteString unknownFields) {
    this(null, null, unknownFields);
  }

  public ExpirationCalendarPeriod(Integer period, CalendarPeriod.CalendarUnit unit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.period = period;
    this.unit = unit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.period = period;
    builder.unit = unit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExpirationCalendarPeriod)) return false;
    ExpirationCalendarPeriod o = (ExpirationCalendarPeriod) other;
    // Unknown bytes, including an unrecognized unit number, count toward equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(period, o.period)
        && Internal.equals(unit, o.unit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with the multiplier 37, and a null field adds 0. The result is cached
      // in hashCode, where 0 means not yet computed.
      result = result * 37 + (period != null ? period.hashCode() : 0);
      result = result * 37 + (unit != null ? unit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (period != null) builder.append(", period=").append(period);
    if (unit != null) builder.append(", unit=").append(unit);
    // With period 3 and unit MONTHS, this builds ', period=3, unit=MONTHS' and replaces the
    // leading ', ' to give 'ExpirationCalendarPeriod{period=3, unit=MONTHS}'.
    return builder.replace(0, Math.min(2, builder.length()), "ExpirationCalendarPeriod{").append('}').toString();
  }

  @Override
  public ExpirationCalendarPeriod populateDefaults() {
    return this;
  }

  public static final class Builder extends Message.Builder<ExpirationCalendarPeriod, Builder> {
    public Integer period;

    public CalendarPeriod.CalendarUnit unit;

    public Builder period(Integer period) {
      this.period = period;
      return this;
    }

    public Builder unit(CalendarPeriod.CalendarUnit unit) {
      this.unit = unit;
      return this;
    }

    @Override
    public ExpirationCalendarPeriod build() {
      return new ExpirationCalendarPeriod(period, unit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExpirationCalendarPeriod extends ProtoAdapter<ExpirationCalendarPeriod> {
    public ProtoAdapter_ExpirationCalendarPeriod() {
      super(FieldEncoding.LENGTH_DELIMITED, ExpirationCalendarPeriod.class);
    }

    @Override
    public int encodedSize(ExpirationCalendarPeriod value) {
      // Must sum the same parts that encode writes, and a null field adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.period)
          + CalendarPeriod.CalendarUnit.ADAPTER.encodedSizeWithTag(2, value.unit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExpirationCalendarPeriod value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.period);
      CalendarPeriod.CalendarUnit.ADAPTER.encodeWithTag(writer, 2, value.unit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExpirationCalendarPeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one.
          case 1: builder.period(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              // Take a number that CalendarUnit.fromValue does not map, such as 7: fromValue
              // returns null, and the enum adapter throws EnumConstantNotFoundException carrying
              // 7.
              builder.unit(CalendarPeriod.CalendarUnit.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is saved as an unknown varint field under tag 2. Unit stays null,
              // but re-encoding still emits 7, and without this catch the exception would end the
              // whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ExpirationCalendarPeriod redact(ExpirationCalendarPeriod value) {
      // Keeps period and unit but drops the unknown bytes, which also drops any unrecognized unit
      // number.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
