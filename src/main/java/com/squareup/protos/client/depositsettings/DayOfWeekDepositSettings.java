/*
 * Pairs a day of the week with that day's DepositInterval and converts the pair to and from the
 * protobuf wire format. A Builder collects the two optional fields, and build() makes the
 * immutable message. The nested adapter writes the day as tag 1 and the interval as tag 2, and
 * decoding fills a fresh builder field by field. A day number that the DayOfWeek enum does not
 * know is kept as an unknown varint instead of failing the decode, so it is written back on
 * re-encode. Redaction passes through to the interval and leaves the day as it is.
 */
package com.squareup.protos.client.depositsettings;

import java.io.IOException;
import shadow.com.squareup.protos.common.time.DayOfWeek;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The deposit interval of one day of the week.
 */
public final class DayOfWeekDepositSettings extends Message<DayOfWeekDepositSettings, DayOfWeekDepositSettings.Builder> {
  /**
   * Shared codec, also passed to the superclass so the message can encode itself.
   */
  public static final ProtoAdapter<DayOfWeekDepositSettings> ADAPTER = new ProtoAdapter_DayOfWeekDepositSettings();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.protos.common.time.DayOfWeek#ADAPTER"
  )
  public final DayOfWeek day_of_week;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.depositsettings.DepositInterval#ADAPTER"
  )
  public final DepositInterval deposit_interval;

  public DayOfWeekDepositSettings(DayOfWeek day_of_week, DepositInterval deposit_interval) {
    this(day_of_week, deposit_interval, ByteString.EMPTY);
  }

  public DayOfWeekDepositSettings(DayOfWeek day_of_week, DepositInterval deposit_interval, ByteString unknownFields) {
    // Either field may be null, meaning absent; null is not rejected anywhere in this class.
    super(ADAPTER, unknownFields);
    this.day_of_week = day_of_week;
    this.deposit_interval = deposit_interval;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.day_of_week = day_of_week;
    builder.deposit_interval = deposit_interval;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DayOfWeekDepositSettings)) return false;
    DayOfWeekDepositSettings o = (DayOfWeekDepositSettings) other;
    // Internal.equals accepts null on either side, so two messages with both fields unset and the
    // same unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(day_of_week, o.day_of_week)
        && Internal.equals(deposit_interval, o.deposit_interval);
  }

  @Override
  public int hashCode() {
    // Zero marks the cached hash as not yet computed; an unset field adds 0 at its step, and each
    // earlier result is multiplied by 37, so swapping values between fields changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (day_of_week != null ? day_of_week.hashCode() : 0);
      result = result * 37 + (deposit_interval != null ? deposit_interval.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (day_of_week != null) builder.append(", day_of_week=").append(day_of_week);
    if (deposit_interval != null) builder.append(", deposit_interval=").append(deposit_interval);
    // The leading ", " of the first present field is replaced by the class name; with neither
    // field set this gives "DayOfWeekDepositSettings{}".
    return builder.replace(0, 2, "DayOfWeekDepositSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DayOfWeekDepositSettings, Builder> {
    public DayOfWeek day_of_week;

    public DepositInterval deposit_interval;

    /**
     * Both fields start null, and build() accepts them that way.
     */
    public Builder() {
    }

    public Builder day_of_week(DayOfWeek day_of_week) {
      this.day_of_week = day_of_week;
      return this;
    }

    public Builder deposit_interval(DepositInterval deposit_interval) {
      this.deposit_interval = deposit_interval;
      return this;
    }

    @Override
    public DayOfWeekDepositSettings build() {
      return new DayOfWeekDepositSettings(day_of_week, deposit_interval, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DayOfWeekDepositSettings extends ProtoAdapter<DayOfWeekDepositSettings> {
    public ProtoAdapter_DayOfWeekDepositSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, DayOfWeekDepositSettings.class);
    }

    @Override
    public int encodedSize(DayOfWeekDepositSettings value) {
      // A null field adds 0 bytes, which matches encode writing nothing for it.
      return DayOfWeek.ADAPTER.encodedSizeWithTag(1, value.day_of_week)
          + DepositInterval.ADAPTER.encodedSizeWithTag(2, value.deposit_interval)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DayOfWeekDepositSettings value) throws IOException {
      // Fields are written in tag order, followed by the unknown bytes.
      DayOfWeek.ADAPTER.encodeWithTag(writer, 1, value.day_of_week);
      DepositInterval.ADAPTER.encodeWithTag(writer, 2, value.deposit_interval);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DayOfWeekDepositSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag appears twice, the setter overwrites the earlier value, so the last one read
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.day_of_week(DayOfWeek.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The enum adapter throws for a number with no constant. The raw number is stored as
              // a varint under tag 1 so it survives re-encoding, while day_of_week stays unset or
              // keeps an earlier decoded value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.deposit_interval(DepositInterval.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown tags skipped by readUnknownField are added here, after any unknown day number
      // recorded above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DayOfWeekDepositSettings redact(DayOfWeekDepositSettings value) {
      Builder builder = value.newBuilder();
      // Only the nested interval is passed to a redactor; the enum day is copied as is, and
      // unknown fields, including a stored unknown day number, are dropped.
      if (builder.deposit_interval != null) builder.deposit_interval = DepositInterval.ADAPTER.redact(builder.deposit_interval);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
