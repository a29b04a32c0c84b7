/*
 * Immutable Wire protobuf message for a catalog discount, with twelve fields under tags 1 to 12
 * and three nested enums. ProtoAdapter_Discount sizes, writes and reads the fields in tag order.
 * It redacts the two Money fields and the catalog reference through their own adapters. Builder
 * copies or assembles the message. Unknown tags and unknown enum numbers are kept in unknownFields
 * and written back after the known fields. Every field may be null, and the DEFAULT_ constants are
 * applied by none of the constructor, decode or build.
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
 * A discount of the catalog: a percentage or an amount, how it is applied and whether it changes the tax basis. Tags numbered in order.
 */
public final class Discount extends Message<Discount, Discount.Builder> {
  public static final ProtoAdapter<Discount> ADAPTER = new ProtoAdapter_Discount();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_COLOR = "";

  /**
   * FIXED carries number 0. When tag 4 is absent, decode leaves discount_type null; it does not
   * fall back to this constant.
   */
  public static final DiscountType DEFAULT_DISCOUNT_TYPE = DiscountType.FIXED;

  /**
   * The percentage is carried as a string, not a number, so the adapter passes through whatever
   * text was written. Nothing here parses or checks it.
   */
  public static final String DEFAULT_PERCENTAGE = "";

  /**
   * Boolean, not boolean: a null pin_required is distinct from false, and equals and hashCode
   * treat the two differently.
   */
  public static final Boolean DEFAULT_PIN_REQUIRED = false;

  public static final ApplicationMethod DEFAULT_APPLICATION_METHOD = ApplicationMethod.MANUALLY_APPLIED;

  public static final Integer DEFAULT_COMP_ORDINAL = 0;

  /**
   * A name that matches its own enum constant. The default is the constant numbered 0.
   */
  public static final ModifyTaxBasis DEFAULT_MODIFY_TAX_BASIS = ModifyTaxBasis.MODIFY_TAX_BASIS;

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

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * The '$' in the adapter string is the binary name of the nested DiscountType class. Renaming or
   * moving that enum means updating this string.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.Discount$DiscountType#ADAPTER"
  )
  public final DiscountType discount_type;

  /**
   * Nothing here ties percentage or amount to discount_type. Both, either or neither may be set on
   * the same message.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money amount;

  /**
   * maximum_amount is independent of amount. The message checks no relation between the two, such
   * as which is larger or whether either is set.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money maximum_amount;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean pin_required;

  @WireField(
      tag = 9,
      adapter = "com.squareup.api.items.Discount$ApplicationMethod#ADAPTER"
  )
  public final ApplicationMethod application_method;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer comp_ordinal;

  @WireField(
      tag = 11,
      adapter = "com.squareup.api.items.Discount$ModifyTaxBasis#ADAPTER"
  )
  public final ModifyTaxBasis modify_tax_basis;

  @WireField(
      tag = 12,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  /**
   * Twelve positional arguments are taken in tag order. Swapping two of the same type, such as two
   * of the three strings or the two Money values, still compiles.
   */
  public Discount(String id, String name, String color, DiscountType discount_type, String percentage, Money amount, Money maximum_amount, Boolean pin_required, ApplicationMethod application_method, Integer comp_ordinal, ModifyTaxBasis modify_tax_basis, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, name, color, discount_type, percentage, amount, maximum_amount, pin_required, application_method, comp_ordinal, modify_tax_basis, catalog_object_reference, ByteString.EMPTY);
  }

  public Discount(String id, String name, String color, DiscountType discount_type, String percentage, Money amount, Money maximum_amount, Boolean pin_required, ApplicationMethod application_method, Integer comp_ordinal, ModifyTaxBasis modify_tax_basis, MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.color = color;
    this.discount_type = discount_type;
    this.percentage = percentage;
    this.amount = amount;
    this.maximum_amount = maximum_amount;
    this.pin_required = pin_required;
    this.application_method = application_method;
    this.comp_ordinal = comp_ordinal;
    this.modify_tax_basis = modify_tax_basis;
    this.catalog_object_reference = catalog_object_reference;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.color = color;
    builder.discount_type = discount_type;
    builder.percentage = percentage;
    builder.amount = amount;
    builder.maximum_amount = maximum_amount;
    builder.pin_required = pin_required;
    builder.application_method = application_method;
    builder.comp_ordinal = comp_ordinal;
    builder.modify_tax_basis = modify_tax_basis;
    builder.catalog_object_reference = catalog_object_reference;
    // Unknown fields are carried into the builder, so a message edited through newBuilder keeps
    // bytes under tags it does not know, including unknown enum numbers.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Discount)) return false;
    Discount o = (Discount) other;
    // All twelve fields are compared after the unknown bytes. Enums compare by identity, and Money
    // and the reference compare with their own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(color, o.color)
        && Internal.equals(discount_type, o.discount_type)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(amount, o.amount)
        && Internal.equals(maximum_amount, o.maximum_amount)
        && Internal.equals(pin_required, o.pin_required)
        && Internal.equals(application_method, o.application_method)
        && Internal.equals(comp_ordinal, o.comp_ordinal)
        && Internal.equals(modify_tax_basis, o.modify_tax_basis)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // Each field folds in as result*37 + hash, in wrapping int arithmetic. With unknown-field hash
    // h and only pin_required = true set (Boolean.TRUE hashes to 1231), the result is h*37^12 +
    // 1231*37^4. Enum fields hash by identity, so the value is not stable across processes.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (discount_type != null ? discount_type.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (maximum_amount != null ? maximum_amount.hashCode() : 0);
      result = result * 37 + (pin_required != null ? pin_required.hashCode() : 0);
      result = result * 37 + (application_method != null ? application_method.hashCode() : 0);
      result = result * 37 + (comp_ordinal != null ? comp_ordinal.hashCode() : 0);
      result = result * 37 + (modify_tax_basis != null ? modify_tax_basis.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (color != null) builder.append(", color=").append(color);
    if (discount_type != null) builder.append(", discount_type=").append(discount_type);
    if (percentage != null) builder.append(", percentage=").append(percentage);
    if (amount != null) builder.append(", amount=").append(amount);
    if (maximum_amount != null) builder.append(", maximum_amount=").append(maximum_amount);
    if (pin_required != null) builder.append(", pin_required=").append(pin_required);
    if (application_method != null) builder.append(", application_method=").append(application_method);
    if (comp_ordinal != null) builder.append(", comp_ordinal=").append(comp_ordinal);
    if (modify_tax_basis != null) builder.append(", modify_tax_basis=").append(modify_tax_basis);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    // With discount_type VARIABLE_PERCENTAGE and percentage "10" set and all else null, the result
    // is "Discount{discount_type=VARIABLE_PERCENTAGE, percentage=10}". Money and the reference
    // print through their own toString.
    return builder.replace(0, 2, "Discount{").append('}').toString();
  }

  private static final class ProtoAdapter_Discount extends ProtoAdapter<Discount> {
    public ProtoAdapter_Discount() {
      super(FieldEncoding.LENGTH_DELIMITED, Discount.class);
    }

    @Override
    public int encodedSize(Discount value) {
      // This method must list the same tags and adapters as encode below. A field added to one and
      // not the other makes the declared length disagree with the bytes written whenever a
      // Discount is nested.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.color)
          + DiscountType.ADAPTER.encodedSizeWithTag(4, value.discount_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.percentage)
          + Money.ADAPTER.encodedSizeWithTag(6, value.amount)
          + Money.ADAPTER.encodedSizeWithTag(7, value.maximum_amount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.pin_required)
          + ApplicationMethod.ADAPTER.encodedSizeWithTag(9, value.application_method)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.comp_ordinal)
          + ModifyTaxBasis.ADAPTER.encodedSizeWithTag(11, value.modify_tax_basis)
          + MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(12, value.catalog_object_reference)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Discount value) throws IOException {
      // Fields are written in ascending tag order, with nulls skipped. Enum fields are written as
      // their getValue() number, not their ordinal().
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.color);
      DiscountType.ADAPTER.encodeWithTag(writer, 4, value.discount_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.percentage);
      Money.ADAPTER.encodeWithTag(writer, 6, value.amount);
      Money.ADAPTER.encodeWithTag(writer, 7, value.maximum_amount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.pin_required);
      ApplicationMethod.ADAPTER.encodeWithTag(writer, 9, value.application_method);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.comp_ordinal);
      ModifyTaxBasis.ADAPTER.encodeWithTag(writer, 11, value.modify_tax_basis);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 12, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Discount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. A tag seen twice overwrites the earlier value in
      // the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          // For a number DiscountType does not map, say 3, the adapter throws
          // EnumConstantNotFoundException. The number is then stored as a varint unknown field
          // under tag 4, and discount_type stays null or keeps a value from an earlier tag 4 in
          // the same bytes.
          case 4: {
            try {
              builder.discount_type(DiscountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.percentage(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.amount(Money.ADAPTER.decode(reader)); break;
          case 7: builder.maximum_amount(Money.ADAPTER.decode(reader)); break;
          case 8: builder.pin_required(ProtoAdapter.BOOL.decode(reader)); break;
          // The same recovery applies to application_method. A number outside 0 to 2 is kept under
          // tag 9 as an unknown varint instead of failing the whole decode.
          case 9: {
            try {
              builder.application_method(ApplicationMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.comp_ordinal(ProtoAdapter.INT32.decode(reader)); break;
          // The same recovery applies to modify_tax_basis. Any number other than 0 or 1 is
          // preserved under tag 11, and the field is left as it was.
          case 11: {
            try {
              builder.modify_tax_basis(ModifyTaxBasis.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.catalog_object_reference(MerchantCatalogObjectReference.ADAPTER.decode(reader)); break;
          // A tag outside 1 to 12 is read and recorded rather than rejected, so messages with
          // newer fields still decode.
          default: reader.readUnknownField(tag); break;
        }
      }
      // This call collects the unknown fields from readUnknownField and adds them to those already
      // recorded by the enum catch blocks above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Discount redact(Discount value) {
      Builder builder = value.newBuilder();
      // The Money fields and the reference go through their own adapters, which decide what is
      // removed. The strings, enums, pin_required and comp_ordinal are kept as they are.
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      if (builder.maximum_amount != null) builder.maximum_amount = Money.ADAPTER.redact(builder.maximum_amount);
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      // Unknown fields are cleared after the nested redaction. This also discards enum numbers
      // that were preserved during decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through the chaining setters. build validates
   * nothing, so any combination of set and null fields becomes a Discount.
   */
  public static final class Builder extends Message.Builder<Discount, Builder> {
    public String id;

    public String name;

    public String color;

    public DiscountType discount_type;

    public String percentage;

    public Money amount;

    public Money maximum_amount;

    public Boolean pin_required;

    public ApplicationMethod application_method;

    public Integer comp_ordinal;

    public ModifyTaxBasis modify_tax_basis;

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

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    public Builder discount_type(DiscountType discount_type) {
      this.discount_type = discount_type;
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

    public Builder maximum_amount(Money maximum_amount) {
      this.maximum_amount = maximum_amount;
      return this;
    }

    public Builder pin_required(Boolean pin_required) {
      this.pin_required = pin_required;
      return this;
    }

    public Builder application_method(ApplicationMethod application_method) {
      this.application_method = application_method;
      return this;
    }

    public Builder comp_ordinal(Integer comp_ordinal) {
      this.comp_ordinal = comp_ordinal;
      return this;
    }

    public Builder modify_tax_basis(ModifyTaxBasis modify_tax_basis) {
      this.modify_tax_basis = modify_tax_basis;
      return this;
    }

    public Builder catalog_object_reference(MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    @Override
    public Discount build() {
      // The arguments follow the constructor's tag order, with the builder's unknown fields last.
      return new Discount(id, name, color, discount_type, percentage, amount, maximum_amount, pin_required, application_method, comp_ordinal, modify_tax_basis, catalog_object_reference, super.buildUnknownFields());
    }
  }

  /**
   * Whether the discount is fixed or its value is entered at sale. Numbered in declaration order.
   */
  public enum DiscountType implements WireEnum {
    /**
     * The number in parentheses is what goes on the wire. Reordering constants leaves encoding
     * unchanged, but changing a number changes what existing bytes decode to.
     */
    FIXED(0),

    VARIABLE_PERCENTAGE(1),

    VARIABLE_AMOUNT(2);

    /**
     * EnumAdapter writes getValue() as a varint and reads numbers back through the fromValue
     * override below.
     */
    public static final ProtoAdapter<DiscountType> ADAPTER = new ProtoAdapter_DiscountType();

    private final int value;

    DiscountType(int value) {
      this.value = value;
    }

    /**
     * fromValue returns null rather than throwing for numbers outside 0 to 2. The adapter turns
     * that null into EnumConstantNotFoundException, which Discount's decode catches.
     */
    public static DiscountType fromValue(int value) {
      switch (value) {
        case 0: return FIXED;
        case 1: return VARIABLE_PERCENTAGE;
        case 2: return VARIABLE_AMOUNT;
        default: return null;
      }
    }

    /**
     * The wire number is the constructor argument, not ordinal(), so the two are free to differ.
     */
    @Override public int getValue() {
      return value;
    }

    /**
     * This adapter bridges EnumAdapter's lookup to the static fromValue. A new constant also needs
     * a case in that switch, or its number decodes as unknown.
     */
    private static final class ProtoAdapter_DiscountType extends EnumAdapter<DiscountType> {
      ProtoAdapter_DiscountType() {
        super(DiscountType.class);
      }

      @Override protected DiscountType fromValue(int value) {
        return DiscountType.fromValue(value);
      }
    }
  }

  /**
   * How the discount comes onto a cart. Numbered in declaration order.
   */
  public enum ApplicationMethod implements WireEnum {
    /**
     * These wire numbers are 0 to 2, in declaration order. Changing one alters how existing
     * encoded discounts read.
     */
    MANUALLY_APPLIED(0),

    COMP(1),

    PRICING_RULE(2);

    public static final ProtoAdapter<ApplicationMethod> ADAPTER = new ProtoAdapter_ApplicationMethod();

    private final int value;

    ApplicationMethod(int value) {
      this.value = value;
    }

    /**
     * A number outside 0 to 2, say 5, gives null here. It then lands in Discount's unknown fields
     * under tag 9.
     */
    public static ApplicationMethod fromValue(int value) {
      switch (value) {
        case 0: return MANUALLY_APPLIED;
        case 1: return COMP;
        case 2: return PRICING_RULE;
        default: return null;
      }
    }

    /**
     * The value returned is the number written for tag 9, taken from the constructor argument.
     */
    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ApplicationMethod extends EnumAdapter<ApplicationMethod> {
      ProtoAdapter_ApplicationMethod() {
        super(ApplicationMethod.class);
      }

      /**
       * This override delegates to the switch above, so the switch and the constants must stay in
       * step.
       */
      @Override protected ApplicationMethod fromValue(int value) {
        return ApplicationMethod.fromValue(value);
      }
    }
  }

  /**
   * Whether taxes are computed on the discounted price; the same numbers as the connect.v2 CatalogDiscountModifyTaxBasis.
   */
  public enum ModifyTaxBasis implements WireEnum {
    /**
     * MODIFY_TAX_BASIS takes 0, and DO_NOT_MODIFY_TAX_BASIS takes 1.
     */
    MODIFY_TAX_BASIS(0),

    DO_NOT_MODIFY_TAX_BASIS(1);

    public static final ProtoAdapter<ModifyTaxBasis> ADAPTER = new ProtoAdapter_ModifyTaxBasis();

    private final int value;

    ModifyTaxBasis(int value) {
      this.value = value;
    }

    /**
     * Only 0 and 1 map to a constant. Any other number yields null, and decode keeps it under tag
     * 11.
     */
    public static ModifyTaxBasis fromValue(int value) {
      switch (value) {
        case 0: return MODIFY_TAX_BASIS;
        case 1: return DO_NOT_MODIFY_TAX_BASIS;
        default: return null;
      }
    }

    /**
     * The value returned is the number written for tag 11; it is independent of declaration order.
     */
    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ModifyTaxBasis extends EnumAdapter<ModifyTaxBasis> {
      ProtoAdapter_ModifyTaxBasis() {
        super(ModifyTaxBasis.class);
      }

      /**
       * This override delegates to the static switch; a null from it is what marks the number as
       * unknown.
       */
      @Override protected ModifyTaxBasis fromValue(int value) {
        return ModifyTaxBasis.fromValue(value);
      }
    }
  }
}
