/*
 * Holds an immutable pair of optional start and end strings and converts it to and from protocol
 * buffer bytes. Values are made through Builder and copied back into a Builder by newBuilder. The
 * nested adapter published as ADAPTER encodes and decodes them, with tag 1 for start_at and tag 2
 * for end_at. Bytes under tags it does not know are kept as unknown fields; they count in equality
 * and hashing and are written back out on encode.
 */
package com.squareup.protos.connect.v2.common;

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

import okio.ByteString;

/**
 * Represents a time range.
 */
public final class TimeRange extends Message<TimeRange, TimeRange.Builder> {
  public static final ProtoAdapter<TimeRange> ADAPTER = new ProtoAdapter_TimeRange();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_START_AT = "";

  public static final String DEFAULT_END_AT = "";

  /**
   * The start of the time range.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_at;

  /**
   * The end of the time range.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_at;

  public TimeRange(String start_at, String end_at) {
    // Delegates with ByteString.EMPTY, so values made in code carry no unknown fields.
    this(start_at, end_at, ByteString.EMPTY);
  }

  public TimeRange(String start_at, String end_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_at = start_at;
    this.end_at = end_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_at = start_at;
    builder.end_at = end_at;
    // Unknown fields are copied too, so a value rebuilt from its builder keeps the extra bytes it
    // was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeRange)) return false;
    TimeRange o = (TimeRange) other;
    // Two ranges with the same strings but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_at, o.start_at)
        && Internal.equals(end_at, o.end_at);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a range
    // whose hash truly comes out as 0 is recomputed on every call. With unknown hash 1, start hash
    // 2 and end hash 3 the result is (1*37+2)*37+3 = 1446.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space, and null fields are skipped.
    if (start_at != null) builder.append(", start_at=").append(Internal.sanitize(start_at));
    if (end_at != null) builder.append(", end_at=").append(Internal.sanitize(end_at));
    // Overwrites the first two characters with the class prefix: with only start_at set, ",
    // start_at=x" becomes "TimeRange{start_at=x}". With both fields null the builder is empty,
    // replace clamps its end to the length, and the result is "TimeRange{}".
    return builder.replace(0, 2, "TimeRange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimeRange, Builder> {
    public String start_at;

    public String end_at;

    public Builder() {
    }

    /**
     * The start of the time range.
     */
    public Builder start_at(String start_at) {
      this.start_at = start_at;
      return this;
    }

    /**
     * The end of the time range.
     */
    public Builder end_at(String end_at) {
      this.end_at = end_at;
      return this;
    }

    @Override
    public TimeRange build() {
      // Attaches whatever unknown fields were added to the builder, as decode does.
      return new TimeRange(start_at, end_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimeRange extends ProtoAdapter<TimeRange> {
    public ProtoAdapter_TimeRange() {
      // Declares the message as length-delimited proto2 with its type URL and source proto path,
      // and no identity value.
      super(
          FieldEncoding.LENGTH_DELIMITED, 
          TimeRange.class, 
          "type.googleapis.com/squareup.connect.v2.common.TimeRange", 
          Syntax.PROTO_2, 
          null, 
          "squareup/connect/v2/common/date.proto"
      );
    }

    @Override
    public int encodedSize(TimeRange value) {
      // The sum has to match the bytes the encode methods write, since it is the size used when
      // this message is nested inside another.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimeRange value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TimeRange value) throws IOException {
      // The reverse writer fills its buffer from the back, so fields go in reverse order to yield
      // the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_at);
    }

    @Override
    public TimeRange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag signals the end of this message with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one, because the setter simply
          // assigns.
          case 1: builder.start_at(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.end_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close the message and collect the
      // unknown bytes read above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TimeRange redact(TimeRange value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and both time strings are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
