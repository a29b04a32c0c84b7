/*
 * Immutable Wire protobuf message pairing a quantity, held as a string, with a unit given either
 * as a MeasurementUnit message or as a TranslationType enum value, never both. The Builder and the
 * adapter's decode both end in build, which calls the constructor that enforces the either-or
 * rule. The two unit setters each clear the other, so decoded input cannot break that rule.
 * ADAPTER writes tags 1 to 3 and then retained unknown bytes, and an unrecognised enum number for
 * tag 3 is kept as an unknown field. redact keeps the quantity and the enum unit, redacts a
 * MeasurementUnit, and drops unknown fields.
 */
package com.squareup.protos.beemo.api.v3.reporting;

import com.squareup.protos.beemo.translation_types.TranslationType;
import com.squareup.protos.connect.v2.common.MeasurementUnit;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class MeasuredQuantity extends Message<MeasuredQuantity, MeasuredQuantity.Builder> {
  public static final ProtoAdapter<MeasuredQuantity> ADAPTER = new ProtoAdapter_MeasuredQuantity();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not fall back to this value: a null quantity stays null and is omitted
   * when encoding.
   */
  public static final String DEFAULT_QUANTITY = "0";

  public static final TranslationType DEFAULT_DEFAULT_MEASUREMENT_UNIT = TranslationType.DEFAULT_MEASUREMENT_UNIT;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String quantity;

  /**
   * This field is mutually exclusive to default_measurement_unit
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit#ADAPTER"
  )
  public final MeasurementUnit defined_measurement_unit;

  /**
   * This field is mutually exclusive to defined_measurement_unit
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.beemo.translation_types.TranslationType#ADAPTER"
  )
  public final TranslationType default_measurement_unit;

  public MeasuredQuantity(String quantity, MeasurementUnit defined_measurement_unit,
      TranslationType default_measurement_unit) {
    this(quantity, defined_measurement_unit, default_measurement_unit, ByteString.EMPTY);
  }

  public MeasuredQuantity(String quantity, MeasurementUnit defined_measurement_unit,
      TranslationType default_measurement_unit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // With both a MeasurementUnit and a TranslationType supplied the count is 2 and construction
    // fails; quantity is outside this check and may be set or null independently.
    if (Internal.countNonNull(defined_measurement_unit, default_measurement_unit) > 1) {
      throw new IllegalArgumentException("at most one of defined_measurement_unit, default_measurement_unit may be non-null");
    }
    this.quantity = quantity;
    this.defined_measurement_unit = defined_measurement_unit;
    this.default_measurement_unit = default_measurement_unit;
  }

  @Override
  public Builder newBuilder() {
    // Direct assignment here avoids the unit setters, each of which clears the other; the source
    // already holds at most one unit, so the builder stays valid.
    Builder builder = new Builder();
    builder.quantity = quantity;
    builder.defined_measurement_unit = defined_measurement_unit;
    builder.default_measurement_unit = default_measurement_unit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MeasuredQuantity)) return false;
    MeasuredQuantity o = (MeasuredQuantity) other;
    // Unknown bytes are compared along with the three fields, so retained unrecognised data
    // affects equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(defined_measurement_unit, o.defined_measurement_unit)
        && Internal.equals(default_measurement_unit, o.default_measurement_unit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Worked form: with only quantity "5" set and no unknown fields, the result is
      // ((emptyHash*37 + "5".hashCode())*37 + 0)*37 + 0, which is then stored in the inherited
      // hashCode field.
      result = unknownFields().hashCode();
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (defined_measurement_unit != null ? defined_measurement_unit.hashCode() : 0);
      result = result * 37 + (default_measurement_unit != null ? default_measurement_unit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (defined_measurement_unit != null) builder.append(", defined_measurement_unit=").append(defined_measurement_unit);
    if (default_measurement_unit != null) builder.append(", default_measurement_unit=").append(default_measurement_unit);
    // Dropping the first ", " and adding the prefix turns quantity "2" alone into
    // MeasuredQuantity{quantity=2}.
    return builder.replace(0, 2, "MeasuredQuantity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MeasuredQuantity, Builder> {
    public String quantity;

    public MeasurementUnit defined_measurement_unit;

    public TranslationType default_measurement_unit;

    public Builder() {
    }

    public Builder quantity(String quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * Setting a concrete unit clears the enum unit, so passing null here leaves both units unset.
     */
    public Builder defined_measurement_unit(MeasurementUnit defined_measurement_unit) {
      this.defined_measurement_unit = defined_measurement_unit;
      this.default_measurement_unit = null;
      return this;
    }

    /**
     * Mirrors defined_measurement_unit: the enum unit replaces any MeasurementUnit that was set
     * before.
     */
    public Builder default_measurement_unit(TranslationType default_measurement_unit) {
      this.default_measurement_unit = default_measurement_unit;
      this.defined_measurement_unit = null;
      return this;
    }

    @Override
    public MeasuredQuantity build() {
      // Building after assigning both public unit fields directly makes this constructor throw
      // IllegalArgumentException.
      return new MeasuredQuantity(quantity, defined_measurement_unit, default_measurement_unit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MeasuredQuantity extends ProtoAdapter<MeasuredQuantity> {
    public ProtoAdapter_MeasuredQuantity() {
      super(FieldEncoding.LENGTH_DELIMITED, MeasuredQuantity.class);
    }

    @Override
    public int encodedSize(MeasuredQuantity value) {
      // Null fields add 0 through encodedSizeWithTag; the unknown byte length is included because
      // encode appends those bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.quantity)
          + MeasurementUnit.ADAPTER.encodedSizeWithTag(2, value.defined_measurement_unit)
          + TranslationType.ADAPTER.encodedSizeWithTag(3, value.default_measurement_unit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MeasuredQuantity value) throws IOException {
      // The write order and fields here must stay in step with encodedSize so the sizes agree.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.quantity);
      MeasurementUnit.ADAPTER.encodeWithTag(writer, 2, value.defined_measurement_unit);
      TranslationType.ADAPTER.encodeWithTag(writer, 3, value.default_measurement_unit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MeasuredQuantity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags 2 and 3 go through the clearing setters, so when both appear in the input the one
          // read later is kept.
          case 1: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.defined_measurement_unit(MeasurementUnit.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.default_measurement_unit(TranslationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no TranslationType constant is preserved as an unknown varint under
              // tag 3 instead of failing the whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Bytes of every skipped tag are attached before build so that encode emits them again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MeasuredQuantity redact(MeasuredQuantity value) {
      Builder builder = value.newBuilder();
      // The MeasurementUnit message goes through its own adapter's redact, while quantity and the
      // enum unit pass through unchanged.
      if (builder.defined_measurement_unit != null) builder.defined_measurement_unit = MeasurementUnit.ADAPTER.redact(builder.defined_measurement_unit);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
