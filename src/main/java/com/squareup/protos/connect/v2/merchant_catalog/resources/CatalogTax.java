/*
 * Immutable protocol-buffer message describing a tax entry in the catalog, with ten optional
 * fields on tags 1 to 3 and 5 to 11, on the Wire runtime. Values are set through the Builder,
 * copied back into a Builder by newBuilder, or produced by the nested adapter's decode, which
 * fills a fresh Builder as tags arrive. encode and encodedSize visit the fields in the same tag
 * order and then append unknown fields kept from decoding. Enum numbers that the local enum types
 * do not recognize are kept as unknown varint fields. redact changes only the amount, through the
 * money adapter, and discards unknown fields.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class CatalogTax extends Message<CatalogTax, CatalogTax.Builder> {
  /**
   * Shared adapter for all instances; the constructor hands it to Message for serialization, and
   * it is created during class initialization before any instance exists.
   */
  public static final ProtoAdapter<CatalogTax> ADAPTER = new ProtoAdapter_CatalogTax();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by the constructor, the builder or the adapter here: an
   * unset field stays null and is skipped by encode and toString, so code that wants the default
   * has to substitute it for null itself.
   */
  public static final String DEFAULT_NAME = "";

  public static final com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase DEFAULT_CALCULATION_PHASE = com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase.TAX_SUBTOTAL_PHASE;

  public static final com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType DEFAULT_INCLUSION_TYPE = com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType.ADDITIVE;

  public static final String DEFAULT_PERCENTAGE = "";

  /**
   * The field is a boxed Boolean so null can stand for absent; because this default is true, a
   * null value and an explicit false are different states that equals and encode tell apart.
   */
  public static final Boolean DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS = true;

  public static final Boolean DEFAULT_ENABLED = true;

  public static final String DEFAULT_TAX_TYPE_ID = "";

  public static final String DEFAULT_TAX_TYPE_NAME = "";

  public static final String DEFAULT_APPLIES_TO_PRODUCT_SET_ID = "";

  /**
   * The name of the tax.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * The phase in which the tax is calculated.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase#ADAPTER"
  )
  public final com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase calculation_phase;

  /**
   * How the tax relates to the item's price.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType#ADAPTER"
  )
  public final com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType inclusion_type;

  /**
   * The percentage of the tax represented as a string.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  /**
   * Indicates whether the tax should be applied to custom prices.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean applies_to_custom_amounts;

  /**
   * Indicates whether the tax is enabled.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * The unique identifier of the tax type to be associated with the tax.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tax_type_id;

  /**
   * The name of the tax type to be associated with the tax.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tax_type_name;

  /**
   * The amount of the tax.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final com.squareup.protos.connect.v2.common.Money amount;

  /**
   * The unique identifier of the product set that specifies the salability of the tax.
   */
  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String applies_to_product_set_id;

  /**
   * Convenience constructor for code with no unknown fields to carry; it delegates with
   * ByteString.EMPTY.
   */
  public CatalogTax(String name, com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase calculation_phase, com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType inclusion_type, String percentage, Boolean applies_to_custom_amounts, Boolean enabled, String tax_type_id, String tax_type_name, com.squareup.protos.connect.v2.common.Money amount, String applies_to_product_set_id) {
    this(name, calculation_phase, inclusion_type, percentage, applies_to_custom_amounts, enabled, tax_type_id, tax_type_name, amount, applies_to_product_set_id, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, without null checks or validation, so any field may be null;
   * the Money object is kept by reference, not copied.
   */
  public CatalogTax(String name, com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase calculation_phase, com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType inclusion_type, String percentage, Boolean applies_to_custom_amounts, Boolean enabled, String tax_type_id, String tax_type_name, com.squareup.protos.connect.v2.common.Money amount, String applies_to_product_set_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.calculation_phase = calculation_phase;
    this.inclusion_type = inclusion_type;
    this.percentage = percentage;
    this.applies_to_custom_amounts = applies_to_custom_amounts;
    this.enabled = enabled;
    this.tax_type_id = tax_type_id;
    this.tax_type_name = tax_type_name;
    this.amount = amount;
    this.applies_to_product_set_id = applies_to_product_set_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field into a new Builder so it can be changed and rebuilt without touching this
    // immutable instance.
    Builder builder = new Builder();
    builder.name = name;
    builder.calculation_phase = calculation_phase;
    builder.inclusion_type = inclusion_type;
    builder.percentage = percentage;
    builder.applies_to_custom_amounts = applies_to_custom_amounts;
    builder.enabled = enabled;
    builder.tax_type_id = tax_type_id;
    builder.tax_type_name = tax_type_name;
    builder.amount = amount;
    builder.applies_to_product_set_id = applies_to_product_set_id;
    // Carrying unknown fields over makes newBuilder().build() equal to the original, since equals
    // also compares unknown fields.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTax)) return false;
    CatalogTax o = (CatalogTax) other;
    // Two taxes with identical named fields but different unknown bytes compare unequal;
    // Internal.equals is used per field so null values compare without exceptions.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(calculation_phase, o.calculation_phase)
        && Internal.equals(inclusion_type, o.inclusion_type)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(applies_to_custom_amounts, o.applies_to_custom_amounts)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(tax_type_id, o.tax_type_id)
        && Internal.equals(tax_type_name, o.tax_type_name)
        && Internal.equals(amount, o.amount)
        && Internal.equals(applies_to_product_set_id, o.applies_to_product_set_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; if the
    // combined value itself comes out 0, nothing is cached and the work repeats on each call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, so field order
      // is part of the result: with u the unknown-field hash and only name set to a string with
      // hash h, the first two steps give u*37 + h, and the nine remaining null fields each
      // multiply that by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
      result = result * 37 + (inclusion_type != null ? inclusion_type.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (applies_to_custom_amounts != null ? applies_to_custom_amounts.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (tax_type_id != null ? tax_type_id.hashCode() : 0);
      result = result * 37 + (tax_type_name != null ? tax_type_name.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (applies_to_product_set_id != null ? applies_to_product_set_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
    if (inclusion_type != null) builder.append(", inclusion_type=").append(inclusion_type);
    if (percentage != null) builder.append(", percentage=").append(percentage);
    if (applies_to_custom_amounts != null) builder.append(", applies_to_custom_amounts=").append(applies_to_custom_amounts);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (tax_type_id != null) builder.append(", tax_type_id=").append(tax_type_id);
    if (tax_type_name != null) builder.append(", tax_type_name=").append(tax_type_name);
    if (amount != null) builder.append(", amount=").append(amount);
    if (applies_to_product_set_id != null) builder.append(", applies_to_product_set_id=").append(applies_to_product_set_id);
    // Each present field is written with a leading ", " and replace(0, 2, ...) swaps that first
    // separator for the class prefix: with only name "VAT" set, ", name=VAT" becomes
    // "CatalogTax{name=VAT}"; with nothing set, the end index is clamped to the empty length and
    // the result is "CatalogTax{}".
    return builder.replace(0, 2, "CatalogTax{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogTax, Builder> {
    public String name;

    public com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase calculation_phase;

    public com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType inclusion_type;

    public String percentage;

    public Boolean applies_to_custom_amounts;

    public Boolean enabled;

    public String tax_type_id;

    public String tax_type_name;

    public com.squareup.protos.connect.v2.common.Money amount;

    public String applies_to_product_set_id;

    /**
     * A fresh builder leaves every field null, and build() performs no required-field check, so it
     * yields a tax with no fields set.
     */
    public Builder() {
    }

    /**
     * The name of the tax.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The phase in which the tax is calculated.
     */
    public Builder calculation_phase(com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase calculation_phase) {
      this.calculation_phase = calculation_phase;
      return this;
    }

    /**
     * How the tax relates to the item's price.
     */
    public Builder inclusion_type(com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType inclusion_type) {
      this.inclusion_type = inclusion_type;
      return this;
    }

    /**
     * The percentage of the tax represented as a string.
     */
    public Builder percentage(String percentage) {
      this.percentage = percentage;
      return this;
    }

    /**
     * Indicates whether the tax should be applied to custom prices.
     */
    public Builder applies_to_custom_amounts(Boolean applies_to_custom_amounts) {
      this.applies_to_custom_amounts = applies_to_custom_amounts;
      return this;
    }

    /**
     * Indicates whether the tax is enabled.
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * The unique identifier of the tax type to be associated with the tax.
     */
    public Builder tax_type_id(String tax_type_id) {
      this.tax_type_id = tax_type_id;
      return this;
    }

    /**
     * The name of the tax type to be associated with the tax.
     */
    public Builder tax_type_name(String tax_type_name) {
      this.tax_type_name = tax_type_name;
      return this;
    }

    /**
     * The amount of the tax.
     */
    public Builder amount(com.squareup.protos.connect.v2.common.Money amount) {
      this.amount = amount;
      return this;
    }

    /**
     * The unique identifier of the product set that specifies the salability of the tax.
     */
    public Builder applies_to_product_set_id(String applies_to_product_set_id) {
      this.applies_to_product_set_id = applies_to_product_set_id;
      return this;
    }

    @Override
    public CatalogTax build() {
      // Passes the builder's current references straight to the constructor along with any unknown
      // fields collected so far.
      return new CatalogTax(name, calculation_phase, inclusion_type, percentage, applies_to_custom_amounts, enabled, tax_type_id, tax_type_name, amount, applies_to_product_set_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogTax extends ProtoAdapter<CatalogTax> {
    public ProtoAdapter_CatalogTax() {
      // LENGTH_DELIMITED means that, when nested in another message, a tax is written as a length
      // prefix followed by the bytes produced by encode.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogTax.class);
    }

    @Override
    public int encodedSize(CatalogTax value) {
      // Must stay in step with encode field for field, since it predicts the byte count encode
      // will write; the tagged size of a null field is 0, so absent fields cost nothing, and raw
      // unknown-field bytes are counted as they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase.ADAPTER.encodedSizeWithTag(2, value.calculation_phase)
          + com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType.ADAPTER.encodedSizeWithTag(3, value.inclusion_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.percentage)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.applies_to_custom_amounts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.tax_type_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.tax_type_name)
          + com.squareup.protos.connect.v2.common.ShadowWire4Adapter.MONEY.encodedSizeWithTag(10, value.amount)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.applies_to_product_set_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogTax value) throws IOException {
      // Fields are written in ascending tag order, null values are skipped by the adapters, and
      // unknown fields follow last, so a decoded and re-encoded message keeps their bytes but not
      // necessarily their original position.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase.ADAPTER.encodeWithTag(writer, 2, value.calculation_phase);
      com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType.ADAPTER.encodeWithTag(writer, 3, value.inclusion_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.percentage);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.applies_to_custom_amounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tax_type_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tax_type_name);
      com.squareup.protos.connect.v2.common.ShadowWire4Adapter.MONEY.encodeWithTag(writer, 10, value.amount);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.applies_to_product_set_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogTax decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, ending the loop; a tag that
      // occurs more than once overwrites the earlier value through its setter, so the last one
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A number that TaxCalculationPhase has no constant for throws
          // EnumConstantNotFoundException; the raw number is kept as an unknown varint field under
          // tag 2 so re-encoding still emits it, and calculation_phase keeps whatever it held
          // before, null if nothing.
          case 2: {
            try {
              builder.calculation_phase(com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same handling as tag 2, for TaxInclusionType.
          case 3: {
            try {
              builder.inclusion_type(com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.applies_to_custom_amounts(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.tax_type_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.tax_type_name(ProtoAdapter.STRING.decode(reader)); break;
          // amount is decoded through the MONEY adapter from ShadowWire4Adapter, the same one used
          // for its size, encoding and redaction.
          case 10: builder.amount(com.squareup.protos.connect.v2.common.ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 11: builder.applies_to_product_set_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag without a case, including 4, which no field here uses, is read and set aside
          // by the reader instead of failing the decode.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Merges the fields the reader set aside with any enum numbers already added by the catch
      // blocks, so both reach the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogTax redact(CatalogTax value) {
      Builder builder = value.newBuilder();
      // Only amount is redacted, through the MONEY adapter's own redact; every other field,
      // including name and percentage, is copied into the result unchanged.
      if (builder.amount != null) builder.amount = com.squareup.protos.connect.v2.common.ShadowWire4Adapter.MONEY.redact(builder.amount);
      // Unknown fields are dropped outright, so the redacted copy carries only fields named in
      // this class.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
