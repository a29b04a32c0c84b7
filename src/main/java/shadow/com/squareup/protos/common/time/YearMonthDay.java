/*
 * Defines an immutable calendar-date message with three optional int32 fields and the Wire adapter
 * that encodes and decodes it. The constructors, newBuilder() and Builder.build() all carry the
 * unknown-field bytes along with the three values. Because of that, a message read from the wire
 * keeps tags this class does not know when it is re-encoded or copied. ADAPTER is the single codec
 * used for protobuf bytes, for Android parcels through CREATOR, and for redaction. Each field is a
 * nullable Integer, and null means the field was absent.
 */
package shadow.com.squareup.protos.common.time;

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
import shadow.okio.ByteString;

/**
 * A calendar date with no time zone (squareup.common.time.YearMonthDay, the fields and tags of
 * {@link Time}'s descriptor); {@code month_of_year} and {@code day_of_month} count from 1.
 */
public final class YearMonthDay extends AndroidMessage<YearMonthDay, YearMonthDay.Builder> {
  /**
   * Passed to every instance through super(ADAPTER, ...), so any encode, decode or parcel of a
   * YearMonthDay goes through ProtoAdapter_YearMonthDay.
   */
  public static final ProtoAdapter<YearMonthDay> ADAPTER = new ProtoAdapter_YearMonthDay();

  /**
   * Writes instances to a Parcel as their ADAPTER-encoded bytes and reads them back the same way,
   * so parcel contents match the protobuf wire form.
   */
  public static final Parcelable.Creator<YearMonthDay> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute these defaults: an absent field stays null in the instance,
   * the Builder and toString().
   */
  public static final Integer DEFAULT_YEAR = 0;

  public static final Integer DEFAULT_MONTH_OF_YEAR = 0;

  public static final Integer DEFAULT_DAY_OF_MONTH = 0;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer year;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer month_of_year;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer day_of_month;

  public YearMonthDay(Integer year, Integer month_of_year, Integer day_of_month) {
    // Starts with no unknown fields, so a message built this way re-encodes to exactly its three
    // known tags.
    this(year, month_of_year, day_of_month, ByteString.EMPTY);
  }

  public YearMonthDay(Integer year, Integer month_of_year, Integer day_of_month,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.year = year;
    this.month_of_year = month_of_year;
    this.day_of_month = day_of_month;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.year = year;
    builder.month_of_year = month_of_year;
    builder.day_of_month = day_of_month;
    // Copying the unknown fields lets newBuilder().build() produce a message equal to this one,
    // including bytes for tags this class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof YearMonthDay)) return false;
    YearMonthDay o = (YearMonthDay) other;
    // Unknown fields take part in equality, so two dates with the same year, month and day are
    // unequal if one was decoded with an extra unrecognized tag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(year, o.year)
        && Internal.equals(month_of_year, o.month_of_year)
        && Internal.equals(day_of_month, o.day_of_month);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not yet computed". A hash that
    // really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (year != null ? year.hashCode() : 0);
      result = result * 37 + (month_of_year != null ? month_of_year.hashCode() : 0);
      result = result * 37 + (day_of_month != null ? day_of_month.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (year != null) builder.append(", year=").append(year);
    if (month_of_year != null) builder.append(", month_of_year=").append(month_of_year);
    if (day_of_month != null) builder.append(", day_of_month=").append(day_of_month);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the class name. For example, year=1 and month_of_year=2 with day_of_month
    // null gives "YearMonthDay{year=1, month_of_year=2}". With all three fields null the builder
    // is empty, and the result is "YearMonthDay{}".
    return builder.replace(0, 2, "YearMonthDay{").append('}').toString();
  }

  private static final class ProtoAdapter_YearMonthDay extends ProtoAdapter<YearMonthDay> {
    public ProtoAdapter_YearMonthDay() {
      super(FieldEncoding.LENGTH_DELIMITED, YearMonthDay.class);
    }

    @Override
    public int encodedSize(YearMonthDay value) {
      // A null field contributes 0 bytes here and is not written by encode(). The size therefore
      // counts only present fields plus the raw unknown-field bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.year)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.month_of_year)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.day_of_month)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, YearMonthDay value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month_of_year);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day_of_month);
      // Unknown bytes are written after the known tags, so a decode–encode round trip keeps fields
      // this class does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public YearMonthDay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag() returns -1 at the end of the message. If a tag repeats, the
      // later value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.year(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.month_of_year(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.day_of_month(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are skipped here but recorded by the reader, and
            // endMessageAndGetUnknownFields returns them below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public YearMonthDay redact(YearMonthDay value) {
      // None of the three ints is marked redacted, so redaction keeps every value and only strips
      // the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<YearMonthDay, Builder> {
    public Integer year;

    public Integer month_of_year;

    public Integer day_of_month;

    public Builder() {
    }

    public Builder year(Integer year) {
      this.year = year;
      return this;
    }

    public Builder month_of_year(Integer month_of_year) {
      this.month_of_year = month_of_year;
      return this;
    }

    public Builder day_of_month(Integer day_of_month) {
      this.day_of_month = day_of_month;
      return this;
    }

    @Override
    public YearMonthDay build() {
      // No field is required: any mix of null and set values builds.
      return new YearMonthDay(year, month_of_year, day_of_month, super.buildUnknownFields());
    }
  }
}
