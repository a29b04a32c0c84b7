/*
 * Reads a Surcharge proto, taken from a sync ObjectWrapper, through object(). Name, type, taxable
 * flag and calculation phase fall back to Wire defaults. Percentage, auto-gratuity settings and
 * amount come back raw and may be null. The nested Builder either starts a fresh wrapper from
 * CatalogObjectType.SURCHARGE or copies an existing surcharge's wrapper. It collects edits on a
 * separate Surcharge.Builder and attaches the finished proto to the wrapper only when build is
 * called.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.api.items.Surcharge;
import com.squareup.protos.common.dinero.Money;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Class that models the Surcharge ObjectWrapper and provides access to the backing object.
 *
 */
public final class CatalogSurcharge extends CatalogObject<Surcharge> {

  protected CatalogSurcharge(ObjectWrapper wrapper) {
    super(wrapper);
  }

  /**
   * Returns an empty string rather than null when no name is set.
   */
  public String getName() {
    return Wire.get(object().name, "");
  }

  public String getPercentage() {
    return object().percentage;
  }

  public Surcharge.Type getSurchargeType() {
    return Wire.get(object().type, Surcharge.DEFAULT_TYPE);
  }

  public Boolean getTaxable() {
    return Wire.get(object().taxable, Surcharge.DEFAULT_TAXABLE);
  }

  public CalculationPhase getCalculationPhase() {
    return Wire.get(object().calculation_phase, Surcharge.DEFAULT_CALCULATION_PHASE);
  }

  /**
   * There is no default here, so this returns null when the surcharge has no auto-gratuity
   * settings.
   */
  public Surcharge.AutoGratuitySettings getautoGratuity() {
    return object().auto_gratuity;
  }

  public Money getAmount() {
    return object().amount;
  }

  /**
   * Returns null when there is no reference. When a reference exists, its token is returned as is,
   * so it may also be null.
   */
  @Override
  public String getMerchantCatalogObjectToken() {
    return object().catalog_object_reference == null ? null :
           object().catalog_object_reference.catalog_object_token;
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogSurcharge> {
    private final ObjectWrapper.Builder wrapper;
    private final Surcharge.Builder surcharge;

    /**
     * The surcharge id is copied from the newly generated wrapper object id, so the wrapper id and
     * the proto id agree from the start.
     */
    public Builder() {
      wrapper = CatalogObjectType.SURCHARGE.createWrapper();
      surcharge = new Surcharge.Builder().id(wrapper.object_id.id);
    }

    /**
     * Starts from builders of the existing wrapper and its surcharge. Edits build a new object and
     * leave the passed CatalogSurcharge unchanged.
     */
    public Builder(CatalogSurcharge catalogSurcharge) {
      wrapper = catalogSurcharge.getBackingObject().newBuilder();
      surcharge = wrapper.surcharge.newBuilder();
    }

    /**
     * Updates the proto id and the wrapper object id together so they stay equal. The object id is
     * rebuilt from its own builder, so its other fields are kept.
     */
    public Builder setId(String id) {
      surcharge.id(id);
      wrapper.object_id(wrapper.object_id.newBuilder().id(id)
          .build());
      return this;
    }

    public Builder setName(String name) {
      surcharge.name(name);
      return this;
    }

    public Builder setPercentage(String percentage) {
      surcharge.percentage(percentage);
      return this;
    }

    public Builder setAmount(Money amount) {
      surcharge.amount(amount);
      return this;
    }

    public Builder setType(Surcharge.Type type) {
      surcharge.type(type);
      return this;
    }

    public Builder setTaxable(boolean isTaxable) {
      surcharge.taxable(isTaxable);
      return this;
    }

    public Builder setCalculationPhase(CalculationPhase phase) {
      surcharge.calculation_phase(phase);
      return this;
    }

    public Builder setAutoGratuitySettings(Surcharge.AutoGratuitySettings settings) {
      surcharge.auto_gratuity(settings);
      return this;
    }

    public Builder setCatalogObjectReference(MerchantCatalogObjectReference objRef) {
      surcharge.catalog_object_reference(objRef);
      return this;
    }

    @Override
    public CatalogSurcharge build() {
      // The surcharge proto must be set into the wrapper before the wrapper is built. Otherwise
      // the wrapper would still carry the surcharge it started with, or none at all.
      wrapper.surcharge(surcharge.build());
      return new CatalogSurcharge(wrapper.build());
    }
  }
}
