/*
 * Defines an immutable message of three unsigned 32-bit counters at tags 1 to 3, a Builder to
 * assemble or copy it, and a nested adapter that writes and reads the counters as varints.
 * Decoding accepts tags in any order and fills a Builder, which then builds the message. Encoding
 * writes the counters in tag order followed by any unknown bytes kept from decoding. The DEFAULT
 * constants are not applied on build or decode, so a field that was never set stays null.
 */
package com.squareup.protos.client.timecards;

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
 * Time totals in seconds, split into regular, overtime and doubletime.
 */
public final class CalculationTotal extends Message<CalculationTotal, CalculationTotal.Builder> {
  /**
   * Handed to the superclass by every constructor, so each instance carries this codec.
   */
  public static final ProtoAdapter<CalculationTotal> ADAPTER = new ProtoAdapter_CalculationTotal();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is the documented default, but an unset field is still null, so callers reading a total
   * must handle null as well as 0.
   */
  public static final Integer DEFAULT_REGULAR_SECONDS = 0;

  /**
   * UINT32 is unsigned on the wire but stored in a signed Integer, so a count of 2^31 seconds or
   * more reads back as a negative value.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer regular_seconds;

  public static final Integer DEFAULT_OVERTIME_SECONDS = 0;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer overtime_seconds;

  public static final Integer DEFAULT_DOUBLETIME_SECONDS = 0;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer doubletime_seconds;

  public CalculationTotal(Integer regular_seconds, Integer overtime_seconds,
      Integer doubletime_seconds) {
    this(regular_seconds, overtime_seconds, doubletime_seconds, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are those the adapter collected while decoding, or EMPTY when built
   * directly.
   */
  public CalculationTotal(Integer regular_seconds, Integer overtime_seconds,
      Integer doubletime_seconds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.regular_seconds = regular_seconds;
    this.overtime_seconds = overtime_seconds;
    this.doubletime_seconds = doubletime_seconds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.regular_seconds = regular_seconds;
    builder.overtime_seconds = overtime_seconds;
    builder.doubletime_seconds = doubletime_seconds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CalculationTotal)) return false;
    CalculationTotal o = (CalculationTotal) other;
    // All three counters and the unknown bytes must match; a null counter does not equal an
    // explicit 0.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(regular_seconds, o.regular_seconds)
        && Internal.equals(overtime_seconds, o.overtime_seconds)
        && Internal.equals(doubletime_seconds, o.doubletime_seconds);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field and recomputed while it is 0. An
    // Integer hashes to its own value, so with unknown hash U, regular 3600, overtime 0 and
    // doubletime null the result is ((U*37+3600)*37+0)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (regular_seconds != null ? regular_seconds.hashCode() : 0);
      result = result * 37 + (overtime_seconds != null ? overtime_seconds.hashCode() : 0);
      result = result * 37 + (doubletime_seconds != null ? doubletime_seconds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (regular_seconds != null) builder.append(", regular_seconds=").append(regular_seconds);
    if (overtime_seconds != null) builder.append(", overtime_seconds=").append(overtime_seconds);
    if (doubletime_seconds != null) builder.append(", doubletime_seconds=").append(doubletime_seconds);
    // Each present counter adds a comma-led entry, and the first comma and space are replaced by
    // "CalculationTotal{". For example, only regular 60 set gives
    // CalculationTotal{regular_seconds=60}.
    return builder.replace(0, 2, "CalculationTotal{").append('}').toString();
  }

  private static final class ProtoAdapter_CalculationTotal extends ProtoAdapter<CalculationTotal> {
    public ProtoAdapter_CalculationTotal() {
      super(FieldEncoding.LENGTH_DELIMITED, CalculationTotal.class);
    }

    @Override
    public int encodedSize(CalculationTotal value) {
      // The result must equal what encode writes. Regular 3600 costs 3 bytes (1-byte key and a
      // 2-byte varint, since 3600 is below 16384), and an explicit 0 still costs 2 bytes because
      // only null is skipped. So 3600 and 0 with a null third counter total 5 plus the unknown
      // bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.regular_seconds)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.overtime_seconds)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.doubletime_seconds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CalculationTotal value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.regular_seconds);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.overtime_seconds);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.doubletime_seconds);
      // Unknown bytes go last, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CalculationTotal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag replaces the earlier counter
      // rather than adding to it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.regular_seconds(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.overtime_seconds(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.doubletime_seconds(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are buffered by the reader and re-attached through
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CalculationTotal redact(CalculationTotal value) {
      // No counter is removed; redaction only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CalculationTotal, Builder> {
    public Integer regular_seconds;

    public Integer overtime_seconds;

    public Integer doubletime_seconds;

    public Builder() {
    }

    public Builder regular_seconds(Integer regular_seconds) {
      this.regular_seconds = regular_seconds;
      return this;
    }

    public Builder overtime_seconds(Integer overtime_seconds) {
      this.overtime_seconds = overtime_seconds;
      return this;
    }

    public Builder doubletime_seconds(Integer doubletime_seconds) {
      this.doubletime_seconds = doubletime_seconds;
      return this;
    }

    @Override
    public CalculationTotal build() {
      // No checks are made, so any counter may be null or negative, and the totals are not summed
      // or reconciled.
      return new CalculationTotal(regular_seconds, overtime_seconds, doubletime_seconds, super.buildUnknownFields());
    }
  }
}
