/*
 * Holds a catalog measurement unit as an immutable protobuf message with two optional fields: a
 * nested MeasurementUnit under tag 1 and an int32 precision under tag 2. Instances come from the
 * constructors, from Builder.build(), or from the adapter's decode, which fills a Builder tag by
 * tag. newBuilder copies the fields back out so that an edited copy can be rebuilt. Fields this
 * class does not know are kept as unknownFields bytes, which are compared, hashed and written back
 * on encode, so they survive a decode followed by a re-encode.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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

/**
 * Represents a Measurement Unit for the catalog.
 */
public final class CatalogMeasurementUnit extends Message<CatalogMeasurementUnit, CatalogMeasurementUnit.Builder> {
  /**
   * Shared adapter that every constructor hands to the Message base; it does all encoding,
   * decoding and redaction of this type.
   */
  public static final ProtoAdapter<CatalogMeasurementUnit> ADAPTER = new ProtoAdapter_CatalogMeasurementUnit();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() do not apply this default: a message built without precision
   * keeps null, so readers must fall back to 3 themselves.
   */
  public static final Integer DEFAULT_PRECISION = 3;

  /**
   * The unit and its description.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit#ADAPTER"
  )
  public final MeasurementUnit measurement_unit;

  /**
   * The number of decimal places the measurement is expressed in.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer precision;

  public CatalogMeasurementUnit(MeasurementUnit measurement_unit, Integer precision) {
    this(measurement_unit, precision, ByteString.EMPTY);
  }

  public CatalogMeasurementUnit(MeasurementUnit measurement_unit, Integer precision, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.measurement_unit = measurement_unit;
    this.precision = precision;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.measurement_unit = measurement_unit;
    builder.precision = precision;
    // Carries the unknown fields into the builder, so a rebuilt copy still writes them on encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogMeasurementUnit)) return false;
    CatalogMeasurementUnit o = (CatalogMeasurementUnit) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(measurement_unit, o.measurement_unit)
        && Internal.equals(precision, o.precision);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and cached in the inherited hashCode field, where zero means not
    // yet computed; a hash that really comes out as 0 is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
      result = result * 37 + (precision != null ? precision.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
    if (precision != null) builder.append(", precision=").append(precision);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name. With nothing set, the buffer is empty, replace clamps
    // to length 0, and the result is CatalogMeasurementUnit{}.
    return builder.replace(0, 2, "CatalogMeasurementUnit{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogMeasurementUnit, Builder> {
    public MeasurementUnit measurement_unit;

    public Integer precision;

    public Builder() {
    }

    /**
     * The unit and its description.
     */
    public Builder measurement_unit(MeasurementUnit measurement_unit) {
      this.measurement_unit = measurement_unit;
      return this;
    }

    /**
     * The number of decimal places the measurement is expressed in.
     */
    public Builder precision(Integer precision) {
      this.precision = precision;
      return this;
    }

    @Override
    public CatalogMeasurementUnit build() {
      return new CatalogMeasurementUnit(measurement_unit, precision, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogMeasurementUnit extends ProtoAdapter<CatalogMeasurementUnit> {
    public ProtoAdapter_CatalogMeasurementUnit() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogMeasurementUnit.class);
    }

    @Override
    public int encodedSize(CatalogMeasurementUnit value) {
      // Must equal the bytes encode writes, field for field and including unknownFields, because
      // this size is the length prefix when the message is nested.
      return MeasurementUnit.ADAPTER.encodedSizeWithTag(1, value.measurement_unit)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.precision)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogMeasurementUnit value) throws IOException {
      MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogMeasurementUnit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. A repeated tag overwrites
      // the earlier value through the builder setter, and any other tag is skipped into the buffer
      // that endMessageAndGetUnknownFields returns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.measurement_unit(MeasurementUnit.ADAPTER.decode(reader)); break;
          case 2: builder.precision(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogMeasurementUnit redact(CatalogMeasurementUnit value) {
      Builder builder = value.newBuilder();
      // Only the nested unit goes through its own redaction; precision is kept as is.
      if (builder.measurement_unit != null) builder.measurement_unit = MeasurementUnit.ADAPTER.redact(builder.measurement_unit);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
