/*
 * Represents a unit of measure as an immutable protobuf message with seven optional fields: a
 * nested Custom message holding a name and abbreviation, or a constant from one of six nested
 * enums. ProtoAdapter_MeasurementUnit writes tags 1 to 7 in order and the unknown bytes last. When
 * it decodes, an enum number that the matching fromValue does not know becomes an unknown varint
 * field under the same tag, so the number survives re-encoding. Builder and newBuilder move values
 * and unknown fields between immutable instances, and redact descends into Custom while leaving
 * the enum fields as they are.
 */
package com.squareup.protos.connect.v2.common;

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

/**
 * A unit of measure: either a seller's custom unit (name and abbreviation) or one standard unit of
 * area, length, volume, weight, time, or the generic unit. One field is set.
 */
public final class MeasurementUnit extends Message<MeasurementUnit, MeasurementUnit.Builder> {
  public static final ProtoAdapter<MeasurementUnit> ADAPTER = new ProtoAdapter_MeasurementUnit();

  private static final long serialVersionUID = 0L;

  /**
   * Each adapter string names the nested class in binary form (with $) followed by # and its
   * static ADAPTER field; renaming or moving a nested type means changing its string as well.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Custom#ADAPTER"
  )
  public final Custom custom_unit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Area#ADAPTER"
  )
  public final Area area_unit;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Length#ADAPTER"
  )
  public final Length length_unit;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Volume#ADAPTER"
  )
  public final Volume volume_unit;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Weight#ADAPTER"
  )
  public final Weight weight_unit;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Generic#ADAPTER"
  )
  public final Generic generic_unit;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit$Time#ADAPTER"
  )
  public final Time time_unit;

  /**
   * Both constructors take all seven fields, so an empty unit is new MeasurementUnit(null, null,
   * null, null, null, null, null) or new Builder().build().
   */
  public MeasurementUnit(Custom custom_unit, Area area_unit, Length length_unit, Volume volume_unit, Weight weight_unit, Generic generic_unit, Time time_unit) {
    this(custom_unit, area_unit, length_unit, volume_unit, weight_unit, generic_unit, time_unit, ByteString.EMPTY);
  }

  public MeasurementUnit(Custom custom_unit, Area area_unit, Length length_unit, Volume volume_unit, Weight weight_unit, Generic generic_unit, Time time_unit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.custom_unit = custom_unit;
    this.area_unit = area_unit;
    this.length_unit = length_unit;
    this.volume_unit = volume_unit;
    this.weight_unit = weight_unit;
    this.generic_unit = generic_unit;
    this.time_unit = time_unit;
  }

  @Override
  public Builder newBuilder() {
    // Copies all seven fields and the unknown bytes, so building an unchanged copy gives a message
    // with the same fields and the same unknown bytes.
    Builder builder = new Builder();
    builder.custom_unit = custom_unit;
    builder.area_unit = area_unit;
    builder.length_unit = length_unit;
    builder.volume_unit = volume_unit;
    builder.weight_unit = weight_unit;
    builder.generic_unit = generic_unit;
    builder.time_unit = time_unit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MeasurementUnit)) return false;
    MeasurementUnit o = (MeasurementUnit) other;
    // Unknown fields count: bytes carrying area number 99 under tag 2 decode to a message whose
    // area_unit is null but whose unknown fields hold that entry, so it differs from new
    // Builder().build().
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(custom_unit, o.custom_unit)
        && Internal.equals(area_unit, o.area_unit)
        && Internal.equals(length_unit, o.length_unit)
        && Internal.equals(volume_unit, o.volume_unit)
        && Internal.equals(weight_unit, o.weight_unit)
        && Internal.equals(generic_unit, o.generic_unit)
        && Internal.equals(time_unit, o.time_unit);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in Message's hashCode field, with 0 meaning not computed. Fields fold
    // in declaration order as result * 37 + hash in wrapping int arithmetic, with 0 for null; with
    // only time_unit set to hash t and unknown-field hash u, the result is u * 37^7 + t.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (custom_unit != null ? custom_unit.hashCode() : 0);
      result = result * 37 + (area_unit != null ? area_unit.hashCode() : 0);
      result = result * 37 + (length_unit != null ? length_unit.hashCode() : 0);
      result = result * 37 + (volume_unit != null ? volume_unit.hashCode() : 0);
      result = result * 37 + (weight_unit != null ? weight_unit.hashCode() : 0);
      result = result * 37 + (generic_unit != null ? generic_unit.hashCode() : 0);
      result = result * 37 + (time_unit != null ? time_unit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (custom_unit != null) builder.append(", custom_unit=").append(custom_unit);
    if (area_unit != null) builder.append(", area_unit=").append(area_unit);
    if (length_unit != null) builder.append(", length_unit=").append(length_unit);
    if (volume_unit != null) builder.append(", volume_unit=").append(volume_unit);
    if (weight_unit != null) builder.append(", weight_unit=").append(weight_unit);
    if (generic_unit != null) builder.append(", generic_unit=").append(generic_unit);
    if (time_unit != null) builder.append(", time_unit=").append(time_unit);
    // Only non-null fields are printed, and replace swaps the leading ", " for the prefix, so a
    // unit with weight_unit METRIC_GRAM alone prints as MeasurementUnit{weight_unit=METRIC_GRAM}.
    return builder.replace(0, 2, "MeasurementUnit{").append('}').toString();
  }

  /**
   * A mutable staging area with public fields, where each setter replaces one field and returns
   * this for chaining. A setter touches only its own field, so setting area_unit after length_unit
   * leaves both set.
   */
  public static final class Builder extends Message.Builder<MeasurementUnit, Builder> {
    public Custom custom_unit;

    public Area area_unit;

    public Length length_unit;

    public Volume volume_unit;

    public Weight weight_unit;

    public Generic generic_unit;

    public Time time_unit;

    public Builder() {
    }

    public Builder custom_unit(Custom custom_unit) {
      this.custom_unit = custom_unit;
      return this;
    }

    public Builder area_unit(Area area_unit) {
      this.area_unit = area_unit;
      return this;
    }

    public Builder length_unit(Length length_unit) {
      this.length_unit = length_unit;
      return this;
    }

    public Builder volume_unit(Volume volume_unit) {
      this.volume_unit = volume_unit;
      return this;
    }

    public Builder weight_unit(Weight weight_unit) {
      this.weight_unit = weight_unit;
      return this;
    }

    public Builder generic_unit(Generic generic_unit) {
      this.generic_unit = generic_unit;
      return this;
    }

    public Builder time_unit(Time time_unit) {
      this.time_unit = time_unit;
      return this;
    }

    @Override
    public MeasurementUnit build() {
      // buildUnknownFields hands over the bytes gathered by addUnknownField and addUnknownFields,
      // including those that decode adds for unrecognised enum numbers.
      return new MeasurementUnit(custom_unit, area_unit, length_unit, volume_unit, weight_unit, generic_unit, time_unit, super.buildUnknownFields());
    }
  }

  /**
   * A unit the seller names, such as "bunch" with abbreviation "bn".
   */
  public static final class Custom extends Message<Custom, Custom.Builder> {
    public static final ProtoAdapter<Custom> ADAPTER = new ProtoAdapter_Custom();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String abbreviation;

    public Custom(String name, String abbreviation) {
      this(name, abbreviation, ByteString.EMPTY);
    }

    public Custom(String name, String abbreviation, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.abbreviation = abbreviation;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.abbreviation = abbreviation;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Custom)) return false;
      Custom o = (Custom) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(abbreviation, o.abbreviation);
    }

    @Override
    public int hashCode() {
      // Same caching as the outer class: 0 means not yet computed, and name, then abbreviation,
      // fold in as result * 37 + hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (abbreviation != null) builder.append(", abbreviation=").append(abbreviation);
      // A Custom with name "bunch" and no abbreviation prints as Custom{name=bunch}.
      return builder.replace(0, 2, "Custom{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Custom, Builder> {
      public String name;

      public String abbreviation;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder abbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
        return this;
      }

      @Override
      public Custom build() {
        return new Custom(name, abbreviation, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Custom extends ProtoAdapter<Custom> {
      ProtoAdapter_Custom() {
        super(FieldEncoding.LENGTH_DELIMITED, Custom.class);
      }

      @Override
      public int encodedSize(Custom value) {
        // Each string counts its UTF-8 bytes plus tag and length prefix; this sum must stay in
        // step with encode below.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.abbreviation)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Custom value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.abbreviation);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Custom decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Repeated tags overwrite: a second tag 1 replaces the earlier name.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.abbreviation(ProtoAdapter.STRING.decode(reader)); break;
            // As the last label it needs no break; skipped tags are buffered by the reader and
            // returned by endMessageAndGetUnknownFields.
            default: reader.readUnknownField(tag);
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Custom redact(Custom value) {
        // Keeps name and abbreviation and drops only the unknown fields; the outer redact calls
        // this for custom_unit.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Area numbers run 1 to 8 and are the wire values: a constant's position may change, but
   * changing its number changes how stored bytes decode. No constant has 0.
   */
  public enum Area implements WireEnum {
    IMPERIAL_ACRE(1),

    IMPERIAL_SQUARE_INCH(2),

    IMPERIAL_SQUARE_FOOT(3),

    IMPERIAL_SQUARE_YARD(4),

    IMPERIAL_SQUARE_MILE(5),

    METRIC_SQUARE_CENTIMETER(6),

    METRIC_SQUARE_METER(7),

    METRIC_SQUARE_KILOMETER(8);

    /**
     * The decode in ProtoAdapter_MeasurementUnit wraps this adapter in a catch for
     * ProtoAdapter.EnumConstantNotFoundException, which is how a null from fromValue ends up as an
     * unknown field.
     */
    public static final ProtoAdapter<Area> ADAPTER = new EnumAdapter<Area>(Area.class) {
      @Override
      protected Area fromValue(int value) {
        return Area.fromValue(value);
      }
    };

    private final int value;

    Area(int value) {
      this.value = value;
    }

    /** Null for a number this build doesn't know; the adapter keeps it as an unknown field. */
    public static Area fromValue(int value) {
      // Linear scan over values(), which returns a fresh array on each call: fromValue(7) checks
      // seven constants and returns METRIC_SQUARE_METER, while fromValue(0) checks all eight and
      // returns null.
      for (Area unit : values()) {
        if (unit.value == value) return unit;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Length also uses 1 to 8; numbers repeat across enums without clashing because each enum
   * travels under its own tag, Area at 2 and Length at 3.
   */
  public enum Length implements WireEnum {
    IMPERIAL_INCH(1),

    IMPERIAL_FOOT(2),

    IMPERIAL_YARD(3),

    IMPERIAL_MILE(4),

    METRIC_MILLIMETER(5),

    METRIC_CENTIMETER(6),

    METRIC_METER(7),

    METRIC_KILOMETER(8);

    public static final ProtoAdapter<Length> ADAPTER = new EnumAdapter<Length>(Length.class) {
      @Override
      protected Length fromValue(int value) {
        return Length.fromValue(value);
      }
    };

    private final int value;

    Length(int value) {
      this.value = value;
    }

    /** Null for a number this build doesn't know; the adapter keeps it as an unknown field. */
    public static Length fromValue(int value) {
      for (Length unit : values()) {
        if (unit.value == value) return unit;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Volume runs 1 to 11: fromValue(11) returns METRIC_LITER and fromValue(12) returns null.
   */
  public enum Volume implements WireEnum {
    GENERIC_FLUID_OUNCE(1),

    GENERIC_SHOT(2),

    GENERIC_CUP(3),

    GENERIC_PINT(4),

    GENERIC_QUART(5),

    GENERIC_GALLON(6),

    IMPERIAL_CUBIC_INCH(7),

    IMPERIAL_CUBIC_FOOT(8),

    IMPERIAL_CUBIC_YARD(9),

    METRIC_MILLILITER(10),

    METRIC_LITER(11);

    public static final ProtoAdapter<Volume> ADAPTER = new EnumAdapter<Volume>(Volume.class) {
      @Override
      protected Volume fromValue(int value) {
        return Volume.fromValue(value);
      }
    };

    private final int value;

    Volume(int value) {
      this.value = value;
    }

    /** Null for a number this build doesn't know; the adapter keeps it as an unknown field. */
    public static Volume fromValue(int value) {
      for (Volume unit : values()) {
        if (unit.value == value) return unit;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Weight runs 1 to 6. IMPERIAL_WEIGHT_OUNCE and Volume.GENERIC_FLUID_OUNCE are both 1 and are
   * told apart by tag, 5 versus 4.
   */
  public enum Weight implements WireEnum {
    IMPERIAL_WEIGHT_OUNCE(1),

    IMPERIAL_POUND(2),

    IMPERIAL_STONE(3),

    METRIC_MILLIGRAM(4),

    METRIC_GRAM(5),

    METRIC_KILOGRAM(6);

    public static final ProtoAdapter<Weight> ADAPTER = new EnumAdapter<Weight>(Weight.class) {
      @Override
      protected Weight fromValue(int value) {
        return Weight.fromValue(value);
      }
    };

    private final int value;

    Weight(int value) {
      this.value = value;
    }

    /** Null for a number this build doesn't know; the adapter keeps it as an unknown field. */
    public static Weight fromValue(int value) {
      for (Weight unit : values()) {
        if (unit.value == value) return unit;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Time runs 1 to 5 and travels under tag 7.
   */
  public enum Time implements WireEnum {
    GENERIC_MILLISECOND(1),

    GENERIC_SECOND(2),

    GENERIC_MINUTE(3),

    GENERIC_HOUR(4),

    GENERIC_DAY(5);

    public static final ProtoAdapter<Time> ADAPTER = new EnumAdapter<Time>(Time.class) {
      @Override
      protected Time fromValue(int value) {
        return Time.fromValue(value);
      }
    };

    private final int value;

    Time(int value) {
      this.value = value;
    }

    /** Null for a number this build doesn't know; the adapter keeps it as an unknown field. */
    public static Time fromValue(int value) {
      for (Time unit : values()) {
        if (unit.value == value) return unit;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Generic has one constant, so fromValue(1) returns UNIT and every other number returns null.
   */
  public enum Generic implements WireEnum {
    UNIT(1);

    public static final ProtoAdapter<Generic> ADAPTER = new EnumAdapter<Generic>(Generic.class) {
      @Override
      protected Generic fromValue(int value) {
        return Generic.fromValue(value);
      }
    };

    private final int value;

    Generic(int value) {
      this.value = value;
    }

    /** Null for a number this build doesn't know; the adapter keeps it as an unknown field. */
    public static Generic fromValue(int value) {
      for (Generic unit : values()) {
        if (unit.value == value) return unit;
      }
      return null;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_MeasurementUnit extends ProtoAdapter<MeasurementUnit> {
    ProtoAdapter_MeasurementUnit() {
      super(FieldEncoding.LENGTH_DELIMITED, MeasurementUnit.class);
    }

    @Override
    public int encodedSize(MeasurementUnit value) {
      // Sums the same eight parts that encode writes; a field added to one method must be added to
      // the other, or the length prefix of an enclosing message will be wrong.
      return Custom.ADAPTER.encodedSizeWithTag(1, value.custom_unit)
          + Area.ADAPTER.encodedSizeWithTag(2, value.area_unit)
          + Length.ADAPTER.encodedSizeWithTag(3, value.length_unit)
          + Volume.ADAPTER.encodedSizeWithTag(4, value.volume_unit)
          + Weight.ADAPTER.encodedSizeWithTag(5, value.weight_unit)
          + Generic.ADAPTER.encodedSizeWithTag(6, value.generic_unit)
          + Time.ADAPTER.encodedSizeWithTag(7, value.time_unit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MeasurementUnit value) throws IOException {
      // Writes tags in ascending order and then the unknown bytes, so unknown entries follow known
      // ones after re-encoding even if they came first in the input.
      Custom.ADAPTER.encodeWithTag(writer, 1, value.custom_unit);
      Area.ADAPTER.encodeWithTag(writer, 2, value.area_unit);
      Length.ADAPTER.encodeWithTag(writer, 3, value.length_unit);
      Volume.ADAPTER.encodeWithTag(writer, 4, value.volume_unit);
      Weight.ADAPTER.encodeWithTag(writer, 5, value.weight_unit);
      Generic.ADAPTER.encodeWithTag(writer, 6, value.generic_unit);
      Time.ADAPTER.encodeWithTag(writer, 7, value.time_unit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MeasurementUnit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token is passed to endMessageAndGetUnknownFields once the loop ends, pairing the two
      // calls around this message's fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A nested Custom is decoded by its own adapter, which keeps Custom's unknown fields
          // inside the Custom rather than here.
          case 1: builder.custom_unit(Custom.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.area_unit(Area.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is the number that had no constant. Re-adding it as a varint under the
              // same tag keeps it for re-encoding: tag 2 carrying 42 leaves area_unit null and
              // stores (2, VARINT, 42) among the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              // Same pattern for each enum field: an unrecognised number leaves the field as it
              // was and becomes an unknown varint.
              builder.length_unit(Length.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.volume_unit(Volume.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.weight_unit(Weight.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              // Generic knows only 1, so any other number under tag 6 lands in the unknown fields.
              builder.generic_unit(Generic.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              // Tag 7 numbers below 1 or above 5 go the same way.
              builder.time_unit(Time.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag, such as 8, is skipped by the reader and collected for
          // endMessageAndGetUnknownFields.
          default: reader.readUnknownField(tag);
        }
      }
      // Adds the reader's collected unknown bytes to those the catch blocks already put on the
      // builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MeasurementUnit redact(MeasurementUnit value) {
      Builder builder = value.newBuilder();
      // Only custom_unit holds a message to recurse into, and the enum fields are copied
      // unchanged; Custom.ADAPTER.redact clears Custom's own unknown fields before this clears the
      // outer ones.
      if (builder.custom_unit != null) builder.custom_unit = Custom.ADAPTER.redact(builder.custom_unit);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
