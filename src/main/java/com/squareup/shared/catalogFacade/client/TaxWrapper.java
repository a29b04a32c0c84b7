/*
 * Presents a CatalogTax as a TaxFacade by delegating each getter. The calculation phase and
 * inclusion type are translated by enum constant name, and the fixed amount goes through
 * MonetaryAmountConverter.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.cart.clienthelpers.MonetaryAmountConverter;
import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalogFacade.models.TaxFacade;

public class TaxWrapper implements TaxFacade {
  private CatalogTax catalogTax;

  public TaxWrapper(CatalogTax catalogTax) {
    this.catalogTax = catalogTax;
  }

  @Override
  public String getId() {
    return catalogTax.getId();
  }

  @Override
  public String getName() {
    return catalogTax.getName();
  }

  @Override
  public TaxCalculationPhase getCalculationPhase() {
    // valueOf throws IllegalArgumentException if the catalog constant has no same-named facade
    // constant; the inclusion type below works the same way.
    return TaxCalculationPhase.valueOf(catalogTax.getCalculationPhase().name());
  }

  @Override
  public TaxInclusionType getInclusionType() {
    return TaxInclusionType.valueOf(catalogTax.getInclusionType().name());
  }

  @Override
  public String getPercentage() {
    return catalogTax.getPercentage();
  }

  @Override
  public boolean getAppliesToCustomAmounts() {
    return catalogTax.appliesForCustomTypesOnIOS();
  }

  @Override
  public MonetaryAmount getAmount() {
    return MonetaryAmountConverter.convert(catalogTax.getAmount());
  }

  /**
   * CatalogLocalWrapper.findProductsForTaxes uses this id to add the products of the tax's product
   * set.
   */
  @Override
  public String getAppliesToProductSetId() {
    return catalogTax.getAppliesToProductSet();
  }
}
