/*
 * Describes one catalog fee as an immutable Wire message of thirteen optional fields, among them a
 * name, a percentage string, a Money amount, three enums and two nested references. Callers fill a
 * Builder and call build. The private adapter writes the fields as tags 1 to 13 followed by any
 * preserved unknown bytes, and decode reverses this through a fresh Builder. Enum numbers that the
 * nested enums do not know are stored as unknown fields rather than failing the read. newBuilder
 * copies an instance back into a Builder, which redact uses to strip nested messages and unknown
 * bytes from a copy.
 */
package com.squareup.api.items;

import com.squareup.protos.common.dinero.Money;
import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A fee (a tax) of the catalog: its rate or amount, when it is applied to a cart and whether it is
 * included in prices. Tags numbered in order.
 */
public final class Fee extends Message<Fee, Fee.Builder> {
  /**
   * Codec for Fee, passed to Message by the constructor and named in the WireField annotations of
   * other messages that hold a Fee.
   */
  public static final ProtoAdapter<Fee> ADAPTER = new ProtoAdapter_Fee();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PERCENTAGE = "";

  /**
   * The DEFAULT_ constants are not read by build, decode or the adapter: an absent adjustment_type
   * stays null rather than becoming TAX, and the booleans stay null rather than true.
   */
  public static final AdjustmentType DEFAULT_ADJUSTMENT_TYPE = AdjustmentType.TAX;

  public static final CalculationPhase DEFAULT_CALCULATION_PHASE = CalculationPhase.FEE_TOTAL_PHASE;

  public static final InclusionType DEFAULT_INCLUSION_TYPE = InclusionType.ADDITIVE;

  public static final Boolean DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS = true;

  public static final Boolean DEFAULT_ENABLED = true;

  public static final String DEFAULT_FEE_TYPE_ID = "";

  public static final String DEFAULT_FEE_TYPE_NAME = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Nothing in this class requires exactly one of percentage and amount; both may be set, or both
   * left null.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money amount;

  /**
   * The adapter is named by the binary name Fee$AdjustmentType, the form that reflection needs to
   * find a nested class.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.api.items.Fee$AdjustmentType#ADAPTER"
  )
  public final AdjustmentType adjustment_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.api.items.CalculationPhase#ADAPTER"
  )
  public final CalculationPhase calculation_phase;

  @WireField(
      tag = 7,
      adapter = "com.squareup.api.items.Fee$InclusionType#ADAPTER"
  )
  public final InclusionType inclusion_type;

  /**
   * Boxed Boolean rather than boolean, so an absent tag (null) can be told apart from an explicit
   * false.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean applies_to_custom_amounts;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fee_type_id;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fee_type_name;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId applies_to_product_set;

  @WireField(
      tag = 13,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  public Fee(String id, String name, String percentage, Money amount, AdjustmentType adjustment_type, CalculationPhase calculation_phase, InclusionType inclusion_type, Boolean applies_to_custom_amounts, Boolean enabled, String fee_type_id, String fee_type_name, ObjectId applies_to_product_set, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, name, percentage, amount, adjustment_type, calculation_phase, inclusion_type, applies_to_custom_amounts, enabled, fee_type_id, fee_type_name, applies_to_product_set, catalog_object_reference, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, with no null checks or defaults; unknownFields holds raw bytes
   * of fields outside tags 1 to 13, and the shorter constructor passes ByteString.EMPTY.
   */
  public Fee(String id, String name, String percentage, Money amount, AdjustmentType adjustment_type, CalculationPhase calculation_phase, InclusionType inclusion_type, Boolean applies_to_custom_amounts, Boolean enabled, String fee_type_id, String fee_type_name, ObjectId applies_to_product_set, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.percentage = percentage;
    this.amount = amount;
    this.adjustment_type = adjustment_type;
    this.calculation_phase = calculation_phase;
    this.inclusion_type = inclusion_type;
    this.applies_to_custom_amounts = applies_to_custom_amounts;
    this.enabled = enabled;
    this.fee_type_id = fee_type_id;
    this.fee_type_name = fee_type_name;
    this.applies_to_product_set = applies_to_product_set;
    this.catalog_object_reference = catalog_object_reference;
  }

  @Override
  public Builder newBuilder() {
    // Copies all thirteen fields and the unknown bytes, so build on an untouched copy yields a
    // message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.percentage = percentage;
    builder.amount = amount;
    builder.adjustment_type = adjustment_type;
    builder.calculation_phase = calculation_phase;
    builder.inclusion_type = inclusion_type;
    builder.applies_to_custom_amounts = applies_to_custom_amounts;
    builder.enabled = enabled;
    builder.fee_type_id = fee_type_id;
    builder.fee_type_name = fee_type_name;
    builder.applies_to_product_set = applies_to_product_set;
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Fee)) return false;
    Fee o = (Fee) other;
    // Compares unknown bytes first, then each field with null-tolerant Internal.equals, so two
    // fees differing only in an unrecognised enum value kept as unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(amount, o.amount)
        && Internal.equals(adjustment_type, o.adjustment_type)
        && Internal.equals(calculation_phase, o.calculation_phase)
        && Internal.equals(inclusion_type, o.inclusion_type)
        && Internal.equals(applies_to_custom_amounts, o.applies_to_custom_amounts)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(fee_type_id, o.fee_type_id)
        && Internal.equals(fee_type_name, o.fee_type_name)
        && Internal.equals(applies_to_product_set, o.applies_to_product_set)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as result*37+h, starting from the hash of the unknown
    // bytes, with a null field adding 0; the total is cached in the hashCode field, where 0 means
    // not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (adjustment_type != null ? adjustment_type.hashCode() : 0);
      result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
      result = result * 37 + (inclusion_type != null ? inclusion_type.hashCode() : 0);
      result = result * 37 + (applies_to_custom_amounts != null ? applies_to_custom_amounts.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (fee_type_id != null ? fee_type_id.hashCode() : 0);
      result = result * 37 + (fee_type_name != null ? fee_type_name.hashCode() : 0);
      result = result * 37 + (applies_to_product_set != null ? applies_to_product_set.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Lists only non-null fields; with name "VAT" and enabled true the output is Fee{name=VAT,
    // enabled=true}, because the leading ", " is replaced by "Fee{".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (percentage != null) builder.append(", percentage=").append(percentage);
    if (amount != null) builder.append(", amount=").append(amount);
    if (adjustment_type != null) builder.append(", adjustment_type=").append(adjustment_type);
    if (calculation_phase != null) builder.append(", calculation_phase=").append(calculation_phase);
    if (inclusion_type != null) builder.append(", inclusion_type=").append(inclusion_type);
    if (applies_to_custom_amounts != null) builder.append(", applies_to_custom_amounts=").append(applies_to_custom_amounts);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (fee_type_id != null) builder.append(", fee_type_id=").append(fee_type_id);
    if (fee_type_name != null) builder.append(", fee_type_name=").append(fee_type_name);
    if (applies_to_product_set != null) builder.append(", applies_to_product_set=").append(applies_to_product_set);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    return builder.replace(0, 2, "Fee{").append('}').toString();
  }

  private static final class ProtoAdapter_Fee extends ProtoAdapter<Fee> {
    public ProtoAdapter_Fee() {
      super(FieldEncoding.LENGTH_DELIMITED, Fee.class);
    }

    @Override
    public int encodedSize(Fee value) {
      // Each adapter returns 0 for a null value, so absent fields cost nothing; this sum has to
      // match what encode writes byte for byte, or the length prefix of an enclosing message would
      // be wrong.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage)
          + Money.ADAPTER.encodedSizeWithTag(4, value.amount)
          + AdjustmentType.ADAPTER.encodedSizeWithTag(5, value.adjustment_type)
          + CalculationPhase.ADAPTER.encodedSizeWithTag(6, value.calculation_phase)
          + InclusionType.ADAPTER.encodedSizeWithTag(7, value.inclusion_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.applies_to_custom_amounts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.fee_type_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.fee_type_name)
          + ObjectId.ADAPTER.encodedSizeWithTag(12, value.applies_to_product_set)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(13, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Fee value) throws IOException {
      // Writes tags in ascending order and the unknown bytes last, so a decoded fee re-encodes its
      // kept unknown tags after the known ones rather than in their first position.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
      Money.ADAPTER.encodeWithTag(writer, 4, value.amount);
      AdjustmentType.ADAPTER.encodeWithTag(writer, 5, value.adjustment_type);
      CalculationPhase.ADAPTER.encodeWithTag(writer, 6, value.calculation_phase);
      InclusionType.ADAPTER.encodeWithTag(writer, 7, value.inclusion_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.applies_to_custom_amounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.fee_type_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.fee_type_name);
      ObjectId.ADAPTER.encodeWithTag(writer, 12, value.applies_to_product_set);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 13, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Fee decode(ProtoReader reader) throws IOException {
      // Starts from an empty Builder, so any tag missing from the input remains null in the
      // result.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.amount(Money.ADAPTER.decode(reader)); break;
          // Enum tags are wrapped because EnumAdapter throws EnumConstantNotFoundException when
          // fromValue returns null: tag 5 with value 3 has no AdjustmentType, so it is saved as an
          // unknown varint field 5 = 3 and written back unchanged on re-encode, while
          // adjustment_type itself stays null.
          case 5: {
            try {
              builder.adjustment_type(AdjustmentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.calculation_phase(CalculationPhase.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.inclusion_type(InclusionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.applies_to_custom_amounts(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.fee_type_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.fee_type_name(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.applies_to_product_set(ObjectId.ADAPTER.decode(reader)); break;
          case 13: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          // Tags above 13 land here and are buffered by the reader; endMessageAndGetUnknownFields
          // returns them, and they are appended after any enum values saved by the cases above.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Fee redact(Fee value) {
      // Only the three nested messages are passed to their own redact; strings, booleans and enums
      // are kept as they are, and all unknown bytes are removed from the copy.
      Builder builder = value.newBuilder();
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      if (builder.applies_to_product_set != null) builder.applies_to_product_set = ObjectId.ADAPTER.redact(builder.applies_to_product_set);
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields redact sets directly; the setters return this for
   * chaining and perform no checks.
   */
  public static final class Builder extends Message.Builder<Fee, Builder> {
    public String id;

    public String name;

    public String percentage;

    public Money amount;

    public AdjustmentType adjustment_type;

    public CalculationPhase calculation_phase;

    public InclusionType inclusion_type;

    public Boolean applies_to_custom_amounts;

    public Boolean enabled;

    public String fee_type_id;

    public String fee_type_name;

    public ObjectId applies_to_product_set;

    public MerchantCatalogObjectReference catalog_object_reference;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder percentage(String percentage) {
      this.percentage = percentage;
      return this;
    }

    public Builder amount(Money amount) {
      this.amount = amount;
      return this;
    }

    public Builder adjustment_type(AdjustmentType adjustment_type) {
      this.adjustment_type = adjustment_type;
      return this;
    }

    public Builder calculation_phase(CalculationPhase calculation_phase) {
      this.calculation_phase = calculation_phase;
      return this;
    }

    public Builder inclusion_type(InclusionType inclusion_type) {
      this.inclusion_type = inclusion_type;
      return this;
    }

    public Builder applies_to_custom_amounts(Boolean applies_to_custom_amounts) {
      this.applies_to_custom_amounts = applies_to_custom_amounts;
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder fee_type_id(String fee_type_id) {
      this.fee_type_id = fee_type_id;
      return this;
    }

    public Builder fee_type_name(String fee_type_name) {
      this.fee_type_name = fee_type_name;
      return this;
    }

    public Builder applies_to_product_set(ObjectId applies_to_product_set) {
      this.applies_to_product_set = applies_to_product_set;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    @Override
    public Fee build() {
      // Each call creates a new Fee from the current fields together with the bytes collected by
      // addUnknownField and addUnknownFields.
      return new Fee(id, name, percentage, amount, adjustment_type, calculation_phase, inclusion_type, applies_to_custom_amounts, enabled, fee_type_id, fee_type_name, applies_to_product_set, catalog_object_reference, super.buildUnknownFields());
    }
  }

  /**
   * The kind of adjustment that a fee is. Numbered in declaration order.
   */
  public enum AdjustmentType implements WireEnum {
    /**
     * Only number 0 is defined, so decode treats any other adjustment_type number on the wire as
     * unknown.
     */
    TAX(0);

    public static final ProtoAdapter<AdjustmentType> ADAPTER = new ProtoAdapter_AdjustmentType();

    private final int value;

    AdjustmentType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0; the nested adapter relays that null, which Wire's
     * EnumAdapter turns into EnumConstantNotFoundException.
     */
    public static AdjustmentType fromValue(int value) {
      switch (value) {
        case 0: return TAX;
        default: return null;
      }
    }

    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AdjustmentType extends EnumAdapter<AdjustmentType> {
      ProtoAdapter_AdjustmentType() {
        super(AdjustmentType.class);
      }

      @Override protected AdjustmentType fromValue(int value) {
        return AdjustmentType.fromValue(value);
      }
    }
  }

  /**
   * Whether a tax is added on top of the price (ADDITIVE) or already included in it (INCLUSIVE);
   * the same numbers as the connect.v2 TaxInclusionType.
   */
  public enum InclusionType implements WireEnum {
    ADDITIVE(0),

    INCLUSIVE(1);

    public static final ProtoAdapter<InclusionType> ADAPTER = new ProtoAdapter_InclusionType();

    private final int value;

    InclusionType(int value) {
      this.value = value;
    }

    /**
     * Maps 0 and 1 only; for instance 2 returns null, and in Fee's decode that value then ends up
     * among the unknown fields.
     */
    public static InclusionType fromValue(int value) {
      switch (value) {
        case 0: return ADDITIVE;
        case 1: return INCLUSIVE;
        default: return null;
      }
    }

    /**
     * Returns the number given to the constructor, which is what goes on the wire; for both
     * constants it equals the declaration position.
     */
    @Override public int getValue() {
      return value;
    }

    /**
     * Lets Wire read and write this enum as a varint by delegating number lookups to fromValue.
     */
    private static final class ProtoAdapter_InclusionType extends EnumAdapter<InclusionType> {
      ProtoAdapter_InclusionType() {
        super(InclusionType.class);
      }

      @Override protected InclusionType fromValue(int value) {
        return InclusionType.fromValue(value);
      }
    }
  }
}
