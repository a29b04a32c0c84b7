/*
 * Holds a Japanese business profile as an immutable protocol-buffer message and converts it to and
 * from the wire format through the nested adapter. Values are set on the mutable Builder, fixed by
 * build() into a JpBusiness, and reopened for editing with newBuilder(). The adapter writes tags 1
 * to 12 in order, then any retained unknown bytes. Decoding rebuilds a message through the same
 * Builder and keeps fields it does not recognise. Nested address, license and merchant analytic
 * messages are handled by their own ADAPTER fields, for both encoding and redaction.
 */
package com.squareup.protos.onboarding.business;

import com.squareup.protos.onboarding.JpAddress;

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

import squareup.onboard.activation.jp.common.CompanyType;

public final class JpBusiness extends Message<JpBusiness, JpBusiness.Builder> {
  /**
   * The constructor hands ADAPTER to the Message superclass, so every instance shares this one
   * adapter for encoding and redaction.
   */
  public static final ProtoAdapter<JpBusiness> ADAPTER = new ProtoAdapter_JpBusiness();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KANJI_NAME = "";

  public static final String DEFAULT_KATAKANA_NAME = "";

  public static final String DEFAULT_ROMAJI_NAME = "";

  public static final String DEFAULT_CATEGORY = "";

  public static final String DEFAULT_SUB_CATEGORY = "";

  public static final CompanyType DEFAULT_COMPANY_TYPE = CompanyType.BUSINESS;

  public static final String DEFAULT_CORPORATE_NUMBER = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_ADMINISTRATIVE_ACTION = "";

  /**
   * Each field's tag has to agree with the numbers used in encodedSize, encode and decode below. A
   * field absent from the wire data stays null in the decoded message rather than taking the
   * matching DEFAULT constant.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String kanji_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String katakana_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String romaji_name;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_category;

  /**
   * When decode reads a number that CompanyType cannot map, it stores that number as unknown bytes
   * instead, so such a value never reaches this field.
   */
  @WireField(
      tag = 6,
      adapter = "squareup.onboard.activation.jp.common.CompanyType#ADAPTER"
  )
  public final CompanyType company_type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.onboarding.JpAddress#ADAPTER"
  )
  public final JpAddress address;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String corporate_number;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String administrative_action;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.onboarding.business.License#ADAPTER"
  )
  public final License license;

  /**
   * Tag 12 may occur many times on the wire, and decode adds one element per occurrence, in the
   * order read.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.onboarding.business.MerchantAnalytic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MerchantAnalytic> merchant_analytic;

  /**
   * Used for messages built in code. It passes ByteString.EMPTY, so the message carries no unknown
   * fields.
   */
  public JpBusiness(String kanji_name, String katakana_name, String romaji_name, String category,
      String sub_category, CompanyType company_type, JpAddress address, String corporate_number,
      String phone_number, String administrative_action, License license,
      List<MerchantAnalytic> merchant_analytic) {
    this(kanji_name, katakana_name, romaji_name, category, sub_category, company_type, address, corporate_number, phone_number, administrative_action, license, merchant_analytic, ByteString.EMPTY);
  }

  /**
   * merchant_analytic is the only argument routed through an Internal helper, with the field name
   * as a label. equals, hashCode and toString later call methods on that list with no null check,
   * so they depend on it being non-null here.
   */
  public JpBusiness(String kanji_name, String katakana_name, String romaji_name, String category,
      String sub_category, CompanyType company_type, JpAddress address, String corporate_number,
      String phone_number, String administrative_action, License license,
      List<MerchantAnalytic> merchant_analytic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.kanji_name = kanji_name;
    this.katakana_name = katakana_name;
    this.romaji_name = romaji_name;
    this.category = category;
    this.sub_category = sub_category;
    this.company_type = company_type;
    this.address = address;
    this.corporate_number = corporate_number;
    this.phone_number = phone_number;
    this.administrative_action = administrative_action;
    this.license = license;
    this.merchant_analytic = Internal.immutableCopyOf("merchant_analytic", merchant_analytic);
  }

  /**
   * Returns a Builder preloaded with every field and the unknown bytes. A caller can change some
   * values and call build() to get a new message, while this one stays as it is because all its
   * fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.kanji_name = kanji_name;
    builder.katakana_name = katakana_name;
    builder.romaji_name = romaji_name;
    builder.category = category;
    builder.sub_category = sub_category;
    builder.company_type = company_type;
    builder.address = address;
    builder.corporate_number = corporate_number;
    builder.phone_number = phone_number;
    builder.administrative_action = administrative_action;
    builder.license = license;
    builder.merchant_analytic = Internal.copyOf(merchant_analytic);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in the comparison, so two messages with equal known fields but
   * different retained unknown data are not equal. Internal.equals handles the fields that may be
   * null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JpBusiness)) return false;
    JpBusiness o = (JpBusiness) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(kanji_name, o.kanji_name)
        && Internal.equals(katakana_name, o.katakana_name)
        && Internal.equals(romaji_name, o.romaji_name)
        && Internal.equals(category, o.category)
        && Internal.equals(sub_category, o.sub_category)
        && Internal.equals(company_type, o.company_type)
        && Internal.equals(address, o.address)
        && Internal.equals(corporate_number, o.corporate_number)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(administrative_action, o.administrative_action)
        && Internal.equals(license, o.license)
        && merchant_analytic.equals(o.merchant_analytic);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * hash that really works out to 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with a null field adding 0. For example, a running value r
   * followed by a null kanji_name becomes 37 * r.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (kanji_name != null ? kanji_name.hashCode() : 0);
      result = result * 37 + (katakana_name != null ? katakana_name.hashCode() : 0);
      result = result * 37 + (romaji_name != null ? romaji_name.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (sub_category != null ? sub_category.hashCode() : 0);
      result = result * 37 + (company_type != null ? company_type.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (corporate_number != null ? corporate_number.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (administrative_action != null ? administrative_action.hashCode() : 0);
      result = result * 37 + (license != null ? license.hashCode() : 0);
      result = result * 37 + merchant_analytic.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and the final replace swaps the first two
   * characters for "JpBusiness{". With every field null and an empty list the StringBuilder is
   * empty, and replace clamps its end to the length, giving "JpBusiness{}". An empty list is left
   * out just like a null field.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (kanji_name != null) builder.append(", kanji_name=").append(kanji_name);
    if (katakana_name != null) builder.append(", katakana_name=").append(katakana_name);
    if (romaji_name != null) builder.append(", romaji_name=").append(romaji_name);
    if (category != null) builder.append(", category=").append(category);
    if (sub_category != null) builder.append(", sub_category=").append(sub_category);
    if (company_type != null) builder.append(", company_type=").append(company_type);
    if (address != null) builder.append(", address=").append(address);
    if (corporate_number != null) builder.append(", corporate_number=").append(corporate_number);
    if (phone_number != null) builder.append(", phone_number=").append(phone_number);
    if (administrative_action != null) builder.append(", administrative_action=").append(administrative_action);
    if (license != null) builder.append(", license=").append(license);
    if (!merchant_analytic.isEmpty()) builder.append(", merchant_analytic=").append(merchant_analytic);
    return builder.replace(0, 2, "JpBusiness{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Its public fields may be set directly or through the
   * chaining setters, and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<JpBusiness, Builder> {
    public String kanji_name;

    public String katakana_name;

    public String romaji_name;

    public String category;

    public String sub_category;

    public CompanyType company_type;

    public JpAddress address;

    public String corporate_number;

    public String phone_number;

    public String administrative_action;

    public License license;

    public List<MerchantAnalytic> merchant_analytic;

    /**
     * The list starts empty and mutable because decode calls add on it directly for each tag 12 it
     * reads.
     */
    public Builder() {
      merchant_analytic = Internal.newMutableList();
    }

    public Builder kanji_name(String kanji_name) {
      this.kanji_name = kanji_name;
      return this;
    }

    public Builder katakana_name(String katakana_name) {
      this.katakana_name = katakana_name;
      return this;
    }

    public Builder romaji_name(String romaji_name) {
      this.romaji_name = romaji_name;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder sub_category(String sub_category) {
      this.sub_category = sub_category;
      return this;
    }

    public Builder company_type(CompanyType company_type) {
      this.company_type = company_type;
      return this;
    }

    public Builder address(JpAddress address) {
      this.address = address;
      return this;
    }

    public Builder corporate_number(String corporate_number) {
      this.corporate_number = corporate_number;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder administrative_action(String administrative_action) {
      this.administrative_action = administrative_action;
      return this;
    }

    public Builder license(License license) {
      this.license = license;
      return this;
    }

    /**
     * Checks the elements for null, then keeps the caller's list object itself, so any changes the
     * caller makes to it before build() are seen.
     */
    public Builder merchant_analytic(List<MerchantAnalytic> merchant_analytic) {
      Internal.checkElementsNotNull(merchant_analytic);
      this.merchant_analytic = merchant_analytic;
      return this;
    }

    /**
     * Passes the unknown bytes collected through addUnknownFields or addUnknownField to the full
     * constructor, together with every field.
     */
    @Override
    public JpBusiness build() {
      return new JpBusiness(kanji_name, katakana_name, romaji_name, category, sub_category, company_type, address, corporate_number, phone_number, administrative_action, license, merchant_analytic, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited encoding is the wire form used when this message appears as a field of
   * another message.
   */
  private static final class ProtoAdapter_JpBusiness extends ProtoAdapter<JpBusiness> {
    public ProtoAdapter_JpBusiness() {
      super(FieldEncoding.LENGTH_DELIMITED, JpBusiness.class);
    }

    /**
     * Must cover exactly the fields and tags that encode writes, plus the raw unknown bytes,
     * because callers size buffers and length prefixes from this number. Adding a field to one of
     * the two methods without the other makes the size and the written bytes disagree.
     */
    @Override
    public int encodedSize(JpBusiness value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.kanji_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.katakana_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.romaji_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.category)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.sub_category)
          + CompanyType.ADAPTER.encodedSizeWithTag(6, value.company_type)
          + JpAddress.ADAPTER.encodedSizeWithTag(7, value.address)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.corporate_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.phone_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.administrative_action)
          + License.ADAPTER.encodedSizeWithTag(11, value.license)
          + MerchantAnalytic.ADAPTER.asRepeated().encodedSizeWithTag(12, value.merchant_analytic)
          + value.unknownFields().size();
    }

    /**
     * Fields are written in tag order 1 to 12, then the unknown bytes kept from decoding are
     * written unchanged, so a round trip keeps data this class does not model.
     */
    @Override
    public void encode(ProtoWriter writer, JpBusiness value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.kanji_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.katakana_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.romaji_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sub_category);
      CompanyType.ADAPTER.encodeWithTag(writer, 6, value.company_type);
      JpAddress.ADAPTER.encodeWithTag(writer, 7, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.corporate_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.administrative_action);
      License.ADAPTER.encodeWithTag(writer, 11, value.license);
      MerchantAnalytic.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.merchant_analytic);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of the message. A non-repeated tag seen twice
     * keeps the later value, since each setter overwrites the earlier one. The token from
     * beginMessage must be passed back to endMessageAndGetUnknownFields after the loop to collect
     * the skipped fields.
     */
    @Override
    public JpBusiness decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.kanji_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.katakana_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.romaji_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sub_category(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.company_type(CompanyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.address(JpAddress.ADAPTER.decode(reader)); break;
          case 8: builder.corporate_number(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.administrative_action(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.license(License.ADAPTER.decode(reader)); break;
          case 12: builder.merchant_analytic.add(MerchantAnalytic.ADAPTER.decode(reader)); break;
          // Any other tag is skipped by readUnknownField, and its bytes become part of the unknown
          // fields gathered after the loop.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Starts from a builder holding the value's fields. It replaces the address and license with
     * their redacted forms, and redacts each merchant analytic element with its adapter. It then
     * drops the unknown bytes. The string fields and company_type are carried over unchanged.
     */
    @Override
    public JpBusiness redact(JpBusiness value) {
      Builder builder = value.newBuilder();
      if (builder.address != null) builder.address = JpAddress.ADAPTER.redact(builder.address);
      if (builder.license != null) builder.license = License.ADAPTER.redact(builder.license);
      Internal.redactElements(builder.merchant_analytic, MerchantAnalytic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
