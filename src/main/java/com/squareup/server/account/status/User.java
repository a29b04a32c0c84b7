/*
 * Holds an account user as an immutable protobuf message on the Wire runtime, with nineteen tagged
 * fields: twelve strings, two Booleans, one Integer and four nested message types declared inside
 * the class, SquareLocale, MerchantKey, ReceiptAddress and MerchantProfile. Each nested type
 * repeats the outer pattern on a smaller scale, with final fields, a Builder and a private
 * adapter. The adapter encodes by tag, decodes into the Builder and keeps unknown tags as raw
 * bytes. ProtoAdapter_User drives the whole tree, calling each nested ADAPTER for tags 14 to 17
 * when sizing, writing, reading and redacting. Only User is Parcelable; the nested messages travel
 * inside its encoded bytes.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;

import com.squareup.protos.common.CurrencyCode;
import java.util.List;
import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class User extends AndroidMessage<User, User.Builder> implements PopulatesDefaults<User> {
  /**
   * Must stay above CREATOR: static fields initialize in order, and newCreator needs ADAPTER to
   * exist already.
   */
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  /**
   * A parcel holds the message's protobuf encoding, so parcelling and unparcelling keeps unknown
   * fields along with every nested message.
   */
  public static final Parcelable.Creator<User> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, a string; like every field here, null means unset and the field is left out of encode
   * and toString.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Tag 2. The local long named token in ProtoAdapter_User.decode is the reader's nesting marker
   * and has nothing to do with this field.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * Tag 3; encoded with a one-byte key, as are all tags up to 15.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subunit_name;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String website;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String twitter;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profile_image_url;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String business_abn;

  /**
   * Tag 12. Encoding checks only for null, so a Boolean set to false is still written, as a
   * one-byte key plus one value byte, and decodes back as false rather than null.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_new_merchant;

  /**
   * Tag 13, the second Boolean; it follows the same null-versus-false rule as tag 12.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean impersonating;

  // Tags 14 to 19 follow the order of these fields.
  @WireField(
      tag = 14,
      adapter = "com.squareup.server.account.status.User$SquareLocale#ADAPTER"
  )
  public final SquareLocale locale;

  /**
   * Tag 15; decoded by MerchantKey.ADAPTER from a nested length-delimited message. From tag 16
   * onward each key needs two bytes.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.server.account.status.User$MerchantKey#ADAPTER"
  )
  public final MerchantKey merchant_key;

  /**
   * Tag 16, a nested message that User.redact passes to its own adapter.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.server.account.status.User$ReceiptAddress#ADAPTER"
  )
  public final ReceiptAddress receipt_address;

  /**
   * Tag 17; MerchantProfile is the only nested type that also implements PopulatesDefaults.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.server.account.status.User$MerchantProfile#ADAPTER"
  )
  public final MerchantProfile merchant_profile;

  /**
   * Tag 18, a signed int32 written as a varint with a two-byte key. A value of 100 takes 2 + 1 = 3
   * bytes. A negative value is sign-extended to ten varint bytes, 12 in all.
   */
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mcc;

  /**
   * Tag 19, the highest tag; a string whose two-byte key is followed by a length and the UTF-8
   * bytes.
   */
  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String business_type;

  /**
   * Use this when there are no unknown fields to keep; it delegates with ByteString.EMPTY.
   */
  public User(String id, String token, String merchant_token, String name, String email, String subunit_name, String phone, String website, String twitter, String profile_image_url, String business_abn, Boolean is_new_merchant, Boolean impersonating, SquareLocale locale, MerchantKey merchant_key, ReceiptAddress receipt_address, MerchantProfile merchant_profile, Integer mcc, String business_type) {
    this(id, token, merchant_token, name, email, subunit_name, phone, website, twitter, profile_image_url, business_abn, is_new_merchant, impersonating, locale, merchant_key, receipt_address, merchant_profile, mcc, business_type, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here. There are no lists, so all nineteen values, nested messages
   * included, are stored by reference.
   */
  public User(String id, String token, String merchant_token, String name, String email, String subunit_name, String phone, String website, String twitter, String profile_image_url, String business_abn, Boolean is_new_merchant, Boolean impersonating, SquareLocale locale, MerchantKey merchant_key, ReceiptAddress receipt_address, MerchantProfile merchant_profile, Integer mcc, String business_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.token = token;
    this.merchant_token = merchant_token;
    this.name = name;
    this.email = email;
    this.subunit_name = subunit_name;
    this.phone = phone;
    this.website = website;
    this.twitter = twitter;
    this.profile_image_url = profile_image_url;
    this.business_abn = business_abn;
    this.is_new_merchant = is_new_merchant;
    this.impersonating = impersonating;
    this.locale = locale;
    this.merchant_key = merchant_key;
    this.receipt_address = receipt_address;
    this.merchant_profile = merchant_profile;
    this.mcc = mcc;
    this.business_type = business_type;
  }

  @Override
  public Builder newBuilder() {
    // Every field is copied by reference, which shares the nested messages with the builder.
    // Unknown bytes are carried over, so build() on an unchanged builder returns a message equal
    // to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.token = token;
    builder.merchant_token = merchant_token;
    builder.name = name;
    builder.email = email;
    builder.subunit_name = subunit_name;
    builder.phone = phone;
    builder.website = website;
    builder.twitter = twitter;
    builder.profile_image_url = profile_image_url;
    builder.business_abn = business_abn;
    builder.is_new_merchant = is_new_merchant;
    builder.impersonating = impersonating;
    builder.locale = locale;
    builder.merchant_key = merchant_key;
    builder.receipt_address = receipt_address;
    builder.merchant_profile = merchant_profile;
    builder.mcc = mcc;
    builder.business_type = business_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof User)) return false;
    User o = (User) other;
    // Unknown bytes are compared first, then the nineteen fields in declaration order;
    // Internal.equals counts two nulls as equal. Nested messages compare through their own equals,
    // so a User whose locale differs only in unknown bytes is unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(token, o.token)
        && Internal.equals(merchant_token, o.merchant_token)
        && Internal.equals(name, o.name)
        && Internal.equals(email, o.email)
        && Internal.equals(subunit_name, o.subunit_name)
        && Internal.equals(phone, o.phone)
        && Internal.equals(website, o.website)
        && Internal.equals(twitter, o.twitter)
        && Internal.equals(profile_image_url, o.profile_image_url)
        && Internal.equals(business_abn, o.business_abn)
        && Internal.equals(is_new_merchant, o.is_new_merchant)
        && Internal.equals(impersonating, o.impersonating)
        && Internal.equals(locale, o.locale)
        && Internal.equals(merchant_key, o.merchant_key)
        && Internal.equals(receipt_address, o.receipt_address)
        && Internal.equals(merchant_profile, o.merchant_profile)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(business_type, o.business_type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. The fold is result *
    // 37 + fieldHash per field, with null adding 0. For example, with unknown hash u, id hash i
    // and only those set, the value is u * 37 + i, then times 37 for each of the other eighteen
    // fields. Int overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (subunit_name != null ? subunit_name.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (website != null ? website.hashCode() : 0);
      result = result * 37 + (twitter != null ? twitter.hashCode() : 0);
      result = result * 37 + (profile_image_url != null ? profile_image_url.hashCode() : 0);
      result = result * 37 + (business_abn != null ? business_abn.hashCode() : 0);
      result = result * 37 + (is_new_merchant != null ? is_new_merchant.hashCode() : 0);
      result = result * 37 + (impersonating != null ? impersonating.hashCode() : 0);
      result = result * 37 + (locale != null ? locale.hashCode() : 0);
      result = result * 37 + (merchant_key != null ? merchant_key.hashCode() : 0);
      result = result * 37 + (receipt_address != null ? receipt_address.hashCode() : 0);
      result = result * 37 + (merchant_profile != null ? merchant_profile.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (business_type != null ? business_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Set fields are appended with a leading comma and space, which the final replace turns into
    // the class name and brace: with id "u1" and mcc 100 set the result is User{id=u1, mcc=100}.
    // Strings are appended as they are, while nested messages appear through their own toString,
    // for example locale=SquareLocale{...}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (token != null) builder.append(", token=").append(token);
    if (merchant_token != null) builder.append(", merchant_token=").append(merchant_token);
    if (name != null) builder.append(", name=").append(name);
    if (email != null) builder.append(", email=").append(email);
    if (subunit_name != null) builder.append(", subunit_name=").append(subunit_name);
    if (phone != null) builder.append(", phone=").append(phone);
    if (website != null) builder.append(", website=").append(website);
    if (twitter != null) builder.append(", twitter=").append(twitter);
    if (profile_image_url != null) builder.append(", profile_image_url=").append(profile_image_url);
    if (business_abn != null) builder.append(", business_abn=").append(business_abn);
    if (is_new_merchant != null) builder.append(", is_new_merchant=").append(is_new_merchant);
    if (impersonating != null) builder.append(", impersonating=").append(impersonating);
    if (locale != null) builder.append(", locale=").append(locale);
    if (merchant_key != null) builder.append(", merchant_key=").append(merchant_key);
    if (receipt_address != null) builder.append(", receipt_address=").append(receipt_address);
    if (merchant_profile != null) builder.append(", merchant_profile=").append(merchant_profile);
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (business_type != null) builder.append(", business_type=").append(business_type);
    return builder.replace(0, Math.min(2, builder.length()), "User{").append('}').toString();
  }

  @Override
  public User populateDefaults() {
    return this;
  }

  /**
   * Mutable staging area for callers and for decode; every field starts null and there are no list
   * fields.
   */
  public static final class Builder extends Message.Builder<User, Builder> {
    public String id;
    public String token;
    public String merchant_token;
    public String name;
    public String email;
    public String subunit_name;
    public String phone;
    public String website;
    public String twitter;
    public String profile_image_url;
    public String business_abn;
    public Boolean is_new_merchant;
    public Boolean impersonating;
    public SquareLocale locale;
    public MerchantKey merchant_key;
    public ReceiptAddress receipt_address;
    public MerchantProfile merchant_profile;
    public Integer mcc;
    public String business_type;

    /**
     * Each setter stores its value as given, null included, and returns this for chaining; none
     * checks or copies its argument.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder subunit_name(String subunit_name) {
      this.subunit_name = subunit_name;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder website(String website) {
      this.website = website;
      return this;
    }

    public Builder twitter(String twitter) {
      this.twitter = twitter;
      return this;
    }

    public Builder profile_image_url(String profile_image_url) {
      this.profile_image_url = profile_image_url;
      return this;
    }

    public Builder business_abn(String business_abn) {
      this.business_abn = business_abn;
      return this;
    }

    public Builder is_new_merchant(Boolean is_new_merchant) {
      this.is_new_merchant = is_new_merchant;
      return this;
    }

    public Builder impersonating(Boolean impersonating) {
      this.impersonating = impersonating;
      return this;
    }

    public Builder locale(SquareLocale locale) {
      this.locale = locale;
      return this;
    }

    public Builder merchant_key(MerchantKey merchant_key) {
      this.merchant_key = merchant_key;
      return this;
    }

    public Builder receipt_address(ReceiptAddress receipt_address) {
      this.receipt_address = receipt_address;
      return this;
    }

    public Builder merchant_profile(MerchantProfile merchant_profile) {
      this.merchant_profile = merchant_profile;
      return this;
    }

    public Builder mcc(Integer mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder business_type(String business_type) {
      this.business_type = business_type;
      return this;
    }

    @Override
    public User build() {
      // Unknown bytes gathered by decode or carried over by newBuilder are attached here through
      // buildUnknownFields.
      return new User(id, token, merchant_token, name, email, subunit_name, phone, website, twitter, profile_image_url, business_abn, is_new_merchant, impersonating, locale, merchant_key, receipt_address, merchant_profile, mcc, business_type, super.buildUnknownFields());
    }
  }

  /**
   * The merchant's country (ISO 3166 alpha-2) and its currencies, the first one the main one.
   */
  public static final class SquareLocale extends Message<SquareLocale, SquareLocale.Builder> {
    /**
     * There is no CREATOR here because SquareLocale extends plain Message; it is parcelled only
     * inside a User's bytes.
     */
    public static final ProtoAdapter<SquareLocale> ADAPTER = new ProtoAdapter_SquareLocale();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, a string: "US" encodes as a one-byte key, a one-byte length and two bytes, four in
     * all.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country_code;

    /**
     * Tag 2, a repeated CurrencyCode enum written as one tagged varint per entry. Values the enum
     * lacks never reach this list; decode keeps them as unknown fields instead.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.CurrencyCode#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CurrencyCode> currency_codes;

    public SquareLocale(String country_code, List<CurrencyCode> currency_codes) {
      this(country_code, currency_codes, ByteString.EMPTY);
    }

    /**
     * immutableCopyOf gives the message its own read-only list, so later edits to a builder's list
     * do not reach it.
     */
    public SquareLocale(String country_code, List<CurrencyCode> currency_codes, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.country_code = country_code;
      this.currency_codes = Internal.immutableCopyOf("currency_codes", currency_codes);
    }

    @Override
    public Builder newBuilder() {
      // The named copyOf gives the builder a mutable copy, so adding codes there leaves this
      // instance unchanged.
      Builder builder = new Builder();
      builder.country_code = country_code;
      builder.currency_codes = Internal.copyOf("currency_codes", currency_codes);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SquareLocale)) return false;
      SquareLocale o = (SquareLocale) other;
      // The currency list comparison is order-sensitive, so two locales listing the same codes in
      // a different order are unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(country_code, o.country_code)
          && currency_codes.equals(o.currency_codes);
    }

    @Override
    public int hashCode() {
      // Same caching scheme as User, through super.hashCode, with the unknown hash folded with the
      // country code and then the list hash.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
        result = result * 37 + currency_codes.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Strings pass through Internal.sanitize, while User.toString appends its strings as they
      // are. The replace has no Math.min, but StringBuilder.replace clamps the end to the length,
      // so an empty buffer still gives SquareLocale{}.
      StringBuilder builder = new StringBuilder();
      if (country_code != null) builder.append(", country_code=").append(Internal.sanitize(country_code));
      if (!currency_codes.isEmpty()) builder.append(", currency_codes=").append(currency_codes);
      return builder.replace(0, 2, "SquareLocale{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SquareLocale, Builder> {
      public String country_code;

      public List<CurrencyCode> currency_codes;

      /**
       * The list is created here so decode can add codes without a null check.
       */
      public Builder() {
        currency_codes = Internal.newMutableList();
      }

      public Builder country_code(String country_code) {
        this.country_code = country_code;
        return this;
      }

      /**
       * Rejects null elements, and then keeps the caller's list itself until build() copies it.
       */
      public Builder currency_codes(List<CurrencyCode> currency_codes) {
        Internal.checkElementsNotNull(currency_codes);
        this.currency_codes = currency_codes;
        return this;
      }

      @Override
      public SquareLocale build() {
        // The constructor copies the list, so the builder may keep being used after build().
        return new SquareLocale(country_code, currency_codes, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SquareLocale extends ProtoAdapter<SquareLocale> {
      public ProtoAdapter_SquareLocale() {
        super(FieldEncoding.LENGTH_DELIMITED, SquareLocale.class);
      }

      @Override
      public int encodedSize(SquareLocale value) {
        // Each currency entry counts its own key, as the repeated adapter writes one tagged varint
        // per element. Codes stored as unknown fields are counted through the unknown byte size.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
            + CurrencyCode.ADAPTER.asRepeated().encodedSizeWithTag(2, value.currency_codes)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SquareLocale value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code);
        CurrencyCode.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.currency_codes);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * An unset country_code stays null, and the list starts empty for each message decoded.
       */
      @Override
      public SquareLocale decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                // Decoding throws EnumConstantNotFoundException when the number has no
                // CurrencyCode constant.
                CurrencyCode value = CurrencyCode.ADAPTER.decode(reader);
                builder.currency_codes.add(value);
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The raw number is kept as an unknown varint field under tag 2, so a re-encode
                // still carries it. It is written after the known codes, not at its original
                // position.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Other tags are recorded for endMessageAndGetUnknownFields to return.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SquareLocale redact(SquareLocale value) {
        // Only unknown fields are cleared, which also drops currency numbers the enum did not
        // know.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The merchant's key for offline payments (base64) and the id of the master key that it is under.
   */
  public static final class MerchantKey extends Message<MerchantKey, MerchantKey.Builder> {
    /**
     * Like the other nested types, this has no CREATOR; the adapter is reached through User's
     * adapter for tag 15.
     */
    public static final ProtoAdapter<MerchantKey> ADAPTER = new ProtoAdapter_MerchantKey();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1, kept as a string. toString shows it through Internal.sanitize.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    /**
     * Tag 2, an int32 varint; null means absent, and a set 0 is still encoded because only null is
     * skipped.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer master_key_id;

    public MerchantKey(String key, Integer master_key_id) {
      this(key, master_key_id, ByteString.EMPTY);
    }

    /**
     * Both values are stored by reference, with no checks.
     */
    public MerchantKey(String key, Integer master_key_id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.master_key_id = master_key_id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.key = key;
      builder.master_key_id = master_key_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MerchantKey)) return false;
      MerchantKey o = (MerchantKey) other;
      // Unknown bytes are compared first, then key and master_key_id, with nulls equal to each
      // other.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(key, o.key)
          && Internal.equals(master_key_id, o.master_key_id);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (key != null ? key.hashCode() : 0);
        result = result * 37 + (master_key_id != null ? master_key_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Unset fields are left out, so a key with only master_key_id 7 prints as
      // MerchantKey{master_key_id=7}.
      if (key != null) builder.append(", key=").append(Internal.sanitize(key));
      if (master_key_id != null) builder.append(", master_key_id=").append(master_key_id);
      return builder.replace(0, 2, "MerchantKey{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MerchantKey, Builder> {
      public String key;

      public Integer master_key_id;

      public Builder() {
      }

      public Builder key(String key) {
        this.key = key;
        return this;
      }

      public Builder master_key_id(Integer master_key_id) {
        this.master_key_id = master_key_id;
        return this;
      }

      @Override
      public MerchantKey build() {
        return new MerchantKey(key, master_key_id, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MerchantKey extends ProtoAdapter<MerchantKey> {
      public ProtoAdapter_MerchantKey() {
        super(FieldEncoding.LENGTH_DELIMITED, MerchantKey.class);
      }

      @Override
      public int encodedSize(MerchantKey value) {
        // With key null and master_key_id 7 the size is a one-byte key plus one varint byte, 2
        // bytes plus any unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.master_key_id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MerchantKey value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.master_key_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MerchantKey decode(ProtoReader reader) throws IOException {
        // A repeated tag overwrites the earlier value; any other tag is collected as unknown.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.master_key_id(ProtoAdapter.INT32.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MerchantKey redact(MerchantKey value) {
        // Only unknown fields are dropped; key and master_key_id come back unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The business address that receipts show.
   */
  public static final class ReceiptAddress extends Message<ReceiptAddress, ReceiptAddress.Builder> {
    /**
     * Reached through User's adapter for tag 16; there is no Parcelable creator on this type.
     */
    public static final ProtoAdapter<ReceiptAddress> ADAPTER = new ProtoAdapter_ReceiptAddress();

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 8 are all strings, each with a one-byte key, and each null means unset.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String street1;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String street2;

    /**
     * Tag 4, placed between street2 and city in wire order.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address_line_3;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String state;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String postal_code;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String country_code;

    public ReceiptAddress(String name, String street1, String street2, String address_line_3, String city, String state, String postal_code, String country_code) {
      this(name, street1, street2, address_line_3, city, state, postal_code, country_code, ByteString.EMPTY);
    }

    /**
     * All eight strings are stored by reference, with no checks.
     */
    public ReceiptAddress(String name, String street1, String street2, String address_line_3, String city, String state, String postal_code, String country_code, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.street1 = street1;
      this.street2 = street2;
      this.address_line_3 = address_line_3;
      this.city = city;
      this.state = state;
      this.postal_code = postal_code;
      this.country_code = country_code;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.street1 = street1;
      builder.street2 = street2;
      builder.address_line_3 = address_line_3;
      builder.city = city;
      builder.state = state;
      builder.postal_code = postal_code;
      builder.country_code = country_code;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReceiptAddress)) return false;
      ReceiptAddress o = (ReceiptAddress) other;
      // Unknown bytes are compared first, then the eight strings in tag order.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(street1, o.street1)
          && Internal.equals(street2, o.street2)
          && Internal.equals(address_line_3, o.address_line_3)
          && Internal.equals(city, o.city)
          && Internal.equals(state, o.state)
          && Internal.equals(postal_code, o.postal_code)
          && Internal.equals(country_code, o.country_code);
    }

    @Override
    public int hashCode() {
      // The same cached result * 37 + fieldHash fold, over the eight strings.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (street1 != null ? street1.hashCode() : 0);
        result = result * 37 + (street2 != null ? street2.hashCode() : 0);
        result = result * 37 + (address_line_3 != null ? address_line_3.hashCode() : 0);
        result = result * 37 + (city != null ? city.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
        result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Every value passes through Internal.sanitize, and only set fields appear; with only city
      // set to "abc" the result is ReceiptAddress{city=abc}.
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      if (street1 != null) builder.append(", street1=").append(Internal.sanitize(street1));
      if (street2 != null) builder.append(", street2=").append(Internal.sanitize(street2));
      if (address_line_3 != null) builder.append(", address_line_3=").append(Internal.sanitize(address_line_3));
      if (city != null) builder.append(", city=").append(Internal.sanitize(city));
      if (state != null) builder.append(", state=").append(Internal.sanitize(state));
      if (postal_code != null) builder.append(", postal_code=").append(Internal.sanitize(postal_code));
      if (country_code != null) builder.append(", country_code=").append(Internal.sanitize(country_code));
      return builder.replace(0, 2, "ReceiptAddress{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReceiptAddress, Builder> {
      public String name;

      public String street1;

      public String street2;

      public String address_line_3;

      public String city;

      public String state;

      public String postal_code;

      public String country_code;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder street1(String street1) {
        this.street1 = street1;
        return this;
      }

      public Builder street2(String street2) {
        this.street2 = street2;
        return this;
      }

      public Builder address_line_3(String address_line_3) {
        this.address_line_3 = address_line_3;
        return this;
      }

      public Builder city(String city) {
        this.city = city;
        return this;
      }

      public Builder state(String state) {
        this.state = state;
        return this;
      }

      public Builder postal_code(String postal_code) {
        this.postal_code = postal_code;
        return this;
      }

      public Builder country_code(String country_code) {
        this.country_code = country_code;
        return this;
      }

      @Override
      public ReceiptAddress build() {
        return new ReceiptAddress(name, street1, street2, address_line_3, city, state, postal_code, country_code, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReceiptAddress extends ProtoAdapter<ReceiptAddress> {
      public ProtoAdapter_ReceiptAddress() {
        super(FieldEncoding.LENGTH_DELIMITED, ReceiptAddress.class);
      }

      @Override
      public int encodedSize(ReceiptAddress value) {
        // Each set string costs a one-byte key, a length varint and its UTF-8 bytes: a city of
        // "abc" adds 1 + 1 + 3 = 5 bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.street1)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.street2)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.address_line_3)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.city)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.state)
            + ProtoAdapter.STRING.encodedSizeWithTag(7, value.postal_code)
            + ProtoAdapter.STRING.encodedSizeWithTag(8, value.country_code)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReceiptAddress value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.street1);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.street2);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address_line_3);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.city);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.state);
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.postal_code);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.country_code);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReceiptAddress decode(ProtoReader reader) throws IOException {
        // A repeated tag keeps the last value; tags above 8 are kept as unknown bytes.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.street1(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.street2(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.address_line_3(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.city(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.state(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.country_code(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReceiptAddress redact(ReceiptAddress value) {
        // Only unknown fields are dropped; all eight strings come back unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The merchant's receipt images and text.
   */
  public static final class MerchantProfile extends Message<MerchantProfile, MerchantProfile.Builder>
      implements PopulatesDefaults<MerchantProfile> {
    /**
     * Reached through User's adapter for tag 17.
     */
    public static final ProtoAdapter<MerchantProfile> ADAPTER = new ProtoAdapter_MerchantProfile();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String curated_image_url;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String printed_receipt_image_url;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String custom_receipt_text;

    public MerchantProfile(String curated_image_url, String printed_receipt_image_url, String custom_receipt_text) {
      this(curated_image_url, printed_receipt_image_url, custom_receipt_text, ByteString.EMPTY);
    }

    /**
     * The three strings are stored by reference, with no checks.
     */
    public MerchantProfile(String curated_image_url, String printed_receipt_image_url, String custom_receipt_text, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.curated_image_url = curated_image_url;
      this.printed_receipt_image_url = printed_receipt_image_url;
      this.custom_receipt_text = custom_receipt_text;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.curated_image_url = curated_image_url;
      builder.printed_receipt_image_url = printed_receipt_image_url;
      builder.custom_receipt_text = custom_receipt_text;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MerchantProfile)) return false;
      MerchantProfile o = (MerchantProfile) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(curated_image_url, o.curated_image_url)
          && Internal.equals(printed_receipt_image_url, o.printed_receipt_image_url)
          && Internal.equals(custom_receipt_text, o.custom_receipt_text);
    }

    @Override
    public int hashCode() {
      // Cached through super.hashCode with the same fold as the other nested types.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (curated_image_url != null ? curated_image_url.hashCode() : 0);
        result = result * 37 + (printed_receipt_image_url != null ? printed_receipt_image_url.hashCode() : 0);
        result = result * 37 + (custom_receipt_text != null ? custom_receipt_text.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Strings are shown through Internal.sanitize; an empty profile prints MerchantProfile{}.
      StringBuilder builder = new StringBuilder();
      if (curated_image_url != null) builder.append(", curated_image_url=").append(Internal.sanitize(curated_image_url));
      if (printed_receipt_image_url != null) builder.append(", printed_receipt_image_url=").append(Internal.sanitize(printed_receipt_image_url));
      if (custom_receipt_text != null) builder.append(", custom_receipt_text=").append(Internal.sanitize(custom_receipt_text));
      return builder.replace(0, 2, "MerchantProfile{").append('}').toString();
    }

    /** No field of the profile declares a default, so there is nothing to fill. */
    @Override
    public MerchantProfile populateDefaults() {
      return this;
    }

    public static final class Builder extends Message.Builder<MerchantProfile, Builder> {
      public String curated_image_url;

      public String printed_receipt_image_url;

      public String custom_receipt_text;

      public Builder() {
      }

      public Builder curated_image_url(String curated_image_url) {
        this.curated_image_url = curated_image_url;
        return this;
      }

      public Builder printed_receipt_image_url(String printed_receipt_image_url) {
        this.printed_receipt_image_url = printed_receipt_image_url;
        return this;
      }

      public Builder custom_receipt_text(String custom_receipt_text) {
        this.custom_receipt_text = custom_receipt_text;
        return this;
      }

      @Override
      public MerchantProfile build() {
        return new MerchantProfile(curated_image_url, printed_receipt_image_url, custom_receipt_text, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MerchantProfile extends ProtoAdapter<MerchantProfile> {
      public ProtoAdapter_MerchantProfile() {
        super(FieldEncoding.LENGTH_DELIMITED, MerchantProfile.class);
      }

      @Override
      public int encodedSize(MerchantProfile value) {
        // Only set strings count, each with a one-byte key.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.curated_image_url)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.printed_receipt_image_url)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_receipt_text)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MerchantProfile value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.curated_image_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.printed_receipt_image_url);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_receipt_text);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MerchantProfile decode(ProtoReader reader) throws IOException {
        // Tags above 3 fall to default and are kept as unknown bytes.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.curated_image_url(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.printed_receipt_image_url(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.custom_receipt_text(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public MerchantProfile redact(MerchantProfile value) {
        // Only unknown fields are dropped; the three strings come back unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * LENGTH_DELIMITED is the wire type used when a User is embedded in another message.
   */
  private static final class ProtoAdapter_User extends ProtoAdapter<User> {
    public ProtoAdapter_User() {
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // Must match encode byte for byte. Null fields add 0, and each nested message adds its key,
      // a length varint and its own encodedSize. Tags 16 to 19 each cost a two-byte key, unlike
      // the one-byte keys of tags 1 to 15.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.email)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.subunit_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.website)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.twitter)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.profile_image_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.business_abn)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_new_merchant)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.impersonating)
          + SquareLocale.ADAPTER.encodedSizeWithTag(14, value.locale)
          + MerchantKey.ADAPTER.encodedSizeWithTag(15, value.merchant_key)
          + ReceiptAddress.ADAPTER.encodedSizeWithTag(16, value.receipt_address)
          + MerchantProfile.ADAPTER.encodedSizeWithTag(17, value.merchant_profile)
          + ProtoAdapter.INT32.encodedSizeWithTag(18, value.mcc)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.business_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      // Fields are written in tag order with the unknown bytes last, so a decoded User re-encodes
      // with its unrecognized fields at the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.subunit_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.website);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.twitter);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.profile_image_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.business_abn);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_new_merchant);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.impersonating);
      SquareLocale.ADAPTER.encodeWithTag(writer, 14, value.locale);
      MerchantKey.ADAPTER.encodeWithTag(writer, 15, value.merchant_key);
      ReceiptAddress.ADAPTER.encodeWithTag(writer, 16, value.receipt_address);
      MerchantProfile.ADAPTER.encodeWithTag(writer, 17, value.merchant_profile);
      ProtoAdapter.INT32.encodeWithTag(writer, 18, value.mcc);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.business_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this
      // message and collect its unknown fields. The local is unrelated to the User token field.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.subunit_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.website(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.twitter(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.profile_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.business_abn(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.is_new_merchant(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.impersonating(ProtoAdapter.BOOL.decode(reader)); break;
          // A second tag 14 replaces the first locale instead of merging into it; the same holds
          // for tags 15 to 17.
          case 14: builder.locale(SquareLocale.ADAPTER.decode(reader)); break;
          case 15: builder.merchant_key(MerchantKey.ADAPTER.decode(reader)); break;
          case 16: builder.receipt_address(ReceiptAddress.ADAPTER.decode(reader)); break;
          case 17: builder.merchant_profile(MerchantProfile.ADAPTER.decode(reader)); break;
          case 18: builder.mcc(ProtoAdapter.INT32.decode(reader)); break;
          case 19: builder.business_type(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are recorded by readUnknownField so they can be returned when the message
          // ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaching the collected bytes to the builder lets build() pass them to the constructor,
      // which keeps them for encode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public User redact(User value) {
      // Starts from a builder copy, so the value passed in is left untouched.
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, which in this code only clears unknown
      // fields, so every declared value, nested ones included, comes back unchanged.
      if (builder.locale != null) builder.locale = SquareLocale.ADAPTER.redact(builder.locale);
      if (builder.merchant_key != null) builder.merchant_key = MerchantKey.ADAPTER.redact(builder.merchant_key);
      if (builder.receipt_address != null) builder.receipt_address = ReceiptAddress.ADAPTER.redact(builder.receipt_address);
      if (builder.merchant_profile != null) builder.merchant_profile = MerchantProfile.ADAPTER.redact(builder.merchant_profile);
      // The User's own unknown fields are cleared last, after the nested ones.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
