/*
 * Describes how a job is paid: a wage type, an hourly amount, an annual amount and weekly hours,
 * as a Wire protobuf message with tags 1 to 4. Values come from Builder, whose build passes the
 * fields and accumulated unknown fields to the constructor. The nested adapter decodes into a
 * fresh Builder and encodes the fields back in tag order. WageType maps wire integers to
 * constants, and an integer it doesn't know is kept as an unknown field rather than lost. Nothing
 * here ties the amounts to the chosen type, so both Money fields may be set, or neither.
 */
package com.squareup.protos.employeejobs;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Wage extends Message<Wage, Wage.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Wage> ADAPTER = new ProtoAdapter_Wage();

  /**
   * Neither the constructor nor decode applies these defaults; a field absent from the input stays
   * null, and callers must substitute the default themselves.
   */
  public static final WageType DEFAULT_WAGE_TYPE = WageType.HOURLY;

  public static final Integer DEFAULT_HOURS_WORKED_PER_WEEK = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.employeejobs.Wage$WageType#ADAPTER"
  )
  public final WageType wage_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money hourly_wage;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money annual_wage;

  /**
   * Sent as a protobuf unsigned 32-bit varint but held in a signed Java Integer.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hours_worked_per_week;

  public Wage(WageType wage_type, Money hourly_wage, Money annual_wage,
      Integer hours_worked_per_week) {
    this(wage_type, hourly_wage, annual_wage, hours_worked_per_week, ByteString.EMPTY);
  }

  public Wage(WageType wage_type, Money hourly_wage, Money annual_wage,
      Integer hours_worked_per_week, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wage_type = wage_type;
    this.hourly_wage = hourly_wage;
    this.annual_wage = annual_wage;
    this.hours_worked_per_week = hours_worked_per_week;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wage_type = wage_type;
    builder.hourly_wage = hourly_wage;
    builder.annual_wage = annual_wage;
    builder.hours_worked_per_week = hours_worked_per_week;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Wage)) return false;
    Wage o = (Wage) other;
    // Unknown fields count toward equality, so a Wage decoded with an unrecognized wage type
    // number is unequal to one without it, even when all four fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(wage_type, o.wage_type)
        && Internal.equals(hourly_wage, o.hourly_wage)
        && Internal.equals(annual_wage, o.annual_wage)
        && Internal.equals(hours_worked_per_week, o.hours_worked_per_week);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Uses the Message-level cache with 0 meaning not computed; each absent field adds 0 before
    // the next multiply by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wage_type != null ? wage_type.hashCode() : 0);
      result = result * 37 + (hourly_wage != null ? hourly_wage.hashCode() : 0);
      result = result * 37 + (annual_wage != null ? annual_wage.hashCode() : 0);
      result = result * 37 + (hours_worked_per_week != null ? hours_worked_per_week.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wage_type != null) builder.append(", wage_type=").append(wage_type);
    if (hourly_wage != null) builder.append(", hourly_wage=").append(hourly_wage);
    if (annual_wage != null) builder.append(", annual_wage=").append(annual_wage);
    if (hours_worked_per_week != null) builder.append(", hours_worked_per_week=").append(hours_worked_per_week);
    // With only hours_worked_per_week set to 40, ", hours_worked_per_week=40" has its leading ", "
    // replaced, giving "Wage{hours_worked_per_week=40}".
    return builder.replace(0, 2, "Wage{").append('}').toString();
  }

  /**
   * Setters just assign and return this for chaining; neither they nor the constructor check for
   * null, so every field is optional.
   */
  public static final class Builder extends Message.Builder<Wage, Builder> {
    public WageType wage_type;

    public Money hourly_wage;

    public Money annual_wage;

    public Integer hours_worked_per_week;

    public Builder() {
    }

    public Builder wage_type(WageType wage_type) {
      this.wage_type = wage_type;
      return this;
    }

    public Builder hourly_wage(Money hourly_wage) {
      this.hourly_wage = hourly_wage;
      return this;
    }

    public Builder annual_wage(Money annual_wage) {
      this.annual_wage = annual_wage;
      return this;
    }

    public Builder hours_worked_per_week(Integer hours_worked_per_week) {
      this.hours_worked_per_week = hours_worked_per_week;
      return this;
    }

    @Override
    public Wage build() {
      return new Wage(wage_type, hourly_wage, annual_wage, hours_worked_per_week,
          super.buildUnknownFields());
    }
  }

  /**
   * Each constant's wire number is the one passed to its constructor and returned by getValue;
   * that number, not the ordinal, is what goes on the wire, though here the two coincide.
   */
  public enum WageType implements WireEnum {
    HOURLY(0),

    ANNUAL(1),

    NONE(2);

    public static final ProtoAdapter<WageType> ADAPTER = new ProtoAdapter_WageType();

    private final int value;

    private WageType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static WageType fromValue(int value) {
      // Numbers outside 0 to 2 return null, which tells EnumAdapter the value is not a known
      // constant; decode below then sees an EnumConstantNotFoundException.
      switch (value) {
        case 0: return HOURLY;
        case 1: return ANNUAL;
        case 2: return NONE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_WageType extends EnumAdapter<WageType> {
      ProtoAdapter_WageType() {
        super(WageType.class);
      }

      @Override
      protected WageType fromValue(int value) {
        return WageType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Wage extends ProtoAdapter<Wage> {
    public ProtoAdapter_Wage() {
      super(FieldEncoding.LENGTH_DELIMITED, Wage.class);
    }

    @Override
    public int encodedSize(Wage value) {
      // Sums the same four tags that encode writes plus the raw unknown bytes; a field added to
      // one method must be added to the other, or the length prefix an enclosing message writes
      // will not match the bytes.
      return WageType.ADAPTER.encodedSizeWithTag(1, value.wage_type)
          + Money.ADAPTER.encodedSizeWithTag(2, value.hourly_wage)
          + Money.ADAPTER.encodedSizeWithTag(3, value.annual_wage)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.hours_worked_per_week)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Wage value) throws IOException {
      WageType.ADAPTER.encodeWithTag(writer, 1, value.wage_type);
      Money.ADAPTER.encodeWithTag(writer, 2, value.hourly_wage);
      Money.ADAPTER.encodeWithTag(writer, 3, value.annual_wage);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.hours_worked_per_week);
      // Unknown fields go last, so an unrecognized wage type kept during decode is written back
      // under tag 1 after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Wage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.wage_type(WageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized number, say 7, makes WageType.fromValue return null and the
              // adapter throw; the raw 7 is recorded as an unknown varint under tag 1, wage_type
              // keeps its earlier value (null for a new builder), and encode later writes the 7
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.hourly_wage(Money.ADAPTER.decode(reader)); break;
          case 3: builder.annual_wage(Money.ADAPTER.decode(reader)); break;
          // A repeated tag overwrites the earlier value here and in the other cases, so the last
          // occurrence wins.
          case 4: builder.hours_worked_per_week(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the unknown fields read by readUnknownField above to any already recorded for an
      // unrecognized wage type.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Wage redact(Wage value) {
      Builder builder = value.newBuilder();
      // Only the two Money amounts go through Money's own redaction; wage_type and
      // hours_worked_per_week are kept, and the null checks leave absent amounts absent.
      if (builder.hourly_wage != null) builder.hourly_wage = Money.ADAPTER.redact(builder.hourly_wage);
      if (builder.annual_wage != null) builder.annual_wage = Money.ADAPTER.redact(builder.annual_wage);
      // Clearing unknown fields also drops any unrecognized wage type number saved during decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
