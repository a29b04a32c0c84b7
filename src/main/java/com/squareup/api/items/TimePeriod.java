/*
 * Holds a recurring time period as an immutable protobuf message of five optional string fields:
 * id, name, starts_at, duration and rrule. ADAPTER writes them in tag order followed by any
 * unknown bytes. Decoding reads tags into a Builder, keeps tags it does not know, and builds the
 * message. newBuilder copies all five fields and the unknown bytes back into a Builder, so a
 * changed copy can be made without losing data the class cannot read. equals and hashCode take the
 * unknown bytes into account as well as the five fields.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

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
 * A recurring time period, as an iCalendar start, duration and rule. Tags numbered in order.
 */
public final class TimePeriod extends Message<TimePeriod, TimePeriod.Builder> {
  public static final ProtoAdapter<TimePeriod> ADAPTER = new ProtoAdapter_TimePeriod();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * This is the field's proto default only; a message decoded without tag 3 holds null here.
   */
  public static final String DEFAULT_STARTS_AT = "";

  public static final String DEFAULT_DURATION = "";

  public static final String DEFAULT_RRULE = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String starts_at;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String duration;

  /**
   * The field is carried as an opaque string; nothing in this class parses or checks the rule, the
   * start or the duration.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rrule;

  public TimePeriod(String id, String name, String starts_at, String duration, String rrule) {
    this(id, name, starts_at, duration, rrule, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know; the five-argument constructor
   * passes ByteString.EMPTY.
   */
  public TimePeriod(String id, String name, String starts_at, String duration, String rrule, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.starts_at = starts_at;
    this.duration = duration;
    this.rrule = rrule;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.starts_at = starts_at;
    builder.duration = duration;
    builder.rrule = rrule;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimePeriod)) return false;
    TimePeriod o = (TimePeriod) other;
    // Null fields compare equal only to null, and differing unknown bytes alone make two periods
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(starts_at, o.starts_at)
        && Internal.equals(duration, o.duration)
        && Internal.equals(rrule, o.rrule);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // true hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (starts_at != null ? starts_at.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (rrule != null ? rrule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (starts_at != null) builder.append(", starts_at=").append(starts_at);
    if (duration != null) builder.append(", duration=").append(duration);
    if (rrule != null) builder.append(", rrule=").append(rrule);
    // Each present field adds ", field=value" and the first two characters are replaced by the
    // prefix, so name "Lunch" alone gives "TimePeriod{name=Lunch}"; with all fields null, replace
    // clamps to the empty buffer and yields "TimePeriod{}".
    return builder.replace(0, 2, "TimePeriod{").append('}').toString();
  }

  private static final class ProtoAdapter_TimePeriod extends ProtoAdapter<TimePeriod> {
    public ProtoAdapter_TimePeriod() {
      super(FieldEncoding.LENGTH_DELIMITED, TimePeriod.class);
    }

    @Override
    public int encodedSize(TimePeriod value) {
      // This has to equal the byte count encode produces, because it becomes the length prefix
      // when the period is nested; null strings count 0.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.starts_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.duration)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.rrule)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimePeriod value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.starts_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.duration);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rrule);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimePeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The loop ends when nextTag returns -1, and the token closes the message so that
      // endMessageAndGetUnknownFields hands back what readUnknownField kept; a repeated tag
      // overwrites the earlier string.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.starts_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.duration(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.rrule(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TimePeriod redact(TimePeriod value) {
      // With no nested message here, redaction only drops the unknown bytes and keeps all five
      // strings unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Its fields are public and unchecked, so a period can be built with any of them null; build
   * takes the unknown bytes added through addUnknownFields.
   */
  public static final class Builder extends Message.Builder<TimePeriod, Builder> {
    public String id;

    public String name;

    public String starts_at;

    public String duration;

    public String rrule;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder starts_at(String starts_at) {
      this.starts_at = starts_at;
      return this;
    }

    public Builder duration(String duration) {
      this.duration = duration;
      return this;
    }

    public Builder rrule(String rrule) {
      this.rrule = rrule;
      return this;
    }

    @Override
    public TimePeriod build() {
      return new TimePeriod(id, name, starts_at, duration, rrule, super.buildUnknownFields());
    }
  }
}
