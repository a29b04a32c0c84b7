/*
 * Describes where a device is, as an immutable protobuf message with optional coordinates,
 * altitude, uncertainty and a location-source type, plus the Wire adapter that sizes, encodes,
 * decodes and redacts it. Decoding fills a Builder tag by tag and calls build, and newBuilder goes
 * the other way for edits. The coordinates field is marked redacted: toString never prints its
 * value and redact removes it. Bytes for unrecognised tags, and enum numbers with no matching
 * constant, are kept in unknownFields so they are written back out on re-encode.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.connect.v2.common.Coordinates;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GeoLocation extends Message<GeoLocation, GeoLocation.Builder> {
  public static final ProtoAdapter<GeoLocation> ADAPTER = new ProtoAdapter_GeoLocation();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the builder or decoder; an unset field stays null and is
   * left out when encoding.
   */
  public static final Double DEFAULT_ALTITUDE_METERS = 0.0d;

  public static final Double DEFAULT_UNCERTAINTY_METERS = 0.0d;

  public static final GeoLocationType DEFAULT_GEO_LOCATION_TYPE = GeoLocationType.GEO_LOCATION_TYPE_DO_NOT_USE;

  /**
   * Because of redacted = true, redact below sets this to null and toString shows only a mask when
   * it is present.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.Coordinates#ADAPTER",
      redacted = true
  )
  public final Coordinates coordinates;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double altitude_meters;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double uncertainty_meters;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.GeoLocation$GeoLocationType#ADAPTER"
  )
  public final GeoLocationType geo_location_type;

  public GeoLocation(Coordinates coordinates, Double altitude_meters, Double uncertainty_meters,
      GeoLocationType geo_location_type) {
    this(coordinates, altitude_meters, uncertainty_meters, geo_location_type, ByteString.EMPTY);
  }

  public GeoLocation(Coordinates coordinates, Double altitude_meters, Double uncertainty_meters,
      GeoLocationType geo_location_type, ByteString unknownFields) {
    // Unknown bytes are written after the known fields and also take part in equals and hashCode.
    super(ADAPTER, unknownFields);
    this.coordinates = coordinates;
    this.altitude_meters = altitude_meters;
    this.uncertainty_meters = uncertainty_meters;
    this.geo_location_type = geo_location_type;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coordinates = coordinates;
    builder.altitude_meters = altitude_meters;
    builder.uncertainty_meters = uncertainty_meters;
    builder.geo_location_type = geo_location_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GeoLocation)) return false;
    GeoLocation o = (GeoLocation) other;
    // Unknown bytes count toward equality, so two locations with the same four fields but
    // different extra fields differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(coordinates, o.coordinates)
        && Internal.equals(altitude_meters, o.altitude_meters)
        && Internal.equals(uncertainty_meters, o.uncertainty_meters)
        && Internal.equals(geo_location_type, o.geo_location_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a real hash of 0
    // is recomputed each call. Each field folds in as result * 37 + fieldHash, with null adding 0;
    // with all four null the value is the unknown-field hash times 37 to the fourth, 1874161.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      result = result * 37 + (altitude_meters != null ? altitude_meters.hashCode() : 0);
      result = result * 37 + (uncertainty_meters != null ? uncertainty_meters.hashCode() : 0);
      result = result * 37 + (geo_location_type != null ? geo_location_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The coordinates are masked with a fixed marker rather than printed.
    if (coordinates != null) builder.append(", coordinates=██");
    if (altitude_meters != null) builder.append(", altitude_meters=").append(altitude_meters);
    if (uncertainty_meters != null) builder.append(", uncertainty_meters=").append(uncertainty_meters);
    if (geo_location_type != null) builder.append(", geo_location_type=").append(geo_location_type);
    // Every present field starts with ", " and replace overwrites those first two characters with
    // the prefix; if all fields are null the empty builder yields GeoLocation{}.
    return builder.replace(0, 2, "GeoLocation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GeoLocation, Builder> {
    public Coordinates coordinates;

    public Double altitude_meters;

    public Double uncertainty_meters;

    public GeoLocationType geo_location_type;

    public Builder() {
    }

    public Builder coordinates(Coordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    public Builder altitude_meters(Double altitude_meters) {
      this.altitude_meters = altitude_meters;
      return this;
    }

    public Builder uncertainty_meters(Double uncertainty_meters) {
      this.uncertainty_meters = uncertainty_meters;
      return this;
    }

    public Builder geo_location_type(GeoLocationType geo_location_type) {
      this.geo_location_type = geo_location_type;
      return this;
    }

    @Override
    public GeoLocation build() {
      return new GeoLocation(coordinates, altitude_meters, uncertainty_meters, geo_location_type, super.buildUnknownFields());
    }
  }

  /**
   * Numbers the source of the location; numbers other than 0, 1 and 2 have no constant.
   */
  public enum GeoLocationType implements WireEnum {
    GEO_LOCATION_TYPE_DO_NOT_USE(0),

    SQUARE_DEVICE_ACCESS_POINT(1),

    SQUARE_DEVICE_ETHERNET_GEOIP(2);

    public static final ProtoAdapter<GeoLocationType> ADAPTER = new ProtoAdapter_GeoLocationType();

    private final int value;

    private GeoLocationType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static GeoLocationType fromValue(int value) {
      switch (value) {
        case 0: return GEO_LOCATION_TYPE_DO_NOT_USE;
        case 1: return SQUARE_DEVICE_ACCESS_POINT;
        case 2: return SQUARE_DEVICE_ETHERNET_GEOIP;
        // An unlisted number returns null, which makes GeoLocationType.ADAPTER.decode throw
        // EnumConstantNotFoundException; decode below catches it.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_GeoLocationType extends EnumAdapter<GeoLocationType> {
      ProtoAdapter_GeoLocationType() {
        super(GeoLocationType.class, Syntax.PROTO_2, GEO_LOCATION_TYPE_DO_NOT_USE);
      }

      @Override
      protected GeoLocationType fromValue(int value) {
        return GeoLocationType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_GeoLocation extends ProtoAdapter<GeoLocation> {
    ProtoAdapter_GeoLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, GeoLocation.class, "type.googleapis.com/squareup.connect.v2.GeoLocation", Syntax.PROTO_2, null, "squareup/pago/external/payments_api.proto");
    }

    @Override
    public int encodedSize(GeoLocation value) {
      // Null fields contribute 0 bytes; a set altitude costs 9 bytes: one key byte (field 2,
      // 64-bit wire type, value 17) and eight for the double.
      return Coordinates.ADAPTER.encodedSizeWithTag(1, value.coordinates)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.altitude_meters)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.uncertainty_meters)
          + GeoLocationType.ADAPTER.encodedSizeWithTag(4, value.geo_location_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GeoLocation value) throws IOException {
      Coordinates.ADAPTER.encodeWithTag(writer, 1, value.coordinates);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.altitude_meters);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters);
      GeoLocationType.ADAPTER.encodeWithTag(writer, 4, value.geo_location_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GeoLocation value) throws IOException {
      // The reverse writer builds its output from the end, so calls run opposite to the forward
      // encode and the resulting bytes are the same: fields 1 to 4, then unknown bytes.
      writer.writeBytes(value.unknownFields());
      GeoLocationType.ADAPTER.encodeWithTag(writer, 4, value.geo_location_type);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.altitude_meters);
      Coordinates.ADAPTER.encodeWithTag(writer, 1, value.coordinates);
    }

    @Override
    public GeoLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends; if a tag repeats, the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coordinates(Coordinates.ADAPTER.decode(reader)); break;
          case 2: builder.altitude_meters(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.uncertainty_meters(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: {
            try {
              builder.geo_location_type(GeoLocationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 7, is kept as an unknown varint field
              // under tag 4 so it is re-encoded instead of lost, while geo_location_type stays
              // unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
            }
            break;
          }
          default: {
            // Other tags are skipped over by the reader and collected for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GeoLocation redact(GeoLocation value) {
      Builder builder = value.newBuilder();
      // Only coordinates is marked redacted, so altitude, uncertainty and type are kept; unknown
      // bytes are dropped as well.
      builder.coordinates = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
