/*
 * Holds a deposit cutoff as a DayTime plus a same-day-settlement flag, and converts both to and
 * from the protobuf wire format. Values are gathered in a Builder and frozen by build(). The
 * nested adapter writes cutoff_at as tag 1 and the flag as tag 2, reads them back into a fresh
 * builder, and keeps unrecognized tags as unknown bytes. Both fields are nullable, with null
 * meaning absent on the wire. DayOfWeekDepositSettings nests this message and redacts through this
 * adapter.
 */
package com.squareup.protos.client.depositsettings;

import java.io.IOException;
import shadow.com.squareup.protos.common.time.DayTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * When a day's deposit is cut off, and whether it settles the same day.
 */
public final class DepositInterval extends Message<DepositInterval, DepositInterval.Builder> {
  /**
   * Shared codec for this message, used directly and by the adapters of messages that nest it.
   */
  public static final ProtoAdapter<DepositInterval> ADAPTER = new ProtoAdapter_DepositInterval();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.protos.common.time.DayTime#ADAPTER"
  )
  public final DayTime cutoff_at;

  /**
   * A boxed Boolean, so a flag that was never sent (null) stays distinct from false.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean same_day_settlement_enabled;

  public DepositInterval(DayTime cutoff_at, Boolean same_day_settlement_enabled) {
    this(cutoff_at, same_day_settlement_enabled, ByteString.EMPTY);
  }

  /**
   * Neither field is checked; both may be null.
   */
  public DepositInterval(DayTime cutoff_at, Boolean same_day_settlement_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cutoff_at = cutoff_at;
    this.same_day_settlement_enabled = same_day_settlement_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cutoff_at = cutoff_at;
    builder.same_day_settlement_enabled = same_day_settlement_enabled;
    // The unknown bytes are carried into the builder, so newBuilder().build() round-trips them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DepositInterval)) return false;
    DepositInterval o = (DepositInterval) other;
    // null equals only null, so an unset flag is not equal to false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cutoff_at, o.cutoff_at)
        && Internal.equals(same_day_settlement_enabled, o.same_day_settlement_enabled);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not cached yet; a null field contributes 0 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cutoff_at != null ? cutoff_at.hashCode() : 0);
      result = result * 37 + (same_day_settlement_enabled != null ? same_day_settlement_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cutoff_at != null) builder.append(", cutoff_at=").append(cutoff_at);
    if (same_day_settlement_enabled != null) builder.append(", same_day_settlement_enabled=").append(same_day_settlement_enabled);
    // With only the flag set to true, ", same_day_settlement_enabled=true" becomes
    // "DepositInterval{same_day_settlement_enabled=true}".
    return builder.replace(0, 2, "DepositInterval{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DepositInterval, Builder> {
    public DayTime cutoff_at;

    public Boolean same_day_settlement_enabled;

    public Builder() {
    }

    public Builder cutoff_at(DayTime cutoff_at) {
      this.cutoff_at = cutoff_at;
      return this;
    }

    public Builder same_day_settlement_enabled(Boolean same_day_settlement_enabled) {
      this.same_day_settlement_enabled = same_day_settlement_enabled;
      return this;
    }

    @Override
    public DepositInterval build() {
      return new DepositInterval(cutoff_at, same_day_settlement_enabled, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DepositInterval extends ProtoAdapter<DepositInterval> {
    public ProtoAdapter_DepositInterval() {
      super(FieldEncoding.LENGTH_DELIMITED, DepositInterval.class);
    }

    @Override
    public int encodedSize(DepositInterval value) {
      // A set flag costs 2 bytes, one key byte for tag 2 as a varint and one value byte, so false
      // is sent while null adds nothing.
      return DayTime.ADAPTER.encodedSizeWithTag(1, value.cutoff_at)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.same_day_settlement_enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DepositInterval value) throws IOException {
      // Written in tag order, followed by the unknown bytes.
      DayTime.ADAPTER.encodeWithTag(writer, 1, value.cutoff_at);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.same_day_settlement_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DepositInterval decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; for a repeated tag, the last value read replaces
      // the earlier ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cutoff_at(DayTime.ADAPTER.decode(reader)); break;
          case 2: builder.same_day_settlement_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Unknown tags read in the loop are attached here so they are written back on encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DepositInterval redact(DepositInterval value) {
      Builder builder = value.newBuilder();
      // Only the nested cutoff is redacted; the flag is kept and unknown bytes are dropped.
      if (builder.cutoff_at != null) builder.cutoff_at = DayTime.ADAPTER.redact(builder.cutoff_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
