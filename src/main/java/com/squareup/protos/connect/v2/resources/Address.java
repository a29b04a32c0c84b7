/*
 * Models a postal address as a Wire message whose Builder is passed straight into the constructor,
 * while a private adapter handles size, forward and reverse encoding, decoding and redaction.
 * Decoding fills a Builder tag by tag. A country number with no enum constant, and any
 * unrecognised tag, is kept as unknown bytes, which both encoders write alongside the known fields
 * so they survive a round trip. equals and hashCode cover every field plus those bytes, while
 * toString and redact hide the five string fields marked redacted and keep country.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A postal address. It holds the fields that address.Address reads (street lines, locality,
 * state, postal code and country); any other field is kept as an unknown field and passes
 * through encode and decode unchanged.
 */
public final class Address extends Message<Address, Address.Builder> {
  /**
   * One adapter serves all instances and is given to Message in the constructor.
   */
  public static final ProtoAdapter<Address> ADAPTER = new ProtoAdapter_Address();

  private static final long serialVersionUID = 0L;

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, schemaIndex = 0)
  public final String address_line_1;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, schemaIndex = 1)
  public final String address_line_2;

  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, schemaIndex = 2)
  public final String locality;

  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, schemaIndex = 3)
  public final String administrative_district_level_1;

  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, schemaIndex = 4)
  public final String postal_code;

  @WireField(tag = 6, adapter = "com.squareup.protos.connect.v2.resources.Country#ADAPTER", schemaIndex = 5)
  public final Country country;

  /**
   * Both short constructors start from a fresh Builder, so every field is null; Address() is an
   * address with no fields and no unknown bytes.
   */
  public Address() {
    this(new Builder(), ByteString.EMPTY);
  }

  public Address(ByteString unknownFields) {
    this(new Builder(), unknownFields);
  }

  /**
   * Each field is read out of the builder at this moment, so later changes to that builder do not
   * reach the built Address.
   */
  public Address(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_line_1 = builder.address_line_1;
    this.address_line_2 = builder.address_line_2;
    this.locality = builder.locality;
    this.administrative_district_level_1 = builder.administrative_district_level_1;
    this.postal_code = builder.postal_code;
    this.country = builder.country;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_line_1 = address_line_1;
    builder.address_line_2 = address_line_2;
    builder.locality = locality;
    builder.administrative_district_level_1 = administrative_district_level_1;
    builder.postal_code = postal_code;
    builder.country = country;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Address)) return false;
    Address o = (Address) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_line_1, o.address_line_1)
        && Internal.equals(address_line_2, o.address_line_2)
        && Internal.equals(locality, o.locality)
        && Internal.equals(administrative_district_level_1, o.administrative_district_level_1)
        && Internal.equals(postal_code, o.postal_code)
        && Internal.equals(country, o.country);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and kept in the inherited hashCode field, with 0 meaning not yet
    // computed. Each of the six fields multiplies the running result by 37 and adds 0 when the
    // field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_line_1 != null ? address_line_1.hashCode() : 0);
      result = result * 37 + (address_line_2 != null ? address_line_2.hashCode() : 0);
      result = result * 37 + (locality != null ? locality.hashCode() : 0);
      result = result * 37 + (administrative_district_level_1 != null ? administrative_district_level_1.hashCode() : 0);
      result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The address fields are marked redacted and print as a placeholder when set.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_line_1 != null) builder.append(", address_line_1=██");
    if (address_line_2 != null) builder.append(", address_line_2=██");
    if (locality != null) builder.append(", locality=██");
    if (administrative_district_level_1 != null) builder.append(", administrative_district_level_1=██");
    if (postal_code != null) builder.append(", postal_code=██");
    if (country != null) builder.append(", country=").append(country);
    // With nothing set the builder is empty and the result is Address{}. With only country set,
    // the leading ", " is replaced and the output is Address{country=...}.
    return builder.replace(0, Math.min(2, builder.length()), "Address{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Address, Builder> {
    public String address_line_1;

    public String address_line_2;

    public String locality;

    public String administrative_district_level_1;

    public String postal_code;

    public Country country;

    public Builder() {
    }

    /**
     * Setters return this so calls can chain. None of them checks for null, and null means the
     * field is absent.
     */
    public Builder address_line_1(String address_line_1) {
      this.address_line_1 = address_line_1;
      return this;
    }

    public Builder address_line_2(String address_line_2) {
      this.address_line_2 = address_line_2;
      return this;
    }

    public Builder locality(String locality) {
      this.locality = locality;
      return this;
    }

    public Builder administrative_district_level_1(String administrative_district_level_1) {
      this.administrative_district_level_1 = administrative_district_level_1;
      return this;
    }

    public Builder postal_code(String postal_code) {
      this.postal_code = postal_code;
      return this;
    }

    public Builder country(Country country) {
      this.country = country;
      return this;
    }

    @Override
    public Address build() {
      return new Address(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Address extends ProtoAdapter<Address> {
    ProtoAdapter_Address() {
      // Besides the class, the adapter is given the type URL, the proto2 syntax and the proto
      // source path that describe this message to Wire.
      super(FieldEncoding.LENGTH_DELIMITED, Address.class, "type.googleapis.com/squareup.connect.v2.resources.Address", Syntax.PROTO_2, null, "squareup/connect/v2/resources/address.proto");
    }

    @Override
    public int encodedSize(Address value) {
      // The size must equal what either encode method writes: the six tagged fields plus the
      // unknown bytes, counted raw.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_line_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_line_2)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.locality)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.administrative_district_level_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.postal_code)
          + Country.ADAPTER.encodedSizeWithTag(6, value.country)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Address value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_line_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_line_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.locality);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.administrative_district_level_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postal_code);
      Country.ADAPTER.encodeWithTag(writer, 6, value.country);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Address value) throws IOException {
      // ReverseProtoWriter fills its output from the back. That is why this method writes the
      // unknown bytes first and tag 1 last, which yields the same order as the forward encode:
      // tags 1 to 6, then the unknown bytes.
      writer.writeBytes(value.unknownFields());
      Country.ADAPTER.encodeWithTag(writer, 6, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postal_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.administrative_district_level_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.locality);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_line_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_line_1);
    }

    @Override
    public Address decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_line_1(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_line_2(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.locality(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.administrative_district_level_1(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          // A country number with no Country constant throws EnumConstantNotFoundException. Rather
          // than failing the whole decode, the raw number is kept as a varint unknown field under
          // tag 6, so re-encoding writes it back. In that case country stays null and the number
          // ends up in unknownFields().
          case 6: {
            try {
              builder.country(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read and held by the reader until endMessageAndGetUnknownFields hands
          // it back below.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clears the redacted address lines and unknown fields; the country stays.
     */
    @Override
    public Address redact(Address value) {
      // Redaction starts from an empty Builder instead of newBuilder, so only what is copied here
      // survives. A field added to Address is dropped by redact unless it is copied here too.
      Builder builder = new Builder();
      builder.country = value.country;
      return builder.build();
    }
  }
}
