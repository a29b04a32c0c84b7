/*
 * Immutable protobuf message for a discount with ten optional fields: strings, a boolean, an
 * int32, two Money values handled by ShadowWire4Adapter.MONEY, and three enum fields. Values enter
 * through the Builder or through ADAPTER.decode, which fills a Builder tag by tag; newBuilder
 * copies a message back for edits, and build freezes the fields together with any unknown bytes.
 * The nested adapter sizes and writes fields in tag order 1 to 10 and appends unknown bytes last.
 * Its redact passes both Money fields through MONEY.redact. Enum numbers with no matching constant
 * are kept as unknown varint fields rather than lost.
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

public final class CatalogDiscount extends Message<CatalogDiscount, CatalogDiscount.Builder> {
  public static final ProtoAdapter<CatalogDiscount> ADAPTER = new ProtoAdapter_CatalogDiscount();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * These defaults are declared but never applied here: when tag 2 is absent, discount_type reads
   * as null, not FIXED_PERCENTAGE, and the same holds for every other field.
   */
  public static final CatalogDiscountType DEFAULT_DISCOUNT_TYPE = CatalogDiscountType.FIXED_PERCENTAGE;

  public static final String DEFAULT_PERCENTAGE = "";

  public static final Boolean DEFAULT_PIN_REQUIRED = false;

  public static final String DEFAULT_LABEL_COLOR = "";

  public static final CatalogDiscountApplicationMethod DEFAULT_APPLICATION_METHOD = CatalogDiscountApplicationMethod.MANUALLY_APPLIED;

  public static final Integer DEFAULT_COMP_ORDINAL = 0;

  public static final CatalogDiscountModifyTaxBasis DEFAULT_MODIFY_TAX_BASIS = CatalogDiscountModifyTaxBasis.MODIFY_TAX_BASIS;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType#ADAPTER"
  )
  public final CatalogDiscountType discount_type;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  /**
   * Sized, written and read through ShadowWire4Adapter.MONEY rather than an adapter on Money
   * itself, and passed through that adapter's redact in redact below.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money amount_money;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean pin_required;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label_color;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod#ADAPTER"
  )
  public final CatalogDiscountApplicationMethod application_method;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer comp_ordinal;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis#ADAPTER"
  )
  public final CatalogDiscountModifyTaxBasis modify_tax_basis;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money maximum_amount_money;

  /**
   * Starts with no unknown fields; the argument order follows tags 1 to 10.
   */
  public CatalogDiscount(String name, CatalogDiscountType discount_type, String percentage,
      Money amount_money, Boolean pin_required, String label_color,
      CatalogDiscountApplicationMethod application_method, Integer comp_ordinal,
      CatalogDiscountModifyTaxBasis modify_tax_basis, Money maximum_amount_money) {
    this(name, discount_type, percentage, amount_money, pin_required, label_color, application_method, comp_ordinal, modify_tax_basis, maximum_amount_money, ByteString.EMPTY);
  }

  /**
   * Values are stored as given with no checks, so a message may carry both percentage and
   * amount_money, or neither.
   */
  public CatalogDiscount(String name, CatalogDiscountType discount_type, String percentage,
      Money amount_money, Boolean pin_required, String label_color,
      CatalogDiscountApplicationMethod application_method, Integer comp_ordinal,
      CatalogDiscountModifyTaxBasis modify_tax_basis, Money maximum_amount_money,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.discount_type = discount_type;
    this.percentage = percentage;
    this.amount_money = amount_money;
    this.pin_required = pin_required;
    this.label_color = label_color;
    this.application_method = application_method;
    this.comp_ordinal = comp_ordinal;
    this.modify_tax_basis = modify_tax_basis;
    this.maximum_amount_money = maximum_amount_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.discount_type = discount_type;
    builder.percentage = percentage;
    builder.amount_money = amount_money;
    builder.pin_required = pin_required;
    builder.label_color = label_color;
    builder.application_method = application_method;
    builder.comp_ordinal = comp_ordinal;
    builder.modify_tax_basis = modify_tax_basis;
    builder.maximum_amount_money = maximum_amount_money;
    // Unknown fields are copied as well, so a builder round trip keeps bytes this class could not
    // parse.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogDiscount)) return false;
    CatalogDiscount o = (CatalogDiscount) other;
    // Unknown fields count toward equality, so two discounts with the same ten fields but
    // different unknown bytes are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(discount_type, o.discount_type)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(pin_required, o.pin_required)
        && Internal.equals(label_color, o.label_color)
        && Internal.equals(application_method, o.application_method)
        && Internal.equals(comp_ordinal, o.comp_ordinal)
        && Internal.equals(modify_tax_basis, o.modify_tax_basis)
        && Internal.equals(maximum_amount_money, o.maximum_amount_money);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 marking it as uncomputed; every field is
    // final, so a cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, in the same
      // order as equals: starting from unknown-field hash u, a name hash n gives u*37+n before
      // discount_type is folded in.
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (discount_type != null ? discount_type.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (pin_required != null ? pin_required.hashCode() : 0);
      result = result * 37 + (label_color != null ? label_color.hashCode() : 0);
      result = result * 37 + (application_method != null ? application_method.hashCode() : 0);
      result = result * 37 + (comp_ordinal != null ? comp_ordinal.hashCode() : 0);
      result = result * 37 + (modify_tax_basis != null ? modify_tax_basis.hashCode() : 0);
      result = result * 37 + (maximum_amount_money != null ? maximum_amount_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (discount_type != null) builder.append(", discount_type=").append(discount_type);
    if (percentage != null) builder.append(", percentage=").append(percentage);
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (pin_required != null) builder.append(", pin_required=").append(pin_required);
    if (label_color != null) builder.append(", label_color=").append(label_color);
    if (application_method != null) builder.append(", application_method=").append(application_method);
    if (comp_ordinal != null) builder.append(", comp_ordinal=").append(comp_ordinal);
    if (modify_tax_basis != null) builder.append(", modify_tax_basis=").append(modify_tax_basis);
    if (maximum_amount_money != null) builder.append(", maximum_amount_money=").append(maximum_amount_money);
    // Every appended part starts with a comma and space, so replacing characters 0 to 2 swaps the
    // first one for the header; pin_required true alone gives CatalogDiscount{pin_required=true}.
    return builder.replace(0, 2, "CatalogDiscount{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields; the setters return this for chaining, and neither they
   * nor build check any value.
   */
  public static final class Builder extends Message.Builder<CatalogDiscount, Builder> {
    public String name;

    public CatalogDiscountType discount_type;

    public String percentage;

    public Money amount_money;

    public Boolean pin_required;

    public String label_color;

    public CatalogDiscountApplicationMethod application_method;

    public Integer comp_ordinal;

    public CatalogDiscountModifyTaxBasis modify_tax_basis;

    public Money maximum_amount_money;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder discount_type(CatalogDiscountType discount_type) {
      this.discount_type = discount_type;
      return this;
    }

    public Builder percentage(String percentage) {
      this.percentage = percentage;
      return this;
    }

    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    public Builder pin_required(Boolean pin_required) {
      this.pin_required = pin_required;
      return this;
    }

    public Builder label_color(String label_color) {
      this.label_color = label_color;
      return this;
    }

    public Builder application_method(CatalogDiscountApplicationMethod application_method) {
      this.application_method = application_method;
      return this;
    }

    public Builder comp_ordinal(Integer comp_ordinal) {
      this.comp_ordinal = comp_ordinal;
      return this;
    }

    public Builder modify_tax_basis(CatalogDiscountModifyTaxBasis modify_tax_basis) {
      this.modify_tax_basis = modify_tax_basis;
      return this;
    }

    public Builder maximum_amount_money(Money maximum_amount_money) {
      this.maximum_amount_money = maximum_amount_money;
      return this;
    }

    @Override
    public CatalogDiscount build() {
      // buildUnknownFields gathers what addUnknownField and addUnknownFields stored, including
      // enum numbers that decode could not map.
      return new CatalogDiscount(name, discount_type, percentage, amount_money, pin_required, label_color, application_method, comp_ordinal, modify_tax_basis, maximum_amount_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogDiscount extends ProtoAdapter<CatalogDiscount> {
    public ProtoAdapter_CatalogDiscount() {
      // Length-delimited: nested in another message, this one is prefixed by the byte count from
      // encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogDiscount.class);
    }

    @Override
    public int encodedSize(CatalogDiscount value) {
      // Must add up to exactly what encode writes; a null field adds 0 bytes here and writes
      // nothing there, and unknown bytes count at their raw size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + CatalogDiscountType.ADAPTER.encodedSizeWithTag(2, value.discount_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(4, value.amount_money)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.pin_required)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.label_color)
          + CatalogDiscountApplicationMethod.ADAPTER.encodedSizeWithTag(7, value.application_method)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.comp_ordinal)
          + CatalogDiscountModifyTaxBasis.ADAPTER.encodedSizeWithTag(9, value.modify_tax_basis)
          + ShadowWire4Adapter.MONEY.encodedSizeWithTag(10, value.maximum_amount_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogDiscount value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      CatalogDiscountType.ADAPTER.encodeWithTag(writer, 2, value.discount_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 4, value.amount_money);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.pin_required);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.label_color);
      CatalogDiscountApplicationMethod.ADAPTER.encodeWithTag(writer, 7, value.application_method);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.comp_ordinal);
      CatalogDiscountModifyTaxBasis.ADAPTER.encodeWithTag(writer, 9, value.modify_tax_basis);
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 10, value.maximum_amount_money);
      // Unknown fields follow the known ones here, so their first position among the known tags is
      // not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogDiscount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the current message; if a tag repeats, its setter runs
      // again and the last value wins, the Money fields included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number with no constant makes the enum adapter throw; the raw number is then
            // stored as an unknown varint under the same tag, so re-encoding still emits it.
            try {
              builder.discount_type(CatalogDiscountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 5: builder.pin_required(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.label_color(ProtoAdapter.STRING.decode(reader)); break;
          case 7: {
            // Tag 7 with value 3, which has no constant, leaves application_method null and
            // re-encodes 3 as an unknown field after tag 10.
            try {
              builder.application_method(CatalogDiscountApplicationMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.comp_ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 9: {
            try {
              builder.modify_tax_basis(CatalogDiscountModifyTaxBasis.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.maximum_amount_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          default: {
            // Any other tag is read and buffered by the reader, then returned by
            // endMessageAndGetUnknownFields with the token from beginMessage.
            reader.readUnknownField(tag);
          }
        }
      }
      // Added after the loop, so these follow any enum numbers the catch blocks already stored.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogDiscount redact(CatalogDiscount value) {
      Builder builder = value.newBuilder();
      // Only the two Money fields go through MONEY.redact; the strings, flag, number and enums are
      // kept as they are.
      if (builder.amount_money != null) builder.amount_money = ShadowWire4Adapter.MONEY.redact(builder.amount_money);
      if (builder.maximum_amount_money != null) builder.maximum_amount_money = ShadowWire4Adapter.MONEY.redact(builder.maximum_amount_money);
      // All unknown bytes are removed, enum numbers kept by decode included.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
