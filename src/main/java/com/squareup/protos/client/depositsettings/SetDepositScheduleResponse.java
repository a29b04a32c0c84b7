/*
 * Carries the two weekly deposit schedules sent back after a schedule change and converts them to
 * and from protobuf bytes. Instances are immutable. Changes go through Builder: newBuilder fills
 * it from an existing message and build returns a new one. The nested adapter writes tag 1, then
 * tag 2, then any unknown bytes. On decode it feeds each known tag into a Builder and keeps
 * unrecognized tags, so re-encoding writes them back out.
 */
package com.squareup.protos.client.depositsettings;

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
 * The current and next weekly deposit schedules after the change.
 */
public final class SetDepositScheduleResponse extends Message<SetDepositScheduleResponse, SetDepositScheduleResponse.Builder> {
  /**
   * Shared codec for this type. Every constructor call passes it to Message, so encoding any
   * instance goes through it.
   */
  public static final ProtoAdapter<SetDepositScheduleResponse> ADAPTER = new ProtoAdapter_SetDepositScheduleResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 on the wire. Nothing requires it to be set, so it is null when absent, and the same
   * holds for tag 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.depositsettings.WeeklyDepositSchedule#ADAPTER"
  )
  public final WeeklyDepositSchedule current_weekly_deposit_schedule;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.depositsettings.WeeklyDepositSchedule#ADAPTER"
  )
  public final WeeklyDepositSchedule next_weekly_deposit_schedule;

  public SetDepositScheduleResponse(WeeklyDepositSchedule current_weekly_deposit_schedule, WeeklyDepositSchedule next_weekly_deposit_schedule) {
    this(current_weekly_deposit_schedule, next_weekly_deposit_schedule, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not recognize. They are kept and written
   * back so data from a newer schema survives a decode then encode.
   */
  public SetDepositScheduleResponse(WeeklyDepositSchedule current_weekly_deposit_schedule, WeeklyDepositSchedule next_weekly_deposit_schedule, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_weekly_deposit_schedule = current_weekly_deposit_schedule;
    this.next_weekly_deposit_schedule = next_weekly_deposit_schedule;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_weekly_deposit_schedule = current_weekly_deposit_schedule;
    builder.next_weekly_deposit_schedule = next_weekly_deposit_schedule;
    // Unknown fields are copied into the builder as well, so a rebuilt message keeps them unless
    // the builder clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetDepositScheduleResponse)) return false;
    SetDepositScheduleResponse o = (SetDepositScheduleResponse) other;
    // Unknown fields take part in equality, so two responses with the same schedules but different
    // unrecognized bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_weekly_deposit_schedule, o.current_weekly_deposit_schedule)
        && Internal.equals(next_weekly_deposit_schedule, o.next_weekly_deposit_schedule);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. With u, c
    // and n the hashes of the unknown fields and the two schedules (0 for null), the result is
    // (u*37+c)*37+n. A result that comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_weekly_deposit_schedule != null ? current_weekly_deposit_schedule.hashCode() : 0);
      result = result * 37 + (next_weekly_deposit_schedule != null ? next_weekly_deposit_schedule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_weekly_deposit_schedule != null) builder.append(", current_weekly_deposit_schedule=").append(current_weekly_deposit_schedule);
    if (next_weekly_deposit_schedule != null) builder.append(", next_weekly_deposit_schedule=").append(next_weekly_deposit_schedule);
    // Each present field is appended with a leading ", " and replace swaps those two characters
    // for the type name and brace. For example, only next set gives
    // SetDepositScheduleResponse{next_weekly_deposit_schedule=...}. With nothing set the builder
    // is empty, and the result is SetDepositScheduleResponse{}.
    return builder.replace(0, 2, "SetDepositScheduleResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetDepositScheduleResponse, Builder> {
    public WeeklyDepositSchedule current_weekly_deposit_schedule;

    public WeeklyDepositSchedule next_weekly_deposit_schedule;

    public Builder() {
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
    public SetDepositScheduleResponse build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields, so unknown tags
      // from decode or newBuilder reach the new message.
      return new SetDepositScheduleResponse(current_weekly_deposit_schedule, next_weekly_deposit_schedule, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetDepositScheduleResponse extends ProtoAdapter<SetDepositScheduleResponse> {
    public ProtoAdapter_SetDepositScheduleResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SetDepositScheduleResponse.class);
    }

    /**
     * Must count exactly the bytes encode writes, because the size is used for the length prefix
     * when this message is nested. A null schedule contributes 0.
     */
    @Override
    public int encodedSize(SetDepositScheduleResponse value) {
      return WeeklyDepositSchedule.ADAPTER.encodedSizeWithTag(1, value.current_weekly_deposit_schedule)
          + WeeklyDepositSchedule.ADAPTER.encodedSizeWithTag(2, value.next_weekly_deposit_schedule)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetDepositScheduleResponse value) throws IOException {
      WeeklyDepositSchedule.ADAPTER.encodeWithTag(writer, 1, value.current_weekly_deposit_schedule);
      WeeklyDepositSchedule.ADAPTER.encodeWithTag(writer, 2, value.next_weekly_deposit_schedule);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetDepositScheduleResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's scope in the reader. endMessageAndGetUnknownFields needs it
      // to close the scope and return the unknown bytes read inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later decoded schedule replaces the earlier one in the
          // builder.
          case 1: builder.current_weekly_deposit_schedule(WeeklyDepositSchedule.ADAPTER.decode(reader)); break;
          case 2: builder.next_weekly_deposit_schedule(WeeklyDepositSchedule.ADAPTER.decode(reader)); break;
          // Unrecognized tags are skipped over, but the reader records them under the token for
          // the step below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetDepositScheduleResponse redact(SetDepositScheduleResponse value) {
      // Works on a builder copy. Each present schedule is replaced by its own adapter's redacted
      // form, and unknown fields are dropped, so the result holds only known, redacted data.
      Builder builder = value.newBuilder();
      if (builder.current_weekly_deposit_schedule != null) builder.current_weekly_deposit_schedule = WeeklyDepositSchedule.ADAPTER.redact(builder.current_weekly_deposit_schedule);
      if (builder.next_weekly_deposit_schedule != null) builder.next_weekly_deposit_schedule = WeeklyDepositSchedule.ADAPTER.redact(builder.next_weekly_deposit_schedule);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
