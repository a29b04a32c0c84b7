/*
 * An immutable record of one break on a timecard, with ten optional fields, a mutable Builder for
 * assembling or changing one, and a ProtoAdapter that turns it into protobuf bytes and back.
 * Decoding fills a Builder tag by tag and then calls build(), while newBuilder() copies an
 * existing instance so that a changed copy can be built. Tags the adapter does not recognize are
 * kept as raw bytes, written back out on encode, and counted in equality and hashing. Redaction
 * rebuilds the message with nested timestamps redacted and the unrecognized bytes dropped.
 */
package com.squareup.protos.client.timecards;

import com.squareup.protos.client.ISO8601Date;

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
 * Represents a single break on a timecard.
 */
public final class TimecardBreak extends Message<TimecardBreak, TimecardBreak.Builder> {
  /**
   * Single shared adapter; every instance passes it to the superclass, and nested messages that
   * contain a break use it for their own encoding and decoding.
   */
  public static final ProtoAdapter<TimecardBreak> ADAPTER = new ProtoAdapter_TimecardBreak();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for each field; the constructors and decode store exactly what they are given,
   * so a field missing from the input stays null and does not take these values.
   */
  public static final String DEFAULT_TOKEN = "";
  public static final String DEFAULT_TIMECARD_TOKEN = "";
  public static final String DEFAULT_MERCHANT_TOKEN = "";
  public static final String DEFAULT_TIMECARD_BREAK_DEFINITION_TOKEN = "";
  public static final Boolean DEFAULT_IS_PAID = false;
  public static final String DEFAULT_BREAK_NAME = "";
  public static final Integer DEFAULT_EXPECTED_DURATION_SECONDS = 0;
  public static final Integer DEFAULT_MINIMUM_DURATION_SECONDS = 0;

  /**
   * Alternate key for a timecard break.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * The timecard that the break is recorded for.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timecard_token;

  /**
   * The merchant that the break is recorded for.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  /**
   * The start time of the break.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date start_timestamp;

  /**
   * The end time of the break.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date end_timestamp;

  /**
   * Alternate key for the break definition to which this break record belongs.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timecard_break_definition_token;

  /**
   * Whether this break is paid.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_paid;

  /**
   * The break definition name.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String break_name;

  /**
   * Expected break length, in seconds.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer expected_duration_seconds;

  /**
   * Minimum break length, in seconds.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minimum_duration_seconds;

  /**
   * Convenience form for callers with no unrecognized fields; it passes an empty byte string to
   * the full constructor.
   */
  public TimecardBreak(String token, String timecard_token, String merchant_token,
      ISO8601Date start_timestamp, ISO8601Date end_timestamp,
      String timecard_break_definition_token, Boolean is_paid, String break_name,
      Integer expected_duration_seconds, Integer minimum_duration_seconds) {
    this(token, timecard_token, merchant_token, start_timestamp, end_timestamp,
        timecard_break_definition_token, is_paid, break_name, expected_duration_seconds, minimum_duration_seconds, ByteString.EMPTY);
  }

  public TimecardBreak(String token, String timecard_token, String merchant_token,
      ISO8601Date start_timestamp, ISO8601Date end_timestamp,
      String timecard_break_definition_token, Boolean is_paid, String break_name,
      Integer expected_duration_seconds, Integer minimum_duration_seconds,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unrecognized-field bytes, which unknownFields()
    // later returns for equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.token = token;
    this.timecard_token = timecard_token;
    this.merchant_token = merchant_token;
    this.start_timestamp = start_timestamp;
    this.end_timestamp = end_timestamp;
    this.timecard_break_definition_token = timecard_break_definition_token;
    this.is_paid = is_paid;
    this.break_name = break_name;
    this.expected_duration_seconds = expected_duration_seconds;
    this.minimum_duration_seconds = minimum_duration_seconds;
  }

  /**
   * Copies every field and the unrecognized bytes into a fresh Builder, so setters on it change
   * only the copy and never this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.timecard_token = timecard_token;
    builder.merchant_token = merchant_token;
    builder.start_timestamp = start_timestamp;
    builder.end_timestamp = end_timestamp;
    builder.timecard_break_definition_token = timecard_break_definition_token;
    builder.is_paid = is_paid;
    builder.break_name = break_name;
    builder.expected_duration_seconds = expected_duration_seconds;
    builder.minimum_duration_seconds = minimum_duration_seconds;
    // Without this step, building from the copy would lose tags that this code does not model, and
    // re-encoding would then drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimecardBreak)) return false;
    TimecardBreak o = (TimecardBreak) other;
    // Unrecognized bytes are compared first, so two breaks with identical known fields but
    // different extra tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token, o.token)
        && Internal.equals(timecard_token, o.timecard_token)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(start_timestamp, o.start_timestamp)
        && Internal.equals(end_timestamp, o.end_timestamp)
        && Internal.equals(timecard_break_definition_token, o.timecard_break_definition_token)
        && Internal.equals(is_paid, o.is_paid)
        && Internal.equals(break_name, o.break_name)
        && Internal.equals(expected_duration_seconds, o.expected_duration_seconds)
        && Internal.equals(minimum_duration_seconds, o.minimum_duration_seconds);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which is safe because every field is
    // final; 0 means it has not been computed yet.
    int result = hashCode;
    // A message whose real hash works out to 0 gets no benefit from the cache and repeats this
    // work on every call, which is harmless but costs time.
    if (result == 0) {
      // The hash starts from the unrecognized bytes and folds in each field as result * 37 +
      // fieldHash, with null counted as 0. For example, an empty unknown-field hash of h with only
      // token set gives h * 37 + token.hashCode() at the first step, and each later null field
      // just multiplies by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (timecard_token != null ? timecard_token.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (start_timestamp != null ? start_timestamp.hashCode() : 0);
      result = result * 37 + (end_timestamp != null ? end_timestamp.hashCode() : 0);
      result = result * 37 + (timecard_break_definition_token != null ? timecard_break_definition_token.hashCode() : 0);
      result = result * 37 + (is_paid != null ? is_paid.hashCode() : 0);
      result = result * 37 + (break_name != null ? break_name.hashCode() : 0);
      result = result * 37 + (expected_duration_seconds != null ? expected_duration_seconds.hashCode() : 0);
      result = result * 37 + (minimum_duration_seconds != null ? minimum_duration_seconds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are listed, each prefixed with a comma and a space.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(token);
    if (timecard_token != null) builder.append(", timecard_token=").append(timecard_token);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (start_timestamp != null) builder.append(", start_timestamp=").append(start_timestamp);
    if (end_timestamp != null) builder.append(", end_timestamp=").append(end_timestamp);
    if (timecard_break_definition_token != null) builder.append(", timecard_break_definition_token=").append(timecard_break_definition_token);
    if (is_paid != null) builder.append(", is_paid=").append(is_paid);
    if (break_name != null) builder.append(", break_name=").append(break_name);
    if (expected_duration_seconds != null) builder.append(", expected_duration_seconds=").append(expected_duration_seconds);
    if (minimum_duration_seconds != null) builder.append(", minimum_duration_seconds=").append(minimum_duration_seconds);
    // The first two characters, the leading comma and space, are replaced by the type name. With
    // only token "t" set, ", token=t" becomes "TimecardBreak{token=t}". With every field null,
    // replacing in an empty buffer still gives "TimecardBreak{}".
    return builder.replace(0, 2, "TimecardBreak{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields mirror the message fields and start as null; each setter
   * returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<TimecardBreak, Builder> {
    public String token;

    public String timecard_token;

    public String merchant_token;

    public ISO8601Date start_timestamp;

    public ISO8601Date end_timestamp;

    public String timecard_break_definition_token;

    public Boolean is_paid;

    public String break_name;

    public Integer expected_duration_seconds;

    public Integer minimum_duration_seconds;

    public Builder() {
    }

    /**
     * Alternate key for a timecard break.
     */
    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * The timecard that the break is recorded for.
     */
    public Builder timecard_token(String timecard_token) {
      this.timecard_token = timecard_token;
      return this;
    }

    /**
     * The merchant that the break is recorded for.
     */
    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    /**
     * The start time of the break.
     */
    public Builder start_timestamp(ISO8601Date start_timestamp) {
      this.start_timestamp = start_timestamp;
      return this;
    }

    /**
     * The end time of the break.
     */
    public Builder end_timestamp(ISO8601Date end_timestamp) {
      this.end_timestamp = end_timestamp;
      return this;
    }

    /**
     * Alternate key for the break definition to which this break record belongs.
     */
    public Builder timecard_break_definition_token(String timecard_break_definition_token) {
      this.timecard_break_definition_token = timecard_break_definition_token;
      return this;
    }

    /**
     * Whether this break is paid.
     */
    public Builder is_paid(Boolean is_paid) {
      this.is_paid = is_paid;
      return this;
    }

    /**
     * The break definition name.
     */
    public Builder break_name(String break_name) {
      this.break_name = break_name;
      return this;
    }

    /**
     * Expected break length, in seconds.
     */
    public Builder expected_duration_seconds(Integer expected_duration_seconds) {
      this.expected_duration_seconds = expected_duration_seconds;
      return this;
    }

    /**
     * Minimum break length, in seconds.
     */
    public Builder minimum_duration_seconds(Integer minimum_duration_seconds) {
      this.minimum_duration_seconds = minimum_duration_seconds;
      return this;
    }

    @Override
    public TimecardBreak build() {
      // Passes the current field values and any unrecognized bytes collected so far to the full
      // constructor; no field is required or checked, so any of them may be null.
      return new TimecardBreak(token, timecard_token, merchant_token, start_timestamp, end_timestamp, timecard_break_definition_token, is_paid, break_name, expected_duration_seconds, minimum_duration_seconds, super.buildUnknownFields());
    }
  }

  /**
   * Encodes the ten fields under tags 1 to 10 in ascending order, then the unrecognized bytes, and
   * reverses this on decode.
   */
  private static final class ProtoAdapter_TimecardBreak extends ProtoAdapter<TimecardBreak> {
    public ProtoAdapter_TimecardBreak() {
      // LENGTH_DELIMITED marks the whole message as a length-prefixed value when it is embedded
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, TimecardBreak.class);
    }

    @Override
    public int encodedSize(TimecardBreak value) {
      // The total must match exactly what encode writes, because writers use it for length
      // prefixes; a null field adds nothing, and the unrecognized bytes add their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.timecard_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(4, value.start_timestamp)
          + ISO8601Date.ADAPTER.encodedSizeWithTag(5, value.end_timestamp)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.timecard_break_definition_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_paid)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.break_name)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.expected_duration_seconds)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.minimum_duration_seconds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimecardBreak value) throws IOException {
      // The write order here must match encodedSize, so a field added to one method must also be
      // added to the other and to decode.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timecard_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 4, value.start_timestamp);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 5, value.end_timestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.timecard_break_definition_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_paid);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.break_name);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.expected_duration_seconds);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.minimum_duration_seconds);
      // The retained unrecognized bytes are appended unchanged, so tags from a newer schema
      // survive a decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimecardBreak decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned value marks where this message began and must be handed back to
      // endMessageAndGetUnknownFields once the loop ends.
      long token = reader.beginMessage();
      // The loop reads tags until nextTag() returns -1 at the end of the message. If a tag appears
      // twice, the later value overwrites the earlier one because each setter simply replaces the
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timecard_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.start_timestamp(ISO8601Date.ADAPTER.decode(reader)); break;
          case 5: builder.end_timestamp(ISO8601Date.ADAPTER.decode(reader)); break;
          case 6: builder.timecard_break_definition_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.is_paid(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.break_name(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 values are stored in a Java int, so a seconds value above 2147483647 on the
          // wire comes back as a negative Integer.
          case 9: builder.expected_duration_seconds(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.minimum_duration_seconds(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read and stored by the reader, not discarded, so it can be returned
            // with the unrecognized bytes after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unrecognized tags collected during the loop, then builds the message with
      // them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TimecardBreak redact(TimecardBreak value) {
      // Starts from a full copy so that the string, boolean and duration fields pass through
      // redaction unchanged.
      Builder builder = value.newBuilder();
      // Only the nested timestamps go through their own adapter's redaction; the null checks skip
      // fields that were never set.
      if (builder.start_timestamp != null) builder.start_timestamp = ISO8601Date.ADAPTER.redact(builder.start_timestamp);
      if (builder.end_timestamp != null) builder.end_timestamp = ISO8601Date.ADAPTER.redact(builder.end_timestamp);
      // Unrecognized bytes cannot be inspected, so they are removed entirely rather than risk
      // carrying redactable data through.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
