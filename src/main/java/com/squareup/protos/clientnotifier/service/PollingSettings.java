/*
 * Carries three optional int32 values, named as millisecond timings for a polling schedule, as an
 * immutable Wire proto2 message. Values go in through the constructors or the Builder, and
 * newBuilder copies an instance back for edits. The nested adapter writes each value as a varint
 * under tags 1 to 3. It keeps unknown tags on decode and writes them back on encode. Nothing here
 * checks the range of the values or how they relate to one another.
 */
package com.squareup.protos.clientnotifier.service;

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

public final class PollingSettings extends Message<PollingSettings, PollingSettings.Builder> {
  public static final ProtoAdapter<PollingSettings> ADAPTER = new ProtoAdapter_PollingSettings();

  private static final long serialVersionUID = 0L;

  /**
   * The proto2 defaults are 0. Decode and the constructors leave an absent field null, so a reader
   * that wants 0 must substitute it.
   */
  public static final Integer DEFAULT_DELAY_TO_FIRST_POLL_MS = 0;

  public static final Integer DEFAULT_POLL_INTERVAL_MS = 0;

  public static final Integer DEFAULT_ACTIVE_POLLING_DURATION_MS = 0;

  /**
   * Encoded as an int32 varint under tag 1. A negative value takes 10 bytes on the wire, while 0
   * to 127 takes 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer delay_to_first_poll_ms;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer poll_interval_ms;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer active_polling_duration_ms;

  public PollingSettings(Integer delay_to_first_poll_ms, Integer poll_interval_ms, Integer active_polling_duration_ms) {
    this(delay_to_first_poll_ms, poll_interval_ms, active_polling_duration_ms, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given. A null marks an absent field and is never replaced with a default.
   */
  public PollingSettings(Integer delay_to_first_poll_ms, Integer poll_interval_ms, Integer active_polling_duration_ms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.delay_to_first_poll_ms = delay_to_first_poll_ms;
    this.poll_interval_ms = poll_interval_ms;
    this.active_polling_duration_ms = active_polling_duration_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.delay_to_first_poll_ms = delay_to_first_poll_ms;
    builder.poll_interval_ms = poll_interval_ms;
    builder.active_polling_duration_ms = active_polling_duration_ms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PollingSettings)) return false;
    PollingSettings o = (PollingSettings) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field, not an explicit 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(delay_to_first_poll_ms, o.delay_to_first_poll_ms)
        && Internal.equals(poll_interval_ms, o.poll_interval_ms)
        && Internal.equals(active_polling_duration_ms, o.active_polling_duration_ms);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode equals the value. With u as the unknown-fields hash, delay 100, interval
      // 500 and duration 0 give u*50653 + 100*1369 + 500*37 + 0 = u*50653 + 155400.
      result = result * 37 + (delay_to_first_poll_ms != null ? delay_to_first_poll_ms.hashCode() : 0);
      result = result * 37 + (poll_interval_ms != null ? poll_interval_ms.hashCode() : 0);
      result = result * 37 + (active_polling_duration_ms != null ? active_polling_duration_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (delay_to_first_poll_ms != null) builder.append(", delay_to_first_poll_ms=").append(delay_to_first_poll_ms);
    if (poll_interval_ms != null) builder.append(", poll_interval_ms=").append(poll_interval_ms);
    if (active_polling_duration_ms != null) builder.append(", active_polling_duration_ms=").append(active_polling_duration_ms);
    // Only present fields are listed. With delay 100 alone the result is
    // PollingSettings{delay_to_first_poll_ms=100}.
    return builder.replace(0, 2, "PollingSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PollingSettings, Builder> {
    public Integer delay_to_first_poll_ms;

    public Integer poll_interval_ms;

    public Integer active_polling_duration_ms;

    public Builder() {
    }

    public Builder delay_to_first_poll_ms(Integer delay_to_first_poll_ms) {
      this.delay_to_first_poll_ms = delay_to_first_poll_ms;
      return this;
    }

    public Builder poll_interval_ms(Integer poll_interval_ms) {
      this.poll_interval_ms = poll_interval_ms;
      return this;
    }

    public Builder active_polling_duration_ms(Integer active_polling_duration_ms) {
      this.active_polling_duration_ms = active_polling_duration_ms;
      return this;
    }

    @Override
    public PollingSettings build() {
      // Builder fields left null stay null in the built message.
      return new PollingSettings(delay_to_first_poll_ms, poll_interval_ms, active_polling_duration_ms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PollingSettings extends ProtoAdapter<PollingSettings> {
    public ProtoAdapter_PollingSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, PollingSettings.class,
          "type.googleapis.com/squareup.clientnotifier.service.PollingSettings", Syntax.PROTO_2, null,
          "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PollingSettings value) {
      // Delay 100 costs 1 tag byte + 1 varint byte = 2, and interval 500 costs 1 + 2 = 3. A null
      // duration costs 0, so with no unknown fields the total is 5.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.delay_to_first_poll_ms)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.poll_interval_ms)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.active_polling_duration_ms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PollingSettings value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.delay_to_first_poll_ms);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.poll_interval_ms);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.active_polling_duration_ms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PollingSettings value) throws IOException {
      // The writer works back to front. Calls run in reverse tag order so the finished bytes read
      // tag 1, 2, 3, then the unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.active_polling_duration_ms);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.poll_interval_ms);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.delay_to_first_poll_ms);
    }

    @Override
    public PollingSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value in the builder, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.delay_to_first_poll_ms(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.poll_interval_ms(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.active_polling_duration_ms(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is read and held by the reader, then attached after the
            // loop so it round-trips.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PollingSettings redact(PollingSettings value) {
      // The three integers are kept unchanged, and only the unknown bytes are removed. The copy
      // equals the input when the input had no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
