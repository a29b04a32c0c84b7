/*
 * Pairs a day-of-week number with a LocalTime as a Wire message. Unlike the DateTime types, it
 * extends Message rather than AndroidMessage and has no Parcelable CREATOR. Decoding fills a
 * Builder for each tag and keeps unrecognized tags as unknown bytes, which encode writes back
 * last.
 */
package shadow.com.squareup.protos.common.time;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A time of day on a day of the week (squareup.common.time.DayTime).
 */
public final class DayTime extends Message<DayTime, DayTime.Builder> {
  public static final ProtoAdapter<DayTime> ADAPTER = new ProtoAdapter_DayTime();

  private static final long serialVersionUID = 0L;

  /**
   * The day is a plain INT32, not the DayOfWeek enum, so any integer decodes without a check.
   * DayOfWeek.fromValue maps 1 to MONDAY through 7 to SUNDAY and returns null for anything outside
   * 0 to 7.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer day_of_week;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.protos.common.time.LocalTime#ADAPTER"
  )
  public final LocalTime time_at;

  public DayTime(Integer day_of_week, LocalTime time_at) {
    this(day_of_week, time_at, ByteString.EMPTY);
  }

  public DayTime(Integer day_of_week, LocalTime time_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.day_of_week = day_of_week;
    this.time_at = time_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.day_of_week = day_of_week;
    builder.time_at = time_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DayTime)) return false;
    DayTime o = (DayTime) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(day_of_week, o.day_of_week)
        && Internal.equals(time_at, o.time_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the value itself, so day 3 with no time gives (h * 37 + 3) * 37 + 0,
      // where h is the hash of the unknown bytes.
      result = result * 37 + (day_of_week != null ? day_of_week.hashCode() : 0);
      result = result * 37 + (time_at != null ? time_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (day_of_week != null) builder.append(", day_of_week=").append(day_of_week);
    if (time_at != null) builder.append(", time_at=").append(time_at);
    // A day alone prints as DayTime{day_of_week=3}, and a nested LocalTime prints inside its own
    // braces.
    return builder.replace(0, 2, "DayTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DayTime, Builder> {
    public Integer day_of_week;

    public LocalTime time_at;

    public Builder() {
    }

    public Builder day_of_week(Integer day_of_week) {
      this.day_of_week = day_of_week;
      return this;
    }

    public Builder time_at(LocalTime time_at) {
      this.time_at = time_at;
      return this;
    }

    @Override
    public DayTime build() {
      // Passes the unknown bytes gathered through addUnknownFields, as added by decode or
      // newBuilder.
      return new DayTime(day_of_week, time_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DayTime extends ProtoAdapter<DayTime> {
    public ProtoAdapter_DayTime() {
      super(FieldEncoding.LENGTH_DELIMITED, DayTime.class);
    }

    @Override
    public int encodedSize(DayTime value) {
      // The size must match encode byte for byte, and a null field adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.day_of_week)
          + LocalTime.ADAPTER.encodedSizeWithTag(2, value.time_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DayTime value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.day_of_week);
      LocalTime.ADAPTER.encodeWithTag(writer, 2, value.time_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DayTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.day_of_week(ProtoAdapter.INT32.decode(reader)); break;
          // A second tag 2 replaces the first time_at rather than merging with it.
          case 2: builder.time_at(LocalTime.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DayTime redact(DayTime value) {
      Builder builder = value.newBuilder();
      // Redaction goes into the nested LocalTime, whose own redaction only drops unknown bytes, so
      // all known values survive.
      if (builder.time_at != null) builder.time_at = LocalTime.ADAPTER.redact(builder.time_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
