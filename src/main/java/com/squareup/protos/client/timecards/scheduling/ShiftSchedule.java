/*
 * Defines a Wire protobuf message for a shift schedule: an optional published Version plus a
 * string token, where each Version carries job, location and team member ids, its own token and a
 * CalendarEvent. Every message has a Builder, used both to construct values and to copy them, and
 * a private ProtoAdapter that sizes, writes, reads and redacts the wire form. Decoding fills a
 * Builder tag by tag and keeps unrecognized fields as raw bytes that are written back out on
 * encode. Redaction copies through newBuilder, recurses into nested messages and drops those
 * unknown bytes.
 */
package com.squareup.protos.client.timecards.scheduling;

import com.squareup.protos.client.calendar.CalendarEvent;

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
 * Field values are final and set only through the constructors, so a changed copy must be made
 * with newBuilder and build.
 */
public final class ShiftSchedule extends Message<ShiftSchedule, ShiftSchedule.Builder> {
  /**
   * The superclass constructor receives this adapter, so it must be initialized before any
   * instance is created; static initialization does that when the class loads.
   */
  public static final ProtoAdapter<ShiftSchedule> ADAPTER = new ProtoAdapter_ShiftSchedule();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class puts this value in place of a null token; an absent token stays null and
   * is left out when encoding.
   */
  public static final String DEFAULT_TOKEN = "";

  /**
   * The adapter string names the nested class by its binary name with a dollar sign, pointing at
   * Version's static ADAPTER field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.timecards.scheduling.ShiftSchedule$Version#ADAPTER"
  )
  public final Version published_shift_schedule_version;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public ShiftSchedule(Version published_shift_schedule_version, String token) {
    this(published_shift_schedule_version, token, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize, so that a decode and
   * re-encode keeps them.
   */
  public ShiftSchedule(Version published_shift_schedule_version, String token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.published_shift_schedule_version = published_shift_schedule_version;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.published_shift_schedule_version = published_shift_schedule_version;
    builder.token = token;
    // Copying the unknown fields lets build reproduce them; without this, a round trip through the
    // builder would silently lose unrecognized tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShiftSchedule)) return false;
    ShiftSchedule o = (ShiftSchedule) other;
    // Internal.equals treats two nulls as equal, and unknown fields are compared too, so messages
    // that differ only in unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(published_shift_schedule_version, o.published_shift_schedule_version)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The cached hashCode field from Message uses 0 to mean not yet computed, so a message whose
    // real hash is 0 is recomputed on every call, always with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (published_shift_schedule_version != null ? published_shift_schedule_version.hashCode() : 0);
      // Example: with unknown-field hash u, a null version and token "a", the result is (u*37 +
      // 0)*37 + 97 = 1369u + 97.
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (published_shift_schedule_version != null) builder.append(", published_shift_schedule_version=").append(published_shift_schedule_version);
    if (token != null) builder.append(", token=").append(token);
    // Each present field adds ", name=value", and replace swaps the first two characters for the
    // prefix: a token "t" gives "ShiftSchedule{token=t}". With nothing set the builder is empty,
    // the end index is clamped, and the result is "ShiftSchedule{}".
    return builder.replace(0, 2, "ShiftSchedule{").append('}').toString();
  }

  public static final class Version extends Message<Version, Version.Builder> {
    public static final ProtoAdapter<Version> ADAPTER = new ProtoAdapter_Version();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_JOB_ID = "";

    public static final String DEFAULT_LOCATION_ID = "";

    public static final String DEFAULT_TEAM_MEMBER_ID = "";

    public static final String DEFAULT_TOKEN = "";

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String job_id;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String location_id;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String team_member_id;

    /**
     * Token has tag 5 but is declared before calendar_event (tag 4); the encoder writes fields in
     * this declaration order, and the decoder's switch accepts tags in any order.
     */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String token;

    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.client.calendar.CalendarEvent#ADAPTER"
    )
    public final CalendarEvent calendar_event;

    public Version(String job_id, String location_id, String team_member_id, String token,
        CalendarEvent calendar_event) {
      this(job_id, location_id, team_member_id, token, calendar_event, ByteString.EMPTY);
    }

    public Version(String job_id, String location_id, String team_member_id, String token,
        CalendarEvent calendar_event, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.job_id = job_id;
      this.location_id = location_id;
      this.team_member_id = team_member_id;
      this.token = token;
      this.calendar_event = calendar_event;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.job_id = job_id;
      builder.location_id = location_id;
      builder.team_member_id = team_member_id;
      builder.token = token;
      builder.calendar_event = calendar_event;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Version)) return false;
      Version o = (Version) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(job_id, o.job_id)
          && Internal.equals(location_id, o.location_id)
          && Internal.equals(team_member_id, o.team_member_id)
          && Internal.equals(token, o.token)
          && Internal.equals(calendar_event, o.calendar_event);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (job_id != null ? job_id.hashCode() : 0);
        result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
        result = result * 37 + (team_member_id != null ? team_member_id.hashCode() : 0);
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + (calendar_event != null ? calendar_event.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (job_id != null) builder.append(", job_id=").append(job_id);
      if (location_id != null) builder.append(", location_id=").append(location_id);
      if (team_member_id != null) builder.append(", team_member_id=").append(team_member_id);
      if (token != null) builder.append(", token=").append(token);
      if (calendar_event != null) builder.append(", calendar_event=").append(calendar_event);
      return builder.replace(0, 2, "Version{").append('}').toString();
    }

    private static final class ProtoAdapter_Version extends ProtoAdapter<Version> {
      public ProtoAdapter_Version() {
        super(FieldEncoding.LENGTH_DELIMITED, Version.class);
      }

      @Override
      public int encodedSize(Version value) {
        // encodedSizeWithTag yields 0 for a null value, so absent fields add nothing; this sum
        // must equal exactly the bytes encode writes, because it is used as the length prefix when
        // Version is nested.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.job_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.team_member_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.token)
            + CalendarEvent.ADAPTER.encodedSizeWithTag(4, value.calendar_event)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Version value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.job_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.team_member_id);
        // Tag 5 is written before tag 4. The order matters only for byte layout, not for size,
        // since the same fields are counted.
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token);
        CalendarEvent.ADAPTER.encodeWithTag(writer, 4, value.calendar_event);
        // The unknown bytes already carry their own tags, so they are appended raw after the known
        // fields.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Version decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The long returned by beginMessage marks this message's scope and must be passed back to
        // endMessageAndGetUnknownFields; it is unrelated to the token field.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. A repeated tag calls the setter
        // again, so the last value wins; for calendar_event a later sub-message replaces the
        // earlier one rather than merging with it.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.job_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.team_member_id(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.token(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.calendar_event(CalendarEvent.ADAPTER.decode(reader)); break;
            default: {
              // The skipped field is kept by the reader and returned as bytes when the message
              // ends.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Version redact(Version value) {
        // The string ids and token pass through unchanged; only the nested calendar event is
        // redacted by its own adapter, and unknown fields are dropped because their content cannot
        // be inspected.
        Builder builder = value.newBuilder();
        if (builder.calendar_event != null) builder.calendar_event = CalendarEvent.ADAPTER.redact(builder.calendar_event);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Fields are public and mutable, and each setter returns this for chaining; no field is
     * required, so build accepts all nulls.
     */
    public static final class Builder extends Message.Builder<Version, Builder> {
      public String job_id;

      public String location_id;

      public String team_member_id;

      public String token;

      public CalendarEvent calendar_event;

      public Builder() {
      }

      public Builder job_id(String job_id) {
        this.job_id = job_id;
        return this;
      }

      public Builder location_id(String location_id) {
        this.location_id = location_id;
        return this;
      }

      public Builder team_member_id(String team_member_id) {
        this.team_member_id = team_member_id;
        return this;
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder calendar_event(CalendarEvent calendar_event) {
        this.calendar_event = calendar_event;
        return this;
      }

      @Override
      public Version build() {
        // buildUnknownFields returns the bytes gathered through addUnknownFields, either from
        // newBuilder or from decoding.
        return new Version(job_id, location_id, team_member_id, token, calendar_event,
            super.buildUnknownFields());
      }
    }
  }

  public static final class Builder extends Message.Builder<ShiftSchedule, Builder> {
    public Version published_shift_schedule_version;

    public String token;

    public Builder() {
    }

    public Builder published_shift_schedule_version(Version published_shift_schedule_version) {
      this.published_shift_schedule_version = published_shift_schedule_version;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public ShiftSchedule build() {
      // No validation happens here, so a schedule with neither version nor token is valid and
      // encodes to its unknown fields alone.
      return new ShiftSchedule(published_shift_schedule_version, token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShiftSchedule extends ProtoAdapter<ShiftSchedule> {
    public ProtoAdapter_ShiftSchedule() {
      super(FieldEncoding.LENGTH_DELIMITED, ShiftSchedule.class);
    }

    @Override
    public int encodedSize(ShiftSchedule value) {
      // The nested Version's size includes its own tag and length prefix; a null version
      // contributes 0.
      return Version.ADAPTER.encodedSizeWithTag(1, value.published_shift_schedule_version)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShiftSchedule value) throws IOException {
      Version.ADAPTER.encodeWithTag(writer, 1, value.published_shift_schedule_version);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      // Fields are written in tag order 1 then 2, followed by any preserved unknown bytes,
      // matching the total computed in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShiftSchedule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested Version adapter reads its length-delimited sub-message and returns at that
          // message's end, so the outer loop continues with the next tag.
          case 1: builder.published_shift_schedule_version(Version.ADAPTER.decode(reader)); break;
          case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields gathered during the loop are attached before build, so they survive a
      // decode and re-encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ShiftSchedule redact(ShiftSchedule value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the version, which in turn redacts its calendar event; the outer
      // token is kept as it is.
      if (builder.published_shift_schedule_version != null) builder.published_shift_schedule_version = Version.ADAPTER.redact(builder.published_shift_schedule_version);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
