/*
 * Describes a new deposit schedule: a time zone, a daily same-day settlement flag, a list of
 * per-day DayOfWeekDepositSettings, and two further flags, settle_if_optional and
 * pause_settlement. It converts these to and from the protobuf wire format. A Builder collects the
 * values and keeps the list mutable so decoding can append entries, and build() copies the list
 * into the immutable message. The adapter writes tags 1 to 5 in order, one tag-3 record per list
 * entry, and keeps unrecognized tags as unknown bytes. The code sets no rule between the daily
 * flag and the per-day list, and any combination is encoded as given.
 */
package com.squareup.protos.client.depositsettings;

import java.io.IOException;
import java.util.List;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Sets the deposit schedule: every day same day, or the settings of each day; with the weekend balance and
 * automatic deposit choices.
 */
public final class SetDepositScheduleRequest extends Message<SetDepositScheduleRequest, SetDepositScheduleRequest.Builder> {
  /**
   * Shared codec, also handed to the superclass for self-encoding.
   */
  public static final ProtoAdapter<SetDepositScheduleRequest> ADAPTER = new ProtoAdapter_SetDepositScheduleRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  /**
   * A boxed Boolean, so an unset flag (null) is not sent, while false is sent.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_daily_same_day_settlement;

  /**
   * Each element becomes its own tag-3 record. An empty list writes nothing and decodes back as an
   * empty list, not null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.depositsettings.DayOfWeekDepositSettings#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayOfWeekDepositSettings> day_of_week_deposit_settings;

  /**
   * Nullable like the other flags; null means the flag is absent from the request.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settle_if_optional;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean pause_settlement;

  public SetDepositScheduleRequest(String timezone, Boolean enable_daily_same_day_settlement, List<DayOfWeekDepositSettings> day_of_week_deposit_settings, Boolean settle_if_optional, Boolean pause_settlement) {
    this(timezone, enable_daily_same_day_settlement, day_of_week_deposit_settings, settle_if_optional, pause_settlement, ByteString.EMPTY);
  }

  public SetDepositScheduleRequest(String timezone, Boolean enable_daily_same_day_settlement, List<DayOfWeekDepositSettings> day_of_week_deposit_settings, Boolean settle_if_optional, Boolean pause_settlement, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timezone = timezone;
    this.enable_daily_same_day_settlement = enable_daily_same_day_settlement;
    // The list is copied into an unmodifiable one, so edits to the builder's list after build() do
    // not reach the request.
    this.day_of_week_deposit_settings = Internal.immutableCopyOf("day_of_week_deposit_settings", day_of_week_deposit_settings);
    this.settle_if_optional = settle_if_optional;
    this.pause_settlement = pause_settlement;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timezone = timezone;
    builder.enable_daily_same_day_settlement = enable_daily_same_day_settlement;
    // A mutable copy, so the builder can add or replace days without affecting this message.
    builder.day_of_week_deposit_settings = Internal.copyOf(day_of_week_deposit_settings);
    builder.settle_if_optional = settle_if_optional;
    builder.pause_settlement = pause_settlement;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetDepositScheduleRequest)) return false;
    SetDepositScheduleRequest o = (SetDepositScheduleRequest) other;
    // List equality depends on order, so the same days given in a different order make two
    // requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timezone, o.timezone)
        && Internal.equals(enable_daily_same_day_settlement, o.enable_daily_same_day_settlement)
        && day_of_week_deposit_settings.equals(o.day_of_week_deposit_settings)
        && Internal.equals(settle_if_optional, o.settle_if_optional)
        && Internal.equals(pause_settlement, o.pause_settlement);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not cached yet. Null scalars add 0 at their step, and the list's hash
    // also depends on element order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      result = result * 37 + (enable_daily_same_day_settlement != null ? enable_daily_same_day_settlement.hashCode() : 0);
      result = result * 37 + day_of_week_deposit_settings.hashCode();
      result = result * 37 + (settle_if_optional != null ? settle_if_optional.hashCode() : 0);
      result = result * 37 + (pause_settlement != null ? pause_settlement.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timezone != null) builder.append(", timezone=").append(timezone);
    if (enable_daily_same_day_settlement != null) builder.append(", enable_daily_same_day_settlement=").append(enable_daily_same_day_settlement);
    // An empty list is left out of the text, the same way a null scalar field is.
    if (!day_of_week_deposit_settings.isEmpty()) builder.append(", day_of_week_deposit_settings=").append(day_of_week_deposit_settings);
    if (settle_if_optional != null) builder.append(", settle_if_optional=").append(settle_if_optional);
    if (pause_settlement != null) builder.append(", pause_settlement=").append(pause_settlement);
    return builder.replace(0, 2, "SetDepositScheduleRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetDepositScheduleRequest, Builder> {
    public String timezone;

    public Boolean enable_daily_same_day_settlement;

    public List<DayOfWeekDepositSettings> day_of_week_deposit_settings;

    public Boolean settle_if_optional;

    public Boolean pause_settlement;

    public Builder() {
      // Starts as an empty mutable list, so decode can add entries one by one without a setter
      // call.
      day_of_week_deposit_settings = Internal.newMutableList();
    }

    public Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder enable_daily_same_day_settlement(Boolean enable_daily_same_day_settlement) {
      this.enable_daily_same_day_settlement = enable_daily_same_day_settlement;
      return this;
    }

    public Builder day_of_week_deposit_settings(List<DayOfWeekDepositSettings> day_of_week_deposit_settings) {
      // A list with null elements is rejected, but an accepted list is stored as given, so the
      // caller's later changes still show in the builder until build().
      Internal.checkElementsNotNull(day_of_week_deposit_settings);
      this.day_of_week_deposit_settings = day_of_week_deposit_settings;
      return this;
    }

    public Builder settle_if_optional(Boolean settle_if_optional) {
      this.settle_if_optional = settle_if_optional;
      return this;
    }

    public Builder pause_settlement(Boolean pause_settlement) {
      this.pause_settlement = pause_settlement;
      return this;
    }

    @Override
    public SetDepositScheduleRequest build() {
      // All five values plus the collected unknown bytes go to the full constructor, which copies
      // the list.
      return new SetDepositScheduleRequest(timezone, enable_daily_same_day_settlement, day_of_week_deposit_settings, settle_if_optional, pause_settlement, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetDepositScheduleRequest extends ProtoAdapter<SetDepositScheduleRequest> {
    public ProtoAdapter_SetDepositScheduleRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SetDepositScheduleRequest.class);
    }

    @Override
    public int encodedSize(SetDepositScheduleRequest value) {
      // Sizing must match encode exactly. Two list entries whose bodies are 6 bytes each add 2 ×
      // (1 key byte + 1 length byte + 6) = 16 bytes, and null flags add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.timezone)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_daily_same_day_settlement)
          + DayOfWeekDepositSettings.ADAPTER.asRepeated().encodedSizeWithTag(3, value.day_of_week_deposit_settings)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.settle_if_optional)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.pause_settlement)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetDepositScheduleRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.timezone);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_daily_same_day_settlement);
      // Each entry is written separately under tag 3, in list order, between the two leading
      // fields and the two trailing flags.
      DayOfWeekDepositSettings.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.day_of_week_deposit_settings);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.settle_if_optional);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.pause_settlement);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetDepositScheduleRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated scalar tag overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.enable_daily_same_day_settlement(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-3 record is appended in wire order, so repeated records accumulate into the
          // list instead of replacing each other.
          case 3: builder.day_of_week_deposit_settings.add(DayOfWeekDepositSettings.ADAPTER.decode(reader)); break;
          case 4: builder.settle_if_optional(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.pause_settlement(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown tags gathered during the loop are attached so re-encoding writes them back.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetDepositScheduleRequest redact(SetDepositScheduleRequest value) {
      Builder builder = value.newBuilder();
      // Each per-day entry is replaced in the builder's copied list by its redacted form, which in
      // turn redacts its nested DepositInterval; the scalar fields are kept unchanged.
      Internal.redactElements(builder.day_of_week_deposit_settings, DayOfWeekDepositSettings.ADAPTER);
      // Unknown bytes are dropped from the redacted request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
