/*
 * Defines an immutable protobuf message holding two optional strings, a start and an end local
 * time, under field tags 1 and 2. Values are built through the nested Builder, whose setters chain
 * and whose build() copies the fields plus any collected unknown-field bytes into a new instance.
 * The shared ADAPTER encodes, sizes, decodes and redacts instances. Decoding fills a Builder tag
 * by tag, and newBuilder() goes the other way, so a message can be changed only by copying it into
 * a Builder and rebuilding.
 */
package com.squareup.protos.connect.v2.resources;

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

public final class TimePeriod extends Message<TimePeriod, TimePeriod.Builder> {
  /**
   * Every instance passes this single adapter to its superclass, so encoding and decoding of any
   * TimePeriod go through it.
   */
  public static final ProtoAdapter<TimePeriod> ADAPTER = new ProtoAdapter_TimePeriod();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_START_LOCAL_TIME = "";

  public static final String DEFAULT_END_LOCAL_TIME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_local_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_local_time;

  /**
   * Convenience form with no unknown fields, for messages created in code rather than decoded.
   */
  public TimePeriod(String start_local_time, String end_local_time) {
    this(start_local_time, end_local_time, ByteString.EMPTY);
  }

  public TimePeriod(String start_local_time, String end_local_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_local_time = start_local_time;
    this.end_local_time = end_local_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_local_time = start_local_time;
    builder.end_local_time = end_local_time;
    // Carries over unknown-field bytes so a rebuilt copy still re-encodes fields this class has no
    // tag for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimePeriod)) return false;
    TimePeriod o = (TimePeriod) other;
    // Unknown fields take part in equality, so two messages with the same times but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_local_time, o.start_local_time)
        && Internal.equals(end_local_time, o.end_local_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_local_time != null ? start_local_time.hashCode() : 0);
      result = result * 37 + (end_local_time != null ? end_local_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start_local_time != null) builder.append(", start_local_time=").append(Internal.sanitize(start_local_time));
    if (end_local_time != null) builder.append(", end_local_time=").append(Internal.sanitize(end_local_time));
    // Each appended part starts with ", ", so replacing the first two characters turns the leading
    // separator into the class prefix; with both fields null the buffer is empty and the result is
    // "TimePeriod{}".
    return builder.replace(0, 2, "TimePeriod{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimePeriod, Builder> {
    public String start_local_time;

    public String end_local_time;

    public Builder() {
    }

    public Builder start_local_time(String start_local_time) {
      this.start_local_time = start_local_time;
      return this;
    }

    public Builder end_local_time(String end_local_time) {
      this.end_local_time = end_local_time;
      return this;
    }

    @Override
    public TimePeriod build() {
      return new TimePeriod(start_local_time, end_local_time, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimePeriod extends ProtoAdapter<TimePeriod> {
    public ProtoAdapter_TimePeriod() {
      // Registers length-delimited wire encoding, the type URL, proto2 syntax and the source
      // .proto path for this message.
      super(FieldEncoding.LENGTH_DELIMITED, TimePeriod.class, "type.googleapis.com/squareup.connect.v2.resources.TimePeriod", Syntax.PROTO_2, null, "squareup/connect/v2/resources/location.proto");
    }

    @Override
    public int encodedSize(TimePeriod value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_local_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_local_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimePeriod value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TimePeriod value) throws IOException {
      // The reverse writer emits bytes back to front, so writing unknown fields first and tag 1
      // last gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_local_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_local_time);
    }

    @Override
    public TimePeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message and collect the bytes it skipped.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.start_local_time(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.end_local_time(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept rather than dropped, so they survive a decode and
            // re-encode round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TimePeriod redact(TimePeriod value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; both time strings are kept unchanged because neither
      // field is marked as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
