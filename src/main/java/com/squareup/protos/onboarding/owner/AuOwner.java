/*
 * Holds one owner's personal details as an immutable Wire protobuf message: names, phone number,
 * birth date, address, company relationship, identity document and two opt-in flags. The nested
 * Builder collects values, and build() freezes them together with any unknown fields.
 * ProtoAdapter_AuOwner writes the fields under tags 1 to 9 and then the preserved unknown bytes.
 * It reads them back through a Builder. Its redact() returns a copy with every field marked
 * redacted, and all unknown fields, removed. toString() masks those same fields.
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

import squareup.onboard.activation.au.common.CompanyRelationship;
import squareup.onboard.activation.au.common.Document;

public final class AuOwner extends Message<AuOwner, AuOwner.Builder> {
  /**
   * Shared codec passed to every instance through super, so encoding, decoding and redaction of
   * any AuOwner go through this one object.
   */
  public static final ProtoAdapter<AuOwner> ADAPTER = new ProtoAdapter_AuOwner();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not substituted by the constructors or by decode. A field that
   * was never set stays null.
   */
  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final CompanyRelationship DEFAULT_COMPANY_RELATIONSHIP = CompanyRelationship.SOLE_TRADER;

  public static final Boolean DEFAULT_CREDIT_HEADER_OPT_IN = false;

  /**
   * Evaluates to false, the same value as the credit-header default.
   */
  public static final Boolean DEFAULT_DVS_HEADER_OPT_IN = DEFAULT_CREDIT_HEADER_OPT_IN;

  /**
   * Fields marked redacted=true (tags 1 to 5 and 7) are nulled by redact() and masked by
   * toString(). Tags 6, 8 and 9 are not marked and stay visible in both.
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

  @WireField(
      tag = 6,
      adapter = "squareup.onboard.activation.au.common.CompanyRelationship#ADAPTER"
  )
  public final CompanyRelationship company_relationship;

  @WireField(
      tag = 7,
      adapter = "squareup.onboard.activation.au.common.Document#ADAPTER",
      redacted = true
  )
  public final Document document;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean credit_header_opt_in;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean dvs_header_opt_in;

  public AuOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, CompanyRelationship company_relationship, Document document,
      Boolean credit_header_opt_in, Boolean dvs_header_opt_in) {
    // Convenience form for messages built in code that carry no unknown fields. It delegates with
    // ByteString.EMPTY.
    this(first_name, last_name, phone_number, birth_date, global_address, company_relationship, document, credit_header_opt_in, dvs_header_opt_in, ByteString.EMPTY);
  }

  public AuOwner(String first_name, String last_name, String phone_number, BirthDate birth_date,
      GlobalAddress global_address, CompanyRelationship company_relationship, Document document,
      Boolean credit_header_opt_in, Boolean dvs_header_opt_in, ByteString unknownFields) {
    // super keeps the adapter and the unknown-field bytes, which unknownFields() later returns for
    // equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.first_name = first_name;
    this.last_name = last_name;
    this.phone_number = phone_number;
    this.birth_date = birth_date;
    this.global_address = global_address;
    this.company_relationship = company_relationship;
    this.document = document;
    this.credit_header_opt_in = credit_header_opt_in;
    this.dvs_header_opt_in = dvs_header_opt_in;
  }

  /**
   * Copies field references, not deep copies, into a fresh Builder. It also carries the unknown
   * fields, so a message rebuilt from it re-encodes fields this class does not recognise.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_name = first_name;
    builder.last_name = last_name;
    builder.phone_number = phone_number;
    builder.birth_date = birth_date;
    builder.global_address = global_address;
    builder.company_relationship = company_relationship;
    builder.document = document;
    builder.credit_header_opt_in = credit_header_opt_in;
    builder.dvs_header_opt_in = dvs_header_opt_in;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuOwner)) return false;
    AuOwner o = (AuOwner) other;
    // Unknown fields take part in equality. Two owners with identical known fields but different
    // preserved extra bytes compare as unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(birth_date, o.birth_date)
        && Internal.equals(global_address, o.global_address)
        && Internal.equals(company_relationship, o.company_relationship)
        && Internal.equals(document, o.document)
        && Internal.equals(credit_header_opt_in, o.credit_header_opt_in)
        && Internal.equals(dvs_header_opt_in, o.dvs_header_opt_in);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null.
      // With only last_name set, the running value goes h(unknown)*37+0, then that
      // *37+h(last_name), then *37 for each of the remaining seven null fields.
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (birth_date != null ? birth_date.hashCode() : 0);
      result = result * 37 + (global_address != null ? global_address.hashCode() : 0);
      result = result * 37 + (company_relationship != null ? company_relationship.hashCode() : 0);
      result = result * 37 + (document != null ? document.hashCode() : 0);
      result = result * 37 + (credit_header_opt_in != null ? credit_header_opt_in.hashCode() : 0);
      result = result * 37 + (dvs_header_opt_in != null ? dvs_header_opt_in.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The block characters stand in for the value, so redacted data never reaches logs through
    // toString. Null fields are omitted entirely.
    if (first_name != null) builder.append(", first_name=\u2588\u2588");
    if (last_name != null) builder.append(", last_name=\u2588\u2588");
    if (phone_number != null) builder.append(", phone_number=\u2588\u2588");
    if (birth_date != null) builder.append(", birth_date=\u2588\u2588");
    if (global_address != null) builder.append(", global_address=\u2588\u2588");
    if (company_relationship != null) builder.append(", company_relationship=").append(company_relationship);
    if (document != null) builder.append(", document=\u2588\u2588");
    if (credit_header_opt_in != null) builder.append(", credit_header_opt_in=").append(credit_header_opt_in);
    if (dvs_header_opt_in != null) builder.append(", dvs_header_opt_in=").append(dvs_header_opt_in);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps that leading separator
    // for the prefix. With only company_relationship set to SOLE_TRADER the result is
    // "AuOwner{company_relationship=SOLE_TRADER}". With every field null, the empty buffer gives
    // "AuOwner{}".
    return builder.replace(0, 2, "AuOwner{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields can be assigned directly or through the chained
   * setters. Nothing is validated, so any combination, including all nulls, builds.
   */
  public static final class Builder extends Message.Builder<AuOwner, Builder> {
    public String first_name;

    public String last_name;

    public String phone_number;

    public BirthDate birth_date;

    public GlobalAddress global_address;

    public CompanyRelationship company_relationship;

    public Document document;

    public Boolean credit_header_opt_in;

    public Boolean dvs_header_opt_in;

    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder birth_date(BirthDate birth_date) {
      this.birth_date = birth_date;
      return this;
    }

    public Builder global_address(GlobalAddress global_address) {
      this.global_address = global_address;
      return this;
    }

    public Builder company_relationship(CompanyRelationship company_relationship) {
      this.company_relationship = company_relationship;
      return this;
    }

    public Builder document(Document document) {
      this.document = document;
      return this;
    }

    public Builder credit_header_opt_in(Boolean credit_header_opt_in) {
      this.credit_header_opt_in = credit_header_opt_in;
      return this;
    }

    public Builder dvs_header_opt_in(Boolean dvs_header_opt_in) {
      this.dvs_header_opt_in = dvs_header_opt_in;
      return this;
    }

    @Override
    public AuOwner build() {
      // buildUnknownFields() packs the unknown fields gathered by addUnknownField/addUnknownFields
      // into the bytes the new message keeps.
      return new AuOwner(first_name, last_name, phone_number, birth_date, global_address, company_relationship, document, credit_header_opt_in, dvs_header_opt_in, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuOwner extends ProtoAdapter<AuOwner> {
    public ProtoAdapter_AuOwner() {
      // LENGTH_DELIMITED means that, when an AuOwner is nested in another message, it is written
      // as a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AuOwner.class);
    }

    @Override
    public int encodedSize(AuOwner value) {
      // Must agree byte for byte with encode(), because the length prefix for a nested AuOwner
      // comes from this sum. Adding a field means adding it to both. Null fields add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
          + BirthDate.ADAPTER.encodedSizeWithTag(4, value.birth_date)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(5, value.global_address)
          + CompanyRelationship.ADAPTER.encodedSizeWithTag(6, value.company_relationship)
          + Document.ADAPTER.encodedSizeWithTag(7, value.document)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.credit_header_opt_in)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.dvs_header_opt_in)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuOwner value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      BirthDate.ADAPTER.encodeWithTag(writer, 4, value.birth_date);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 5, value.global_address);
      CompanyRelationship.ADAPTER.encodeWithTag(writer, 6, value.company_relationship);
      Document.ADAPTER.encodeWithTag(writer, 7, value.document);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.credit_header_opt_in);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.dvs_header_opt_in);
      // Preserved unknown bytes go after the known fields, so fields this version does not
      // recognise survive a decode/encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuOwner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessageAndGetUnknownFields below and must be passed back unchanged
      // to close this message's bounds.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. Tags may arrive in any order, and a
      // repeated tag overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.birth_date(BirthDate.ADAPTER.decode(reader)); break;
          case 5: builder.global_address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 6: {
            try {
              builder.company_relationship(CompanyRelationship.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.document(Document.ADAPTER.decode(reader)); break;
          case 8: builder.credit_header_opt_in(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.dvs_header_opt_in(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips the field's payload but records it, so it comes back in the bytes collected
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuOwner redact(AuOwner value) {
      // Starts from a full copy, so company_relationship and both opt-in flags keep their values.
      Builder builder = value.newBuilder();
      builder.first_name = null;
      builder.last_name = null;
      builder.phone_number = null;
      builder.birth_date = null;
      builder.global_address = null;
      builder.document = null;
      // Unknown fields are dropped too, since their contents cannot be checked for personal data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
