/*
 * Holds an owner's personal details as an immutable Wire protobuf message and converts it to and
 * from the binary wire format. Values are collected in the Builder, and build() passes them to the
 * full constructor. The nested adapter writes fields in tag order 1 to 7 and reads them back into
 * a fresh Builder. Fields 1 to 6 are flagged redacted, so toString() masks them and the adapter's
 * redact() nulls them, while the token in tag 7 is printed and kept. Bytes under tags this class
 * does not define travel along as unknown fields and take part in equality, hashing and encoding.
 */
package com.squareup.protos.onboarding.owner;

import com.squareup.protos.common.location.GlobalAddress;
import com.squareup.protos.onboarding.BirthDate;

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
 * Owner record. Fields marked as redacted are cleared by redact() and masked in toString().
 */
public final class CaOwner extends Message<CaOwner, CaOwner.Builder> {
  public static final ProtoAdapter<CaOwner> ADAPTER = new ProtoAdapter_CaOwner();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_SOCIAL_INSURANCE_NUMBER = "";

  public static final String DEFAULT_SIN_FIDELIUS_TOKEN = "";

  /**
   * First name of the owner.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String first_name;

  /**
   * Last name of the owner.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String last_name;

  /**
   * Phone number of the owner.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  /**
   * Owner's birthdate.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.onboarding.BirthDate#ADAPTER",
      redacted = true
  )
  public final BirthDate birth_date;

  /**
   * Home address.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress global_address;

  /**
   * Social insurance number of the owner.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String social_insurance_number;

  /**
   * Fidelius token for the social insurance number; not redacted.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sin_fidelius_token;

  /**
   * Convenience constructor for messages with no unknown fields; any argument may be null, which
   * means the field is absent.
   */
  public CaOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, String social_insurance_number, String sin_fidelius_token) {
    this(first_name, last_name, phone_number, birth_date, global_address, social_insurance_number, sin_fidelius_token, ByteString.EMPTY);
  }

  /**
   * Stores references as given, with no validation or defaulting; a null field stays null and is
   * left out when encoded.
   */
  public CaOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, String social_insurance_number, String sin_fidelius_token,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes, which unknownFields() later
    // returns.
    super(ADAPTER, unknownFields);
    this.first_name = first_name;
    this.last_name = last_name;
    this.phone_number = phone_number;
    this.birth_date = birth_date;
    this.global_address = global_address;
    this.social_insurance_number = social_insurance_number;
    this.sin_fidelius_token = sin_fidelius_token;
  }

  /**
   * Copies every field and the unknown fields into a new Builder, so changes to the builder leave
   * this instance untouched; redact() depends on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_name = first_name;
    builder.last_name = last_name;
    builder.phone_number = phone_number;
    builder.birth_date = birth_date;
    builder.global_address = global_address;
    builder.social_insurance_number = social_insurance_number;
    builder.sin_fidelius_token = sin_fidelius_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // A null argument fails the instanceof check and returns false.
    if (!(other instanceof CaOwner)) return false;
    CaOwner o = (CaOwner) other;
    // Unknown fields are compared first, so two owners with identical known fields still differ if
    // only one carried an unrecognized tag; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(birth_date, o.birth_date)
        && Internal.equals(global_address, o.global_address)
        && Internal.equals(social_insurance_number, o.social_insurance_number)
        && Internal.equals(sin_fidelius_token, o.sin_fidelius_token);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a hash
    // that really comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds one field's hash, with a null field
      // adding 0, so swapping the values of two fields changes the result.
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (birth_date != null ? birth_date.hashCode() : 0);
      result = result * 37 + (global_address != null ? global_address.hashCode() : 0);
      result = result * 37 + (social_insurance_number != null ? social_insurance_number.hashCode() : 0);
      result = result * 37 + (sin_fidelius_token != null ? sin_fidelius_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends a leading comma and space; the first two characters are replaced
    // by the type prefix at the end.
    StringBuilder builder = new StringBuilder();
    // Redacted fields show only a mask, never their value, and null fields are left out entirely.
    if (first_name != null) builder.append(", first_name=██");
    if (last_name != null) builder.append(", last_name=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (birth_date != null) builder.append(", birth_date=██");
    if (global_address != null) builder.append(", global_address=██");
    if (social_insurance_number != null) builder.append(", social_insurance_number=██");
    // The token is the only field whose actual value is printed.
    if (sin_fidelius_token != null) builder.append(", sin_fidelius_token=").append(sin_fidelius_token);
    // replace(0, 2, ...) swaps the leading ", " for "CaOwner{"; with only the token "t" set the
    // output is "CaOwner{sin_fidelius_token=t}", and with every field null the builder is empty,
    // the end index is clamped to 0, and the result is "CaOwner{}".
    return builder.replace(0, 2, "CaOwner{").append('}').toString();
  }

  /**
   * Mutable collector for the seven fields; setters return the builder so calls chain, and the
   * fields are public so redact() can null them directly.
   */
  public static final class Builder extends Message.Builder<CaOwner, Builder> {
    public String first_name;

    public String last_name;

    public String phone_number;

    public BirthDate birth_date;

    public GlobalAddress global_address;

    public String social_insurance_number;

    public String sin_fidelius_token;

    public Builder() {
    }

    /**
     * First name of the owner.
     */
    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    /**
     * Last name of the owner.
     */
    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    /**
     * Phone number of the owner.
     */
    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    /**
     * Owner's birthdate.
     */
    public Builder birth_date(BirthDate birth_date) {
      this.birth_date = birth_date;
      return this;
    }

    /**
     * Home address.
     */
    public Builder global_address(GlobalAddress global_address) {
      this.global_address = global_address;
      return this;
    }

    /**
     * Social insurance number of the owner.
     */
    public Builder social_insurance_number(String social_insurance_number) {
      this.social_insurance_number = social_insurance_number;
      return this;
    }

    /**
     * Fidelius token for the social insurance number.
     */
    public Builder sin_fidelius_token(String sin_fidelius_token) {
      this.sin_fidelius_token = sin_fidelius_token;
      return this;
    }

    @Override
    public CaOwner build() {
      // Unknown fields gathered through addUnknownFields are turned into bytes here and stored
      // with the new message.
      return new CaOwner(first_name, last_name, phone_number, birth_date, global_address, social_insurance_number, sin_fidelius_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaOwner extends ProtoAdapter<CaOwner> {
    public ProtoAdapter_CaOwner() {
      // Length-delimited encoding means a CaOwner nested in another message is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, CaOwner.class);
    }

    @Override
    public int encodedSize(CaOwner value) {
      // Must add up exactly what encode() writes, field for field, because an enclosing message
      // writes this size as the length prefix; a null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
          + BirthDate.ADAPTER.encodedSizeWithTag(4, value.birth_date)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(5, value.global_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.social_insurance_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.sin_fidelius_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaOwner value) throws IOException {
      // Fields go out in ascending tag order and null values are omitted, so an owner with only a
      // last name encodes just tag 2.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      BirthDate.ADAPTER.encodeWithTag(writer, 4, value.birth_date);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 5, value.global_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.social_insurance_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sin_fidelius_token);
      // Unknown fields are appended as raw bytes after the known ones, so tags this class lacks
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaOwner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a tag that appears twice is set twice, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.birth_date(BirthDate.ADAPTER.decode(reader)); break;
          case 5: builder.global_address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 6: builder.social_insurance_number(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.sin_fidelius_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Has to run after the loop, once the reader has reached the end of this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CaOwner redact(CaOwner value) {
      // Works on a copy, so the message passed in is never changed.
      Builder builder = value.newBuilder();
      builder.first_name = null;
      builder.last_name = null;
      builder.phone_number = null;
      builder.birth_date = null;
      builder.global_address = null;
      // Fields 1 to 6 are nulled, while sin_fidelius_token is kept.
      builder.social_insurance_number = null;
      // Unknown fields are dropped too, since this code cannot tell what data they hold.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
