/*
 * Bundles a default cutoff LocalTime with the current and the next WeeklyDepositSchedule, and
 * converts all three to and from the protobuf wire format. A Builder gathers the fields, and
 * build() freezes them into the message. The adapter writes them as tags 1, 2 and 3 in that order
 * and decodes into a new builder, routing any other tag into the unknown bytes. Tags 2 and 3 share
 * the WeeklyDepositSchedule adapter, so only the tag number tells the two schedules apart.
 * Redaction descends into all three nested values.
 */
package com.squareup.protos.client.depositsettings;

import java.io.IOException;
import shadow.com.squareup.protos.common.time.LocalTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The default cutoff time, and the current and next weekly deposit schedules.
 */
public final class GetDepositScheduleResponse extends Message<GetDepositScheduleResponse, GetDepositScheduleResponse.Builder> {
  /**
   * Shared codec, passed to the superclass so the message can encode itself.
   */
  public static final ProtoAdapter<GetDepositScheduleResponse> ADAPTER = new ProtoAdapter_GetDepositScheduleResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.protos.common.time.LocalTime#ADAPTER"
  )
  public final LocalTime default_cutoff_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.depositsettings.WeeklyDepositSchedule#ADAPTER"
  )
  public final WeeklyDepositSchedule current_weekly_deposit_schedule;

  /**
   * Same type and adapter as tag 2, so decode must keep tag 2 and tag 3 mapped to their own
   * fields; swapping them would exchange the two schedules without any error.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.depositsettings.WeeklyDepositSchedule#ADAPTER"
  )
  public final WeeklyDepositSchedule next_weekly_deposit_schedule;

  public GetDepositScheduleResponse(LocalTime default_cutoff_time, WeeklyDepositSchedule current_weekly_deposit_schedule, WeeklyDepositSchedule next_weekly_deposit_schedule) {
    this(default_cutoff_time, current_weekly_deposit_schedule, next_weekly_deposit_schedule, ByteString.EMPTY);
  }

  /**
   * No field is checked; any of the three may be null, meaning absent.
   */
  public GetDepositScheduleResponse(LocalTime default_cutoff_time, WeeklyDepositSchedule current_weekly_deposit_schedule, WeeklyDepositSchedule next_weekly_deposit_schedule, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.default_cutoff_time = default_cutoff_time;
    this.current_weekly_deposit_schedule = current_weekly_deposit_schedule;
    this.next_weekly_deposit_schedule = next_weekly_deposit_schedule;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.default_cutoff_time = default_cutoff_time;
    builder.current_weekly_deposit_schedule = current_weekly_deposit_schedule;
    builder.next_weekly_deposit_schedule = next_weekly_deposit_schedule;
    // Unknown bytes are carried over so newBuilder().build() keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDepositScheduleResponse)) return false;
    GetDepositScheduleResponse o = (GetDepositScheduleResponse) other;
    // Nested values are compared with their own equals, which for these messages also includes
    // their unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(default_cutoff_time, o.default_cutoff_time)
        && Internal.equals(current_weekly_deposit_schedule, o.current_weekly_deposit_schedule)
        && Internal.equals(next_weekly_deposit_schedule, o.next_weekly_deposit_schedule);
  }

  @Override
  public int hashCode() {
    // Zero means not cached yet. Each step multiplies by 37 before adding the next field, so the
    // same schedule placed in current instead of next yields a different hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (default_cutoff_time != null ? default_cutoff_time.hashCode() : 0);
      result = result * 37 + (current_weekly_deposit_schedule != null ? current_weekly_deposit_schedule.hashCode() : 0);
      result = result * 37 + (next_weekly_deposit_schedule != null ? next_weekly_deposit_schedule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (default_cutoff_time != null) builder.append(", default_cutoff_time=").append(default_cutoff_time);
    if (current_weekly_deposit_schedule != null) builder.append(", current_weekly_deposit_schedule=").append(current_weekly_deposit_schedule);
    if (next_weekly_deposit_schedule != null) builder.append(", next_weekly_deposit_schedule=").append(next_weekly_deposit_schedule);
    // With only the next schedule set, the output is
    // "GetDepositScheduleResponse{next_weekly_deposit_schedule=...}"; with nothing set it is
    // "GetDepositScheduleResponse{}".
    return builder.replace(0, 2, "GetDepositScheduleResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDepositScheduleResponse, Builder> {
    public LocalTime default_cutoff_time;

    public WeeklyDepositSchedule current_weekly_deposit_schedule;

    public WeeklyDepositSchedule next_weekly_deposit_schedule;

    /**
     * All three fields start null.
     */
    public Builder() {
    }

    public Builder default_cutoff_time(LocalTime default_cutoff_time) {
      this.default_cutoff_time = default_cutoff_time;
      return this;
    }

    public Builder current_weekly_deposit_schedule(WeeklyDepositSchedule current_weekly_deposit_schedule) {
      this.current_weekly_deposit_schedule = current_weekly_deposit_schedule;
      return this;
    }

    public Builder next_weekly_deposit_schedule(WeeklyDepositSchedule next_weekly_deposit_schedule) {
      this.next_weekly_deposit_schedule = next_weekly_deposit_schedule;
      return this;
    }

    @Override
    public GetDepositScheduleResponse build() {
      return new GetDepositScheduleResponse(default_cutoff_time, current_weekly_deposit_schedule, next_weekly_deposit_schedule, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDepositScheduleResponse extends ProtoAdapter<GetDepositScheduleResponse> {
    public ProtoAdapter_GetDepositScheduleResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDepositScheduleResponse.class);
    }

    @Override
    public int encodedSize(GetDepositScheduleResponse value) {
      // Each present nested message costs a key byte, a length varint and its own encoded size;
      // null fields add nothing, as in encode.
      return LocalTime.ADAPTER.encodedSizeWithTag(1, value.default_cutoff_time)
          + WeeklyDepositSchedule.ADAPTER.encodedSizeWithTag(2, value.current_weekly_deposit_schedule)
          + WeeklyDepositSchedule.ADAPTER.encodedSizeWithTag(3, value.next_weekly_deposit_schedule)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDepositScheduleResponse value) throws IOException {
      // The write order follows the tag numbers and matches the sizing above, with unknown bytes
      // last.
      LocalTime.ADAPTER.encodeWithTag(writer, 1, value.default_cutoff_time);
      WeeklyDepositSchedule.ADAPTER.encodeWithTag(writer, 2, value.current_weekly_deposit_schedule);
      WeeklyDepositSchedule.ADAPTER.encodeWithTag(writer, 3, value.next_weekly_deposit_schedule);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDepositScheduleResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1; a repeated tag overwrites, so the last record for
      // each field wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.default_cutoff_time(LocalTime.ADAPTER.decode(reader)); break;
          case 2: builder.current_weekly_deposit_schedule(WeeklyDepositSchedule.ADAPTER.decode(reader)); break;
          // Tag 3 goes only to the next schedule; it shares the adapter with tag 2 but never the
          // field.
          case 3: builder.next_weekly_deposit_schedule(WeeklyDepositSchedule.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown tags skipped in the loop are attached here for re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetDepositScheduleResponse redact(GetDepositScheduleResponse value) {
      Builder builder = value.newBuilder();
      // Each present nested value is redacted by its own adapter, and a null one stays null.
      if (builder.default_cutoff_time != null) builder.default_cutoff_time = LocalTime.ADAPTER.redact(builder.default_cutoff_time);
      if (builder.current_weekly_deposit_schedule != null) builder.current_weekly_deposit_schedule = WeeklyDepositSchedule.ADAPTER.redact(builder.current_weekly_deposit_schedule);
      if (builder.next_weekly_deposit_schedule != null) builder.next_weekly_deposit_schedule = WeeklyDepositSchedule.ADAPTER.redact(builder.next_weekly_deposit_schedule);
      // Unknown bytes are always removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
