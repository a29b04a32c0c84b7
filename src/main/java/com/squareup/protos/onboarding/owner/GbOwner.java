/*
 * Holds a beneficial owner's personal details, an address token and a role as an immutable Wire
 * protobuf message, and converts it to and from the binary wire format. The Builder collects
 * values and build() hands them to the full constructor. The nested adapter writes tags 1 to 7 in
 * order and decodes them back into a fresh Builder. Fields 1 to 5 are flagged redacted, so
 * toString() masks them and redact() nulls them, while the address token and role are printed and
 * kept. Unrecognized tags, and role numbers the enum lacks, are carried as unknown fields through
 * equality, hashing and re-encoding.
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
 * Beneficial owner record. Fields marked as redacted are cleared by redact() and masked in
 * toString().
 */
public final class GbOwner extends Message<GbOwner, GbOwner.Builder> {
  public static final ProtoAdapter<GbOwner> ADAPTER = new ProtoAdapter_GbOwner();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_ADDRESS_TOKEN = "";

  public static final BeneficialOwnerRole DEFAULT_ROLE = BeneficialOwnerRole.UNKNOWN_ROLE;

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
   * Token for the owner's address; not redacted.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_token;

  /**
   * The role of the beneficial owner.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.onboarding.owner.BeneficialOwnerRole#ADAPTER"
  )
  public final BeneficialOwnerRole role;

  /**
   * Convenience constructor for messages with no unknown fields; a null argument means the field
   * is absent.
   */
  public GbOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, String address_token, BeneficialOwnerRole role) {
    this(first_name, last_name, phone_number, birth_date, global_address, address_token, role, ByteString.EMPTY);
  }

  /**
   * Stores references as given, with no validation; a null field stays null, and decode leaves any
   * field null whose tag never appears.
   */
  public GbOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, String address_token, BeneficialOwnerRole role,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_name = first_name;
    this.last_name = last_name;
    this.phone_number = phone_number;
    this.birth_date = birth_date;
    this.global_address = global_address;
    this.address_token = address_token;
    this.role = role;
  }

  /**
   * Copies all fields plus unknown fields into a new Builder; redact() edits this copy rather than
   * the original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_name = first_name;
    builder.last_name = last_name;
    builder.phone_number = phone_number;
    builder.birth_date = birth_date;
    builder.global_address = global_address;
    builder.address_token = address_token;
    builder.role = role;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GbOwner)) return false;
    GbOwner o = (GbOwner) other;
    // Unknown fields take part in equality, so an owner carrying an unrecognized role number
    // differs from an otherwise equal owner that lacks it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(birth_date, o.birth_date)
        && Internal.equals(global_address, o.global_address)
        && Internal.equals(address_token, o.address_token)
        && Internal.equals(role, o.role);
  }

  @Override
  public int hashCode() {
    // Zero in the cached hashCode means not yet computed, so a real hash of zero is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiply by 37 and add each field's hash in turn, with null adding 0; role uses the enum
      // constant's identity hash.
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (birth_date != null ? birth_date.hashCode() : 0);
      result = result * 37 + (global_address != null ? global_address.hashCode() : 0);
      result = result * 37 + (address_token != null ? address_token.hashCode() : 0);
      result = result * 37 + (role != null ? role.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Builds ", name=value" pieces for present fields, then replaces the first two characters with
    // the prefix.
    StringBuilder builder = new StringBuilder();
    if (first_name != null) builder.append(", first_name=██");
    if (last_name != null) builder.append(", last_name=██");
    if (phone_number != null) builder.append(", phone_number=██");
    if (birth_date != null) builder.append(", birth_date=██");
    if (global_address != null) builder.append(", global_address=██");
    // Address token and role are printed in full; the fields before them show only a mask.
    if (address_token != null) builder.append(", address_token=").append(address_token);
    if (role != null) builder.append(", role=").append(role);
    // With only role set the output is "GbOwner{role=X}", where X is the constant's toString();
    // with every field null the empty builder becomes "GbOwner{}".
    return builder.replace(0, 2, "GbOwner{").append('}').toString();
  }

  /**
   * Mutable collector for the seven fields; setters chain, and the public fields let redact()
   * clear values directly.
   */
  public static final class Builder extends Message.Builder<GbOwner, Builder> {
    public String first_name;

    public String last_name;

    public String phone_number;

    public BirthDate birth_date;

    public GlobalAddress global_address;

    public String address_token;

    public BeneficialOwnerRole role;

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
     * Token for the owner's address.
     */
    public Builder address_token(String address_token) {
      this.address_token = address_token;
      return this;
    }

    /**
     * The role of the beneficial owner.
     */
    public Builder role(BeneficialOwnerRole role) {
      this.role = role;
      return this;
    }

    @Override
    public GbOwner build() {
      // Unknown fields collected from decode, including unmatched role numbers, are turned into
      // bytes and stored with the message.
      return new GbOwner(first_name, last_name, phone_number, birth_date, global_address, address_token, role, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GbOwner extends ProtoAdapter<GbOwner> {
    public ProtoAdapter_GbOwner() {
      super(FieldEncoding.LENGTH_DELIMITED, GbOwner.class);
    }

    @Override
    public int encodedSize(GbOwner value) {
      // Must equal the byte count encode() produces, since an enclosing message uses it as the
      // length prefix; null fields and a null role add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
          + BirthDate.ADAPTER.encodedSizeWithTag(4, value.birth_date)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(5, value.global_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.address_token)
          + BeneficialOwnerRole.ADAPTER.encodedSizeWithTag(7, value.role)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GbOwner value) throws IOException {
      // Writes tags in ascending order and omits nulls; an owner with only an address token
      // encodes just tag 6.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      BirthDate.ADAPTER.encodeWithTag(writer, 4, value.birth_date);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 5, value.global_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.address_token);
      BeneficialOwnerRole.ADAPTER.encodeWithTag(writer, 7, value.role);
      // Raw unknown fields go last, which is how an unmatched role number kept by decode is
      // written back under tag 7.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GbOwner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.birth_date(BirthDate.ADAPTER.decode(reader)); break;
          case 5: builder.global_address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 6: builder.address_token(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            // When tag 7 holds a number with no BeneficialOwnerRole constant, the adapter throws
            // EnumConstantNotFoundException; the catch stores that raw number as an unknown varint
            // under tag 7 and leaves role unchanged (null unless an earlier tag 7 set it). A role
            // of 99, if the enum has no 99, thus comes back as 99 on re-encode.
            try {
              builder.role(BeneficialOwnerRole.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unknown enum values are kept as unknown varint fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop, after the reader has reached the end of this message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GbOwner redact(GbOwner value) {
      // Edits a copy, so the message passed in stays unchanged.
      Builder builder = value.newBuilder();
      builder.first_name = null;
      builder.last_name = null;
      builder.phone_number = null;
      builder.birth_date = null;
      // Fields 1 to 5 are cleared; address_token and role are kept.
      builder.global_address = null;
      // Unknown fields are also dropped, including any unmatched role number kept by decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
