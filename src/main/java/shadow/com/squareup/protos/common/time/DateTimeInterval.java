/*
 * Pairs two DateTime messages, a start and an end, in one Wire message that can also be parceled.
 * Each endpoint is encoded, decoded and redacted through DateTime.ADAPTER under tags 1 and 2, and
 * either endpoint may be null. Nothing here compares the two or checks that the start comes before
 * the end.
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
 * An interval of time, from an inclusive start to an exclusive end.
 */
public final class DateTimeInterval extends AndroidMessage<DateTimeInterval, DateTimeInterval.Builder> {
  public static final ProtoAdapter<DateTimeInterval> ADAPTER = new ProtoAdapter_DateTimeInterval();

  public static final Parcelable.Creator<DateTimeInterval> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
      tag = 1
  )
  public final DateTime inclusive_start;

  @WireField(
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER",
      tag = 2
  )
  public final DateTime exclusive_end;

  public DateTimeInterval(DateTime inclusive_start, DateTime exclusive_end) {
    this(inclusive_start, exclusive_end, ByteString.EMPTY);
  }

  public DateTimeInterval(DateTime inclusive_start, DateTime exclusive_end, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.inclusive_start = inclusive_start;
    this.exclusive_end = exclusive_end;
  }

  /**
   * The builder receives the same DateTime instances, which is enough because DateTime is
   * immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.inclusive_start = inclusive_start;
    builder.exclusive_end = exclusive_end;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DateTimeInterval)) return false;
    DateTimeInterval o = (DateTimeInterval) other;
    // The nested DateTimes are compared with their own equals, so two intervals whose endpoints
    // differ only in unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(inclusive_start, o.inclusive_start)
        && Internal.equals(exclusive_end, o.exclusive_end);
  }

  @Override
  public int hashCode() {
    // The hash is cached like the other messages, with 0 meaning not yet computed. Each endpoint
    // contributes its own hash, or 0 when null, combined with factor 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (inclusive_start != null ? inclusive_start.hashCode() : 0);
      result = result * 37 + (exclusive_end != null ? exclusive_end.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (inclusive_start != null) builder.append(", inclusive_start=").append(inclusive_start);
    if (exclusive_end != null) builder.append(", exclusive_end=").append(exclusive_end);
    // With only exclusive_end set, this yields DateTimeInterval{exclusive_end=DateTime{...}}, with
    // the nested toString inlined. With neither endpoint set, it yields DateTimeInterval{}.
    return builder.replace(0, 2, "DateTimeInterval{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DateTimeInterval, Builder> {
    public DateTime inclusive_start;

    public DateTime exclusive_end;

    public Builder() {
    }

    public Builder inclusive_start(DateTime inclusive_start) {
      this.inclusive_start = inclusive_start;
      return this;
    }

    public Builder exclusive_end(DateTime exclusive_end) {
      this.exclusive_end = exclusive_end;
      return this;
    }

    @Override
    public DateTimeInterval build() {
      return new DateTimeInterval(inclusive_start, exclusive_end, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DateTimeInterval extends ProtoAdapter<DateTimeInterval> {
    public ProtoAdapter_DateTimeInterval() {
      super(FieldEncoding.LENGTH_DELIMITED, DateTimeInterval.class);
    }

    @Override
    public int encodedSize(DateTimeInterval value) {
      // Each endpoint's size, as reported by DateTime.ADAPTER, includes its tag and length prefix.
      // This sum has to stay in step with encode.
      return DateTime.ADAPTER.encodedSizeWithTag(1, value.inclusive_start)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.exclusive_end)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DateTimeInterval value) throws IOException {
      DateTime.ADAPTER.encodeWithTag(writer, 1, value.inclusive_start);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.exclusive_end);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DateTimeInterval decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears again, it replaces the earlier start instead of merging the two
          // DateTimes, and the same holds for tag 2.
          case 1: builder.inclusive_start(DateTime.ADAPTER.decode(reader)); break;
          case 2: builder.exclusive_end(DateTime.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps unknown tags and hands them back at endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DateTimeInterval redact(DateTimeInterval value) {
      Builder builder = value.newBuilder();
      // Unlike DateTime's adapter, this one also redacts the nested messages, so unknown bytes are
      // dropped at both levels. Null endpoints stay null.
      if (builder.inclusive_start != null) builder.inclusive_start = DateTime.ADAPTER.redact(builder.inclusive_start);
      if (builder.exclusive_end != null) builder.exclusive_end = DateTime.ADAPTER.redact(builder.exclusive_end);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
