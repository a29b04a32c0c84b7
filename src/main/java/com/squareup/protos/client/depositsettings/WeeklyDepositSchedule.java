/*
 * Represents a weekly deposit schedule as an ordered list of per-day settings plus two optional
 * flags, and encodes and decodes it as protobuf. The constructor copies the list into an immutable
 * one, so a built message never changes. newBuilder hands out a mutable copy for edits. Decoding
 * appends each tag-1 entry to the builder's list in arrival order and sets the flags from tags 2
 * and 3. Unrecognized tags are kept and written back after the known fields.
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
 * A merchant's deposit schedule: the settings of each day of the week, whether an optional settlement is made
 * (weekend balance), and whether automatic settlement is paused.
 */
public final class WeeklyDepositSchedule extends Message<WeeklyDepositSchedule, WeeklyDepositSchedule.Builder> {
  public static final ProtoAdapter<WeeklyDepositSchedule> ADAPTER = new ProtoAdapter_WeeklyDepositSchedule();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: each entry is a separate tag-1 record on the wire. It is never null after
   * construction and is empty when no days are given.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.depositsettings.DayOfWeekDepositSettings#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayOfWeekDepositSettings> day_of_week_deposit_settings;

  /**
   * Boxed so that absent (null) stays distinct from false. A null flag is left out of the encoding
   * and the size.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean settle_if_optional;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean paused_settlement;

  public WeeklyDepositSchedule(List<DayOfWeekDepositSettings> day_of_week_deposit_settings, Boolean settle_if_optional, Boolean paused_settlement) {
    this(day_of_week_deposit_settings, settle_if_optional, paused_settlement, ByteString.EMPTY);
  }

  public WeeklyDepositSchedule(List<DayOfWeekDepositSettings> day_of_week_deposit_settings, Boolean settle_if_optional, Boolean paused_settlement, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Makes an immutable copy, so later edits to the caller's or builder's list cannot change this
    // message. A null list or a null element fails here with an error naming the field.
    this.day_of_week_deposit_settings = Internal.immutableCopyOf("day_of_week_deposit_settings", day_of_week_deposit_settings);
    this.settle_if_optional = settle_if_optional;
    this.paused_settlement = paused_settlement;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so list edits through the builder leave this message
    // untouched.
    builder.day_of_week_deposit_settings = Internal.copyOf(day_of_week_deposit_settings);
    builder.settle_if_optional = settle_if_optional;
    builder.paused_settlement = paused_settlement;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WeeklyDepositSchedule)) return false;
    WeeklyDepositSchedule o = (WeeklyDepositSchedule) other;
    // The lists are compared element by element in order, so the same days in a different order
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && day_of_week_deposit_settings.equals(o.day_of_week_deposit_settings)
        && Internal.equals(settle_if_optional, o.settle_if_optional)
        && Internal.equals(paused_settlement, o.paused_settlement);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list is never null, so it is hashed directly. Only the boxed flags need a null check,
      // which adds 0 when they are absent.
      result = result * 37 + day_of_week_deposit_settings.hashCode();
      result = result * 37 + (settle_if_optional != null ? settle_if_optional.hashCode() : 0);
      result = result * 37 + (paused_settlement != null ? paused_settlement.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out just like a null flag. With nothing set, the output is
    // WeeklyDepositSchedule{}.
    if (!day_of_week_deposit_settings.isEmpty()) builder.append(", day_of_week_deposit_settings=").append(day_of_week_deposit_settings);
    if (settle_if_optional != null) builder.append(", settle_if_optional=").append(settle_if_optional);
    if (paused_settlement != null) builder.append(", paused_settlement=").append(paused_settlement);
    return builder.replace(0, 2, "WeeklyDepositSchedule{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WeeklyDepositSchedule, Builder> {
    public List<DayOfWeekDepositSettings> day_of_week_deposit_settings;

    public Boolean settle_if_optional;

    public Boolean paused_settlement;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly without going
      // through the setter.
      day_of_week_deposit_settings = Internal.newMutableList();
    }

    public Builder day_of_week_deposit_settings(List<DayOfWeekDepositSettings> day_of_week_deposit_settings) {
      // Fails on a null list or a null element. The list is stored as given rather than copied, so
      // changes the caller makes to it before build are included in the message.
      Internal.checkElementsNotNull(day_of_week_deposit_settings);
      this.day_of_week_deposit_settings = day_of_week_deposit_settings;
      return this;
    }

    public Builder settle_if_optional(Boolean settle_if_optional) {
      this.settle_if_optional = settle_if_optional;
      return this;
    }

    public Builder paused_settlement(Boolean paused_settlement) {
      this.paused_settlement = paused_settlement;
      return this;
    }

    @Override
    public WeeklyDepositSchedule build() {
      return new WeeklyDepositSchedule(day_of_week_deposit_settings, settle_if_optional, paused_settlement, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WeeklyDepositSchedule extends ProtoAdapter<WeeklyDepositSchedule> {
    public ProtoAdapter_WeeklyDepositSchedule() {
      super(FieldEncoding.LENGTH_DELIMITED, WeeklyDepositSchedule.class);
    }

    @Override
    public int encodedSize(WeeklyDepositSchedule value) {
      // asRepeated sizes each element as its own tagged, length-prefixed record, so an empty list
      // adds 0. This sum must match what encode writes.
      return DayOfWeekDepositSettings.ADAPTER.asRepeated().encodedSizeWithTag(1, value.day_of_week_deposit_settings)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.settle_if_optional)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.paused_settlement)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WeeklyDepositSchedule value) throws IOException {
      DayOfWeekDepositSettings.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.day_of_week_deposit_settings);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.settle_if_optional);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.paused_settlement);
      // Unknown bytes go last, after the known tags in the order 1, 2, 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WeeklyDepositSchedule decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, so each tag-1 record adds one day entry in the order
          // read. Three entries arrive as three separate records.
          case 1: builder.day_of_week_deposit_settings.add(DayOfWeekDepositSettings.ADAPTER.decode(reader)); break;
          // If a flag tag appears more than once, the last value read wins.
          case 2: builder.settle_if_optional(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.paused_settlement(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public WeeklyDepositSchedule redact(WeeklyDepositSchedule value) {
      Builder builder = value.newBuilder();
      // Only the nested per-day messages are redacted, each through its own adapter. The two flags
      // pass through unchanged, and unknown fields are dropped.
      Internal.redactElements(builder.day_of_week_deposit_settings, DayOfWeekDepositSettings.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
