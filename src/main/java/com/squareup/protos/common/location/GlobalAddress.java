/*
 * Holds a postal address as seventeen optional values, sixteen strings under tags 1 to 16 and a
 * Country under tag 17, and converts it to and from protobuf bytes through the nested adapter.
 * Decoding fills a Builder tag by tag and build() makes the immutable message, keeping
 * unrecognized tags and unmappable country numbers as unknown bytes that encode() writes back
 * after the known fields. Because it extends AndroidMessage it can also travel in an Android
 * Parcel, where CREATOR rebuilds it by decoding with the same adapter. newBuilder() copies every
 * field for edits, and equals, hashCode and toString cover all seventeen fields.
 */
package com.squareup.protos.common.location;

import android.os.Parcelable;
import com.squareup.protos.common.countries.Country;
import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A postal address in any country: street lines, the locality and its sublocalities, the
 * administrative districts (level 1 is the state or prefecture), the postal code and the country.
 */
public final class GlobalAddress extends AndroidMessage<GlobalAddress, GlobalAddress.Builder> {
  /**
   * Must stay above CREATOR: static fields initialize in textual order and CREATOR reads ADAPTER,
   * so moving this below it would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<GlobalAddress> ADAPTER = new ProtoAdapter_GlobalAddress();

  /**
   * Android looks up a public static field with exactly this name to unparcel the class; the
   * creator decodes the parcelled bytes with ADAPTER, so the Parcel form is the wire encoding.
   */
  public static final Parcelable.Creator<GlobalAddress> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Fixed so Java serialization of the message does not depend on a computed class fingerprint.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults for tags 1 to 16; neither build() nor decode() applies them, so an
   * absent string field stays null rather than "", and callers that need "" must substitute it
   * themselves.
   */
  public static final String DEFAULT_ADDRESS_LINE_1 = "";

  public static final String DEFAULT_ADDRESS_LINE_2 = "";

  public static final String DEFAULT_ADDRESS_LINE_3 = "";

  public static final String DEFAULT_ADDRESS_LINE_4 = "";

  public static final String DEFAULT_ADDRESS_LINE_5 = "";

  public static final String DEFAULT_LOCALITY = "";

  public static final String DEFAULT_SUBLOCALITY = "";

  public static final String DEFAULT_SUBLOCALITY_1 = "";

  public static final String DEFAULT_SUBLOCALITY_2 = "";

  public static final String DEFAULT_SUBLOCALITY_3 = "";

  public static final String DEFAULT_SUBLOCALITY_4 = "";

  public static final String DEFAULT_SUBLOCALITY_5 = "";

  public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_1 = "";

  public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_2 = "";

  public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_3 = "";

  public static final String DEFAULT_POSTAL_CODE = "";

  /**
   * Default for tag 17, also never substituted here: a missing or unmappable country leaves
   * country_code null.
   */
  public static final Country DEFAULT_COUNTRY_CODE = Country.ZZ;

  /**
   * Tags 1 to 5 hold the street lines in order; each is written only when non-null, so an empty
   * string is still encoded while null is omitted.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_line_1;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_line_2;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_line_3;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_line_4;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_line_5;

  /**
   * Tag 6; sublocality follows under tag 7 and the numbered sublocality_1 to sublocality_5 under
   * tags 8 to 12, so the suffix plus 7 gives the tag, e.g. sublocality_3 is tag 10.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String locality;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sublocality;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sublocality_1;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sublocality_2;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sublocality_3;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sublocality_4;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sublocality_5;

  /**
   * Tags 13 to 15, one per district level; the level number plus 12 gives the tag, so level 1 is
   * tag 13.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String administrative_district_level_1;

  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String administrative_district_level_2;

  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String administrative_district_level_3;

  /**
   * Tag 16, kept as free text; no format is checked on build or decode.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postal_code;

  /**
   * Tag 17 is the only enum field and the only one decode() guards against a number the enum
   * cannot map.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country country_code;

  /**
   * Shorthand for values built in code, with empty unknown bytes. Arguments are positional and all
   * but the last are String, so swapping two of them compiles silently; the Builder's named
   * setters avoid that.
   */
  public GlobalAddress(String address_line_1, String address_line_2, String address_line_3, String address_line_4, String address_line_5, String locality, String sublocality, String sublocality_1, String sublocality_2, String sublocality_3, String sublocality_4, String sublocality_5, String administrative_district_level_1, String administrative_district_level_2, String administrative_district_level_3, String postal_code, Country country_code) {
    this(address_line_1, address_line_2, address_line_3, address_line_4, address_line_5, locality, sublocality, sublocality_1, sublocality_2, sublocality_3, sublocality_4, sublocality_5, administrative_district_level_1, administrative_district_level_2, administrative_district_level_3, postal_code, country_code, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included; the unknown bytes go to the base class, which
   * returns them from unknownFields().
   */
  public GlobalAddress(String address_line_1, String address_line_2, String address_line_3, String address_line_4, String address_line_5, String locality, String sublocality, String sublocality_1, String sublocality_2, String sublocality_3, String sublocality_4, String sublocality_5, String administrative_district_level_1, String administrative_district_level_2, String administrative_district_level_3, String postal_code, Country country_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_line_1 = address_line_1;
    this.address_line_2 = address_line_2;
    this.address_line_3 = address_line_3;
    this.address_line_4 = address_line_4;
    this.address_line_5 = address_line_5;
    this.locality = locality;
    this.sublocality = sublocality;
    this.sublocality_1 = sublocality_1;
    this.sublocality_2 = sublocality_2;
    this.sublocality_3 = sublocality_3;
    this.sublocality_4 = sublocality_4;
    this.sublocality_5 = sublocality_5;
    this.administrative_district_level_1 = administrative_district_level_1;
    this.administrative_district_level_2 = administrative_district_level_2;
    this.administrative_district_level_3 = administrative_district_level_3;
    this.postal_code = postal_code;
    this.country_code = country_code;
  }

  /**
   * Copies all seventeen fields and the unknown bytes into a new Builder, so changing one field
   * and calling build() keeps the rest, unknown tags included, while this message stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_line_1 = address_line_1;
    builder.address_line_2 = address_line_2;
    builder.address_line_3 = address_line_3;
    builder.address_line_4 = address_line_4;
    builder.address_line_5 = address_line_5;
    builder.locality = locality;
    builder.sublocality = sublocality;
    builder.sublocality_1 = sublocality_1;
    builder.sublocality_2 = sublocality_2;
    builder.sublocality_3 = sublocality_3;
    builder.sublocality_4 = sublocality_4;
    builder.sublocality_5 = sublocality_5;
    builder.administrative_district_level_1 = administrative_district_level_1;
    builder.administrative_district_level_2 = administrative_district_level_2;
    builder.administrative_district_level_3 = administrative_district_level_3;
    builder.postal_code = postal_code;
    builder.country_code = country_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes are compared first, then each field in tag order with Internal.equals, which
   * treats two nulls as equal; a null field is therefore not equal to an empty string, and an
   * address decoded with an extra tag differs from one without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GlobalAddress)) return false;
    GlobalAddress o = (GlobalAddress) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_line_1, o.address_line_1)
        && Internal.equals(address_line_2, o.address_line_2)
        && Internal.equals(address_line_3, o.address_line_3)
        && Internal.equals(address_line_4, o.address_line_4)
        && Internal.equals(address_line_5, o.address_line_5)
        && Internal.equals(locality, o.locality)
        && Internal.equals(sublocality, o.sublocality)
        && Internal.equals(sublocality_1, o.sublocality_1)
        && Internal.equals(sublocality_2, o.sublocality_2)
        && Internal.equals(sublocality_3, o.sublocality_3)
        && Internal.equals(sublocality_4, o.sublocality_4)
        && Internal.equals(sublocality_5, o.sublocality_5)
        && Internal.equals(administrative_district_level_1, o.administrative_district_level_1)
        && Internal.equals(administrative_district_level_2, o.administrative_district_level_2)
        && Internal.equals(administrative_district_level_3, o.administrative_district_level_3)
        && Internal.equals(postal_code, o.postal_code)
        && Internal.equals(country_code, o.country_code);
  }

  /**
   * Computed once and cached in the inherited hashCode field, where 0 means not yet computed. Each
   * step multiplies by 37 and adds the next field's hash, nulls adding 0: with only postal_code
   * set the result is u·37^17 + postal_code.hashCode()·37 in wrapping int arithmetic, u being the
   * unknown-bytes hash. Country's hash is identity-based, so values vary between JVM runs and must
   * not be stored.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_line_1 != null ? address_line_1.hashCode() : 0);
      result = result * 37 + (address_line_2 != null ? address_line_2.hashCode() : 0);
      result = result * 37 + (address_line_3 != null ? address_line_3.hashCode() : 0);
      result = result * 37 + (address_line_4 != null ? address_line_4.hashCode() : 0);
      result = result * 37 + (address_line_5 != null ? address_line_5.hashCode() : 0);
      result = result * 37 + (locality != null ? locality.hashCode() : 0);
      result = result * 37 + (sublocality != null ? sublocality.hashCode() : 0);
      result = result * 37 + (sublocality_1 != null ? sublocality_1.hashCode() : 0);
      result = result * 37 + (sublocality_2 != null ? sublocality_2.hashCode() : 0);
      result = result * 37 + (sublocality_3 != null ? sublocality_3.hashCode() : 0);
      result = result * 37 + (sublocality_4 != null ? sublocality_4.hashCode() : 0);
      result = result * 37 + (sublocality_5 != null ? sublocality_5.hashCode() : 0);
      result = result * 37 + (administrative_district_level_1 != null ? administrative_district_level_1.hashCode() : 0);
      result = result * 37 + (administrative_district_level_2 != null ? administrative_district_level_2.hashCode() : 0);
      result = result * 37 + (administrative_district_level_3 != null ? administrative_district_level_3.hashCode() : 0);
      result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
      result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Null fields are left out and the leading ", " of the first present one becomes the prefix, so
   * only locality "Paris" gives "GlobalAddress{locality=Paris}"; strings first pass through
   * Internal.sanitize so separators inside a value do not read as structure.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_line_1 != null) builder.append(", address_line_1=").append(Internal.sanitize(address_line_1));
    if (address_line_2 != null) builder.append(", address_line_2=").append(Internal.sanitize(address_line_2));
    if (address_line_3 != null) builder.append(", address_line_3=").append(Internal.sanitize(address_line_3));
    if (address_line_4 != null) builder.append(", address_line_4=").append(Internal.sanitize(address_line_4));
    if (address_line_5 != null) builder.append(", address_line_5=").append(Internal.sanitize(address_line_5));
    if (locality != null) builder.append(", locality=").append(Internal.sanitize(locality));
    if (sublocality != null) builder.append(", sublocality=").append(Internal.sanitize(sublocality));
    if (sublocality_1 != null) builder.append(", sublocality_1=").append(Internal.sanitize(sublocality_1));
    if (sublocality_2 != null) builder.append(", sublocality_2=").append(Internal.sanitize(sublocality_2));
    if (sublocality_3 != null) builder.append(", sublocality_3=").append(Internal.sanitize(sublocality_3));
    if (sublocality_4 != null) builder.append(", sublocality_4=").append(Internal.sanitize(sublocality_4));
    if (sublocality_5 != null) builder.append(", sublocality_5=").append(Internal.sanitize(sublocality_5));
    if (administrative_district_level_1 != null) builder.append(", administrative_district_level_1=").append(Internal.sanitize(administrative_district_level_1));
    if (administrative_district_level_2 != null) builder.append(", administrative_district_level_2=").append(Internal.sanitize(administrative_district_level_2));
    if (administrative_district_level_3 != null) builder.append(", administrative_district_level_3=").append(Internal.sanitize(administrative_district_level_3));
    if (postal_code != null) builder.append(", postal_code=").append(Internal.sanitize(postal_code));
    // The enum is appended through its own toString, without sanitizing.
    if (country_code != null) builder.append(", country_code=").append(country_code);
    return builder.replace(0, 2, "GlobalAddress{").append('}').toString();
  }

  /**
   * Stateless codec shared through ADAPTER; LENGTH_DELIMITED means a GlobalAddress nested in
   * another message is written as a length prefix followed by these bytes.
   */
  private static final class ProtoAdapter_GlobalAddress extends ProtoAdapter<GlobalAddress> {
    public ProtoAdapter_GlobalAddress() {
      super(FieldEncoding.LENGTH_DELIMITED, GlobalAddress.class);
    }

    /**
     * Must match encode() byte for byte, since an enclosing message writes this number as the
     * length prefix. Null fields add nothing but an empty string still costs a key and a zero
     * length: address_line_1 "" alone gives 2, while postal_code "" gives 3 because tag 16 needs a
     * two-byte key.
     */
    @Override
    public int encodedSize(GlobalAddress value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_line_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_line_2)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_line_3)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_line_4)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.address_line_5)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.locality)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.sublocality)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.sublocality_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.sublocality_2)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.sublocality_3)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.sublocality_4)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.sublocality_5)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.administrative_district_level_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.administrative_district_level_2)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.administrative_district_level_3)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.postal_code)
          + Country.ADAPTER.encodedSizeWithTag(17, value.country_code)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping each null one, then appends the retained
     * unknown bytes; any new field must be added here and in encodedSize() together.
     */
    @Override
    public void encode(ProtoWriter writer, GlobalAddress value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_line_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_line_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_line_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_line_4);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.address_line_5);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.locality);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sublocality);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sublocality_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sublocality_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sublocality_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sublocality_4);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.sublocality_5);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.administrative_district_level_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.administrative_district_level_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.administrative_district_level_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.postal_code);
      Country.ADAPTER.encodeWithTag(writer, 17, value.country_code);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1 at the end of this message; the token from
     * beginMessage() must go to endMessageAndGetUnknownFields() so the reader closes the right
     * nested message and hands over the unknown bytes it stored.
     */
    @Override
    public GlobalAddress decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each string tag goes through the builder setter, so if a tag appears twice the later
          // value replaces the earlier one.
          case 1: builder.address_line_1(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_line_2(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_line_3(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.address_line_4(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.address_line_5(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.locality(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.sublocality(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.sublocality_1(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.sublocality_2(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.sublocality_3(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.sublocality_4(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.sublocality_5(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.administrative_district_level_1(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.administrative_district_level_2(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.administrative_district_level_3(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          case 17: {
            try {
              builder.country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A country number Country.ADAPTER cannot map is stored as a VARINT unknown field
              // under tag 17, as a long, so re-encoding writes the same number back; country_code
              // keeps any earlier value or stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags outside 1 to 17 are read according to their wire type and kept by the reader
            // rather than dropped, to be collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop: only then has the reader seen every unknown field of this
      // message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field is declared redacted, so the copy keeps all seventeen values and loses only the
     * unknown bytes.
     */
    @Override
    public GlobalAddress redact(GlobalAddress value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object used by decode() and newBuilder(); build() performs no checks, so any
   * mix of nulls is accepted, and fields may be assigned directly or through the chaining setters.
   */
  public static final class Builder extends Message.Builder<GlobalAddress, Builder> {
    public String address_line_1;

    public String address_line_2;

    public String address_line_3;

    public String address_line_4;

    public String address_line_5;

    public String locality;

    public String sublocality;

    public String sublocality_1;

    public String sublocality_2;

    public String sublocality_3;

    public String sublocality_4;

    public String sublocality_5;

    public String administrative_district_level_1;

    public String administrative_district_level_2;

    public String administrative_district_level_3;

    public String postal_code;

    public Country country_code;

    public Builder() {
    }

    /**
     * Each setter only assigns and returns this for chaining; passing null clears the field so it
     * will not be encoded.
     */
    public Builder address_line_1(String address_line_1) {
      this.address_line_1 = address_line_1;
      return this;
    }

    public Builder address_line_2(String address_line_2) {
      this.address_line_2 = address_line_2;
      return this;
    }

    public Builder address_line_3(String address_line_3) {
      this.address_line_3 = address_line_3;
      return this;
    }

    public Builder address_line_4(String address_line_4) {
      this.address_line_4 = address_line_4;
      return this;
    }

    public Builder address_line_5(String address_line_5) {
      this.address_line_5 = address_line_5;
      return this;
    }

    public Builder locality(String locality) {
      this.locality = locality;
      return this;
    }

    public Builder sublocality(String sublocality) {
      this.sublocality = sublocality;
      return this;
    }

    public Builder sublocality_1(String sublocality_1) {
      this.sublocality_1 = sublocality_1;
      return this;
    }

    public Builder sublocality_2(String sublocality_2) {
      this.sublocality_2 = sublocality_2;
      return this;
    }

    public Builder sublocality_3(String sublocality_3) {
      this.sublocality_3 = sublocality_3;
      return this;
    }

    public Builder sublocality_4(String sublocality_4) {
      this.sublocality_4 = sublocality_4;
      return this;
    }

    public Builder sublocality_5(String sublocality_5) {
      this.sublocality_5 = sublocality_5;
      return this;
    }

    public Builder administrative_district_level_1(String administrative_district_level_1) {
      this.administrative_district_level_1 = administrative_district_level_1;
      return this;
    }

    public Builder administrative_district_level_2(String administrative_district_level_2) {
      this.administrative_district_level_2 = administrative_district_level_2;
      return this;
    }

    public Builder administrative_district_level_3(String administrative_district_level_3) {
      this.administrative_district_level_3 = administrative_district_level_3;
      return this;
    }

    public Builder postal_code(String postal_code) {
      this.postal_code = postal_code;
      return this;
    }

    /**
     * In decode() this receives only values Country.ADAPTER could map; unmappable numbers go to
     * the unknown bytes instead.
     */
    public Builder country_code(Country country_code) {
      this.country_code = country_code;
      return this;
    }

    /**
     * buildUnknownFields() collects the bytes added through addUnknownField and addUnknownFields;
     * each call creates a new GlobalAddress with final fields, so one builder can produce several
     * messages.
     */
    @Override
    public GlobalAddress build() {
      return new GlobalAddress(address_line_1, address_line_2, address_line_3, address_line_4, address_line_5, locality, sublocality, sublocality_1, sublocality_2, sublocality_3, sublocality_4, sublocality_5, administrative_district_level_1, administrative_district_level_2, administrative_district_level_3, postal_code, country_code,
          super.buildUnknownFields());
    }
  }
}
