/*
 * Holds an immutable request message with a DateRange (tag 1), a DateTimeInterval (tag 5), a
 * MerchantEmployeeRequestFilter (tag 2), a String (tag 3) and a Boolean (tag 4), and converts it
 * to and from protobuf bytes through ADAPTER. Callers fill a Builder and call build(), or decode
 * bytes, which reads tags in any order into a Builder. Encoding writes each set field with its tag
 * and then the preserved unknown-field bytes. newBuilder() copies a message back into a Builder,
 * and redact() uses it to make a copy with nested messages redacted.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTimeInterval;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class SimpleTimeWorkedCalculationRequest extends Message<SimpleTimeWorkedCalculationRequest, SimpleTimeWorkedCalculationRequest.Builder> {
  /**
   * Shared codec for this message: encode, decode, encodedSize and redact all go through it, and
   * the superclass constructor receives it as well.
   */
  public static final ProtoAdapter<SimpleTimeWorkedCalculationRequest> ADAPTER = new ProtoAdapter_SimpleTimeWorkedCalculationRequest();

  public static final Boolean DEFAULT_INCLUDE_OPEN_TIMECARDS = false;

  public static final String DEFAULT_NEXT_CURSOR = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.timecards.DateRange#ADAPTER"
  )
  public final DateRange date_range;

  /**
   * Tag 5 sits second among the fields, so the adapter writes tags in the order 1, 5, 2, 3, 4;
   * decode switches on the tag number and so accepts any order.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.protos.common.time.DateTimeInterval#ADAPTER"
  )
  public final DateTimeInterval date_time_interval;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.timecards.MerchantEmployeeRequestFilter#ADAPTER"
  )
  public final MerchantEmployeeRequestFilter request_filter;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_cursor;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_open_timecards;

  public SimpleTimeWorkedCalculationRequest(DateRange date_range, DateTimeInterval date_time_interval, MerchantEmployeeRequestFilter request_filter, String next_cursor, Boolean include_open_timecards) {
    // For new messages there are no unknown fields to carry, so ByteString.EMPTY is passed.
    this(date_range, date_time_interval, request_filter, next_cursor, include_open_timecards, ByteString.EMPTY);
  }

  public SimpleTimeWorkedCalculationRequest(DateRange date_range, DateTimeInterval date_time_interval, MerchantEmployeeRequestFilter request_filter, String next_cursor, Boolean include_open_timecards, ByteString unknownFields) {
    // Keeping unknownFields lets tags this class does not know survive a decode and re-encode. The
    // fields below are stored without checks or defaults, so any of them may be null.
    super(ADAPTER, unknownFields);
    this.date_range = date_range;
    this.date_time_interval = date_time_interval;
    this.request_filter = request_filter;
    this.next_cursor = next_cursor;
    this.include_open_timecards = include_open_timecards;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date_range = date_range;
    builder.date_time_interval = date_time_interval;
    builder.request_filter = request_filter;
    builder.next_cursor = next_cursor;
    builder.include_open_timecards = include_open_timecards;
    // Unknown fields are copied too, so build() on an unchanged builder yields a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SimpleTimeWorkedCalculationRequest)) return false;
    SimpleTimeWorkedCalculationRequest o = (SimpleTimeWorkedCalculationRequest) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(date_range, o.date_range)
        && Internal.equals(date_time_interval, o.date_time_interval)
        && Internal.equals(request_filter, o.request_filter)
        && Internal.equals(next_cursor, o.next_cursor)
        && Internal.equals(include_open_timecards, o.include_open_timecards);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed. A message whose hash really is 0 is
    // recomputed on each call, with the same result.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // unknown-field hash h and only date_range set, with hash d, the result is
      // (h*37+d)*37*37*37*37.
      result = result * 37 + (date_range != null ? date_range.hashCode() : 0);
      result = result * 37 + (date_time_interval != null ? date_time_interval.hashCode() : 0);
      result = result * 37 + (request_filter != null ? request_filter.hashCode() : 0);
      result = result * 37 + (next_cursor != null ? next_cursor.hashCode() : 0);
      result = result * 37 + (include_open_timecards != null ? include_open_timecards.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (date_range != null) builder.append(", date_range=").append(date_range);
    if (date_time_interval != null) builder.append(", date_time_interval=").append(date_time_interval);
    if (request_filter != null) builder.append(", request_filter=").append(request_filter);
    if (next_cursor != null) builder.append(", next_cursor=").append(next_cursor);
    if (include_open_timecards != null) builder.append(", include_open_timecards=").append(include_open_timecards);
    // Each present field was appended as ", name=value", and replacing the first two characters
    // swaps that leading separator for the class name. With only next_cursor set to abc, the text
    // is SimpleTimeWorkedCalculationRequest{next_cursor=abc}. With nothing set, replace on the
    // empty builder still gives SimpleTimeWorkedCalculationRequest{}.
    return builder.replace(0, 2, "SimpleTimeWorkedCalculationRequest{").append('}').toString();
  }

  /**
   * Mutable counterpart filled by callers and by decode. Setters return the builder for chaining
   * and do no checks, so passing null clears a field.
   */
  public static final class Builder extends Message.Builder<SimpleTimeWorkedCalculationRequest, Builder> {
    public DateRange date_range;

    public DateTimeInterval date_time_interval;

    public MerchantEmployeeRequestFilter request_filter;

    public String next_cursor;

    public Boolean include_open_timecards;

    public Builder() {
    }

    public Builder date_range(DateRange date_range) {
      this.date_range = date_range;
      return this;
    }

    public Builder date_time_interval(DateTimeInterval date_time_interval) {
      this.date_time_interval = date_time_interval;
      return this;
    }

    public Builder request_filter(MerchantEmployeeRequestFilter request_filter) {
      this.request_filter = request_filter;
      return this;
    }

    public Builder next_cursor(String next_cursor) {
      this.next_cursor = next_cursor;
      return this;
    }

    public Builder include_open_timecards(Boolean include_open_timecards) {
      this.include_open_timecards = include_open_timecards;
      return this;
    }

    @Override
    public SimpleTimeWorkedCalculationRequest build() {
      // Passes on the unknown fields gathered through addUnknownFields in newBuilder or decode.
      return new SimpleTimeWorkedCalculationRequest(date_range, date_time_interval, request_filter, next_cursor, include_open_timecards, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SimpleTimeWorkedCalculationRequest extends ProtoAdapter<SimpleTimeWorkedCalculationRequest> {
    public ProtoAdapter_SimpleTimeWorkedCalculationRequest() {
      // LENGTH_DELIMITED because a message of this type embedded in another is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SimpleTimeWorkedCalculationRequest.class);
    }

    @Override
    public int encodedSize(SimpleTimeWorkedCalculationRequest value) {
      // Must add up to exactly what encode writes: each field's tagged size, where a null field
      // contributes nothing, plus the raw unknown-field bytes.
      return DateRange.ADAPTER.encodedSizeWithTag(1, value.date_range)
          + DateTimeInterval.ADAPTER.encodedSizeWithTag(5, value.date_time_interval)
          + MerchantEmployeeRequestFilter.ADAPTER.encodedSizeWithTag(2, value.request_filter)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.next_cursor)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_open_timecards)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SimpleTimeWorkedCalculationRequest value) throws IOException {
      DateRange.ADAPTER.encodeWithTag(writer, 1, value.date_range);
      DateTimeInterval.ADAPTER.encodeWithTag(writer, 5, value.date_time_interval);
      MerchantEmployeeRequestFilter.ADAPTER.encodeWithTag(writer, 2, value.request_filter);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.next_cursor);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_open_timecards);
      // Unknown fields go last as already-encoded bytes, unchanged from decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SimpleTimeWorkedCalculationRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds. nextTag returns -1 once the end
      // is reached, and the same token is needed to close the message below.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter replaces the earlier value with the later one, and
          // this holds for the nested messages too.
          case 1: builder.date_range(DateRange.ADAPTER.decode(reader)); break;
          case 5: builder.date_time_interval(DateTimeInterval.ADAPTER.decode(reader)); break;
          case 2: builder.request_filter(MerchantEmployeeRequestFilter.ADAPTER.decode(reader)); break;
          case 3: builder.next_cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.include_open_timecards(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips an unrecognised field while the reader keeps its bytes, so that
            // endMessageAndGetUnknownFields can return them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SimpleTimeWorkedCalculationRequest redact(SimpleTimeWorkedCalculationRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested messages go through their own adapters' redact. The String and Boolean
      // fields are kept as they are.
      if (builder.date_range != null) builder.date_range = DateRange.ADAPTER.redact(builder.date_range);
      if (builder.date_time_interval != null) builder.date_time_interval = DateTimeInterval.ADAPTER.redact(builder.date_time_interval);
      if (builder.request_filter != null) builder.request_filter = MerchantEmployeeRequestFilter.ADAPTER.redact(builder.request_filter);
      // Unknown bytes are dropped, so a redacted copy never carries unrecognised tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
