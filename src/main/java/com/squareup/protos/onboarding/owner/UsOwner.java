/*
 * Defines an immutable protobuf message holding one owner's first and last name, phone number,
 * birth date, address and ssn_details, each optional, plus unrecognized wire fields as raw bytes.
 * Builder setters are independent and chainable, and build hands every field to the full
 * constructor. The nested adapter writes tags 1 to 6 in order and reads them back in any order,
 * keeping unknown tags. Its redact nulls the five fields marked redacted, passes ssn_details
 * through SsnDetails's own redact, and drops unknown bytes. toString prints a fixed mask instead
 * of the values of those same five fields.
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

public final class UsOwner extends Message<UsOwner, UsOwner.Builder> {
  public static final ProtoAdapter<UsOwner> ADAPTER = new ProtoAdapter_UsOwner();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  /**
   * redacted = true marks this field for removal by the adapter's redact and masking in toString;
   * the same flag is set on tags 2 to 5.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String first_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String last_name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.onboarding.BirthDate#ADAPTER",
      redacted = true
  )
  public final BirthDate birth_date;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress global_address;

  /**
   * Not flagged redacted itself; redact instead hands it to SsnDetails.ADAPTER, so any masking
   * depends on that type's own field flags.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.onboarding.owner.SsnDetails#ADAPTER"
  )
  public final SsnDetails ssn_details;

  public UsOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, SsnDetails ssn_details) {
    this(first_name, last_name, phone_number, birth_date, global_address, ssn_details, ByteString.EMPTY);
  }

  /**
   * Unlike UpdateRequest, no cross-field check is made: any combination of fields, including all
   * null, is accepted.
   */
  public UsOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, SsnDetails ssn_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_name = first_name;
    this.last_name = last_name;
    this.phone_number = phone_number;
    this.birth_date = birth_date;
    this.global_address = global_address;
    this.ssn_details = ssn_details;
  }

  /**
   * Copies each field and the unknown bytes into a fresh builder, so edits to the builder never
   * touch this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_name = first_name;
    builder.last_name = last_name;
    builder.phone_number = phone_number;
    builder.birth_date = birth_date;
    builder.global_address = global_address;
    builder.ssn_details = ssn_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UsOwner)) return false;
    UsOwner o = (UsOwner) other;
    // Nested values are compared with their own equals, and unknown bytes must also match for two
    // owners to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(birth_date, o.birth_date)
        && Internal.equals(global_address, o.global_address)
        && Internal.equals(ssn_details, o.ssn_details);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages: 0 means uncomputed, each field folds in as result * 37 plus
    // its hash or 0 when null, and final fields keep the cache valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (birth_date != null ? birth_date.hashCode() : 0);
      result = result * 37 + (global_address != null ? global_address.hashCode() : 0);
      result = result * 37 + (ssn_details != null ? ssn_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only presence is shown for this field; its value is replaced by a fixed mask, as for the
    // next four fields.
    if (first_name != null) builder.append(", first_name=██");
    if (last_name != null) builder.append(", last_name=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (birth_date != null) builder.append(", birth_date=██");
    if (global_address != null) builder.append(", global_address=██");
    // ssn_details is printed through its own toString, so how much of it shows depends on that
    // type.
    if (ssn_details != null) builder.append(", ssn_details=").append(ssn_details);
    // The first ", " is replaced by the prefix, e.g. only ssn_details set gives
    // "UsOwner{ssn_details=...}".
    return builder.replace(0, 2, "UsOwner{").append('}').toString();
  }

  private static final class ProtoAdapter_UsOwner extends ProtoAdapter<UsOwner> {
    public ProtoAdapter_UsOwner() {
      super(FieldEncoding.LENGTH_DELIMITED, UsOwner.class);
    }

    @Override
    public int encodedSize(UsOwner value) {
      // Null fields add 0; an empty first_name still counts, since only null is treated as absent
      // here.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
          + BirthDate.ADAPTER.encodedSizeWithTag(4, value.birth_date)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(5, value.global_address)
          + SsnDetails.ADAPTER.encodedSizeWithTag(6, value.ssn_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UsOwner value) throws IOException {
      // Writes tags 1 to 6 in ascending order; null fields are skipped.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      BirthDate.ADAPTER.encodeWithTag(writer, 4, value.birth_date);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 5, value.global_address);
      SsnDetails.ADAPTER.encodeWithTag(writer, 6, value.ssn_details);
      // Unknown bytes go last so data from unrecognized tags survives a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UsOwner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order; a repeated tag overwrites the earlier value through the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.birth_date(BirthDate.ADAPTER.decode(reader)); break;
          case 5: builder.global_address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 6: builder.ssn_details(SsnDetails.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by the reader and returned as raw bytes when the message
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Collects the unknown bytes and closes this nested message using the token from
      // beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UsOwner redact(UsOwner value) {
      // Works on a copy, so the input value is left unchanged.
      Builder builder = value.newBuilder();
      // Redacted fields become null, so an encoded redacted copy omits tags 1 to 5 entirely rather
      // than sending empty values.
      builder.first_name = null;
      builder.last_name = null;
      builder.phone_number = null;
      builder.birth_date = null;
      builder.global_address = null;
      // Only a present ssn_details is redacted; a null one stays null.
      if (builder.ssn_details != null) builder.ssn_details = SsnDetails.ADAPTER.redact(builder.ssn_details);
      // Unknown bytes are dropped as well, since they cannot be checked for redacted content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields; nothing is validated until build.
   */
  public static final class Builder extends Message.Builder<UsOwner, Builder> {
    public String first_name;

    public String last_name;

    public String phone_number;

    public BirthDate birth_date;

    public GlobalAddress global_address;

    public SsnDetails ssn_details;

    public Builder() {
    }

    /**
     * The first name of the business owner.
     */
    public Builder first_name(String first_name) {
      // Setters here only assign and return the builder for chaining; unlike UpdateRequest, none
      // clears other fields.
      this.first_name = first_name;
      return this;
    }

    /**
     * The last name of the business owner.
     */
    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    /**
     * The phone_number of the business owner.
     */
    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    /**
     * The birth date of the business owner.
     */
    public Builder birth_date(BirthDate birth_date) {
      this.birth_date = birth_date;
      return this;
    }

    /**
     * The global address of the business owner.
     */
    public Builder global_address(GlobalAddress global_address) {
      this.global_address = global_address;
      return this;
    }

    /**
     * US Owner's ssn details.
     */
    public Builder ssn_details(SsnDetails ssn_details) {
      this.ssn_details = ssn_details;
      return this;
    }

    @Override
    public UsOwner build() {
      // Passes the unknown bytes gathered through addUnknownFields into the constructor along with
      // every field.
      return new UsOwner(first_name, last_name, phone_number, birth_date, global_address, ssn_details, super.buildUnknownFields());
    }
  }
}
