/*
 * Defines a Wire protobuf message for a catalog service charge with eight optional fields, tagged
 * 1 to 8, and keeps any wire bytes it does not recognise as unknown fields. Values are collected
 * in the mutable Builder, and build() turns them into a message with final fields. ADAPTER
 * encodes, sizes, decodes and redacts instances, and its tag numbers must match the @WireField
 * tags. While decoding, enum numbers with no matching constant are kept as unknown varint fields,
 * so encoding the result writes them back. The unknown bytes count in equals and hashCode, and the
 * hash is cached after its first computation.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogServiceCharge extends Message<CatalogServiceCharge, CatalogServiceCharge.Builder> {
  /**
   * The constructor hands this adapter to the superclass, so every message built here encodes
   * through ProtoAdapter_CatalogServiceCharge.
   */
  public static final ProtoAdapter<CatalogServiceCharge> ADAPTER = new ProtoAdapter_CatalogServiceCharge();

  /**
   * A fixed serialization id; changing it makes previously serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, the Builder or decode, so a
   * field that is never set stays null and readers choose whether to treat null as the default.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PERCENTAGE = "";

  public static final CatalogServiceChargeType DEFAULT_TYPE = CatalogServiceChargeType.SERVICE_CHARGE_TYPE_DO_NOT_USE;

  /**
   * The default is true, so a reader that applies defaults treats a service charge with a null
   * taxable as taxed.
   */
  public static final Boolean DEFAULT_TAXABLE = true;

  /**
   * SURCHARGE_PHASE has wire value 6, because the calculation-phase enum has no constant for 0.
   */
  public static final CatalogServiceChargeCalculationPhase DEFAULT_CALCULATION_PHASE = CatalogServiceChargeCalculationPhase.SURCHARGE_PHASE;

  public static final Long DEFAULT_MINIMUM_SEAT_COUNT = 0L;

  public static final CatalogServiceChargeAutoEnableType DEFAULT_AUTO_ENABLE_TYPE = CatalogServiceChargeAutoEnableType.AUTO_ENABLE_TYPE_DO_NOT_USE;

  /**
   * The name used to help identify the service charge.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The percentage of the service charge, specified as a string.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  /**
   * Indicates whether a service charge is automatically applied to all orders or needs to be
   * manually applied.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType#ADAPTER"
  )
  public final CatalogServiceChargeType type;

  /**
   * Indicates whether the service charge is taxed.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean taxable;

  /**
   * Indicates whether the service charge calculation is based on the item total or item total
   * after tax.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase#ADAPTER"
  )
  public final CatalogServiceChargeCalculationPhase calculation_phase;

  /**
   * Indicates the minimum number of seats (if any) in an order for the service charge to be
   * automatically applied by default.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long minimum_seat_count;

  /**
   * Indicates how the service is automatically applied by default, depending on the supplied
   * value.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType#ADAPTER"
  )
  public final CatalogServiceChargeAutoEnableType auto_enable_type;

  /**
   * A fixed amount for the service charge.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money amount_money;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public CatalogServiceCharge(String name, String percentage, CatalogServiceChargeType type,
      Boolean taxable, CatalogServiceChargeCalculationPhase calculation_phase,
      Long minimum_seat_count, CatalogServiceChargeAutoEnableType auto_enable_type,
      Money amount_money) {
    this(name, percentage, type, taxable, calculation_phase, minimum_seat_count, auto_enable_type, amount_money, ByteString.EMPTY);
  }

  public CatalogServiceCharge(String name, String percentage, CatalogServiceChargeType type,
      Boolean taxable, CatalogServiceChargeCalculationPhase calculation_phase,
      Long minimum_seat_count, CatalogServiceChargeAutoEnableType auto_enable_type,
      Money amount_money, ByteString unknownFields) {
    // The superclass keeps the unknown bytes, which encode, equals and hashCode all read through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.name = name;
    this.percentage = percentage;
    this.type = type;
    this.taxable = taxable;
    this.calculation_phase = calculation_phase;
    this.minimum_seat_count = minimum_seat_count;
    this.auto_enable_type = auto_enable_type;
    this.amount_money = amount_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.percentage = percentage;
    builder.type = type;
    builder.taxable = taxable;
    builder.calculation_phase = calculation_phase;
    builder.minimum_seat_count = minimum_seat_count;
    builder.auto_enable_type = auto_enable_type;
    builder.amount_money = amount_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogServiceCharge)) return false;
    CatalogServiceCharge o = (CatalogServiceCharge) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unknown bytes are not equal; each field is then compared with a null-aware check.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(type, o.type)
        && Internal.equals(taxable, o.taxable)
        && Internal.equals(calculation_phase, o.calculation_phase)
        && Internal.equals(minimum_seat_count, o.minimum_seat_count)
        && Internal.equals(auto_enable_type, o.auto_enable_type)
        && Internal.equals(amount_money, o.amount_money);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means the hash has not been computed yet, so a message whose real hash is
    // 0 recomputes it on each call, with the same result. Each step multiplies by 37 and adds the
    // next field's hash, with 0 for null. For example, if the running value is r and name is "a"
    // (hash 97), the value becomes r*37+97.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (taxable != null ? taxable.hashCode() : 0);
      result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
      result = result * 37 + (minimum_seat_count != null ? minimum_seat_count.hashCode() : 0);
      result = result * 37 + (auto_enable_type != null ? auto_enable_type.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field that is set adds ", key=value", and null fields are left out entirely.
    if (name != null) builder.append(", name=").append(name);
    if (percentage != null) builder.append(", percentage=").append(percentage);
    if (type != null) builder.append(", type=").append(type);
    if (taxable != null) builder.append(", taxable=").append(taxable);
    if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
    if (minimum_seat_count != null) builder.append(", minimum_seat_count=").append(minimum_seat_count);
    if (auto_enable_type != null) builder.append(", auto_enable_type=").append(auto_enable_type);
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    // Replaces the leading ", " with the class name and a brace. If no field is set, the builder
    // is empty and the result is CatalogServiceCharge{}.
    return builder.replace(0, 2, "CatalogServiceCharge{").append('}').toString();
  }

  private static final class ProtoAdapter_CatalogServiceCharge extends ProtoAdapter<CatalogServiceCharge> {
    public ProtoAdapter_CatalogServiceCharge() {
      // Uses LENGTH_DELIMITED because an embedded message is written as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogServiceCharge.class);
    }

    @Override
    public int encodedSize(CatalogServiceCharge value) {
      // A null field adds nothing to the size. The sum has to match what encode writes, including
      // the raw unknown bytes appended at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.percentage)
          + CatalogServiceChargeType.ADAPTER.encodedSizeWithTag(3, value.type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.taxable)
          + CatalogServiceChargeCalculationPhase.ADAPTER.encodedSizeWithTag(5, value.calculation_phase)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.minimum_seat_count)
          + CatalogServiceChargeAutoEnableType.ADAPTER.encodedSizeWithTag(7, value.auto_enable_type)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(8, value.amount_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogServiceCharge value) throws IOException {
      // Fields are written in ascending tag order and null fields are skipped. The unknown bytes
      // are written last, exactly as they were stored.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.percentage);
      CatalogServiceChargeType.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.taxable);
      CatalogServiceChargeCalculationPhase.ADAPTER.encodeWithTag(writer, 5, value.calculation_phase);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.minimum_seat_count);
      CatalogServiceChargeAutoEnableType.ADAPTER.encodeWithTag(writer, 7, value.auto_enable_type);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 8, value.amount_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogServiceCharge decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds, and the same token must be passed to
      // endMessageAndGetUnknownFields to close the message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag calls the setter again, so
      // the last value read wins; a repeated tag 8 replaces amount_money rather than merging it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
          // If the type number has no constant, for example 5, fromValue returns null and the
          // adapter throws. The catch stores 5 as an unknown varint under tag 3, so type keeps its
          // earlier value, usually null, and re-encoding still writes the 5.
          case 3: {
            try {
              builder.type(CatalogServiceChargeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.taxable(ProtoAdapter.BOOL.decode(reader)); break;
          // Only 6 and 7 map to constants here, so a wire 0 or 8 for calculation_phase is kept as
          // an unknown field.
          case 5: {
            try {
              builder.calculation_phase(CatalogServiceChargeCalculationPhase.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.minimum_seat_count(ProtoAdapter.UINT64.decode(reader)); break;
          // An auto-enable value outside 0 to 2 follows the same path and is kept as an unknown
          // varint under tag 7.
          case 7: {
            try {
              builder.auto_enable_type(CatalogServiceChargeAutoEnableType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          default: {
            // The reader buffers the skipped field, and these bytes come back from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the buffered unknown bytes with the enum values that were caught above, before the
      // message is built.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogServiceCharge redact(CatalogServiceCharge value) {
      Builder builder = value.newBuilder();
      // Only amount_money goes through its own adapter's redaction; name, percentage and the other
      // plain fields are kept unchanged.
      if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
      // Unknown bytes are dropped, so the redacted message carries none of the original raw
      // content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and the setters do no validation. Each setter returns this for chaining, and
   * build() can be called more than once, with each call producing a new message.
   */
  public static final class Builder extends Message.Builder<CatalogServiceCharge, Builder> {
    public String name;

    public String percentage;

    public CatalogServiceChargeType type;

    public Boolean taxable;

    public CatalogServiceChargeCalculationPhase calculation_phase;

    public Long minimum_seat_count;

    public CatalogServiceChargeAutoEnableType auto_enable_type;

    public Money amount_money;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder percentage(String percentage) {
      this.percentage = percentage;
      return this;
    }

    public Builder type(CatalogServiceChargeType type) {
      this.type = type;
      return this;
    }

    public Builder taxable(Boolean taxable) {
      this.taxable = taxable;
      return this;
    }

    public Builder calculation_phase(CatalogServiceChargeCalculationPhase calculation_phase) {
      this.calculation_phase = calculation_phase;
      return this;
    }

    public Builder minimum_seat_count(Long minimum_seat_count) {
      this.minimum_seat_count = minimum_seat_count;
      return this;
    }

    public Builder auto_enable_type(CatalogServiceChargeAutoEnableType auto_enable_type) {
      this.auto_enable_type = auto_enable_type;
      return this;
    }

    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    @Override
    public CatalogServiceCharge build() {
      // buildUnknownFields collects the bytes added through addUnknownFields or addUnknownField,
      // which is how decoded enum values that had no constant survive into the message.
      return new CatalogServiceCharge(name, percentage, type, taxable, calculation_phase, minimum_seat_count, auto_enable_type, amount_money, buildUnknownFields());
    }
  }
}
