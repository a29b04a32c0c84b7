/*
 * Holds a time of day split into hour, minute, second and millisecond as a Wire message, each an
 * optional INT32 under tags 1 to 4. Nothing checks ranges, so 25 hours or -1 minutes encode and
 * decode unchanged. DayTime embeds it through ADAPTER for its time_at field. Decode, encode and
 * encodedSize handle the same four tags and carry unknown bytes through.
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
 * A time of day (squareup.common.time.LocalTime).
 */
public final class LocalTime extends Message<LocalTime, LocalTime.Builder> {
  public static final ProtoAdapter<LocalTime> ADAPTER = new ProtoAdapter_LocalTime();

  private static final long serialVersionUID = 0L;

  /**
   * INT32 writes a negative value as a ten-byte varint, so unlike DateTime's offset, these fields
   * are compact only when they are non-negative.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hour_of_day;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minute_of_hour;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer second_of_minute;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer millis_of_second;

  /**
   * Passes ByteString.EMPTY as the unknown fields, so a LocalTime built this way has none.
   */
  public LocalTime(Integer hour_of_day, Integer minute_of_hour, Integer second_of_minute, Integer millis_of_second) {
    this(hour_of_day, minute_of_hour, second_of_minute, millis_of_second, ByteString.EMPTY);
  }

  public LocalTime(Integer hour_of_day, Integer minute_of_hour, Integer second_of_minute, Integer millis_of_second, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hour_of_day = hour_of_day;
    this.minute_of_hour = minute_of_hour;
    this.second_of_minute = second_of_minute;
    this.millis_of_second = millis_of_second;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four values and the unknown bytes, so newBuilder().build() gives an equal
    // message.
    Builder builder = new Builder();
    builder.hour_of_day = hour_of_day;
    builder.minute_of_hour = minute_of_hour;
    builder.second_of_minute = second_of_minute;
    builder.millis_of_second = millis_of_second;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocalTime)) return false;
    LocalTime o = (LocalTime) other;
    // Null and 0 are different values here: a millis_of_second of null does not equal a
    // millis_of_second of 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hour_of_day, o.hour_of_day)
        && Internal.equals(minute_of_hour, o.minute_of_hour)
        && Internal.equals(second_of_minute, o.second_of_minute)
        && Internal.equals(millis_of_second, o.millis_of_second);
  }

  @Override
  public int hashCode() {
    // The result is cached after the first call, and a result of 0 is recomputed each time. For
    // 9:30 with seconds and millis null and an unknown-field hash h, the value is
    // ((h*37+9)*37+30)*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hour_of_day != null ? hour_of_day.hashCode() : 0);
      result = result * 37 + (minute_of_hour != null ? minute_of_hour.hashCode() : 0);
      result = result * 37 + (second_of_minute != null ? second_of_minute.hashCode() : 0);
      result = result * 37 + (millis_of_second != null ? millis_of_second.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hour_of_day != null) builder.append(", hour_of_day=").append(hour_of_day);
    if (minute_of_hour != null) builder.append(", minute_of_hour=").append(minute_of_hour);
    if (second_of_minute != null) builder.append(", second_of_minute=").append(second_of_minute);
    if (millis_of_second != null) builder.append(", millis_of_second=").append(millis_of_second);
    // 9:30 with the other fields null prints as LocalTime{hour_of_day=9, minute_of_hour=30},
    // because the leading ", " of the first field is replaced by the type name.
    return builder.replace(0, 2, "LocalTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocalTime, Builder> {
    public Integer hour_of_day;

    public Integer minute_of_hour;

    public Integer second_of_minute;

    public Integer millis_of_second;

    public Builder() {
    }

    public Builder hour_of_day(Integer hour_of_day) {
      this.hour_of_day = hour_of_day;
      return this;
    }

    public Builder minute_of_hour(Integer minute_of_hour) {
      this.minute_of_hour = minute_of_hour;
      return this;
    }

    public Builder second_of_minute(Integer second_of_minute) {
      this.second_of_minute = second_of_minute;
      return this;
    }

    public Builder millis_of_second(Integer millis_of_second) {
      this.millis_of_second = millis_of_second;
      return this;
    }

    @Override
    public LocalTime build() {
      // Builds from whatever fields are set, nulls included, since no field is required.
      return new LocalTime(hour_of_day, minute_of_hour, second_of_minute, millis_of_second, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LocalTime extends ProtoAdapter<LocalTime> {
    public ProtoAdapter_LocalTime() {
      super(FieldEncoding.LENGTH_DELIMITED, LocalTime.class);
    }

    @Override
    public int encodedSize(LocalTime value) {
      // Each present field costs one tag byte plus its varint, so 9:30 takes 2 + 2 = 4 bytes
      // before any unknown fields.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hour_of_day)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.minute_of_hour)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.second_of_minute)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.millis_of_second)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocalTime value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hour_of_day);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minute_of_hour);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.second_of_minute);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.millis_of_second);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocalTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hour_of_day(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.minute_of_hour(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.second_of_minute(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.millis_of_second(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are skipped here and returned by endMessageAndGetUnknownFields, so encode
          // writes them back.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LocalTime redact(LocalTime value) {
      // No field is redacted, so only unknown bytes are cleared. DayTime's redaction relies on
      // this to keep its time values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
