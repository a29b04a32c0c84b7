/*
 * Holds one customer's profile as an immutable protocol buffer message with thirteen nullable
 * fields, and converts it to and from the wire format through the static ADAPTER. Decoding fills a
 * Builder tag by tag and then calls build, which passes every field plus any unknown-field bytes
 * to the full constructor; newBuilder goes the other way, copying a message back into a Builder.
 * Fields marked redacted are hidden by toString and nulled by the adapter's redact, while version
 * and merchant_provided_id stay visible. Encoding writes tags 1 to 13 in order, then appends the
 * unknown-field bytes kept from decoding.
 */
package com.squareup.protos.client.rolodex;

import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CustomerProfile extends Message<CustomerProfile, CustomerProfile.Builder> {
  public static final String DEFAULT_COMPANY_NAME = "";

  public static final String DEFAULT_EMAIL_ADDRESS = "";

  public static final String DEFAULT_GIVEN_NAME = "";

  public static final String DEFAULT_MASKED_EMAIL_ADDRESS = "";

  public static final String DEFAULT_MASKED_PHONE_NUMBER = "";

  public static final String DEFAULT_MEMO = "";

  public static final String DEFAULT_MERCHANT_PROVIDED_ID = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_SURNAME = "";

  public static final String DEFAULT_VERSION = "";

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 and 2 carry no redacted flag, so toString prints them and redact keeps them; every
   * field from tag 3 through 13 is marked redacted = true and gets the opposite treatment.
   */
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String version;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String merchant_provided_id;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 3)
  public final String given_name;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 4)
  public final String surname;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 5)
  public final String nickname;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 6)
  public final String company_name;

  /**
   * A nested message handled by YearMonthDay.ADAPTER rather than a scalar adapter, so under tag 7
   * it travels as a length-delimited submessage.
   */
  @WireField(adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER", redacted = true, tag = 7)
  public final YearMonthDay birthday;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 8)
  public final String memo;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 9)
  public final String email_address;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 10)
  public final String phone_number;

  @WireField(adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER", redacted = true, tag = 11)
  public final GlobalAddress address;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 12)
  public final String masked_email_address;

  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 13)
  public final String masked_phone_number;

  /**
   * Convenience constructor for code that builds a message directly; passing ByteString.EMPTY
   * means the message carries no unknown fields and encodes only tags 1 to 13.
   */
  public CustomerProfile(String version, String merchant_provided_id, String given_name,
      String surname, String nickname, String company_name, YearMonthDay birthday, String memo,
      String email_address, String phone_number, GlobalAddress address,
      String masked_email_address, String masked_phone_number) {
    this(version, merchant_provided_id, given_name, surname, nickname, company_name, birthday, memo, email_address, phone_number, address, masked_email_address, masked_phone_number, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks or validation, so any field may be null;
   * super keeps ADAPTER and the unknown-field bytes that encode later appends and equals compares.
   */
  public CustomerProfile(String version, String merchant_provided_id, String given_name,
      String surname, String nickname, String company_name, YearMonthDay birthday, String memo,
      String email_address, String phone_number, GlobalAddress address,
      String masked_email_address, String masked_phone_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.merchant_provided_id = merchant_provided_id;
    this.given_name = given_name;
    this.surname = surname;
    this.nickname = nickname;
    this.company_name = company_name;
    this.birthday = birthday;
    this.memo = memo;
    this.email_address = email_address;
    this.phone_number = phone_number;
    this.address = address;
    this.masked_email_address = masked_email_address;
    this.masked_phone_number = masked_phone_number;
  }

  /**
   * Copies all thirteen fields and the unknown-field bytes into a fresh Builder, so calling build
   * on it without changes yields a message equal to this one; redact starts from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.merchant_provided_id = merchant_provided_id;
    builder.given_name = given_name;
    builder.surname = surname;
    builder.nickname = nickname;
    builder.company_name = company_name;
    builder.birthday = birthday;
    builder.memo = memo;
    builder.email_address = email_address;
    builder.phone_number = phone_number;
    builder.address = address;
    builder.masked_email_address = masked_email_address;
    builder.masked_phone_number = masked_phone_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit first, then the instanceof check rejects null and other types before
    // the cast.
    if (other == this) return true;
    if (!(other instanceof CustomerProfile)) return false;
    CustomerProfile o = (CustomerProfile) other;
    // Unknown fields are compared too, so two messages with the same thirteen values but different
    // unrecognized bytes from decoding are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(merchant_provided_id, o.merchant_provided_id)
        && Internal.equals(given_name, o.given_name)
        && Internal.equals(surname, o.surname)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(company_name, o.company_name)
        && Internal.equals(birthday, o.birthday)
        && Internal.equals(memo, o.memo)
        && Internal.equals(email_address, o.email_address)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(address, o.address)
        && Internal.equals(masked_email_address, o.masked_email_address)
        && Internal.equals(masked_phone_number, o.masked_phone_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really comes out as 0 is simply recomputed on each call, giving the same answer because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and int
      // overflow wrapping; for example, with unknown-field hash u and version "a" (hash 97), the
      // result after this line is u * 37 + 97.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (merchant_provided_id != null ? merchant_provided_id.hashCode() : 0);
      result = result * 37 + (given_name != null ? given_name.hashCode() : 0);
      result = result * 37 + (surname != null ? surname.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (company_name != null ? company_name.hashCode() : 0);
      result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
      result = result * 37 + (memo != null ? memo.hashCode() : 0);
      result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (masked_email_address != null ? masked_email_address.hashCode() : 0);
      result = result * 37 + (masked_phone_number != null ? masked_phone_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a piece beginning with ", "; null fields are left out entirely.
    if (version != null) builder.append(", version=").append(version);
    if (merchant_provided_id != null) builder.append(", merchant_provided_id=").append(merchant_provided_id);
    // Redacted fields only show that a value is present, printing a fixed placeholder so the value
    // itself is not printed.
    if (given_name != null) builder.append(", given_name=██");
    if (surname != null) builder.append(", surname=██");
    if (nickname != null) builder.append(", nickname=██");
    if (company_name != null) builder.append(", company_name=██");
    if (birthday != null) builder.append(", birthday=██");
    if (memo != null) builder.append(", memo=██");
    if (email_address != null) builder.append(", email_address=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (address != null) builder.append(", address=██");
    if (masked_email_address != null) builder.append(", masked_email_address=██");
    if (masked_phone_number != null) builder.append(", masked_phone_number=██");
    // replace(0, 2, ...) swaps the leading ", " of the first piece for the class prefix: with only
    // version "v1", ", version=v1" becomes "CustomerProfile{version=v1}". With no field set the
    // buffer is empty, replace just inserts the prefix, and the result is "CustomerProfile{}".
    return builder.replace(0, 2, "CustomerProfile{").append('}').toString();
  }

  /**
   * Single shared codec for this message type; the constructor hands it to Message, and callers
   * use it to encode, decode and redact.
   */
  public static final ProtoAdapter<CustomerProfile> ADAPTER = new ProtoAdapter_CustomerProfile();

  private static final class ProtoAdapter_CustomerProfile extends ProtoAdapter<CustomerProfile> {
    public ProtoAdapter_CustomerProfile() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomerProfile.class);
    }

    @Override
    public int encodedSize(CustomerProfile value) {
      // Sums the tagged size of each field plus the raw unknown bytes; a null field counts as 0
      // bytes. This total must match what encode writes byte for byte, since Wire uses it for
      // length prefixes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_provided_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.given_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.surname)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.company_name)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(7, value.birthday)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.memo)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.email_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.phone_number)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(11, value.address)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.masked_email_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.masked_phone_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomerProfile value) throws IOException {
      // Fields go out in ascending tag order; encodeWithTag writes nothing for a null value.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_provided_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.given_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.surname);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.company_name);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 7, value.birthday);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.memo);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.phone_number);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 11, value.address);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.masked_email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.masked_phone_number);
      // Unknown fields kept from decoding are appended verbatim after the known ones, so data
      // carrying tags this class does not know survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomerProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs to close the same
      // message; nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value wins, because each setter simply
          // replaces the field.
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.merchant_provided_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.given_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.surname(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.company_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.birthday(YearMonthDay.ADAPTER.decode(reader)); break;
          case 8: builder.memo(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 12: builder.masked_email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.masked_phone_number(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag outside 1 to 13 is read and buffered by the reader instead of being dropped,
          // to be attached after the loop.
          default: reader.readUnknownField(tag);
        }
      }
      // No field is required, so build never rejects a decoded message, even an empty one where
      // every field stays null.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CustomerProfile redact(CustomerProfile value) {
      // Starts from a full copy, then nulls every field marked redacted (tags 3 to 13), leaving
      // version and merchant_provided_id as they were.
      Builder builder = value.newBuilder();
      builder.given_name = null;
      builder.surname = null;
      builder.nickname = null;
      builder.company_name = null;
      builder.birthday = null;
      builder.memo = null;
      builder.email_address = null;
      builder.phone_number = null;
      builder.address = null;
      builder.masked_email_address = null;
      builder.masked_phone_number = null;
      // Unknown bytes are cleared as well because nothing marks which of them are redacted; the
      // redacted copy therefore encodes at most tags 1 and 2.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart with public fields: decode and newBuilder write these fields, and build
   * copies them into a new immutable message. build does not reset the fields, so one builder can
   * produce several messages.
   */
  public static final class Builder extends Message.Builder<CustomerProfile, Builder> {
    public String version;

    public String merchant_provided_id;

    public String given_name;

    public String surname;

    public String nickname;

    public String company_name;

    public YearMonthDay birthday;

    public String memo;

    public String email_address;

    public String phone_number;

    public GlobalAddress address;

    public String masked_email_address;

    public String masked_phone_number;

    public Builder() {
    }

    /**
     * Each setter assigns its field, null included, and returns this so calls can be chained.
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder merchant_provided_id(String merchant_provided_id) {
      this.merchant_provided_id = merchant_provided_id;
      return this;
    }

    public Builder given_name(String given_name) {
      this.given_name = given_name;
      return this;
    }

    public Builder surname(String surname) {
      this.surname = surname;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder company_name(String company_name) {
      this.company_name = company_name;
      return this;
    }

    public Builder birthday(YearMonthDay birthday) {
      this.birthday = birthday;
      return this;
    }

    public Builder memo(String memo) {
      this.memo = memo;
      return this;
    }

    public Builder email_address(String email_address) {
      this.email_address = email_address;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder address(GlobalAddress address) {
      this.address = address;
      return this;
    }

    public Builder masked_email_address(String masked_email_address) {
      this.masked_email_address = masked_email_address;
      return this;
    }

    public Builder masked_phone_number(String masked_phone_number) {
      this.masked_phone_number = masked_phone_number;
      return this;
    }

    @Override
    public CustomerProfile build() {
      // Passes every field as it stands plus the collected unknown-field bytes; nothing is
      // checked, so unset values stay null in the message.
      return new CustomerProfile(version, merchant_provided_id, given_name, surname, nickname, company_name, birthday, memo, email_address, phone_number, address, masked_email_address, masked_phone_number, super.buildUnknownFields());
    }
  }
}
