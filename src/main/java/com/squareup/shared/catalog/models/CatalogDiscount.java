/*
 * Immutable view of a discount held in a sync ObjectWrapper, covering name, type, percentage or
 * amount, maximum amount, application method, tax basis, color, comp ordinal and the PIN flag.
 * Getters fill unset fields with the message defaults and convert stored dinero Money to common
 * Money; the Builder converts back when setting. updateOrSame lets callers apply edited values and
 * get the same instance back when nothing changed. For search, the discount exposes keywords drawn
 * from its name and sorts by its name.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.Discount;
import com.squareup.api.items.Discount.ApplicationMethod;
import com.squareup.api.items.Discount.DiscountType;
import com.squareup.api.items.Discount.ModifyTaxBasis;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.shared.catalog.utils.ObjectUtils;
import com.squareup.shared.catalog.utils.StringUtils;

import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/** Immutable wrapper around a {@code Discount}. */
public final class CatalogDiscount extends CatalogObject<Discount> implements SupportsSearch {

  /**
   * A null id is ignored by setIdForTest, so the discount keeps the id its new wrapper was created
   * with.
   */
  public static CatalogDiscount create(String name, DiscountType type, String percentage, Money amount) {
    return createForTesting(null, name, type, percentage, amount);
  }

  public static CatalogDiscount createForTesting(String id, String name, DiscountType type, String percentage,
      Money amount) {
    return createForTesting(id, name, type, percentage, amount, ApplicationMethod.MANUALLY_APPLIED);
  }

  public static CatalogDiscount createCompForTesting(String idName) {
    return createCompForTesting(idName, idName);
  }

  /**
   * A comp is a FIXED discount at percentage "100" with no amount and the COMP application method.
   */
  public static CatalogDiscount createCompForTesting(String id, String name) {
    return createForTesting(id, name, DiscountType.FIXED, "100", null, ApplicationMethod.COMP);
  }

  /**
   * The wrapper keeps the id createWrapper gave it; the discount's own id is not copied into it.
   */
  public static CatalogDiscount fromDiscountForTesting(Discount discount) {
    ObjectWrapper.Builder builder = CatalogObjectType.DISCOUNT.createWrapper();
    builder.discount(discount);
    return new CatalogDiscount(builder.build());
  }

  private static CatalogDiscount createForTesting(String id, String name, DiscountType type, String percentage,
      Money amount, Discount.ApplicationMethod applicationMethod) {
    return new CatalogDiscount.Builder()
        .setIdForTest(id)
        .setName(name)
        .setDiscountType(type)
        .setPercentage(percentage)
        .setAmount(amount)
        .setApplicationMethod(applicationMethod)
        .build();
  }

  public CatalogDiscount(ObjectWrapper backingObject) {
    super(backingObject);
  }

  /** Creates and returns an updated instance of this catalog discount if its name, discount type, percentage, amount
   * or tax modification basis do not match the given ones. Otherwise, returns this instance. */
  public CatalogDiscount updateOrSame(String name, DiscountType discountType, String percentageOrNull,
      Money amountOrNull, ModifyTaxBasis modifyTaxBasis) {
    // name and discountType must be non-null because equals is called on them. The percentage is
    // compared with the raw field, so null matches null. The amount is compared after conversion
    // to common Money. For example, if only the percentage changes from "10" to "15", updated is
    // true.
    boolean updated =
        !name.equals(getName())
            || !discountType.equals(getDiscountType())
            || !ObjectUtils.equal(percentageOrNull, object().percentage)
            || !ObjectUtils.equal(amountOrNull, getAmount())
            || !ObjectUtils.equal(modifyTaxBasis, getModifyTaxBasis());

    if (updated) {
      // The builder starts from this discount, so fields not passed in, such as color, comp
      // ordinal and the PIN flag, carry over; this instance itself is left unchanged.
      return newBuilder()
                 .setName(name)
                 .setDiscountType(discountType)
                 .setPercentage(percentageOrNull)
                 .setAmount(amountOrNull)
                 .setModifyTaxBasis(modifyTaxBasis)
                 .build();
    }
    return this;
  }

  @Override
  public String getMerchantCatalogObjectToken() {
    return object().catalog_object_reference == null
        ? null
        : object().catalog_object_reference.catalog_object_token;
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  /**
   * Returns the percentage value. Use {@link #getDiscountType()} to determine what type of
   * discount this is.
   */
  public String getPercentage() {
    return object().percentage;
  }

  public boolean isPercentageDiscount() {
    DiscountType type = getDiscountType();
    // For example, VARIABLE_PERCENTAGE counts whatever the percentage field holds. A FIXED
    // discount with percentage "10" counts, but a FIXED discount that has only an amount does not.
    return type == DiscountType.VARIABLE_PERCENTAGE ||
               (type == DiscountType.FIXED && object().percentage != null);
  }

  public boolean isComp() {
    return getApplicationMethod() == ApplicationMethod.COMP;
  }

  /**
   * Returns the amount value, or null if none is set.
   */
  public Money getAmount() {
    com.squareup.protos.common.dinero.Money amount = object().amount;
    // The stored amount is in dinero form and is converted on each call.
    return amount == null ? null : Dineros.toMoney(amount);
  }

  public Money getMaximumAmount() {
    com.squareup.protos.common.dinero.Money maximumAmount = object().maximum_amount;
    return maximumAmount == null ? null : Dineros.toMoney(maximumAmount);
  }

  public ModifyTaxBasis getModifyTaxBasis() {
    return Wire.get(object().modify_tax_basis, Discount.DEFAULT_MODIFY_TAX_BASIS);
  }

  public DiscountType getDiscountType() {
    return Wire.get(object().discount_type, Discount.DEFAULT_DISCOUNT_TYPE);
  }

  public ApplicationMethod getApplicationMethod() {
    return Wire.get(object().application_method, ApplicationMethod.MANUALLY_APPLIED);
  }

  public int getCompOrdinal() {
    return Wire.get(object().comp_ordinal, Discount.DEFAULT_COMP_ORDINAL);
  }

  public String getColor() {
    return Wire.get(object().color, "");
  }

  public boolean getPasscodeRequired() {
    return Wire.get(object().pin_required, Discount.DEFAULT_PIN_REQUIRED);
  }

  public boolean isVariable() {
    DiscountType type = getDiscountType();
    // Any type other than FIXED counts as variable.
    return type != null && type != DiscountType.FIXED;
  }

  @Override
  public List<String> searchKeywords() {
    // Keywords come from the name alone.
    return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(getName());
  }

  @Override
  public String getSortText() {
    return getName();
  }

  public CatalogDiscount.Builder newBuilder() {
    return new CatalogDiscount.Builder(this);
  }

  /**
   * A convenience builder class for {@code CatalogDiscount}s.
   */
  public static final class Builder implements CatalogModelObject.Builder<CatalogDiscount> {
    private final ObjectWrapper.Builder wrapper;
    private final Discount.Builder discount;

    public Builder() {
      wrapper = CatalogObjectType.DISCOUNT.createWrapper();
      discount = new Discount.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogDiscount discount) {
      wrapper = discount.getBackingObject().newBuilder();
      this.discount = wrapper.discount.newBuilder();
    }

    public Builder setIdForTest(String id) {
      if (id != null) {
        // If the wrapper has no object id yet, this starts from an empty ObjectId; the discount's
        // inner id is set to the same value.
        ObjectId objectId = Wire.get(wrapper.object_id, new ObjectId.Builder().build());
        wrapper.object_id = objectId.newBuilder().id(id).build();
        discount.id(id);
      }
      return this;
    }

    public Builder setName(String name) {
      discount.name(name);
      return this;
    }

    public Builder setPercentage(String percentage) {
      discount.percentage(percentage);
      return this;
    }

    public Builder setAmount(Money amount) {
      // The amount is converted to dinero form through toDineroOrNull; updateOrSame also passes a
      // missing amount through here.
      discount.amount(Dineros.toDineroOrNull(amount));
      return this;
    }

    public Builder setMaximumAmount(Money maximumAmount) {
      discount.maximum_amount(Dineros.toDineroOrNull(maximumAmount));
      return this;
    }

    public Builder setCompOrdinal(int compOrdinal) {
      discount.comp_ordinal(compOrdinal);
      return this;
    }

    public Builder setApplicationMethod(Discount.ApplicationMethod applicationMethod) {
      discount.application_method(applicationMethod);
      return this;
    }

    public Builder setModifyTaxBasis(Discount.ModifyTaxBasis modifyTaxBasis) {
      discount.modify_tax_basis(modifyTaxBasis);
      return this;
    }

    public Builder setDiscountType(Discount.DiscountType discountType) {
      discount.discount_type(discountType);
      return this;
    }

    public Builder setPinRequired(boolean pinRequired) {
      discount.pin_required(pinRequired);
      return this;
    }

    @Override public CatalogDiscount build() {
      // The edited discount goes into the wrapper only here.
      wrapper.discount(discount.build());
      return new CatalogDiscount(wrapper.build());
    }
  }
}
