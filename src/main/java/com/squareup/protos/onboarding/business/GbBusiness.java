/*
 * Holds a business's onboarding record as an immutable Wire protobuf message: eleven string
 * fields, one Country enum field and a repeated list of MerchantAnalytic entries, each bound to a
 * fixed tag from 1 to 13. A message is made either through the public constructors or by filling a
 * Builder and calling build, and newBuilder turns a message back into a Builder for edits. The
 * nested adapter, shared through ADAPTER, writes the fields in tag order and reads them back into
 * a Builder. Tags or enum numbers it does not recognize are kept as unknown fields, so they
 * survive a decode and re-encode. Redaction reuses the same builder path.
 */
package com.squareup.protos.onboarding.business;

import com.squareup.protos.common.countries.Country;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class GbBusiness extends Message<GbBusiness, GbBusiness.Builder> {
  /**
   * Built once when the class loads; both constructors hand it to the Message superclass, so every
   * instance encodes, decodes and redacts through this single adapter.
   */
  public static final ProtoAdapter<GbBusiness> ADAPTER = new ProtoAdapter_GbBusiness();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only declared: neither the constructors nor build substitute them, so a
   * field that was never set stays null rather than "".
   */
  public static final String DEFAULT_CATEGORY = "";

  public static final String DEFAULT_SUB_CATEGORY = "";

  public static final String DEFAULT_COMPANIES_HOUSE_REGISTRATION_NUMBER = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_LEGAL_NAME = "";

  public static final String DEFAULT_REGISTERED_ADDRESS_TOKEN = "";

  public static final String DEFAULT_LOCATION_ADDRESS_TOKEN = "";

  public static final String DEFAULT_VAT_NUMBER = "";

  public static final String DEFAULT_VAT_NAME = "";

  public static final String DEFAULT_VAT_ADDRESS = "";

  /**
   * Unlike the empty-string defaults of the text fields, the enum default is a real constant,
   * Country.US; nothing in this class applies it either, so an unset vat_country_code is null.
   */
  public static final Country DEFAULT_VAT_COUNTRY_CODE = Country.US;

  public static final String DEFAULT_TRADING_NAME = "";

  /**
   * The tag numbers in these annotations are what identifies each field on the wire, so
   * renumbering one makes earlier encoded data decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_category;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String companies_house_registration_number;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String legal_name;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String registered_address_token;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_address_token;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vat_number;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vat_name;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vat_address;

  /**
   * Decoded through Country's adapter; an unrecognized enum number on the wire is not dropped but
   * saved as an unknown field (see decode, case 11).
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.common.countries.Country#ADAPTER"
  )
  public final Country vat_country_code;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trading_name;

  /**
   * REPEATED means each element is written as its own tag-13 entry, and decode appends one element
   * per entry it meets, keeping wire order.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.onboarding.business.MerchantAnalytic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MerchantAnalytic> merchant_analytic;

  /**
   * Convenience form for callers with no unknown fields; it passes ByteString.EMPTY to the full
   * constructor.
   */
  public GbBusiness(String category, String sub_category,
      String companies_house_registration_number, String type, String legal_name,
      String registered_address_token, String location_address_token, String vat_number,
      String vat_name, String vat_address, Country vat_country_code, String trading_name,
      List<MerchantAnalytic> merchant_analytic) {
    this(category, sub_category, companies_house_registration_number, type, legal_name,
        registered_address_token, location_address_token, vat_number, vat_name, vat_address, vat_country_code, trading_name, merchant_analytic, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build, which supplies whatever unknown fields the builder
   * gathered, including those collected during decode.
   */
  public GbBusiness(String category, String sub_category,
      String companies_house_registration_number, String type, String legal_name,
      String registered_address_token, String location_address_token, String vat_number,
      String vat_name, String vat_address, Country vat_country_code, String trading_name,
      List<MerchantAnalytic> merchant_analytic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.category = category;
    this.sub_category = sub_category;
    this.companies_house_registration_number = companies_house_registration_number;
    this.type = type;
    this.legal_name = legal_name;
    this.registered_address_token = registered_address_token;
    this.location_address_token = location_address_token;
    this.vat_number = vat_number;
    this.vat_name = vat_name;
    this.vat_address = vat_address;
    this.vat_country_code = vat_country_code;
    this.trading_name = trading_name;
    // Only the list passes through Internal.immutableCopyOf; the other fields are stored exactly
    // as given, nulls included.
    this.merchant_analytic = Internal.immutableCopyOf("merchant_analytic", merchant_analytic);
  }

  /**
   * Copies every field plus the unknown fields, so calling build on an untouched builder yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.category = category;
    builder.sub_category = sub_category;
    builder.companies_house_registration_number = companies_house_registration_number;
    builder.type = type;
    builder.legal_name = legal_name;
    builder.registered_address_token = registered_address_token;
    builder.location_address_token = location_address_token;
    builder.vat_number = vat_number;
    builder.vat_name = vat_name;
    builder.vat_address = vat_address;
    builder.vat_country_code = vat_country_code;
    builder.trading_name = trading_name;
    builder.merchant_analytic = Internal.copyOf(merchant_analytic);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GbBusiness)) return false;
    GbBusiness o = (GbBusiness) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognized bytes are not equal; the list comparison uses List.equals, so element order
    // matters.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(category, o.category)
        && Internal.equals(sub_category, o.sub_category)
        && Internal.equals(companies_house_registration_number, o.companies_house_registration_number)
        && Internal.equals(type, o.type)
        && Internal.equals(legal_name, o.legal_name)
        && Internal.equals(registered_address_token, o.registered_address_token)
        && Internal.equals(location_address_token, o.location_address_token)
        && Internal.equals(vat_number, o.vat_number)
        && Internal.equals(vat_name, o.vat_name)
        && Internal.equals(vat_address, o.vat_address)
        && Internal.equals(vat_country_code, o.vat_country_code)
        && Internal.equals(trading_name, o.trading_name)
        && merchant_analytic.equals(o.merchant_analytic);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; if the
    // real hash happens to be 0, it is recomputed on every call, which is harmless.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; for example a running value of 1 followed by a null category gives 1 * 37 +
      // 0 = 37.
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (sub_category != null ? sub_category.hashCode() : 0);
      result = result * 37 + (companies_house_registration_number != null ? companies_house_registration_number.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (legal_name != null ? legal_name.hashCode() : 0);
      result = result * 37 + (registered_address_token != null ? registered_address_token.hashCode() : 0);
      result = result * 37 + (location_address_token != null ? location_address_token.hashCode() : 0);
      result = result * 37 + (vat_number != null ? vat_number.hashCode() : 0);
      result = result * 37 + (vat_name != null ? vat_name.hashCode() : 0);
      result = result * 37 + (vat_address != null ? vat_address.hashCode() : 0);
      result = result * 37 + (vat_country_code != null ? vat_country_code.hashCode() : 0);
      result = result * 37 + (trading_name != null ? trading_name.hashCode() : 0);
      result = result * 37 + merchant_analytic.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", and null strings or an empty list are
    // skipped entirely.
    StringBuilder builder = new StringBuilder();
    if (category != null) builder.append(", category=").append(category);
    if (sub_category != null) builder.append(", sub_category=").append(sub_category);
    if (companies_house_registration_number != null) builder.append(", companies_house_registration_number=").append(companies_house_registration_number);
    if (type != null) builder.append(", type=").append(type);
    if (legal_name != null) builder.append(", legal_name=").append(legal_name);
    if (registered_address_token != null) builder.append(", registered_address_token=").append(registered_address_token);
    if (location_address_token != null) builder.append(", location_address_token=").append(location_address_token);
    if (vat_number != null) builder.append(", vat_number=").append(vat_number);
    if (vat_name != null) builder.append(", vat_name=").append(vat_name);
    if (vat_address != null) builder.append(", vat_address=").append(vat_address);
    if (vat_country_code != null) builder.append(", vat_country_code=").append(vat_country_code);
    if (trading_name != null) builder.append(", trading_name=").append(trading_name);
    if (!merchant_analytic.isEmpty()) builder.append(", merchant_analytic=").append(merchant_analytic);
    // The first two characters, the leading ", ", are replaced by the header. With only category
    // "x" set, ", category=x" becomes "GbBusiness{category=x}". With nothing set, replace on the
    // empty builder clamps its end to length 0 and the result is "GbBusiness{}".
    return builder.replace(0, 2, "GbBusiness{").append('}').toString();
  }

  /**
   * Mutable counterpart of GbBusiness. Its public fields can be set directly or through the
   * chained setters, and build copies them into a new immutable message.
   */
  public static final class Builder extends Message.Builder<GbBusiness, Builder> {
    public String category;

    public String sub_category;

    public String companies_house_registration_number;

    public String type;

    public String legal_name;

    public String registered_address_token;

    public String location_address_token;

    public String vat_number;

    public String vat_name;

    public String vat_address;

    public Country vat_country_code;

    public String trading_name;

    public List<MerchantAnalytic> merchant_analytic;

    public Builder() {
      // Starting with an empty mutable list lets decode add elements straight into
      // merchant_analytic without a null check.
      merchant_analytic = Internal.newMutableList();
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder sub_category(String sub_category) {
      this.sub_category = sub_category;
      return this;
    }

    public Builder companies_house_registration_number(String companies_house_registration_number) {
      this.companies_house_registration_number = companies_house_registration_number;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder legal_name(String legal_name) {
      this.legal_name = legal_name;
      return this;
    }

    public Builder registered_address_token(String registered_address_token) {
      this.registered_address_token = registered_address_token;
      return this;
    }

    public Builder location_address_token(String location_address_token) {
      this.location_address_token = location_address_token;
      return this;
    }

    public Builder vat_number(String vat_number) {
      this.vat_number = vat_number;
      return this;
    }

    public Builder vat_name(String vat_name) {
      this.vat_name = vat_name;
      return this;
    }

    public Builder vat_address(String vat_address) {
      this.vat_address = vat_address;
      return this;
    }

    public Builder vat_country_code(Country vat_country_code) {
      this.vat_country_code = vat_country_code;
      return this;
    }

    public Builder trading_name(String trading_name) {
      this.trading_name = trading_name;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it. Internal.checkElementsNotNull runs
     * before the assignment, so if that check throws, the builder keeps its earlier list.
     */
    public Builder merchant_analytic(List<MerchantAnalytic> merchant_analytic) {
      Internal.checkElementsNotNull(merchant_analytic);
      this.merchant_analytic = merchant_analytic;
      return this;
    }

    @Override
    public GbBusiness build() {
      // super.buildUnknownFields returns the bytes gathered through addUnknownField and
      // addUnknownFields, which become the message's unknown fields.
      return new GbBusiness(category, sub_category, companies_house_registration_number, type, legal_name, registered_address_token, location_address_token, vat_number, vat_name, vat_address, vat_country_code, trading_name, merchant_analytic, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GbBusiness extends ProtoAdapter<GbBusiness> {
    public ProtoAdapter_GbBusiness() {
      // LENGTH_DELIMITED is declared because a GbBusiness nested inside another message is written
      // as a length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, GbBusiness.class);
    }

    @Override
    public int encodedSize(GbBusiness value) {
      // The total must equal the number of bytes encode writes for the same value, so both methods
      // use the same tags and adapters. The unknown fields add their raw size because encode
      // writes them back unchanged.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_category)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.companies_house_registration_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.legal_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.registered_address_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.location_address_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.vat_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.vat_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.vat_address)
          + Country.ADAPTER.encodedSizeWithTag(11, value.vat_country_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.trading_name)
          + MerchantAnalytic.ADAPTER.asRepeated().encodedSizeWithTag(13, value.merchant_analytic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GbBusiness value) throws IOException {
      // Known fields are written in ascending tag order, each through the adapter matching its
      // WireField annotation.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_category);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.companies_house_registration_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.legal_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.registered_address_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location_address_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.vat_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.vat_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.vat_address);
      Country.ADAPTER.encodeWithTag(writer, 11, value.vat_country_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.trading_name);
      MerchantAnalytic.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.merchant_analytic);
      // Unknown fields go last, byte for byte, so data this class cannot interpret still reaches
      // the next reader.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GbBusiness decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this call to endMessageAndGetUnknownFields after the loop, and the two
      // calls must stay paired around all field reads.
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message. A single-valued tag
      // seen twice simply calls its setter again, so the last one wins: tag 5 read as "A" and then
      // "B" leaves legal_name as "B".
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sub_category(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.companies_house_registration_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.legal_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.registered_address_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.location_address_token(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.vat_number(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.vat_name(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.vat_address(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no matching Country constant makes the adapter throw
          // EnumConstantNotFoundException instead of returning a value.
          case 11: {
            try {
              builder.vat_country_code(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is recorded as a VARINT unknown field under tag 11, so
              // vat_country_code keeps any value it already had while re-encoding still writes the
              // number back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.trading_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-13 entry carries exactly one element, which is appended to the list the
          // Builder constructor created.
          case 13: builder.merchant_analytic.add(MerchantAnalytic.ADAPTER.decode(reader)); break;
          default: {
            // readUnknownField consumes the field and keeps it with the reader, to be collected by
            // the call that follows the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      // This has to run after the loop, once every field has been read, so that all unknown fields
      // collected under the token are attached before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GbBusiness redact(GbBusiness value) {
      // Starts from a full copy of the message, so every string field and vat_country_code passes
      // through unchanged.
      Builder builder = value.newBuilder();
      // Each MerchantAnalytic element is replaced by its own adapter's redacted form.
      Internal.redactElements(builder.merchant_analytic, MerchantAnalytic.ADAPTER);
      // Unknown fields are dropped, so the redacted message carries only known, already-redacted
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
