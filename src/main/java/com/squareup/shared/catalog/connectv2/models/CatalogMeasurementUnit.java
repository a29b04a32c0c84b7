/*
 * Wraps a catalog object carrying measurement unit data, and lets callers build one for a custom,
 * area, length, volume, weight or time unit. Each typed builder constructor first runs the private
 * constructor, which sets the object type, and then stores a MeasurementUnit message holding only
 * the given unit kind. The custom-unit setters rebuild the nested MeasurementUnit and its Custom
 * part, because those are finished messages rather than builders. They refuse to run unless the
 * unit is already custom. build() attaches the data to the outer object, and fromByteArray decodes
 * bytes through the shared registry.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.common.MeasurementUnit;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.IOException;

import shadow.com.squareup.wire.Wire;

public final class CatalogMeasurementUnit extends CatalogConnectV2Object {

  public CatalogMeasurementUnit(CatalogObject backingObject) {
    super(backingObject);
    // Every getter relies on this check and reads measurement_unit_data directly.
    PreconditionUtils.nonNull(backingObject.measurement_unit_data, "Measurement unit data");
  }

  /**
   * Returns the measurement unit's precision.
   */
  public int getPrecision() {
    return Wire.get(backingObject.measurement_unit_data.precision,
        com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit.DEFAULT_PRECISION);
  }

  /** Get the measurement unit */
  public MeasurementUnit getMeasurementUnit() {
    // Unlike precision, no default is supplied here, so the returned value is whatever the message
    // holds, including null when no unit is set.
    return backingObject.measurement_unit_data.measurement_unit;
  }

  public static CatalogMeasurementUnit fromByteArray(byte[] byteArray) throws IOException {
    // The registry picks the wrapper by the stored type, so bytes holding another kind of catalog
    // object fail the cast to this class with a ClassCastException. Bytes holding an unsupported
    // type throw IllegalArgumentException.
    return CatalogModelObjectRegistry.INSTANCE.parse(byteArray);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogMeasurementUnit> {

    private final CatalogObject.Builder backingObject;
    private final com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit.Builder measurementUnit;

    /** Creates a new CatalogMeasurementUnit Builder. */
    private Builder() {
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.MEASUREMENT_UNIT);
      measurementUnit =
          new com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit.Builder();
    }

    /** Creates a new CatalogMeasurementUnit Builder with a custom unit. */
    public Builder(String customUnitName, String customUnitAbbreviation) {
      this();
      // Name and abbreviation live in a Custom message nested inside MeasurementUnit, so both
      // levels are built here before being set on the data builder.
      measurementUnit.measurement_unit(new MeasurementUnit.Builder().custom_unit(
          new MeasurementUnit.Custom.Builder()
              .name(customUnitName)
              .abbreviation(customUnitAbbreviation)
              .build())
          .build());
    }

    /** Creates a new CatalogMeasurementUnit Builder with an area unit. */
    public Builder(MeasurementUnit.Area area) {
      this();
      measurementUnit.measurement_unit(new MeasurementUnit.Builder().area_unit(area).build());
    }

    /** Creates a new CatalogMeasurementUnit Builder with a length unit. */
    public Builder(MeasurementUnit.Length length) {
      this();
      measurementUnit.measurement_unit(new MeasurementUnit.Builder().length_unit(length).build());
    }

    /** Creates a new CatalogMeasurementUnit Builder with a volume unit. */
    public Builder(MeasurementUnit.Volume volume) {
      this();
      measurementUnit.measurement_unit(new MeasurementUnit.Builder().volume_unit(volume).build());
    }

    /** Creates a new CatalogMeasurementUnit Builder with a weight unit. */
    public Builder(MeasurementUnit.Weight weight) {
      this();
      measurementUnit.measurement_unit(new MeasurementUnit.Builder().weight_unit(weight).build());
    }

    /** Creates a new CatalogMeasurementUnit Builder with a time unit. */
    public Builder(MeasurementUnit.Time time) {
      this();
      measurementUnit.measurement_unit(new MeasurementUnit.Builder().time_unit(time).build());
    }

    /**
     * Creates a new Builder for an existing CatalogMeasurementUnit.
     * @see CatalogMeasurementUnit#newBuilder()
     */
    public Builder(CatalogMeasurementUnit measurementUnit) {
      // Does not call this(), since the copied object already carries its type, id and unit.
      backingObject = measurementUnit.backingObject.newBuilder();
      this.measurementUnit = measurementUnit.backingObject.measurement_unit_data.newBuilder();
    }

    public Builder setId(String id) {
      backingObject.id(id);
      return this;
    }

    /** Sets the measurement unit's precision. */
    public Builder setPrecision(int precision) {
      // Stored as given; no range is checked here.
      this.measurementUnit.precision(precision);
      return this;
    }

    /** Sets a name for the measurement unit. */
    public Builder setCustomUnitName(String customUnitName) {
      // For example, after new Builder(someWeight) custom_unit is null and the check below throws.
      // After new Builder(name, abbreviation) it holds both values, and only the name is replaced.
      MeasurementUnit measurement_unit = this.measurementUnit.measurement_unit;
      MeasurementUnit.Custom custom_unit = measurement_unit.custom_unit;
      PreconditionUtils.nonNull(custom_unit,
          "When setting a name to a CatalogMeasurementUnit, the unit must be a custom unit");
      // The nested messages are immutable, so both levels are copied through newBuilder and the
      // rebuilt MeasurementUnit is set back on the data builder; the abbreviation is carried over
      // unchanged.
      this.measurementUnit.measurement_unit(measurement_unit.newBuilder()
          .custom_unit(custom_unit.newBuilder()
              .name(customUnitName)
              .build())
          .build());

      return this;
    }

    /** Sets an abbreviation for the measurement unit. */
    public Builder setCustomUnitAbbreviation(String customUnitAbbreviation) {
      MeasurementUnit measurement_unit = this.measurementUnit.measurement_unit;
      MeasurementUnit.Custom custom_unit = measurement_unit.custom_unit;
      PreconditionUtils.nonNull(custom_unit,
          "When setting an abbreviation to a CatalogMeasurementUnit, the unit must be a custom unit");
      // Same copy-and-replace as setCustomUnitName, this time keeping the existing name.
      this.measurementUnit.measurement_unit(measurement_unit.newBuilder()
          .custom_unit(custom_unit.newBuilder()
              .abbreviation(customUnitAbbreviation)
              .build())
          .build());

      return this;
    }

    @Override public CatalogMeasurementUnit build() {
      // The data is attached only here, so the constructor's non-null check always finds it.
      CatalogObject object =
          backingObject.measurement_unit_data(measurementUnit.build()).build();
      return new CatalogMeasurementUnit(object);
    }
  }
}
