/*
 * Models a tax as a Fee proto inside a sync ObjectWrapper. Getters apply Wire defaults, turn the
 * product-set reference into its id, and convert the dinero Money amount to common Money through
 * Dineros. The Builder either starts a new wrapper from CatalogObjectType.TAX, preset as an
 * enabled TAX adjustment in FEE_TOTAL_PHASE, or copies an existing tax. Its setters edit a
 * Fee.Builder, and setPercentage rejects strings that Percentages.validatePercentage refuses.
 * Serialized taxes come back through fromByteArray, which casts whatever the shared adapter
 * decodes.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.Fee;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.shared.catalog.utils.Percentages;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A class that models tax objects, backed by a {@link Fee}.
 */
public class CatalogTax extends CatalogObject<Fee> {

  public CatalogTax(ObjectWrapper wrapped) {
    super(wrapped);
  }

  @Override
  public String getMerchantCatalogObjectToken() {
    return object().catalog_object_reference == null ? null :
        object().catalog_object_reference.catalog_object_token;
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public boolean isEnabled() {
    return Wire.get(object().enabled, Fee.DEFAULT_ENABLED);
  }

  /**
   * This uses the Fee default when the flag is unset.
   */
  public boolean appliesForCustomTypes() {
    return Wire.get(object().applies_to_custom_amounts, Fee.DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS);
  }

  /**
   * Unlike appliesForCustomTypes, this treats an unset flag as false. The two results differ only
   * when the field is unset.
   */
  public boolean appliesForCustomTypesOnIOS() {
    return Wire.get(object().applies_to_custom_amounts, false);
  }

  /**
   * Returns the percentage represented as a string.
   */
  public String getPercentage() {
    return object().percentage;
  }

  public String getTypeId() {
    return Wire.get(object().fee_type_id, "");
  }

  public boolean isInclusive() {
    // Goes through getInclusionType, so an unset inclusion type counts as inclusive only if
    // Fee.DEFAULT_INCLUSION_TYPE is INCLUSIVE.
    return Fee.InclusionType.INCLUSIVE.equals(getInclusionType());
  }

  public Fee.InclusionType getInclusionType() {
    return Wire.get(object().inclusion_type, Fee.DEFAULT_INCLUSION_TYPE);
  }

  public CalculationPhase getCalculationPhase() {
    return Wire.get(object().calculation_phase, Fee.DEFAULT_CALCULATION_PHASE);
  }

  public String getAppliesToProductSet() {
    // Returns null when no product set is referenced, and otherwise the referenced id.
    return object().applies_to_product_set == null ? null : object().applies_to_product_set.id;
  }

  public Money getAmount() {
    // The proto amount is the dinero Money type, which is different from the imported common
    // Money. A missing amount stays null instead of being converted.
    com.squareup.protos.common.dinero.Money amount = object().amount;
    return amount == null ? null : Dineros.toMoney(amount);
  }

  @Override public String getSortText() {
    // Name followed by id means taxes with the same name order by id. For example, name "VAT" and
    // id "a1" give "VATa1". An unnamed tax sorts by its id alone.
    return getName() + getId();
  }

  public Builder builder() {
    return new Builder(this);
  }

  public Fee.AdjustmentType getAdjustmentType() {
    return Wire.get(object().adjustment_type, Fee.DEFAULT_ADJUSTMENT_TYPE);
  }

  /**
   * Static helper to convert a CatalogTax in byte form back to a CatalogTax instance.
   */
  public static CatalogTax fromByteArray(byte[] bytes) {
    // Throws ClassCastException if the bytes decode to some other catalog type.
    return (CatalogTax) CatalogObjectType.Adapter.objectFromByteArray(bytes);
  }

  /**
   * Does the same as builder() above.
   */
  public Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Builder for {@link CatalogTax}.
   */
  public static final class Builder implements CatalogModelObject.Builder<CatalogTax> {
    private final ObjectWrapper.Builder wrapper;
    private final Fee.Builder fee;

    public Builder() {
      wrapper = CatalogObjectType.TAX.createWrapper();
      // Preset as an enabled TAX adjustment in FEE_TOTAL_PHASE, with the fee id matching the
      // generated wrapper id.
      fee = new Fee.Builder()
          .id(wrapper.object_id.id)
          .adjustment_type(Fee.AdjustmentType.TAX)
          .calculation_phase(CalculationPhase.FEE_TOTAL_PHASE)
          .enabled(true);
    }

    public Builder(CatalogTax tax) {
      wrapper = tax.getBackingObject().newBuilder();
      fee = wrapper.fee.newBuilder();
    }

    public Builder setIdForTest(String id) {
      // If the wrapper has no object id yet, an empty ObjectId is used as the base, so setting the
      // id still works. The fee id is then set to the same value.
      ObjectId objectId = Wire.get(wrapper.object_id, new ObjectId.Builder().build());
      wrapper.object_id = objectId.newBuilder().id(id).build();
      fee.id(id);
      return this;
    }

    public Builder setName(String name) {
      fee.name(name);
      return this;
    }

    public String getName() {
      return Wire.get(fee.name, "");
    }

    public Builder setPercentage(String percentage) {
      // Null is allowed and clears the percentage. A non-null value that fails validation throws
      // before anything is stored, so the builder is left as it was.
      if (percentage != null && !Percentages.validatePercentage(percentage)) {
        throw new IllegalArgumentException(String
            .format("Percentage %s does not match the expected input format.", percentage));
      }
      fee.percentage(percentage);
      return this;
    }

    public String getPercentage() {
      return fee.percentage;
    }

    public Builder setFeeTypeId(String feeTypeId) {
      fee.fee_type_id(feeTypeId);
      return this;
    }

    public Builder setFeeTypeName(String feeTypeName) {
      fee.fee_type_name(feeTypeName);
      return this;
    }

    public Builder setCalculationPhase(CalculationPhase calculationPhase) {
      fee.calculation_phase(calculationPhase);
      return this;
    }

    public Builder setCalculationPhase(int calculationPhase) {
      fee.calculation_phase(CalculationPhase.fromValue(calculationPhase));
      return this;
    }

    public Builder setInclusionType(Fee.InclusionType inclusionType) {
      fee.inclusion_type(inclusionType);
      return this;
    }

    public Builder setAppliesToProductSet(String setId) {
      // Null removes the product-set reference. Any other value is wrapped as a PRODUCT_SET object
      // id.
      if (setId == null) {
        fee.applies_to_product_set(null);
        return this;
      }

      fee.applies_to_product_set(CatalogObjectType.PRODUCT_SET.wrapId(setId));
      return this;
    }

    /**
     * Tells an unset inclusion type apart from the default that getInclusionType would return.
     */
    public boolean hasInclusionType() {
      return fee.inclusion_type != null;
    }

    public Fee.InclusionType getInclusionType() {
      return Wire.get(fee.inclusion_type, Fee.DEFAULT_INCLUSION_TYPE);
    }

    public String getFeeTypeId() {
      return Wire.get(fee.fee_type_id, "");
    }

    public Builder setEnabled(boolean enabled) {
      fee.enabled(enabled);
      return this;
    }

    public boolean isEnabled() {
      return Wire.get(fee.enabled, Fee.DEFAULT_ENABLED);
    }

    public boolean appliesToCustomAmounts() {
      return Wire.get(fee.applies_to_custom_amounts, Fee.DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS);
    }

    public Builder setAppliesToCustomAmounts(boolean appliesToCustomAmounts) {
      fee.applies_to_custom_amounts(appliesToCustomAmounts);
      return this;
    }

    /**
     * Returns an empty string when the wrapper has no object id or the object id has no id.
     */
    public String getId() {
      return wrapper.object_id != null && wrapper.object_id.id != null
             ? wrapper.object_id.id
             : "";
    }

    /**
     * Sets the fee proto into the wrapper before building the wrapper. Calling build again
     * reflects any setters called in between.
     */
    @Override public CatalogTax build() {
      wrapper.fee(fee.build());
      return new CatalogTax(wrapper.build());
    }
  }
}
