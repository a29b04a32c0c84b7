/*
 * Holds an immutable protocol-buffer message describing a bank transfer: six optional strings, an
 * optional nested ACH details message and a repeated list of errors, on tags 1 to 8. The codecs
 * for the nested message and for list elements come from ShadowWire4Adapter rather than from the
 * nested types. The nested adapter encodes fields in tag order and decodes by filling a Builder
 * whose error list starts empty and grows with each tag-8 record. It redacts by rebuilding through
 * newBuilder. No field is required, so build() never rejects input, and a built message's errors
 * list is never null, which equals, hashCode and toString rely on.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;
import com.squareup.protos.connect.v2.resources.Error;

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

public final class BankTransferDetails extends Message<BankTransferDetails, BankTransferDetails.Builder> {
  /**
   * Shared codec handed to the superclass by each constructor.
   */
  public static final ProtoAdapter<BankTransferDetails> ADAPTER = new ProtoAdapter_BankTransferDetails();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied here; absent string fields stay null.
   */
  public static final String DEFAULT_BANK_NAME = "";

  public static final String DEFAULT_TRANSFER_TYPE = "";

  public static final String DEFAULT_ACCOUNT_OWNERSHIP_TYPE = "";

  public static final String DEFAULT_FINGERPRINT = "";

  public static final String DEFAULT_COUNTRY = "";

  public static final String DEFAULT_STATEMENT_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_name;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transfer_type;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_ownership_type;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fingerprint;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String statement_description;

  /**
   * The annotation and the adapter code must name the same ShadowWire4Adapter codec for this tag.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ACH_DETAILS"
  )
  public final ACHDetails ach_details;

  /**
   * Repeated field: each tag-8 record on the wire becomes one list element, kept in arrival order.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#ERROR",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public BankTransferDetails(String bank_name, String transfer_type, String account_ownership_type, String fingerprint, String country, String statement_description, ACHDetails ach_details, List<Error> errors) {
    // Delegates with no unknown fields.
    this(bank_name, transfer_type, account_ownership_type, fingerprint, country, statement_description, ach_details, errors, ByteString.EMPTY);
  }

  /**
   * Main constructor; build() reaches it with the builder's collected unknown fields.
   */
  public BankTransferDetails(String bank_name, String transfer_type, String account_ownership_type, String fingerprint, String country, String statement_description, ACHDetails ach_details, List<Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bank_name = bank_name;
    this.transfer_type = transfer_type;
    this.account_ownership_type = account_ownership_type;
    this.fingerprint = fingerprint;
    this.country = country;
    this.statement_description = statement_description;
    this.ach_details = ach_details;
    // Freezes the list into an immutable copy, so later changes to the caller's or the builder's
    // list cannot alter this message.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bank_name = bank_name;
    builder.transfer_type = transfer_type;
    builder.account_ownership_type = account_ownership_type;
    builder.fingerprint = fingerprint;
    builder.country = country;
    builder.statement_description = statement_description;
    builder.ach_details = ach_details;
    // Gives the builder a mutable copy, so adding or redacting errors there leaves this message's
    // list untouched.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BankTransferDetails)) return false;
    BankTransferDetails o = (BankTransferDetails) other;
    // errors is compared directly because the constructor never leaves it null; list equality is
    // order-sensitive, so the same errors in another order are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bank_name, o.bank_name)
        && Internal.equals(transfer_type, o.transfer_type)
        && Internal.equals(account_ownership_type, o.account_ownership_type)
        && Internal.equals(fingerprint, o.fingerprint)
        && Internal.equals(country, o.country)
        && Internal.equals(statement_description, o.statement_description)
        && Internal.equals(ach_details, o.ach_details)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached in the superclass field, where 0 means not yet computed. Fields fold in tag order
      // with factor 37; with every field null, unknown-field hash 0 and an empty errors list (list
      // hash 1), every step stays 0 until the last, giving 1.
      result = unknownFields().hashCode();
      result = result * 37 + (bank_name != null ? bank_name.hashCode() : 0);
      result = result * 37 + (transfer_type != null ? transfer_type.hashCode() : 0);
      result = result * 37 + (account_ownership_type != null ? account_ownership_type.hashCode() : 0);
      result = result * 37 + (fingerprint != null ? fingerprint.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (statement_description != null ? statement_description.hashCode() : 0);
      result = result * 37 + (ach_details != null ? ach_details.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are listed, and each fragment starts with ", ".
    if (bank_name != null) builder.append(", bank_name=").append(bank_name);
    if (transfer_type != null) builder.append(", transfer_type=").append(transfer_type);
    if (account_ownership_type != null) builder.append(", account_ownership_type=").append(account_ownership_type);
    if (fingerprint != null) builder.append(", fingerprint=").append(fingerprint);
    if (country != null) builder.append(", country=").append(country);
    if (statement_description != null) builder.append(", statement_description=").append(statement_description);
    if (ach_details != null) builder.append(", ach_details=").append(ach_details);
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    // replace(0, 2, ...) removes the leading ", ", so country "US" alone gives
    // BankTransferDetails{country=US}; when nothing was appended, StringBuilder clamps the end
    // index to length 0 and the result is BankTransferDetails{}.
    return builder.replace(0, 2, "BankTransferDetails{").append('}').toString();
  }

  private static final class ProtoAdapter_BankTransferDetails extends ProtoAdapter<BankTransferDetails> {
    public ProtoAdapter_BankTransferDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, BankTransferDetails.class);
    }

    @Override
    public int encodedSize(BankTransferDetails value) {
      // Sums what encode writes; asRepeated sizes every element with its own tag-8 key, and an
      // empty list adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bank_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transfer_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_ownership_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.fingerprint)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.statement_description)
          + ShadowWire4Adapter.ACH_DETAILS.encodedSizeWithTag(7, value.ach_details)
          + ShadowWire4Adapter.ERROR.asRepeated().encodedSizeWithTag(8, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BankTransferDetails value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transfer_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_ownership_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fingerprint);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.statement_description);
      ShadowWire4Adapter.ACH_DETAILS.encodeWithTag(writer, 7, value.ach_details);
      // Writes one tag-8 record per error, in list order.
      ShadowWire4Adapter.ERROR.asRepeated().encodeWithTag(writer, 8, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BankTransferDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated string tag overwrites the earlier value,
      // while tag 8 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bank_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.transfer_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.account_ownership_type(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.fingerprint(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.country(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.statement_description(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ach_details(ShadowWire4Adapter.ACH_DETAILS.decode(reader)); break;
          // Appends straight into the list the Builder constructor created empty, so input with no
          // tag 8 decodes to an empty list.
          case 8: builder.errors.add(ShadowWire4Adapter.ERROR.decode(reader)); break;
          default: {
            // The reader keeps unrecognised tags, and they are attached below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BankTransferDetails redact(BankTransferDetails value) {
      Builder builder = value.newBuilder();
      // The nested details and each error are redacted with the same adapters used for encoding.
      // The list is changed in place, which leaves the original message alone because newBuilder
      // handed over a copy.
      if (builder.ach_details != null) builder.ach_details = ShadowWire4Adapter.ACH_DETAILS.redact(builder.ach_details);
      Internal.redactElements(builder.errors, ShadowWire4Adapter.ERROR);
      // Unknown fields are removed from the redacted result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BankTransferDetails, Builder> {
    public String bank_name;

    public String transfer_type;

    public String account_ownership_type;

    public String fingerprint;

    public String country;

    public String statement_description;

    public ACHDetails ach_details;

    public List<Error> errors;

    public Builder() {
      // Starts with an empty mutable list, so decode and callers can add elements without calling
      // the setter.
      errors = Internal.newMutableList();
    }

    public Builder bank_name(String bank_name) {
      this.bank_name = bank_name;
      return this;
    }

    public Builder transfer_type(String transfer_type) {
      this.transfer_type = transfer_type;
      return this;
    }

    public Builder account_ownership_type(String account_ownership_type) {
      this.account_ownership_type = account_ownership_type;
      return this;
    }

    public Builder fingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    public Builder country(String country) {
      this.country = country;
      return this;
    }

    public Builder statement_description(String statement_description) {
      this.statement_description = statement_description;
      return this;
    }

    public Builder ach_details(ACHDetails ach_details) {
      this.ach_details = ach_details;
      return this;
    }

    /**
     * Rejects null elements up front, then keeps the given list object itself; the immutable copy
     * is made only when build() runs the constructor.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public BankTransferDetails build() {
      // Nothing is validated here: every field may be absent.
      return new BankTransferDetails(bank_name, transfer_type, account_ownership_type, fingerprint, country, statement_description, ach_details, errors, super.buildUnknownFields());
    }
  }
}
