/*
 * An immutable protocol-buffer message holding a business record: nine optional string fields, one
 * nested GlobalAddress and a repeated list of MerchantAnalytic entries, on tags 1 to 10. Values
 * are gathered in the mutable Builder, and build() turns them into the immutable message. ADAPTER
 * writes the fields in tag order and then appends any unknown bytes. On reading, ADAPTER fills a
 * Builder tag by tag and keeps unrecognised fields so they survive re-encoding. redact() keeps
 * every string, passes the nested address and the list entries to their own adapters, and drops
 * the unknown bytes.
 */
package com.squareup.protos.onboarding.business;

import com.squareup.protos.common.location.GlobalAddress;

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

public final class AuBusiness extends Message<AuBusiness, AuBusiness.Builder> {
  /**
   * Both constructors hand this adapter to the superclass, so every instance serialises through
   * it.
   */
  public static final ProtoAdapter<AuBusiness> ADAPTER = new ProtoAdapter_AuBusiness();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TRADING_NAME = "";

  public static final String DEFAULT_LEGAL_NAME = "";

  public static final String DEFAULT_CATEGORY = "";

  public static final String DEFAULT_SUB_CATEGORY = "";

  public static final String DEFAULT_AUSTRALIAN_BUSINESS_NUMBER = "";

  public static final String DEFAULT_AUSTRALIAN_COMPANY_NUMBER = "";

  public static final String DEFAULT_BUSINESS_STRUCTURE = "";

  public static final String DEFAULT_TYPE = "";

  /**
   * The Trading name of the applied business
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trading_name;

  /**
   * The Legal name of the applied business
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String legal_name;

  /**
   * The Category of the applied business
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  /**
   * The SubCategory of the applied business
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_category;

  /**
   * The Australian Business Number of the applied business
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String australian_business_number;

  /**
   * The Australian Company Number of the applied business
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String australian_company_number;

  /**
   * The form of business of the applied business
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String business_structure;

  /**
   * The address of the applied business
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER"
  )
  public final GlobalAddress global_address;

  /**
   * Responses to questions about this merchant's business.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.onboarding.business.MerchantAnalytic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MerchantAnalytic> merchant_analytic;

  /**
   * The type of business of the applied business
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  /**
   * Builds a message with no unknown fields, so encoding it writes only the ten known tags.
   */
  public AuBusiness(String trading_name, String legal_name, String category, String sub_category,
      String australian_business_number, String australian_company_number, String business_structure,
      GlobalAddress global_address, List<MerchantAnalytic> merchant_analytic, String type) {
    this(trading_name, legal_name, category, sub_category, australian_business_number, australian_company_number, business_structure, global_address, merchant_analytic, type, ByteString.EMPTY);
  }

  public AuBusiness(String trading_name, String legal_name, String category, String sub_category,
      String australian_business_number, String australian_company_number, String business_structure,
      GlobalAddress global_address, List<MerchantAnalytic> merchant_analytic, String type,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which equals, hashCode and
    // encode later read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.trading_name = trading_name;
    this.legal_name = legal_name;
    this.category = category;
    this.sub_category = sub_category;
    this.australian_business_number = australian_business_number;
    this.australian_company_number = australian_company_number;
    this.business_structure = business_structure;
    this.global_address = global_address;
    // The list is copied into an unmodifiable list, so later changes to the caller's list do not
    // reach this message. The name labels the exception thrown if the argument is null, which is
    // why the field can be used without null checks below.
    this.merchant_analytic = Internal.immutableCopyOf("merchant_analytic", merchant_analytic);
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trading_name = trading_name;
    builder.legal_name = legal_name;
    builder.category = category;
    builder.sub_category = sub_category;
    builder.australian_business_number = australian_business_number;
    builder.australian_company_number = australian_company_number;
    builder.business_structure = business_structure;
    builder.global_address = global_address;
    // A mutable copy lets the builder add or remove entries without touching this message's
    // unmodifiable list.
    builder.merchant_analytic = Internal.copyOf(merchant_analytic);
    builder.type = type;
    // Carrying the unknown bytes over means that a message rebuilt from this builder still
    // re-encodes fields this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuBusiness)) return false;
    AuBusiness o = (AuBusiness) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(trading_name, o.trading_name)
        && Internal.equals(legal_name, o.legal_name)
        && Internal.equals(category, o.category)
        && Internal.equals(sub_category, o.sub_category)
        && Internal.equals(australian_business_number, o.australian_business_number)
        && Internal.equals(australian_company_number, o.australian_company_number)
        && Internal.equals(business_structure, o.business_structure)
        && Internal.equals(global_address, o.global_address)
        && merchant_analytic.equals(o.merchant_analytic)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, and 0 means it has not been computed yet. A
    // message whose real hash is 0 is therefore recomputed on every call, but with the same
    // result.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash. For example, a
      // running value of 2 and a field hash of 5 give 2*37+5 = 79, while a null field adds 0 and
      // gives 74.
      result = result * 37 + (trading_name != null ? trading_name.hashCode() : 0);
      result = result * 37 + (legal_name != null ? legal_name.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (sub_category != null ? sub_category.hashCode() : 0);
      result = result * 37 + (australian_business_number != null ? australian_business_number.hashCode() : 0);
      result = result * 37 + (australian_company_number != null ? australian_company_number.hashCode() : 0);
      result = result * 37 + (business_structure != null ? business_structure.hashCode() : 0);
      result = result * 37 + (global_address != null ? global_address.hashCode() : 0);
      // No null check is needed because the constructor never stores a null list.
      result = result * 37 + merchant_analytic.hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", " separator, and null fields are skipped
    // entirely.
    if (trading_name != null) builder.append(", trading_name=").append(trading_name);
    if (legal_name != null) builder.append(", legal_name=").append(legal_name);
    if (category != null) builder.append(", category=").append(category);
    if (sub_category != null) builder.append(", sub_category=").append(sub_category);
    if (australian_business_number != null) builder.append(", australian_business_number=").append(australian_business_number);
    if (australian_company_number != null) builder.append(", australian_company_number=").append(australian_company_number);
    if (business_structure != null) builder.append(", business_structure=").append(business_structure);
    if (global_address != null) builder.append(", global_address=").append(global_address);
    // An empty list is left out, just like a null scalar field.
    if (!merchant_analytic.isEmpty()) builder.append(", merchant_analytic=").append(merchant_analytic);
    if (type != null) builder.append(", type=").append(type);
    // The first two characters, always the leading ", ", are replaced by the type name. For
    // example, ", legal_name=X" becomes "AuBusiness{legal_name=X}". With nothing set, replace
    // clamps its end to the empty length and the result is "AuBusiness{}".
    return builder.replace(0, 2, "AuBusiness{").append('}').toString();
  }

  /**
   * A mutable companion with public fields. Its setters do no validation, except the list setter,
   * and each returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<AuBusiness, Builder> {
    public String trading_name;

    public String legal_name;

    public String category;

    public String sub_category;

    public String australian_business_number;

    public String australian_company_number;

    public String business_structure;

    public GlobalAddress global_address;

    public List<MerchantAnalytic> merchant_analytic;

    public String type;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can append entries directly,
      // one per occurrence of tag 9.
      merchant_analytic = Internal.newMutableList();
    }

    public Builder trading_name(String trading_name) {
      this.trading_name = trading_name;
      return this;
    }

    public Builder legal_name(String legal_name) {
      this.legal_name = legal_name;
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

    public Builder australian_business_number(String australian_business_number) {
      this.australian_business_number = australian_business_number;
      return this;
    }

    public Builder australian_company_number(String australian_company_number) {
      this.australian_company_number = australian_company_number;
      return this;
    }

    public Builder business_structure(String business_structure) {
      this.business_structure = business_structure;
      return this;
    }

    public Builder global_address(GlobalAddress global_address) {
      this.global_address = global_address;
      return this;
    }

    public Builder merchant_analytic(List<MerchantAnalytic> merchant_analytic) {
      // The setter rejects a list that contains null elements. It stores the caller's list by
      // reference, so changes made to that list before build() still show up; build() then takes
      // its own copy.
      Internal.checkElementsNotNull(merchant_analytic);
      this.merchant_analytic = merchant_analytic;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public AuBusiness build() {
      // Unknown fields added through addUnknownFields are passed on here. Because the constructor
      // copies the list, the builder can be reused after build().
      return new AuBusiness(trading_name, legal_name, category, sub_category, australian_business_number, australian_company_number, business_structure, global_address, merchant_analytic, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuBusiness extends ProtoAdapter<AuBusiness> {
    public ProtoAdapter_AuBusiness() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, AuBusiness.class);
    }

    @Override
    public int encodedSize(AuBusiness value) {
      // The sum must match exactly what encode writes: each non-null field's tag and payload, one
      // tagged entry for each list element, and the raw unknown bytes. Null fields add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trading_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.legal_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.category)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_category)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.australian_business_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.australian_company_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.business_structure)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(8, value.global_address)
          + MerchantAnalytic.ADAPTER.asRepeated().encodedSizeWithTag(9, value.merchant_analytic)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuBusiness value) throws IOException {
      // Fields are written in ascending tag order, and null values produce no output.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trading_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.legal_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_category);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.australian_business_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.australian_company_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.business_structure);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 8, value.global_address);
      MerchantAnalytic.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.merchant_analytic);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.type);
      // Unknown bytes already include their own tags, so they are appended as-is after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuBusiness decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nextTag returns -1 at that boundary
      // rather than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For scalar and nested tags, a later occurrence overwrites the earlier value through
          // the setter. A repeated tag 8 replaces the address rather than merging it.
          case 1: builder.trading_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.legal_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sub_category(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.australian_business_number(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.australian_company_number(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.business_structure(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.global_address(GlobalAddress.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 9 appends one entry, so the decoded list keeps the order in
          // which the entries appear on the wire.
          case 9: builder.merchant_analytic.add(MerchantAnalytic.ADAPTER.decode(reader)); break;
          case 10: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags 1 to 10 are the only ones handled, and any other tag's bytes are recorded by
            // the reader rather than discarded.
            reader.readUnknownField(tag);
          }
        }
      }
      // The recorded bytes are attached to the builder so that the decoded message re-encodes them
      // unchanged.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AuBusiness redact(AuBusiness value) {
      // newBuilder gives a mutable list copy, so redacting its entries in place leaves the
      // original message untouched.
      Builder builder = value.newBuilder();
      if (builder.global_address != null) builder.global_address = GlobalAddress.ADAPTER.redact(builder.global_address);
      // Each list entry is replaced by its MerchantAnalytic redaction, while all string fields are
      // kept as they are.
      Internal.redactElements(builder.merchant_analytic, MerchantAnalytic.ADAPTER);
      // Unknown bytes are dropped because their contents cannot be examined for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
